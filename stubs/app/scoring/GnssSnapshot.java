// Stands in for the fingerprint collection SDK's GNSS snapshot (not served): constellation type, tick time, satellites used and each satellite.
package app.scoring;

import java.util.ArrayList;
import java.util.List;

public class GnssSnapshot {
    public int gnssType;
    public long tickTime;
    public int usedNum;
    public List<SatelliteInfo> satellites = new ArrayList<>();
}
