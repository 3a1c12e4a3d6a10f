/*
 * Pairs a scan time with its access-point entries; a null entry list becomes an empty one, while a
 * given list is kept as passed, not copied.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;

/**
 * A recorded Wi-Fi scan handed to the GPS–Wi-Fi lock scanner: when it was taken and what it saw.
 */
public class ScanRecord {
    public final long time;
    public final List<LocationScanner.ScanEntry> entries;

    public ScanRecord(long time, List<LocationScanner.ScanEntry> entries) {
        this.time = time;
        this.entries = entries == null ? new ArrayList<LocationScanner.ScanEntry>() : entries;
    }
}
