/*
 * Holds scored items and a centroid that is refreshed only when computeCentroid runs, so add
 * leaves the centroid stale until then. distanceTo measures from whatever centroid is current,
 * using the haversine formula on a sphere of radius EARTH_RADIUS_M.
 */
package app.scoring;

import java.util.ArrayList;

/**
 * A group of scored points and their centroid, as merged by AgglomerativeClusterer.
 */
public class PointCluster {
    public static final double EARTH_RADIUS_M = 6378137.0;
    public final ArrayList<ScoredItem> items = new ArrayList<>();
    public GeoPoint2 centroid = new GeoPoint2();

    public void add(ScoredItem item) {
        items.add(item);
    }

    /** Plain mean of the members' coordinates; an empty cluster keeps its centroid. */
    public void computeCentroid() {
        if (items.isEmpty()) {
            return;
        }
        double latitudeSum = 0.0;
        double longitudeSum = 0.0;
        for (ScoredItem item : items) {
            latitudeSum += item.getPayload().getLatitude();
            longitudeSum += item.getPayload().getLongitude();
        }
        // Mean of the degree values, e.g. members at (10, 20) and (12, 24) give a centroid of (11,
        // 22).
        centroid = new GeoPoint2(latitudeSum / items.size(), longitudeSum / items.size());
    }

    /** Great-circle distance in metres from this cluster's centroid to the point. */
    public double distanceTo(GeoPoint2 point) {
        double lat1 = Math.toRadians(centroid.getLatitude());
        double lat2 = Math.toRadians(point.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(point.getLongitude() - centroid.getLongitude());
        // h is the haversine of the central angle, built from the latitude and longitude
        // differences in radians.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // min(1, ...) keeps rounding from pushing the asin argument past 1 for points nearly
        // opposite on the globe.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
