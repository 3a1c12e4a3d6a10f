/*
 * Feeds location, Wi-Fi scan, fix-result and activity input into a LocationScanner on this
 * provider's handler thread. Each notify method drops input until onStart has run, then posts a
 * message whose code handleMessage maps to the matching scanner call, so those inputs reach the
 * scanner on the handler thread. A one-second tick (message 1803) keeps rescheduling itself once
 * the scanner's Startable callback calls stop, and that callback's start cancels it. The latest
 * location handed back by the scanner is cached for getLastLocation.
 */
package app.scoring;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GpsWlanScanCore extends DataProvider implements TaskListener {
    public boolean started;
    public EngineRunState appContext;
    public LocationScanner locationScanner;
    public LocationScanner.LocationCallback locationCallback;
    /**
     * The scanner calls start to cancel any pending tick and stop to post the first tick at once;
     * handleMessage then keeps the tick going.
     */
    public Startable callback = new Startable() {
        @Override
        public void start() {
            HandlerUtil.removeMessages(getHandler(), 1803);
        }

        @Override
        public void stop() {
            HandlerUtil.sendEmptyMessageDelayed(getHandler(), 1803, 0);
        }
    };
    public Location lastLocation;

    public GpsWlanScanCore(EngineRunState appContext) {
        started = false;
        this.appContext = appContext;
        locationScanner = new LocationScanner(callback);
        locationCallback = new LocationScanner.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                lastLocation = location;
            }
        };
        locationScanner.setLocationCallback(locationCallback);
    }

    /**
     * Registers for activity events and starts the scanner before setting started, so notify calls
     * made earlier are ignored.
     */
    @Override
    public int onStart(Looper looper) {
        ArDetector.getInstance(appContext.appContext).addListener(this);
        locationScanner.start();
        started = true;
        return 0;
    }

    @Override
    public String getName() {
        return "GpsScanWlanLockCore";
    }

    /**
     * After started turns false, notify calls are dropped and getLastLocation returns null.
     */
    @Override
    public void onStop() {
        locationScanner.stop();
        ArDetector.getInstance(appContext.appContext).removeListener(this);
        started = false;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1801:
                Location location = (Location) msg.obj;
                locationScanner.updateLocation(location);
                break;
            case 1803:
                // Removing first leaves a single pending tick even if stop posted another, so
                // onTimer runs about once per second.
                HandlerUtil.removeMessages(getHandler(), 1803);
                HandlerUtil.sendEmptyMessageDelayed(getHandler(), 1803, 1000);
                locationScanner.onTimer();
                break;
            case 1804:
                int errorCode = msg.arg1;
                locationScanner.onErrorCode(errorCode);
                break;
            case 1805:
                List<ScanResult> resultList = (List<ScanResult>) msg.obj;
                // A null or empty list forwards nothing, and null entries inside it are skipped.
                if (resultList != null && resultList.size() > 0) {
                    List<LocationScanner.ScanEntry> entries = new ArrayList<>();
                    for (int i = 0; i < resultList.size(); i++) {
                        ScanResult result = resultList.get(i);
                        if (result != null) {
                            long nowSeconds = SystemClock.elapsedRealtime() / 1000;
                            // ScanResult.timestamp is microseconds since boot, so two divisions by
                            // 1000 give seconds and the age is now minus that; e.g. 5,000,000,000
                            // µs is 5000 s, and at 5012 s elapsed the entry is 12 s old. A missing
                            // timestamp gives -1.
                            long resultTime = result.timestamp;
                            if (resultTime > 0) {
                                resultTime /= 1000;
                                resultTime /= 1000;
                                resultTime = nowSeconds - resultTime;
                            } else {
                                resultTime = -1;
                            }
                            entries.add(new LocationScanner.ScanEntry(result.BSSID, result.level, (int) resultTime));
                        }
                    }
                    locationScanner.onScanResults(entries);
                }
                break;
            case 1806:
                String json = (String) msg.obj;
                try {
                    // Only a content object with wififix equal to 1, all of lat, lng, mac and th
                    // present, and positive lat and lng becomes a line of the form mac,lat,lng,th.
                    JSONObject jo = new JSONObject(json);
                    if (jo.has("content")) {
                        JSONObject jc = jo.getJSONObject("content");
                        if (jc.optInt("wififix", 0) == 1 &&
                                jc.has("lat") &&
                                jc.has("lng") &&
                                jc.has("mac") &&
                                jc.has("th")) {
                            double lat = jc.optDouble("lat", -1);
                            double lng = jc.optDouble("lng", -1);
                            String mac = jc.optString("mac", "");
                            int th = jc.optInt("th", 0);
                            if (lat > 0 && lng > 0) {
                                String line = mac + "," + lat + "," + lng + "," + th;
                                locationScanner.onFixResult(line);
                                // This break leaves the switch, so a valid fix skips the null
                                // report below.
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                }
                // Every other outcome, including unparsable JSON or missing fields, reports null
                // to the scanner.
                locationScanner.onFixResult((String) null);
                break;
            case 1807:
                ScanRecord rec = (ScanRecord) msg.obj;
                this.locationScanner.onRecord(rec);
                break;
            case 1808:
                LocationActivity activity = (LocationActivity) msg.obj;
                locationScanner.onArEvent(activity);
                break;
            case 1809:
                int arg1 = msg.arg1;
                int arg2 = msg.arg2;
                locationScanner.onEvent(arg1, arg2);
                break;
        }
    }

    /**
     * Callable from any thread; the location is handed to the handler thread rather than to the
     * scanner directly.
     */
    public void notifyLocation(Location location) {
        if (!started) {
            return;
        }
        HandlerUtil.sendMessage(getHandler(), 1801, 0, 0, location);
    }

    public void notifyErrorCode(int ec) {
        if (!started) {
            return;
        }
        HandlerUtil.sendMessage(getHandler(), 1804, ec, 0, null);
    }

    public void notifyScanResults(List<ScanResult> results) {
        if (!started) {
            return;
        }
        HandlerUtil.sendMessage(getHandler(), 1805, 0, 0, results);
    }

    public void notifyFixResult(String data) {
        if (!started) {
            return;
        }
        HandlerUtil.sendMessage(getHandler(), 1806, 0, 0, data);
    }

    public void notifyRecord(ScanRecord rec) {
        if (!started) {
            return;
        }
        HandlerUtil.sendMessage(getHandler(), 1807, 0, 0, rec);
    }

    /**
     * While navigation mode is active the cached location is discarded, so null is returned then
     * and afterwards until the scanner delivers a new one.
     */
    public Location getLastLocation() {
        if (!started) {
            return null;
        }
        if (RouteMatcherProxy.naviModeActive) {
            lastLocation = null;
        }
        return lastLocation;
    }

    @Override
    public void onStart(LocationActivity act) {

    }

    @Override
    public void onUpdate(LocationActivity act) {

    }

    /**
     * Only the end of an activity is forwarded, and unlike the notify methods it is posted whether
     * or not the core is started.
     */
    @Override
    public void onStop(LocationActivity act) {
        HandlerUtil.sendMessage(getHandler(), 1808, 0, 0, act);
    }
}
