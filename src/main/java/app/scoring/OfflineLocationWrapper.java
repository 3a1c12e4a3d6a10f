/*
 * Runs offline cell-based location on a dedicated handler thread. A singleton owns the thread, and
 * work is posted to it as messages that the worker handles in order. init must be posted before
 * scheduleRequest or pushLocation, because message 1001 creates the locator and downloader that
 * messages 1002 and 1003 use. locate and queryOfflineData run on the caller's thread instead and
 * return null until that setup has run. requestOfflineDownload asks the downloader for data about
 * the current cell and stores the parsed cells and blocks it returns.
 */
package app.scoring;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.offline.TxBlockIDDao;
import com.tencent.map.geolocation.offline.TxBlockInfoDao;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineLocationWrapper {
    public static String TAG = "TxOfflineLocationWrapper";
    public static OfflineLocationWrapper instance = null;

    public HandlerThread thread;
    public WorkerHandler handler;
    public Context context;
    public Locator locator;
    public Downloader downloader;
    public DownloadTask.Listener downloadListener;

    public OfflineLocationWrapper(Context context) {
        this.context = context;
        // The thread's looper backs the worker handler, so posted messages run one at a time on
        // this thread.
        thread = HandlerThreads.create("th_loc_extra");
        handler = new WorkerHandler(thread.getLooper());
    }

    public static synchronized OfflineLocationWrapper getInstance(Context context){
        if(instance == null){
            // Only the application context is kept, so the singleton holds no shorter-lived
            // context; a context passed on later calls is ignored.
            instance = new OfflineLocationWrapper(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        // 1001: create locator and downloader on the worker thread
        HandlerUtil.sendMessage(handler, 1001, 0, 0, null);
    }

    public void scheduleRequest(LocationRequest request, LocationFix callback) {
        // 1002: hand the request to the locator
        HandlerUtil.sendMessage(handler, 1002, 0, 0,
                new PendingRequest(request, callback));
    }

    public LocationFix locate(LocationRequest request) {
        if (locator != null) {
            return locator.locate(request);
        }
        return null;
    }

    public LocationFix queryOfflineData(CellInfo cellInfo) {
        if (downloader != null) {
            return downloader.query(cellInfo);
        }
        return null;
    }

    public void pushLocation(TencentLocation location) {
        // 1003: pass the location to the downloader
        HandlerUtil.sendMessage(handler, 1003, 0, 0, location);
    }

    /**
     * Does nothing while downloader is null, that is, before message 1001 has run; each call
     * replaces downloadListener.
     */
    public void requestOfflineDownload(EngineRunState config) {
        if (downloader != null) {
            this.downloadListener = new DownloadTask.Listener() {
                @Override
                public void onFail(String errInfo) {
                    Logger3.error("OFLN", "[fail]downLoadOfflineData:" + errInfo);
                }

                @Override
                public void onSuccess(String respJson) {
                    try {
                        Logger3.debug(TAG, "downLoadOfflineData onSuccess respJson: " + respJson);
                        JSONObject json = new JSONObject(respJson);
                        int status = json.getInt("status");
                        if (0 == status) {
                            // The value is discarded, but a missing mnc field throws JSONException
                            // here and stops parsing before anything is stored.
                            json.getInt("mnc");
                            JSONArray jsonArray = json.getJSONArray("data");

                            if (jsonArray.length() > 0) {
                                ArrayList<TxBlockInfoDao> cells = new ArrayList<>();
                                ArrayList<TxBlockIDDao> blocks = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String blockId = object.getString("id");
                                    JSONArray jsonArray1 = object.getJSONArray("cells");
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        JSONObject object1 = jsonArray1.getJSONObject(j);
                                        String cid = object1.getString("cid");
                                        double lat = object1.getDouble("lat");
                                        double lng = object1.getDouble("lng");
                                        float acc = (float) object1.getDouble("acc");
                                        long current = System.currentTimeMillis();

                                        TxBlockInfoDao cellDao = new TxBlockInfoDao();
                                        cellDao.setBlockId(blockId);
                                        cellDao.setCellKey(cid);
                                        cellDao.setFreshTime(current);
                                        // Example: lat 39.9, lng 116.4 and acc 25.0 give
                                        // "39.9,116.4,25.0".
                                        cellDao.setLocation(lat +"," + lng + "," + acc);
                                        cells.add(cellDao);

                                        // One block row is added per cell, so a block with three
                                        // cells yields three block entries that share its id.
                                        TxBlockIDDao blockDao = new TxBlockIDDao();
                                        blockDao.setBlockId(blockId);
                                        blockDao.setFreshTime(current);
                                        blocks.add(blockDao);
                                    }
                                }
                                // Nothing is stored unless status is 0 and data is non-empty; an
                                // empty data array means the local copy is current.
                                downloader.store(cells, blocks);
                            } else {
                                Logger3.info(TAG, "local OfflineData is latest!");
                            }
                        }
                    } catch (JSONException e) {
                        Logger3.error("OFLN", "[fail]downLoadOfflineData ex:" + e.getMessage());
                    }
                }
            };
            // The cell to download for is built from the engine state passed in.
            CellInfo cellInfo = CellInfo.create(config);
            downloader.download(cellInfo, downloadListener);
        }
    }

    public class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Any throwable from dispatch is swallowed, so a 1002 or 1003 message that arrives
                // before 1001 fails silently on the null locator or downloader.
                dispatch(msg);
            } catch (Throwable ignored) {
            }
        }

        public final void dispatch(Message msg) {
            switch (msg.what) {
                case 1001: {
                    locator = Locator.getInstance(context);
                    downloader = Downloader.getInstance(context);
                    break;
                }
                case 1002: {
                    // obj carries the request and callback packed together by scheduleRequest.
                    PendingRequest pr = (PendingRequest) msg.obj;
                    locator.scheduleRequest(pr.request, pr.callback);
                    break;
                }
                case 1003: {
                    TencentLocation location = (TencentLocation) msg.obj;
                    downloader.pushLocation(location);
                    break;
                }
            }
        }
    }

    /**
     * Pairs a request with its callback so both travel in one message object.
     */
    public class PendingRequest {
        public LocationRequest request;
        public LocationFix callback;

        public PendingRequest(LocationRequest request, LocationFix callback) {
            this.request = request;
            this.callback = callback;
        }
    }
}
