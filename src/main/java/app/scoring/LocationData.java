/*
 * Copies a Location into immutable fields at construction, so later changes to that Location do
 * not show, and renders them as a JSON object.
 */
package app.scoring;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fix handed to the shadow-matching engine inside a CarDataPacket.
 */
public class LocationData {
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final float speed;
    public final float bearing;
    public final long time;
    public final String provider;

    public LocationData(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        altitude = location.getAltitude();
        accuracy = location.getAccuracy();
        speed = location.getSpeed();
        bearing = location.getBearing();
        time = location.getTime();
        // The provider may be null; JSONObject.put with a null value removes the key, so such a
        // fix's JSON has no provider entry.
        provider = location.getProvider();
    }

    public JSONObject toJson() throws JSONException {
        // Can throw for a NaN or infinite number, which JSONObject rejects.
        JSONObject json = new JSONObject();
        json.put("latitude", latitude);
        json.put("longitude", longitude);
        json.put("altitude", altitude);
        json.put("accuracy", accuracy);
        json.put("speed", speed);
        json.put("bearing", bearing);
        json.put("time", time);
        json.put("provider", provider);
        return json;
    }
}
