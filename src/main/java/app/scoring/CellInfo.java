package app.scoring;

import java.util.ArrayList;
import java.util.List;

/**
 * A serving cell as the location engine reads it from the modem, with its neighbour cells. Values
 * the modem does not report stay at their defaults.
 */
public class CellInfo {
    public int mcc;
    public int mnc;
    public int lac;
    public long cid;
    /**
     * Signal strength in dBm.
     */
    public int rss;
    public int extraFirst;
    public int extraSecond;
    public int pci;
    public int sinr;
    public int rsrp;
    public int rfcn;
    public int rsrq;
    public NetworkType networkType = NetworkType.UNKNOWN;
    /**
     * Where the cell was read from; written to the bus as "src".
     */
    public int source;
    /**
     * Wall-clock time in milliseconds the cell was seen.
     */
    public long timestamp = System.currentTimeMillis();
    public final List<CellInfo> neighbors = new ArrayList<>();

    public long getTimestamp() {
        return timestamp;
    }

    public List<CellInfo> getNeighbors() {
        return neighbors;
    }

    /**
     * The radio technology of a cell; its ordinal is the "nty" code on the bus.
     */
    public enum NetworkType {
        UNKNOWN, GSM, CDMA, WCDMA, LTE, NR
    }
}
