/*
 * Turns the shadow-matching engine's JSON reply into a ResultInfo, and formats raw GNSS input as
 * compact text lines for logging. parse reads the top-level scalars with defaults, then fills the
 * meta area and candidate segments through toPoint, which gives any missing field an out-of-range
 * placeholder. The two toRawString overloads are independent. They share only the separator
 * scheme: ';' between satellite entries and ',' between fields.
 */
package app.scoring;

import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the shadow-matching engine's JSON result into a ResultInfo, and writes raw GNSS input
 * as one text line for the logs.
 */
public class ResultParser {

    /**
     * Parses the engine result; null when it is not valid JSON. The engine's GNSS output is kept
     * as the result tag.
     */
    public static ResultInfo parse(String gnssOutput, String json) {
        try {
            JSONObject obj = new JSONObject(json);
            ResultInfo info = new ResultInfo();
            // Every top-level field is optional: a missing resultCode or confidence reads as -1,
            // score and distance as 0, and valid as false.
            info.setResultCode(obj.optInt("resultCode", -1));
            // Passing the current value as the default keeps ResultInfo's own initial errorType
            // when the JSON has none.
            info.setErrorType(obj.optString("errorType", info.getErrorType()));
            info.setConfidence(obj.optDouble("confidence", -1d));
            info.setScore(obj.optDouble("score", 0d));
            info.setDistance(obj.optDouble("distance", 0d));
            info.setValid(obj.optBoolean("valid", false));
            info.setTag(gnssOutput == null ? "" : gnssOutput);
            // spendTime goes into the nested SourceInfo, not into a field of ResultInfo itself.
            info.getSourceInfo().spendTime = obj.optInt("spendTime", 0);
            JSONObject area = obj.optJSONObject("area");
            if (area != null) {
                // Meta is enabled only when an area object is present; otherwise it keeps whatever
                // enabled state ResultInfo starts with.
                info.getMeta().setArea(toPoint(area));
                info.getMeta().setEnabled(true);
            }
            JSONArray candidates = obj.optJSONArray("candidates");
            if (candidates != null) {
                for (int i = 0; i < candidates.length(); i++) {
                    // getJSONObject throws if an entry is not an object, so one bad candidate
                    // turns the whole result into null.
                    info.getMeta().getSegments().add(toPoint(candidates.getJSONObject(i)));
                }
            }
            return info;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    private static GeoPoint toPoint(JSONObject obj) {
        // The defaults -91 and -181 lie outside the valid latitude and longitude ranges, so a
        // point with a missing coordinate can be told apart from a real one; missing confidence
        // and weight read as -1.
        return new GeoPoint(obj.optDouble("latitude", -91.0), obj.optDouble("longitude", -181.0),
                obj.optDouble("confidence", -1.0), obj.optDouble("weight", -1.0));
    }

    /** One line per event: the clock time, then svid, constellation and C/N0 of each measurement. */
    public static String toRawString(GnssMeasurementsEvent event) {
        StringBuilder sb = new StringBuilder();
        // Example: clock time 5000 with two measurements gives "5000;12,1,35.0;3,3,28.5".
        sb.append(event.getClock().getTimeNanos());
        for (GnssMeasurement m : event.getMeasurements()) {
            sb.append(';').append(m.getSvid()).append(',').append(m.getConstellationType())
                    .append(',').append(m.getCn0DbHz());
        }
        return sb.toString();
    }

    /** The fix, then svid, constellation, C/N0 and used-in-fix of each satellite. */
    public static String toRawString(Location location, GnssStatus status) {
        StringBuilder sb = new StringBuilder();
        // With no location the line starts directly with ';' and the satellite entries; with
        // neither argument it is empty.
        if (location != null) {
            sb.append(location.getTime()).append(',').append(location.getLatitude()).append(',')
                    .append(location.getLongitude()).append(',').append(location.getAccuracy());
        }
        if (status != null) {
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                sb.append(';').append(status.getSvid(i)).append(',').append(status.getConstellationType(i))
                        .append(',').append(status.getCn0DbHz(i)).append(',').append(status.usedInFix(i) ? 1 : 0);
            }
        }
        return sb.toString();
    }
}
