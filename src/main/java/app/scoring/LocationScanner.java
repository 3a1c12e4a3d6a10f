/*
 * Three inputs feed it: updateLocation keeps the latest GPS fix, onScanResults or onRecord keep
 * the latest scan with its arrival time, and onFixResult sets the lock. onTimer, run once per
 * tick, combines them and emits at most one fix through the callback. The error code, activity and
 * event handlers only keep the last value they were given.
 */
package app.scoring;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The GPS–Wi-Fi lock scanner. The server may lock a position to an access point ("mac,lat,lng,th");
 * while the GPS fix is more than 5 s old, each one-second tick gives that position as a "wifi" fix
 * when the latest scan (under 10 s old) sees the access point at level th or stronger. Starting it
 * asks its owner for the one-second ticks (the owner's stop), stopping it ends them (the owner's
 * start).
 */
public class LocationScanner {
    public final Startable owner;
    public LocationCallback locationCallback;
    /**
     * Set by start and cleared by stop; onTimer does nothing while it is false.
     */
    public boolean running = false;
    public Location lastGps;
    public List<ScanEntry> lastScan = new ArrayList<>();
    public long lastScanTime = 0L;
    public String lockedMac;
    public double lockedLat;
    public double lockedLng;
    public int lockedThreshold;
    public int lastErrorCode;
    public ScanRecord lastRecord;
    public LocationActivity lastActivity;
    public int lastEvent;
    public int lastEventValue;

    public LocationScanner(Startable owner) {
        this.owner = owner;
    }

    public void setLocationCallback(LocationCallback callback) {
        this.locationCallback = callback;
    }

    public void start() {
        running = true;
        if (owner != null) {
            owner.stop();
        }
    }

    public void stop() {
        running = false;
        if (owner != null) {
            owner.start();
        }
    }

    public void updateLocation(Location location) {
        lastGps = location;
    }

    public void onScanResults(List<ScanEntry> entries) {
        lastScan = entries;
        lastScanTime = System.currentTimeMillis();
    }

    /** A lock "mac,lat,lng,th", or null to drop the lock. */
    public void onFixResult(String line) {
        // The lock is cleared first and set last, so a null, short or unparsable line leaves no
        // lock. For example "m,1.5,2.5,-70" locks m at 1.5, 2.5 with threshold -70, while
        // "m,1.5,2.5" has only three fields and just clears the lock.
        lockedMac = null;
        if (line == null) {
            return;
        }
        String[] f = line.split(",");
        if (f.length < 4) {
            return;
        }
        try {
            lockedLat = Double.parseDouble(f[1]);
            lockedLng = Double.parseDouble(f[2]);
            lockedThreshold = Integer.parseInt(f[3]);
            lockedMac = f[0];
        } catch (NumberFormatException e) {
            lockedMac = null;
        }
    }

    public void onTimer() {
        if (!running || lockedMac == null || locationCallback == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // A GPS fix at most 5 s old wins, judged by its own time against the wall clock; with no
        // GPS fix at all the lock may still apply.
        if (lastGps != null && now - lastGps.getTime() <= 5000L) {
            return;
        }
        // A scan more than 10 s old is treated as stale, and no fix is made from it.
        if (now - lastScanTime > 10000L) {
            return;
        }
        // Example: with threshold -70, the locked access point seen at -65 gives a fix and seen at
        // -75 gives none. Only the first match counts, so a tick emits at most one fix, timed now
        // with a fixed 30 m accuracy.
        for (ScanEntry entry : lastScan) {
            if (lockedMac.equalsIgnoreCase(entry.bssid) && entry.level >= lockedThreshold) {
                Location location = new Location("wifi");
                location.setLatitude(lockedLat);
                location.setLongitude(lockedLng);
                location.setAccuracy(30.0f);
                location.setTime(now);
                locationCallback.onLocation(location);
                return;
            }
        }
    }

    public void onErrorCode(int errorCode) {
        lastErrorCode = errorCode;
    }

    public void onRecord(ScanRecord record) {
        if (record != null) {
            // A null record is ignored; otherwise its entries replace the last scan and restart
            // its 10 s age.
            lastRecord = record;
            onScanResults(record.entries);
        }
    }

    public void onArEvent(LocationActivity activity) {
        lastActivity = activity;
    }

    public void onEvent(int event, int value) {
        lastEvent = event;
        lastEventValue = value;
    }

    /** One access point of a scan: its MAC, its level in dBm and its age in s (-1 unknown). */
    public static class ScanEntry {
        public final String bssid;
        public final int level;
        public final int age;

        public ScanEntry(String bssid, int level, int age) {
            this.bssid = bssid;
            this.level = level;
            this.age = age;
        }
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }
}
