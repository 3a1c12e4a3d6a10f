/*
 * Decides whether Wi-Fi fusion should run, using cached GPS and WLAN fixes, an activity result and
 * live Wi-Fi status. setGpsLocation counts consecutive GPS fixes lying more than 300 from the last
 * WLAN fix in jumpCount, setActivity refreshes the no-GPS type and confidence, and shouldEnable
 * combines them with the satellite count. The started flag gives hysteresis: starting needs RSSI
 * above -70, while a running state stops only below -80.
 */
package app.scoring;

import android.content.Context;
import android.os.BaseBundle;

public class WifiFuseController {

    public boolean started = false;
    public LocationActivity activity;
    public LocationFix gpsLocation;
    public int noGpsType;
    public double noGpsConfidence;
    public static volatile WifiFuseController instance = null;
    public Context context;
    public int jumpCount = 0;

    public static final String LOG_TAG;

    static {
        LOG_TAG = "oc";
    }

    public LocationFix wlanLocation;

    /**
     * With a null context the field stays null and shouldEnable always returns false.
     */
    public WifiFuseController(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * The context is used only by the call that creates the instance; later arguments are ignored.
     */
    public static WifiFuseController getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiFuseController.class) {
                if (instance == null) {
                    instance = new WifiFuseController(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true while started; each stop branch clears started, so the next call must pass the
     * stricter start test again. Satellite counts from 2 to 10 inclusive are accepted, and five or
     * more consecutive jumps block both starting and staying on. Example: at RSSI -75 a running
     * state continues, but a stopped one does not start.
     */
    public boolean shouldEnable(int satellites) {
        if (context == null) {
            return false;
        }
        if (!started) {
            if (ContainerRegistry.state == 1 ||
                    isNoGpsScene() ||
                    !NetworkStatus.isWifiConnected(context) ||
                    NetworkStatus.getWifiRssi(context) <= -70 ||
                    satellites < 2 || satellites > 10 ||
                    jumpCount >= 5) {
                return false;
            }
            Logger3.warn("WFUSE", "start " + satellites);
            started = true;
        } else if (isNoGpsScene() ||
                gpsLocation != null && gpsLocation.getSpeed() > 5f) {
            Logger3.warn("WFUSE", "stop " + 1);
            started = false;
            return false;
        } else if (!NetworkStatus.isWifiConnected(context) ||
                NetworkStatus.getWifiRssi(context) < -80) {
            Logger3.warn("WFUSE", "stop " + 2);
            started = false;
            return false;
        } else if (satellites < 2 || satellites > 10) {
            Logger3.warn("WFUSE", "stop " + 3);
            started = false;
            return false;
        } else if (jumpCount >= 5) {
            Logger3.warn("WFUSE", "stop " + 4);
            started = false;
            return false;
        }
        return true;
    }

    /**
     * Normally judged from the type and confidence read from the activity extras; when the GPS
     * speed exceeds 3 the activity's own subtype and subconfidence are used instead. Either way it
     * needs an activity, type 3 and confidence above 0.9, e.g. speed 4 with subtype 3 and
     * confidence 0.95 gives true.
     */
    public final boolean isNoGpsScene() {
        int type = noGpsType;
        double confidence = noGpsConfidence;
        LocationActivity ar = activity;
        LocationFix gps = gpsLocation;
        if (gps != null && ar != null) {
            if (gps.getSpeed() > 3f) {
                type = ar.getSubType();
                confidence = ar.getSubConfidence();
            }
        }
        return ar
                != null && type == 3
                && confidence > 0.9;
    }

    public void reset() {
        started = false;
        activity = null;
        noGpsType = -1;
        noGpsConfidence = -1.0;
        gpsLocation = null;
        jumpCount = 0;
        wlanLocation = null;
    }

    public synchronized void setGpsLocation(LocationFix gpsLocation) {
        if (gpsLocation != null) {
            this.gpsLocation = gpsLocation;
            Logger3.debug(LOG_TAG, "WFUSE, gps add. ");
            if (this.wlanLocation != null) {
                double distance = GeoDistance.distance(this.wlanLocation.getLatitude(),
                        this.wlanLocation.getLongitude(), this.gpsLocation.getLatitude(),
                        this.gpsLocation.getLongitude());
                // A jump over 300 increments the count and any closer fix resets it, so only an
                // unbroken run reaches the limit of 5 in shouldEnable; with no WLAN fix yet the
                // count is untouched.
                if (distance > 300) {
                    this.jumpCount++;
                } else {
                    this.jumpCount = 0;
                }
            }
        }
    }

    public synchronized void setWlanLocation(LocationFix wlanLocation) {
        if (wlanLocation != null) {
            this.wlanLocation = wlanLocation;
            Logger3.debug(LOG_TAG, "WFUSE, wlan loc add. ");
        }
    }

    public void setActivity(LocationActivity activity) {
        this.activity = activity;
        if (this.activity != null) {
            BaseBundle extra = this.activity.getExtra();
            // A missing extra bundle keeps the previous type and confidence; a null activity does
            // too, but isNoGpsScene then returns false.
            if (extra != null) {
                noGpsType = extra.getInt("ar_no_gps_type", 0);
                noGpsConfidence = extra.getDouble("ar_no_gps_conf", 0.0);
            }
        }
    }

    public LocationFix getWlanLocation() {
        return wlanLocation;
    }
}
