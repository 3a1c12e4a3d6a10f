/*
 * Holds the cloud-control client's settings in memory: one eagerly built instance, a channel
 * shared by every caller, an IMEI, a key-value map and a started flag. start and stop only flip
 * that flag.
 */
package app.scoring;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cloud-control (CC) client: keeps its channel, IMEI and settings and whether it runs. Its
 * server is a setting that points at this machine, where nothing answers, so running fetches
 * nothing.
 */
public class CcClient {
    private static final CcClient instance = new CcClient();
    /**
     * Static, unlike imei, so setChannel applies process-wide without going through the instance.
     */
    private static volatile String channel = "";

    /**
     * A ConcurrentHashMap, so setConfig with a null key or value throws NullPointerException.
     */
    private final Map<String, String> config = new ConcurrentHashMap<>();
    private volatile String imei = "";
    private volatile boolean started;

    public static CcClient getInstance() {
        return instance;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public void setImei(String value) {
        imei = value;
    }

    public void setConfig(String key, String value) {
        config.put(key, value);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
