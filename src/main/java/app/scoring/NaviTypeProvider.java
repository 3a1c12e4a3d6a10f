/*
 * Receives navigation-type changes as an int through its single method.
 */
package app.scoring;

/**
 * A provider that follows the navigation type (registered in ProviderRegistry by name).
 */
public interface NaviTypeProvider {
    void setNaviType(int naviType);
}
