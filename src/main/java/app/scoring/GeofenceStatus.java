package app.scoring;

/**
 * State of one geofence as reported to a GeofenceResultCallback.
 */
public class GeofenceStatus {
}
