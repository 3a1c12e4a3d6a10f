/*
 * Builds a JSON request from a position and its area statistics and posts it through a new
 * BuildingClient, handing back whatever string that client returns. One shared instance comes from
 * getInstance.
 */
package app.scoring;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Asks the building server for the buildings around a position (the map type's survey data).
 */
public class BuildingQuery {
    public static volatile BuildingQuery instance;

    public static BuildingQuery getInstance() {
        if (instance == null) {
            synchronized (BuildingQuery.class) {
                if (instance == null) {
                    instance = new BuildingQuery();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the position and the area (radius, bearing, speed) as JSON and returns the answer: ""
     * when the server does not answer, null when the request cannot be built.
     */
    public String buildQuery(GeoPoint2 location, LocationStats area) {
        JSONObject request = new JSONObject();
        try {
            request.put("lat", location.getLatitude());
            request.put("lng", location.getLongitude());
            // The area's distance goes out under the key "radius".
            request.put("radius", area.getDistance());
            request.put("bearing", area.getBearing());
            request.put("speed", area.getSpeed());
        } catch (JSONException e) {
            // A JSONException here means a value could not be put, so no request is sent at all.
            return null;
        }
        // Sent as the UTF-8 bytes of the JSON text; a fresh client serves each call.
        return new BuildingClient().postBytes(request.toString().getBytes(StandardCharsets.UTF_8));
    }
}
