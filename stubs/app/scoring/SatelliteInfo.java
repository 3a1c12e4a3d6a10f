// Stands in for the fingerprint collection SDK's satellite entry (not served): one satellite of a GnssSnapshot.
package app.scoring;

public class SatelliteInfo {
    public boolean usedInFix;
    public int azimuth;
    public int prn;
    public int elevation;
    public int snr;
    public int constellationType;
}
