/*
 * Each polygon is a list of fence points. The searched keyword comes back with the result, so one
 * callback can tell its searches apart.
 */
package app.scoring;

import com.tencent.map.geolocation.TencentGeofence;

import java.util.List;

/**
 * Receives the outcome of a district search: the polygons found for the keyword, or an error code
 * (-1 empty keyword, -2 request failure, -3 too few polygon points, -4 no district, -5 illegal keyword) with a
 * message.
 */
public interface DistrictCallback {
    void onSuccess(String keyword, List<List<TencentGeofence.FencePoint>> polygons);

    void onError(int code, String message);
}
