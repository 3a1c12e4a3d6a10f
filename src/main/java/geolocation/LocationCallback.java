/*
 * A single callback that receives the integer error code of the failure.
 */
package geolocation;

/**
 * Receives the error code when a location request of the location plugin fails.
 */
public interface LocationCallback {
    void onError(int errorCode);
}
