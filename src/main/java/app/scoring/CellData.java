/*
 * Serializes a serving cell and its neighbors into a JSON payload for the bus. update stores a
 * CellInfo and stamps wall-clock and boot time. It also sets changed by comparing the cell id with
 * a static key shared by all instances. toJson then writes the serving cell followed by each
 * neighbor that passes CellFilter.isValid, and toByteArray encodes that text as UTF-8. update has
 * to run first, since toJson reads cells directly.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.util.DateUtils;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Bus data carrying the serving cell and its neighbors, serialized as JSON.
 */
public class CellData extends BaseBusData  {

    /**
     * Set together in update: tick is boot time in milliseconds from DateUtils.getBootTime, and
     * utc is System.currentTimeMillis at the same moment.
     */
    public long tick = 0L;
    public long utc = 0L;
    public boolean changed = false;
    public CellInfo cells = null;
    /**
     * Static, so every CellData shares it; it holds the cid of the most recent non-null cell
     * passed to update.
     */
    public static long lastCellKey = 0;

    @Override

    public int getType() {
        return 33;
    }

    // extraFirst and extraSecond are accepted but not written to the JSON object.
    public final void appendCell(StringBuilder sb, int mcc, int mnc, int lac, long ci, int rss,
                            int extraFirst, int extraSecond, int pci, int sinr, int rsrp,
                            int rfcn, int rsrq, int seed, int nty, long ms, int src) {
        // Every value is numeric, so nothing is quoted or escaped, and the caller writes any comma
        // between objects; for example mcc 460 and mnc 0 start the object as {"mcc":460,"mnc":0.
        sb.append('{');

        sb.append("\"mcc\":").append(mcc);
        sb.append(",\"mnc\":").append(mnc);
        sb.append(",\"lac\":").append(lac);
        sb.append(",\"cid\":").append(ci);

        sb.append(",\"pci\":").append(pci);
        sb.append(",\"sinr\":").append(sinr);
        sb.append(",\"rsrp\":").append(rsrp);
        sb.append(",\"rfcn\":").append(rfcn);
        sb.append(",\"rsrq\":").append(rsrq);

        sb.append(",\"rss\":").append(rss);

        sb.append(",\"seed\":").append(seed);
        sb.append(",\"nty\":").append(nty);

        sb.append(",\"ts\":").append(ms);
        sb.append(",\"src\":").append(src);

        sb.append('}');
    }

    public final String toJson() {
        // Initial capacity is 80 characters for the header plus 150 per cell, serving cell
        // included: 3 neighbors give 80 + 4*150 = 680. It is only a starting size, and the builder
        // grows past it.
        StringBuilder buffer = new StringBuilder(80
                + ((this.cells.getNeighbors().size() + 1) * 150));
        buffer.append("{\"utc\":");
        buffer.append(utc);
        buffer.append(",\"tick\":");
        buffer.append(tick);
        buffer.append(",\"cells\":[");
        boolean comma = false;
        long now = System.currentTimeMillis();
        // The serving cell is written only when valid; seed carries 1 or 0 from changed, and ts is
        // the cell age in whole seconds, so a timestamp 2500 ms old gives 2.
        if (CellFilter.isValid(cells)) {
            appendCell(buffer, cells.mcc, cells.mnc, cells.lac,
                    cells.cid, cells.rss, cells.extraFirst, cells.extraSecond,
                    cells.pci, cells.sinr, cells.rsrp, cells.rfcn,
                    cells.rsrq, this.changed ? 1 : 0, cells.networkType.ordinal(),
                    (now - cells.getTimestamp()) / 1000L, cells.source);
            comma = true;
        }
        try {
            // comma records whether an object is already in the array, so a separator goes before
            // a neighbor only when something precedes it. Neighbors always get seed -1, which sets
            // them apart from the serving cell.
            for (CellInfo item : cells.getNeighbors()) {
                if (!CellFilter.isValid(item)) {
                    continue;
                }
                if (comma) {
                    buffer.append(',');
                }
                comma = true;
                appendCell(buffer, item.mcc, item.mnc, item.lac,
                        item.cid, item.rss, item.extraFirst, item.extraSecond,
                        item.pci, item.sinr, item.rsrp, item.rfcn,
                        item.rsrq, -1, item.networkType.ordinal(),
                        (now - item.getTimestamp()) / 1000L, item.source);
            }
        } catch (Throwable error) {
            // An exception while walking the neighbors is logged and swallowed, so the array is
            // still closed and the cells written so far are kept.
            if (Logger3.isEnabled()) {
                Logger3.log("CellData", "add neighbor error.", error);
            }
        }
        buffer.append(']');
        buffer.append('}');
        return buffer.toString();
    }


    @Override
    public BaseBusData build(byte[] payload) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        // Any Throwable from toJson is logged and turned into Constants.EMPTY_BYTES, so callers
        // get an empty array instead of an exception.
        try {
            String content = toJson();
            if (Logger3.isEnabled()) {
                Logger3.log("CellData", "toByteArray:" + content);
            }
            return content.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable error) {
            if (Logger3.isEnabled()) {
                Logger3.log("CellData", getType() + " toByteArray() error.",
                        error);
            }
            return Constants.EMPTY_BYTES;
        }
    }

    public void update(CellInfo live) {
        // lastCellKey is static and shared by every instance; the first non-null cell seeds it
        // and reports a change. A null cell also counts as
        // changed.
        if (lastCellKey == 0L || live == null) {
            changed = true;
            if (live != null) {
                lastCellKey = live.cid;
            }
        } else {
            final long c2 = live.cid;
            changed = c2 != lastCellKey;
            lastCellKey = c2;
        }
        this.utc = System.currentTimeMillis();
        this.tick = DateUtils.getBootTime(TimeUnit.MILLISECONDS);
        cells = live;
    }


}
