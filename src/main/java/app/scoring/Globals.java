/*
 * Keeps the location engine's shared settings in static volatile fields, so a write on one thread
 * is seen by later reads on others. The channel is served through two accessors. The injected
 * debug value and its time are written as separate fields.
 */
package app.scoring;

import android.location.Location;

/**
 * The location engine's process-wide values: the device ids the host app hands over (cached here
 * once read from the preferences), the channel, IMEI and platform route matching starts with, and
 * a value injected for debugging with the time it was set.
 */
public class Globals {
    /**
     * qimei starts empty, while q16, q36, oaid, openid, channelId and channelImei start null, so
     * readers must handle both.
     */
    public static volatile String qimei = "";
    public static volatile String q16;
    public static volatile String q36;
    public static volatile String oaid;
    public static volatile String openid;
    public static volatile String channelId;
    public static volatile String channelImei;

    /** An encrypted device id equal to this one is not reported. */
    public static volatile String suppressedId = "";

    /** Returned when there is no last known network location. */
    public static volatile Location defaultLocation = null;

    public static volatile String channel = "";
    public static volatile String imei = "";
    /**
     * Stays 0 until the host sets a platform.
     */
    public static volatile int platform;

    /** The channel sent to the native matcher when the host gives none. */
    public static final String defaultChannel = "default";

    /**
     * Both start at zero until a debug value is injected.
     */
    public static volatile double injectedValue;
    public static volatile long injectedTime;

    public static String getChannelId() {
        return channel;
    }

    /** The app's distribution channel; "tencent" marks an in-house build. */
    public static String getVendor() {
        return channel;
    }
}
