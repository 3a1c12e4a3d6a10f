/*
 * Snapshot of one GSV satellite signal carried as bus data: the constructor copies the
 * constellation type, tick time and every non-null satellite entry out of the signal, and
 * toByteArray turns that snapshot into UTF-8 JSON built by toJson. A null signal leaves all fields
 * at their defaults, so toJson then yields zeros and an empty satelliteInfos array.
 */
package app.scoring;

import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.GsvSignalSatelliteInfo;
import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsvBusData extends BaseBusData {
    public int gnssType;
    /**
     * Counts the non-null entries kept from the signal, not satellites flagged as used in a fix; a
     * signal with 12 entries of which 2 are null gives 10.
     */
    public int usedNum;
    /**
     * Public and mutable, so entries added after construction are not reflected in usedNum.
     */
    public List<GsvSignalSatelliteInfo> satelliteInfos = new ArrayList<>();
    public long tickTime;

    public GsvBusData(GsvSignal gsvSignal) {
        if (gsvSignal != null) {
            gnssType = gsvSignal.getGnssType();
            for (GsvSignalSatelliteInfo g : gsvSignal.getSatelliteInfos()) {
                if (g == null) {
                    continue;
                }
                satelliteInfos.add(g);
            }
            usedNum = satelliteInfos.size();
            tickTime = gsvSignal.getTickTime();
            if (Logger3.isEnabled()) {
                Logger3.debug("BaseBusData", "new gsv:" + tickTime + " input:" + gsvSignal.getSatelliteInfos().size() + " filtered:" + usedNum + " gnssType:" + gnssType);
            }
        }
    }

    public List<GsvSignalSatelliteInfo> getSatelliteInfos() {
        return satelliteInfos;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public BaseBusData build(byte[] byteArray) {
        return null;
    }

    /**
     * Any Throwable from building or encoding the JSON is caught and logged, and
     * Constants.EMPTY_BYTES is returned instead, so callers never receive an exception from this
     * method.
     */
    @Override
    public byte[] toByteArray() {
        try {
            String dataJson = toJson();
            if (Logger3.isEnabled()) {
                Logger3.log("BaseBusData", "toByteArray:" + dataJson);
            }
            return dataJson.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            if (Logger3.isEnabled()) {
                Logger3.log("BaseBusData", getType() + " toByteArray() error.", e);
            }
        }
        return Constants.EMPTY_BYTES;
    }

    public String toJson() {
        // Capacity estimate of 100 characters plus 60 per satellite, e.g. 5 entries reserve 400;
        // the builder still grows if the text turns out longer.
        int ssize = EmptyChecks.isEmptyCollection(satelliteInfos) ? 0 : satelliteInfos.size();
        StringBuilder sb = new StringBuilder(100 + ssize * 60);
        sb.append("{").append("\"").append("gnssType").append("\"").append(":").append(gnssType);
        sb.append(",").append("\"").append("usedNum").append("\"").append(":").append(usedNum);
        sb.append(",").append("\"").append("tickTime").append("\"").append(":").append(tickTime);
        sb.append(",").append("\"").append("satelliteInfos").append("\"").append(":").append("[");
        // innerCount, not the loop position, decides comma placement, so a null entry in the list
        // is skipped without leaving an empty slot or a leading comma.
        int innerCount = 0;
        for (GsvSignalSatelliteInfo s : satelliteInfos) {
            if (s == null) {
                continue;
            }
            if (innerCount != 0) {
                sb.append(",");
            }
            // Values are appended unquoted; the "snr" key carries the L1 signal-to-noise value and
            // the per-satellite "gnssType" key carries the entry's constellation type.
            sb.append("{").append("\"").append("azimuth").append("\"").append(":").append(s.getAzimuth());
            sb.append(",").append("\"").append("elevation").append("\"").append(":").append(s.getElevation());
            sb.append(",").append("\"").append("prn").append("\"").append(":").append(s.getPrn());
            sb.append(",").append("\"").append("snr").append("\"").append(":").append(s.getSnrL1());
            sb.append(",").append("\"").append("gnssType").append("\"").append(":").append(s.getConstellationType());
            sb.append(",").append("\"").append("fix").append("\"").append(":").append(s.usedInFix());
            sb.append("}");
            ++innerCount;
        }
        sb.append("]");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString() {
        return "GsvSignalImpl{" +
                "mGnssType=" + gnssType +
                ", mUsedNum=" + usedNum +
                ", mSatelliteInfos=" + Arrays.toString(satelliteInfos.toArray()) +
                ", mTickTime=" + tickTime +
                '}';
    }
}
