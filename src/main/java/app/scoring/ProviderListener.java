/*
 * One method handles every sample kind, each passed as the common BaseLocationInfo type.
 */
package app.scoring;

/**
 * Receives the samples (PDR steps, network fixes) a provider fuses.
 */
public interface ProviderListener {
    void onLocationChanged(BaseLocationInfo location);
}
