/*
 * Builds a per-cell running mean of the signal strength of satellites used in fixes. onLocation
 * must come first: it picks the current cell from the fix, and each later onGnssStatus folds that
 * status into it. All methods lock the one shared instance.
 */
package app.scoring;

import android.location.GnssStatus;
import android.location.Location;

import java.util.HashMap;

/**
 * Mean satellite signal strength seen in each small grid cell (about 100 m) the user passed:
 * GpsProvider feeds fixes and satellite status, the shadow matcher reads the cells.
 */
public class GridCellCache {
    /** Grid step in degrees. */
    public static final double CELL_DEG = 0.001;
    public static volatile GridCellCache instance;
    public final HashMap<Integer, GridCell> cells = new HashMap<>();
    public Integer currentKey;
    public GridCell currentCell;

    /** One cell: a centre latitude, b centre longitude, c mean carrier-to-noise density (dB-Hz). */
    public static class GridCell {
        public double a;
        public double b;
        public double c;
        public int samples;
    }

    public static GridCellCache getInstance() {
        if (instance == null) {
            synchronized (GridCellCache.class) {
                if (instance == null) {
                    instance = new GridCellCache();
                }
            }
        }
        return instance;
    }

    public synchronized void onLocation(Location location) {
        // Floor rather than truncation keeps negatives right: latitude -0.0005 lands in row -1,
        // and latitude 39.90455 with longitude 116.40735 gives row 39904, column 116407, key the
        // hash of 39904 * 400000 + 116407.
        long row = (long) Math.floor(location.getLatitude() / CELL_DEG);
        long col = (long) Math.floor(location.getLongitude() / CELL_DEG);
        currentKey = Long.valueOf(row * 400000L + col).hashCode();
        currentCell = cells.get(currentKey);
        if (currentCell == null) {
            currentCell = new GridCell();
            currentCell.a = (row + 0.5) * CELL_DEG;
            currentCell.b = (col + 0.5) * CELL_DEG;
        }
    }

    public synchronized void onGnssStatus(GnssStatus status) {
        if (currentCell == null || status == null) {
            return;
        }
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            if (status.usedInFix(i)) {
                currentCell.samples++;
                // Incremental mean: with c at 30 after 2 samples, a third reading of 36 gives 30 +
                // (36 - 30) / 3 = 32.
                currentCell.c += (status.getCn0DbHz(i) - currentCell.c) / currentCell.samples;
            }
        }
        // A cell enters the map only once it holds a sample, so places without used satellites
        // leave no empty cells behind.
        if (currentCell.samples > 0) {
            cells.put(currentKey, currentCell);
        }
    }

    public synchronized HashMap<Integer, GridCell> getCells() {
        // A shallow copy, so callers can iterate without the lock; the cells inside are the live
        // objects and can still change.
        return new HashMap<>(cells);
    }
}
