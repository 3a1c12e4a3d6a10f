/*
 * Keeps process-wide offline cell positions and block ids in concurrent maps. store fills them
 * from DAO lists, and query turns a stored "lat,lng,acc" string into a LocationFix. download posts
 * a JSON description of the serving cell and hands the outcome to a listener. pushLocation records
 * the newest location for other code to read.
 */
package app.scoring;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.offline.TxBlockIDDao;
import com.tencent.map.geolocation.offline.TxBlockInfoDao;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offline cell data: downloads the blocks of cells around the serving cell from the location
 * server (UrlConfig, where nothing answers here, so the listener hears the failure), keeps the
 * stored cells by cell key ("lat,lng,acc") and the blocks by id with their fresh time, and answers
 * cell queries from them.
 */
public class Downloader {
    /**
     * Double-checked locking needs the field to be volatile, so another thread never sees a
     * half-built instance.
     */
    public static volatile Downloader instance;
    public final Context context;
    public final Map<String, TxBlockInfoDao> cells = new ConcurrentHashMap<>();
    public final Map<String, TxBlockIDDao> blocks = new ConcurrentHashMap<>();
    public volatile TencentLocation lastLocation;

    public Downloader(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept, and later contexts are ignored.
     */
    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader(context);
                }
            }
        }
        return instance;
    }

    /** The cell key the server's "cid" field carries: the cell id in decimal. */
    public static String keyOf(CellInfo cell) {
        return Long.toString(cell.cid);
    }

    /** The stored position of the cell, or null. */
    public LocationFix query(CellInfo cell) {
        if (cell == null) {
            return null;
        }
        // The lookup uses the cid string, so a hit needs store to have put the DAO under that same
        // key.
        TxBlockInfoDao dao = cells.get(keyOf(cell));
        if (dao == null || dao.getLocation() == null) {
            return null;
        }
        // Example: "39.9,116.4,25" gives latitude 39.9, longitude 116.4 and accuracy 25. Fewer
        // than three parts or a non-number gives null, and parts after the third are ignored.
        String[] parts = dao.getLocation().split(",");
        if (parts.length < 3) {
            return null;
        }
        try {
            LocationFix fix = new LocationFix();
            fix.latitude = Double.parseDouble(parts[0]);
            fix.longitude = Double.parseDouble(parts[1]);
            fix.accuracy = Float.parseFloat(parts[2]);
            // The time is the moment of the lookup, not when the data was stored.
            fix.time = System.currentTimeMillis();
            fix.provider = "offline";
            return fix;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A later entry with the same key replaces an earlier one, and a null list throws
     * NullPointerException.
     */
    public void store(List<TxBlockInfoDao> cellDaos, List<TxBlockIDDao> blockDaos) {
        for (TxBlockInfoDao dao : cellDaos) {
            cells.put(dao.getCellKey(), dao);
        }
        for (TxBlockIDDao dao : blockDaos) {
            blocks.put(dao.getBlockId(), dao);
        }
    }

    public void pushLocation(TencentLocation location) {
        lastLocation = location;
    }

    /** Asks the server for the blocks around the cell; the answer goes to the listener. */
    public void download(CellInfo cell, final DownloadTask.Listener listener) {
        JSONObject request = new JSONObject();
        try {
            request.put("mcc", cell.mcc);
            request.put("mnc", cell.mnc);
            request.put("lac", cell.lac);
            request.put("cid", cell.cid);
            // Only the count of known blocks is sent, not their ids.
            request.put("blocks", blocks.size());
        } catch (JSONException e) {
            listener.onFail(e.getMessage());
            return;
        }
        // EngineHttpClient runs the request on this thread, so download returns only after the
        // listener has been called.
        EngineHttpClient.post(UrlConfig.BASE_URL + "/offline/blocks", request.toString().getBytes(StandardCharsets.UTF_8), new EngineHttpClient.Callback() {
            @Override
            public void onSuccessed(byte[] data) {
                // The body is decoded as UTF-8 whatever the response's content type says.
                listener.onSuccess(new String(data, StandardCharsets.UTF_8));
            }

            @Override
            public void onFailed(String reason) {
                listener.onFail(reason);
            }
        });
    }
}
