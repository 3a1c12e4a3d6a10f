// Stands in for the fingerprint collection SDK's cell record (not served): one cell's identity, signal and radio type.
package app.scoring;

public class CellRecord {
    public final int mcc;
    public final int mnc;
    public final int lac;
    public final long cid;
    public final int rss;
    public final int networkType;

    public CellRecord(int mcc, int mnc, int lac, long cid, int rss, int networkType) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.lac = lac;
        this.cid = cid;
        this.rss = rss;
        this.networkType = networkType;
    }
}
