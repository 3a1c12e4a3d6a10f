/*
 * Holds a copy of one Wi-Fi scan's results together with the scan time and a sequence number, and
 * exposes the list only as a read-only view.
 */
package app.scoring;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanSnapshot extends SubTypeBase {
    /**
     * With a time of 0, EMPTY counts as fresh only while nowMs is below maxAgeMs.
     */
    public static final ScanSnapshot EMPTY = new ScanSnapshot(
            Collections.<ScanResult>emptyList(), 0L, 0);

    public final long timeMs;
    public final int sequence;
    public final List<ScanResult> results;

    public ScanSnapshot(List<ScanResult> results, long timeMs, int sequence) {
        this.timeMs = timeMs;
        this.sequence = sequence;
        this.results = new ArrayList<>(results);
    }

    public boolean isFresh(long nowMs, long maxAgeMs) {
        // The test is strict: a snapshot at 1000 with a maxAge of 500 is fresh at 1499 but not at
        // 1500.
        return nowMs - timeMs < maxAgeMs;
    }

    public List<ScanResult> getResults() {
        return Collections.unmodifiableList(results);
    }

    public long getTimeMs() { return timeMs; }

    public int getSequence() { return sequence; }

    public int getCount() { return results.size(); }
}
