/*
 * Holds the serving cell key and the Wi-Fi MACs of one scan, and derives the lookup key from them;
 * null inputs become an empty key and an empty list.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a scan saw: the serving cell's key and the Wi-Fi access points' MAC addresses. Its key (the
 * cell key, then the sorted MACs) is what the scan records are stored and looked up by.
 */
public class ScanInput {
    public final String cellKey;
    public final List<String> macs;

    public ScanInput(String cellKey, List<String> macs) {
        this.cellKey = cellKey == null ? "" : cellKey;
        // The list is copied, so later changes to the caller's list do not alter the key.
        this.macs = macs == null ? new ArrayList<String>() : new ArrayList<>(macs);
    }

    public String getKey() {
        // Sorting a copy makes the key independent of scan order: cell "c1" with MACs [bb, aa]
        // gives "c1|aa|bb", and with no MACs the key is just the cell key.
        List<String> sorted = new ArrayList<>(macs);
        Collections.sort(sorted);
        StringBuilder sb = new StringBuilder(cellKey);
        for (String mac : sorted) {
            sb.append('|').append(mac);
        }
        return sb.toString();
    }
}
