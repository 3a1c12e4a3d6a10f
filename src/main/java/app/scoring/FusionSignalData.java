/*
 * Copies one fused position and lane-matching sample from an ADFusionSignal into public fields,
 * and later writes those fields out as a UTF-8 JSON object. Only the constructor fills the fields;
 * toByteArray and toString just read them. The altitude array is split into pitch, roll and
 * bearing, and only those three values reach the JSON output, not the array itself.
 */
package app.scoring;

import com.tencent.map.fusionlocation.ADFusionSignal;
import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FusionSignalData extends BaseBusData {
    public double latitude;
    public double longitude;
    /**
     * Holds whatever getAltitude returned and is read only by the constructor.
     */
    public float[] altitude;
    public float pitch;
    public float roll;
    public float bearing;
    public float speed;
    public int gpsAvailable;
    public float hdop;
    public float vdop;

    public long tickTime;
    public long timestamp;

    public int laneId;
    public int laneIndex;
    public int status;
    public double laneDisL;
    public double laneDisR;
    public int laneNum;
    public int laneCnt;
    public int pLaneline;
    public int chaneLane;
    public long laneMatchTime;

    public FusionSignalData(ADFusionSignal adFusionSignal) {
        // With a null signal every field keeps its Java default (0 or null), so toByteArray still
        // writes every key, each with a zero value.
        if (adFusionSignal != null) {
            latitude = adFusionSignal.getLatitude();
            longitude = adFusionSignal.getLongitude();
            altitude = adFusionSignal.getAltitude();
            // altitude 数组依次为 pitch、roll、bearing
            if (altitude != null && altitude.length == 3) {
                // This runs only when the array has exactly 3 entries. A null or differently sized
                // array leaves all three angles at 0.
                pitch = altitude[0];
                roll = altitude[1];
                bearing = altitude[2];
            }
            speed = adFusionSignal.getSpeed();
            gpsAvailable = adFusionSignal.getGpsAvailable();
            hdop = adFusionSignal.getHdop();
            vdop = adFusionSignal.getVdop();
            tickTime = adFusionSignal.getTickTime();
            timestamp = adFusionSignal.getTimestamp();
            laneId = adFusionSignal.getLaneID();
            laneIndex = adFusionSignal.getLaneIndex();
            status = adFusionSignal.getStatus();
            laneDisL = adFusionSignal.getLaneDisL();
            laneDisR = adFusionSignal.getLaneDisR();
            laneNum = adFusionSignal.getLaneNum();
            laneCnt = adFusionSignal.getLaneCnt();
            pLaneline = adFusionSignal.getPLaneline();
            chaneLane = adFusionSignal.getChaneLane();
            laneMatchTime = adFusionSignal.getLaneMatchTime();
        }
    }

    @Override
    public int getType() {
        // A fixed type code, also put at the start of the error message in toByteArray.
        return 20;
    }

    @Override
    public BaseBusData build(byte[] buffer) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        JSONObject jsonObject = new JSONObject();

        // Android's org.json put(String, double) throws on NaN or infinite values. Floats widen to
        // double here, so one NaN field makes the whole encoding fail and fall through to the
        // empty array.
        try {
            // The payload uses these exact capitalized keys rather than the field names, so
            // renaming a key changes the output format.
            jsonObject.put("Latitude", latitude);
            jsonObject.put("Longitude", longitude);
            jsonObject.put("Pitch", pitch);
            jsonObject.put("Roll", roll);
            jsonObject.put("Bearing", bearing);
            jsonObject.put("Speed", speed);
            jsonObject.put("GpsAvailable", gpsAvailable);
            jsonObject.put("Hdop", hdop);
            jsonObject.put("Vdop", vdop);
            jsonObject.put("TickTime", tickTime);
            jsonObject.put("Timestamp", timestamp);
            jsonObject.put("LaneID", laneId);
            jsonObject.put("LaneIndex", laneIndex);
            jsonObject.put("Status", status);
            jsonObject.put("LaneDisL", laneDisL);
            jsonObject.put("LaneDisR", laneDisR);
            jsonObject.put("LaneNum", laneNum);
            jsonObject.put("LaneCnt", laneCnt);
            jsonObject.put("PLaneline", pLaneline);
            jsonObject.put("ChaneLane", chaneLane);
            jsonObject.put("LaneMatchTime", laneMatchTime);

            // Gives compact JSON such as {"Latitude":39.9,"Longitude":116.4,...} encoded as UTF-8.
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Throwable tr) {
            // Any Throwable, including the JSON errors above, is logged with the type code and
            // swallowed, so callers get EMPTY_BYTE_ARRAY instead of an exception.
            Logger3.log("BaseBusData", getType() + " toByteArray() error.", tr);
        }
        return EMPTY_BYTE_ARRAY;
    }

    @Override
    public String toString() {
        // The text uses m-prefixed names, puts bearing before pitch, and leaves out the raw
        // altitude array.
        return "ADFusionSignalImpl{" +
                "mLatitude=" + latitude +
                ", mLongitude=" + longitude +
                ", mBearing=" + bearing +
                ", mPitch=" + pitch +
                ", mRoll=" + roll +
                ", mSpeed=" + speed +
                ", mGpsAvailable=" + gpsAvailable +
                ", mHdop=" + hdop +
                ", mVdop=" + vdop +
                ", mTickTime=" + tickTime +
                ", mTimestamp=" + timestamp +
                ", mLaneID=" + laneId +
                ", mLaneIndex=" + laneIndex +
                ", mStatus=" + status +
                ", mLaneDisL=" + laneDisL +
                ", mLaneDisR=" + laneDisR +
                ", mLaneNum=" + laneNum +
                ", mLaneCnt=" + laneCnt +
                ", mPLaneline=" + pLaneline +
                ", mChaneLane=" + chaneLane +
                ", mLaneMatchTime=" + laneMatchTime +
                '}';
    }
}
