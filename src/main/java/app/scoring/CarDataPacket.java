/*
 * Collects a fix, grid cells, eight flags and a building position with its directory through short
 * setters, then writes them as one UTF-8 JSON object for the bus under type 24. The setters store
 * what they are given without copying it, so later changes to a passed array show up in the
 * output. build yields null, so nothing is read back from bytes.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Input record for the shadow-matching engine on the data bus: the fix, the cached grid cells,
 * option flags by index, and the hit resident building with its data directory. Wire form: JSON.
 */
public class CarDataPacket extends BaseBusData {
    public static final int TYPE = 24;
    public LocationData location;
    /**
     * Starts empty, so toByteArray writes "grid":[] when no cells were set.
     */
    public double[][] gridCells = new double[0][];
    /**
     * Indexes 0 to 7; a(int, boolean) outside that range throws ArrayIndexOutOfBoundsException.
     */
    public final boolean[] flags = new boolean[8];
    public double buildingLat;
    public double buildingLng;
    public String dataDir = "";

    public void a(LocationData location) {
        this.location = location;
    }

    public void a(double[][] gridCells) {
        this.gridCells = gridCells;
    }

    public void a(int index, boolean value) {
        flags[index] = value;
    }

    /**
     * a sets the building latitude and b the longitude, since two double setters cannot share one
     * name.
     */
    public void a(double buildingLat) {
        this.buildingLat = buildingLat;
    }

    public void b(double buildingLng) {
        this.buildingLng = buildingLng;
    }

    public void a(String dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public byte[] toByteArray() {
        try {
            JSONObject json = new JSONObject();
            // With no location set, the "location" key is left out.
            if (location != null) {
                json.put("location", location.toJson());
            }
            JSONArray cells = new JSONArray();
            for (double[] cell : gridCells) {
                JSONArray row = new JSONArray();
                for (double v : cell) {
                    row.put(v);
                }
                cells.put(row);
            }
            json.put("grid", cells);
            JSONArray flagArray = new JSONArray();
            for (boolean f : flags) {
                flagArray.put(f);
            }
            json.put("flags", flagArray);
            json.put("building_lat", buildingLat);
            json.put("building_lng", buildingLng);
            json.put("data_dir", dataDir);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // org.json rejects NaN and infinite doubles, so one such value in the grid or the
            // building position turns the whole packet into the inherited EMPTY_BYTE_ARRAY.
            return EMPTY_BYTE_ARRAY;
        }
    }

    @Override
    public BaseBusData build(byte[] data) {
        return null;
    }
}
