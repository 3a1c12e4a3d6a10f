/*
 * Keeps one process-wide recorder. Each GNSS measurements event replaces the stored one and raises
 * the counter by one.
 */
package app.scoring;

import android.content.Context;
import android.location.GnssMeasurementsEvent;

/** Keeps the newest raw GNSS measurements the GPS provider received and how many have arrived. */
public class MeasurementRecorder {
    public static volatile MeasurementRecorder instance;

    public final Context context;
    public volatile GnssMeasurementsEvent last;
    public volatile int count;

    public MeasurementRecorder(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so only one instance is built. The context from the first call is kept and
     * later contexts are ignored.
     */
    public static synchronized MeasurementRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new MeasurementRecorder(context);
        }
        return instance;
    }

    public void onMeasurements(GnssMeasurementsEvent event) {
        last = event;
        count++;
    }
}
