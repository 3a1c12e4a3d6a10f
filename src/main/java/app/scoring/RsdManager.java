/*
 * Keeps the building points that BuildingIndex reports in step with the points whose data is
 * already complete. Completed points are saved in shared preferences under "tx_resd_complete" as
 * "x,y;x,y". init creates the "loc_rsd" directory and starts a DataProcessor on "sdm_data_thread".
 * It loads and logs the current point list at once, and starts a network check after 10 s. The
 * check retries every 30 s until the manager has an accepted cache key and the network is
 * connected. It then triggers a calculation: saved points that are no longer wanted lose their
 * files and are dropped from the stored list, and one MSG_SEND_REQ is scheduled for each missing
 * point, 120 s apart. The handler reaches the manager only through a WeakReference.
 */
package app.scoring;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.module.shadow.shadowmatching.jni.TxSdmJni;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class RsdManager {

    public static volatile RsdManager instance = null;

    public Context context;
    public String dataDir;
    public DataProcessor handler;
    public String cacheKey;

    /**
     * Double-checked locking on the volatile instance, so every caller gets the same manager.
     */
    public static RsdManager getInstance(){
        if (instance == null){
            synchronized (RsdManager.class){
                if (instance == null){
                    instance = new RsdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The context must not be null; it is used both for the application context and for the
     * external files directory.
     */
    public void init(Context context){

        this.context = context.getApplicationContext();
        File dataDirFile = new File(context.getExternalFilesDir("data"), "loc_rsd");
        if (!dataDirFile.exists()){
            dataDirFile.mkdirs();
        }
        dataDir = dataDirFile.getAbsolutePath();
        HandlerThread thread = HandlerThreads.obtain("sdm_data_thread");
        handler = new DataProcessor(this, thread.getLooper());
        // Queued before the delayed network check, so `points` is filled before any calculation
        // reads it.
        HandlerUtil.sendEmpty(handler, DataProcessor.MSG_BUILDING_CHANGED);
        // The first network check runs MSG_UPDATE_BUILDING_DELAY = 10000 ms after init.
        HandlerUtil.sendEmptyDelayed(handler, DataProcessor.MSG_TRIGGER_NET_CHECK, DataProcessor.MSG_UPDATE_BUILDING_DELAY);
    }

    /**
     * Drops every pending message, including the 30 s retries and the staggered send requests,
     * then quits the thread. Because handler becomes null, a second call does nothing.
     */
    public void release(){
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            HandlerThreads.quit("sdm_data_thread");
            handler = null;
        }
    }

    public String getDataDir() {
        return dataDir;
    }

    /**
     * The network check reads this key; until CacheKeyChecker accepts it, the calculation never
     * starts and the check keeps retrying.
     */
    public void setCacheKey(String cacheKey){
        this.cacheKey = cacheKey;
    }

    public static final class DataProcessor extends Handler{

        private static final int MSG_BUILDING_CHANGED = 8003;
        private static final int MSG_TRIGGER_NET_CHECK = 8000;
        private static final int MSG_TRIGGER_RSD_CAL = 8001;
        private static final int MSG_SEND_REQ = 8002;

        private static final long MSG_UPDATE_BUILDING_DELAY = 10000;

        private static final String TAG = "DataProcessor";
        private static final String RSD_COMPLETE_KEY = "tx_resd_complete";

        /**
         * Assigned at calculation time, before loadCompletePoints reads it; while null, the stored
         * list reads as empty and nothing is written.
         */
        public SharedPreferences prefs;
        /**
         * Set by MSG_BUILDING_CHANGED. If the calculation runs while it is still null,
         * points.size() throws, and handleMessage catches and logs that.
         */
        public ArrayList<ScoredItem> points;

        /**
         * Weak so the handler thread does not keep the manager alive. Once the manager is
         * collected, the network check sees no owner and keeps retrying every 30 s.
         */
        public final WeakReference<RsdManager> ownerRef;

        public DataProcessor(RsdManager instance, Looper looper){
            super(looper);
            ownerRef = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg){
            // Any exception from a step is logged here and the message is dropped, so the handler
            // thread keeps running.
            try {
                processMessage(msg);
            }catch (Exception e){
                Logger3.error(TAG, "handle msg error.", e);
            }
        }

        public final void processMessage(Message msg){

            switch (msg.what){

                case MSG_BUILDING_CHANGED: {
                    // Each non-null item is logged as x and y with six decimals, then its score,
                    // for example "1.500000,2.250000,3;". Null items are skipped.
                    points = BuildingIndex.getInstance().getPoints();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < points.size(); i++) {
                        ScoredItem scoredItem = points.get(i);
                        if (scoredItem  != null) {
                            sb.append(String.format(Locale.ENGLISH, "%.6f,%.6f,%d;", scoredItem.getPayload().getX(),
                                            scoredItem.getPayload().getY(),
                                            scoredItem.getScore()
                                    )
                            );
                        }
                    }

                    Logger3.warn("RSD", "list:" + sb.toString());
                }
                break;

                case MSG_TRIGGER_NET_CHECK:
                    // 若连网失败，每隔30s再尝试一次
                    boolean isValid = ownerRef != null && ownerRef.get() != null &&
                                      CacheKeyChecker.isValid(getCacheKeyOf(ownerRef.get())) &&
                                      NetworkStatus.isConnected(getContextOf(ownerRef.get()));
                    if (isValid) {
                        sendEmptyMessage(MSG_TRIGGER_RSD_CAL);
                    } else {
                        // Retries after 30 * 1000 = 30000 ms. Each failed check queues one retry,
                        // so only one check chain is active.
                        sendEmptyMessageDelayed(MSG_TRIGGER_NET_CHECK, 30 * 1000);
                    }
                    break;

                case MSG_TRIGGER_RSD_CAL:{
                    // Removes any other queued calculation triggers, so a burst of triggers runs
                    // the calculation once.
                    removeMessages(MSG_TRIGGER_RSD_CAL);
                    // Must come before loadCompletePoints, which reads prefs.
                    prefs = PrefsUtil.getPrefs();
                    ArrayList<GeoPoint2> completePts = loadCompletePoints();
                    if (Logger3.isEnabled()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("start calculate. completed size:");
                        TextHelper.TextJoiner.join(completePts, sb, " new size:");
                        Logger3.debug(TAG, sb.append(points.size()).toString());
                    }

                    try{
                        // Stored points that are no longer wanted have their files deleted here.
                        // An empty result clears the stored value.
                        String completeBuildings = serializeKnownPoints(completePts, points);
                        // serializeKnownPoints returns "" rather than null when either list is
                        // null, so this check mainly guards prefs and points.
                        if (prefs != null && completeBuildings != null && points != null){
                            PrefsUtil.put(prefs,
                                    RSD_COMPLETE_KEY, (Object) completeBuildings);
                        }
                    }catch (Exception e){
                        Logger3.error(TAG, "delete exist file error", e);
                    }

                    // Worked on the list loaded before the rewrite, so points still stored count
                    // as complete and are not scheduled.
                    ArrayList<GeoPoint2> missPoints = findMissingPoints(completePts, points);

                    if (Logger3.isEnabled()) {
                        Logger3.debug(TAG, "generate cal mission. size:" + missPoints.size());

                    }

                    Logger3.warn("RSD", "CAL MISSION:" + missPoints.size());

                    for (int i = 0; i < missPoints.size(); i++) {
                        GeoPoint2 point = missPoints.get(i);
                        Message reqMsg = this.obtainMessage(MSG_SEND_REQ);
                        reqMsg.obj = point;
                        // Spaces the requests 120000 ms apart: the first is sent at once, the
                        // second after 120 s, the third after 240 s.
                        long delayMill = i * 120000L;
                        sendMessageDelayed(reqMsg, delayMill);
                    }

                }
                break;

                default:
                    break;
            }
        }


        /**
         * Compares each incoming payload against every completed point with GeoPoint2.equals,
         * which costs incoming × complete comparisons. An incoming point listed twice shows up
         * twice.
         */
        public final ArrayList<GeoPoint2> findMissingPoints(ArrayList<GeoPoint2> completePts, ArrayList<ScoredItem> incoming) {
            ArrayList<GeoPoint2> missingPoints = new ArrayList<>();

            boolean include;
            for (ScoredItem p : incoming){
                include = false;
                for (GeoPoint2 l : completePts){
                    if (p.getPayload().equals(l)){
                        include = true;
                        break;
                    }
                }
                if (!include){
                    missingPoints.add(p.getPayload());
                }
            }
            return missingPoints;
        }

        /**
         * Parses the stored "x,y;x,y" string. For example, "1.5,2.0;3.0,4.0" gives two points, and
         * extra comma fields after the second are ignored. A missing key or an empty value gives
         * an empty list. A single malformed entry throws, and that discards the whole list, not
         * just the bad entry.
         */
        public final ArrayList<GeoPoint2> loadCompletePoints(){
            ArrayList<GeoPoint2> complete = new ArrayList<>();

            try {
                if (prefs == null){
                    Logger3.verbose(TAG, "sp not exists");
                }else{
                    String completeStr = prefs.getString(RSD_COMPLETE_KEY, "");

                    if (completeStr != null && !completeStr.isEmpty()){
                        String[] pointsArr = completeStr.split(";");
                        GeoPoint2 point;
                        String[] lons;
                        for (String eleStr : pointsArr){
                            lons = eleStr.split(",");
                            point = new GeoPoint2(Double.parseDouble(lons[0]),
                                    Double.parseDouble(lons[1]));
                            complete.add(point);
                        }
                    }
                }
            }catch (Exception e){
                complete = new ArrayList<>();
                Logger3.error(TAG, "get complete points error. ", e);
            }

            return complete;
        }

        // Keeps the completed points that are still wanted and deletes the data files of the others.
        public final String serializeKnownPoints(ArrayList<GeoPoint2> oldData, ArrayList<ScoredItem> data){
            // A null list on either side returns "" and deletes nothing.
            boolean include;
            if (oldData == null || data == null){
                return "";
            }

            StringBuilder sb = new StringBuilder();

            for (GeoPoint2 point : oldData){
                include = false;
                for (ScoredItem scoredItem : data) {
                    if (scoredItem.getPayload().equals(point)) {
                        include = true;
                        break;
                    }
                }

                if (!include) {
                    if (ownerRef != null && ownerRef.get() != null) {
                        // Each point's data file is named by the cell id that TxSdmJni computes
                        // from its coordinates. Files are deleted only while the manager is still
                        // reachable.
                        String cellId = TxSdmJni.getCellId(point.getX(), point.getY());
                        File fileToDel = new File(getDataDirOf(ownerRef.get()), cellId);
                        FileUtil2.delete(fileToDel);
                        if (Logger3.isEnabled()) {
                            StringUtil.Builders.debugConcat("delete file: ", cellId, TAG);
                        }
                    }
                }else{
                    // Writes coordinates with Double.toString, which loadCompletePoints reads back
                    // with parseDouble.
                    sb.append(point.getX());
                    sb.append(",");
                    sb.append(point.getY());
                    sb.append(";");
                }
            }
            // Drops the trailing ';', so two kept points give "1.5,2.0;3.0,4.0". If nothing is
            // kept, the result is "".
            if (sb.length() > 0){
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
    }

    /**
     * Static accessors the handler uses through ownerRef.get(); a null manager throws.
     */
    public static Context getContextOf(RsdManager mngr) {
        return mngr.context;
    }

    public static String getCacheKeyOf(RsdManager mngr) {
        return mngr.cacheKey;
    }

    public static String getDataDirOf(RsdManager mngr) {
        return mngr.dataDir;
    }

}
