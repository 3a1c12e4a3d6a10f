/*
 * A singleton whose running flag is driven by setOption and shutdown. While it runs, onLocation
 * turns each fix that has a speed into a Result, keeps it as lastResult and calls every listener's
 * onStop with it synchronously on the caller's thread. Options are kept in a concurrent map and
 * listeners in a copy-on-write list, so other threads can change them while a fix is being
 * handled. The two static checks report accelerometer support in two different encodings.
 */
package app.scoring;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity recognition from the fixes the GPS provider hands on: a fix with a speed becomes an
 * activity (sub type 1 still below 0.5 m/s, 2 walking below 3 m/s, 3 in a vehicle from 3 m/s) that
 * the listeners hear through onStop, the end of a recognition cycle, which is where every listener
 * takes the result. It runs once a detect cycle above 0 is set and until shutdown.
 */
public class ArDetector {
    public static final int TYPE_STILL = 1;
    public static final int TYPE_WALKING = 2;
    public static final int TYPE_VEHICLE = 3;

    public static volatile ArDetector instance;
    public final Context context;
    public final Map<String, String> options = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<TaskListener> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean running = false;
    public volatile Result lastResult;

    public ArDetector(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context decides and later contexts are ignored; a null context makes an
     * instance whose context field is null.
     */
    public static ArDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (ArDetector.class) {
                if (instance == null) {
                    instance = new ArDetector(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 1 when the device has an accelerometer to tell activities by, else 0.
     */
    public static int getCapability() {
        // Reads AppContext, so this gives 0 until AppContext.init has run.
        Context context = AppContext.get();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) ? 1 : 0;
    }

    /**
     * 0 when the device can recognise activities (it has an accelerometer), else -1.
     */
    public static int checkArSupport(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) ? 0 : -1;
    }

    /**
     * Keeps the option; a "set_ar_detect_cycle" above 0 starts detection.
     */
    public void setOption(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        // Every non-null option is kept, even a detect cycle that fails to parse.
        options.put(key, value);
        if ("set_ar_detect_cycle".equals(key)) {
            try {
                // For example, "5000" starts detection, while "0", "-1" and, through the catch,
                // "abc" all stop it.
                running = Long.parseLong(value) > 0;
            } catch (NumberFormatException e) {
                running = false;
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    /** 1 while detecting, else 0. */
    public int getStatus() {
        return running ? 1 : 0;
    }

    public void shutdown() {
        running = false;
        // Listeners and options are kept, so setting a positive detect cycle again resumes with
        // the same listeners.
        lastResult = null;
    }

    public void addListener(TaskListener listener) {
        if (listener != null) {
            // addIfAbsent keeps each listener only once, so it is called once per fix however
            // often it is added.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(TaskListener listener) {
        listeners.remove(listener);
    }

    /**
     * Classifies a fix that has a speed and hands the result to the listeners' onStop, while
     * running.
     */
    public void onLocation(Location location) {
        if (!running || location == null || !location.hasSpeed()) {
            return;
        }
        float speed = location.getSpeed();
        // The boundaries belong to the faster class: exactly 0.5 m/s is walking and exactly 3.0
        // m/s is a vehicle.
        int type = speed < 0.5f ? TYPE_STILL : speed < 3.0f ? TYPE_WALKING : TYPE_VEHICLE;
        // Confidence is always 0.9, and the time is the fix's own time, not the time of
        // recognition.
        Result result = new Result(type, 0.9, location.getTime());
        lastResult = result;
        // The copy-on-write list is iterated as a snapshot, so a listener may remove itself inside
        // onStop without breaking the loop.
        for (TaskListener listener : listeners) {
            listener.onStop(result);
        }
    }

    /**
     * One recognised activity; main and sub classification are the same.
     */
    public static class Result implements LocationActivity {
        public final int type;
        public final double confidence;
        public final long time;
        public final Bundle extra = new Bundle();

        public Result(int type, double confidence, long time) {
            this.type = type;
            this.confidence = confidence;
            this.time = time;
        }

        @Override
        public double[] getAllConfidences() {
            // Indexed by type, so slot 0 always stays 0; walking at 0.9 gives [0, 0, 0.9, 0].
            double[] all = new double[4];
            all[type] = confidence;
            return all;
        }

        @Override
        public double getMainConfidence() {
            return confidence;
        }

        @Override
        public Bundle getExtra() {
            return extra;
        }

        @Override
        public String getMainDesc() {
            return getSubDesc();
        }

        @Override
        public int getMainType() {
            return type;
        }

        @Override
        public double getSubConfidence() {
            return confidence;
        }

        @Override
        public String getSubDesc() {
            return type == TYPE_STILL ? "still" : type == TYPE_WALKING ? "walking" : "vehicle";
        }

        @Override
        public int getSubType() {
            return type;
        }

        @Override
        public long getTime() {
            return time;
        }
    }
}
