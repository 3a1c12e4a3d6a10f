/*
 * Callback for geofence results: one status per fence plus an overall status code and message.
 */
package app.scoring;

import java.util.List;

/**
 * Receives geofence results from the location service: the status of each fence with an error
 * code and message.
 */
public interface GeofenceResultCallback {
    void onGeofencingResult(List<GeofenceStatus> list, int statusCode, String message);
}
