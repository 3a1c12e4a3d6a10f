/*
 * Keeps one process-wide list of scored building points and answers whether a position lies near
 * one of them. getInstance creates the shared object lazily. getPoints and findHit both lock on
 * that object, and findHit walks a score-sorted copy, so the first point in range is the one it
 * returns.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;

/**
 * The buildings the user stays at, each a scored point (the score counts the stays); RsdManager
 * reads them to work out which buildings still need data.
 */
public class BuildingIndex {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    public static volatile BuildingIndex instance;
    public final List<ScoredItem> points = new ArrayList<>();

    public static BuildingIndex getInstance() {
        if (instance == null) {
            synchronized (BuildingIndex.class) {
                if (instance == null) {
                    instance = new BuildingIndex();
                }
            }
        }
        return instance;
    }

    /** A copy of the points, highest score first. */
    public synchronized ArrayList<ScoredItem> getPoints() {
        ArrayList<ScoredItem> copy = new ArrayList<>(points);
        copy.sort(ScoredItem.BY_SCORE_DESC);
        return copy;
    }

    /** Buildings within this many metres of a fix count as hit. */
    public static final double HIT_RADIUS_M = 50.0;

    /**
     * The highest-scored stored building within HIT_RADIUS_M of the given point, or null.
     */
    public synchronized GeoPoint findHit(GeoPoint point) {
        for (ScoredItem item : getPoints()) {
            GeoPoint2 p = item.getPayload();
            // Flat-earth distance: the longitude difference is scaled by cos(latitude) so both
            // parts are arcs of equal length; at latitude 60° a 0.001° longitude gap counts as
            // 0.0005°.
            double dLat = Math.toRadians(p.getLatitude() - point.getLatitude());
            double dLng = Math.toRadians(p.getLongitude() - point.getLongitude())
                    * Math.cos(Math.toRadians(point.getLatitude()));
            if (MathUtil.EARTH_RADIUS * Math.hypot(dLat, dLng) <= HIT_RADIUS_M) {
                // The item's score travels as the third constructor argument.
                return new GeoPoint(p.getLatitude(), p.getLongitude(), item.score, 0.0);
            }
        }
        return null;
    }
}
