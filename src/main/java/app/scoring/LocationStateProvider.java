/*
 * Reports whether something is enabled, along with minimum and maximum counts.
 */
package app.scoring;

public interface LocationStateProvider {
    boolean isEnabled();

    int getMinCount();

    int getMaxCount();
}
