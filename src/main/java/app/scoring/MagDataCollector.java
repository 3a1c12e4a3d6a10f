/*
 * Runs a magnetometer data source on the shared "th_loc_extra" handler thread. start() creates the
 * singleton if needed and starts it on that thread's looper. onStart runs only when the
 * "enable_vdr_reflow" config flag is on; it then starts a MagneticHeadingManager and schedules the
 * first sample tick for 1000 ms later. handleMessage dispatches only while running. The sample
 * tick re-arms itself every 30 ms. The post tick, once a MSG_DO_POST arrives, sends the averaged
 * reading to the data bus and re-arms itself every 1000 ms. onStop shuts the sensor down and
 * clears all pending messages.
 */
package app.scoring;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.util.DateUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MagDataCollector extends DataProvider {
    public final String tag = "magDataColl";
    private static final int MSG_DO_SAMPLE = 2701;
    private static final int MSG_DO_POST = 2702;
    private static final int MSG_DO_POST_ELAPSE_MS = 1000;
    public static volatile MagDataCollector instance = null;
    public boolean running = false;
    public MagneticHeadingManager magSensor;

    /**
     * start() takes no lock, so only the null check on the volatile field guards against making a
     * second instance.
     */
    public static void start() {
        if (instance == null) {
            instance = new MagDataCollector();
        }

        HandlerThread worker = HandlerThreads.obtain("th_loc_extra");
        instance.start(worker.getLooper());
    }

    /**
     * The instance is released before it is cleared, and the worker thread is quit with no delay.
     */
    public static void stop() {
        if (instance != null){
            instance.release();
        }
        instance = null;
        HandlerThreads.quitDelayed("th_loc_extra", 0L);

    }
    @Override
    public void handleMessage(Message msg) {
        // Messages still queued after onStop has cleared running are dropped here.
        if (this.isRunning()) {
            switch (msg.what) {
                case MSG_DO_SAMPLE: {
                    doSample();
                }
                break;
                case MSG_DO_POST:
                    doPost();
                    break;
                default:
                    break;
            }
        }
    }
    private void doSample() {
        // Removing pending sample messages before re-sending keeps at most one sample tick queued.
        HandlerUtil.removeMessages(getHandler(), MSG_DO_SAMPLE);
        if (magSensor != null) {
            magSensor.stop();
        }
        HandlerUtil.sendEmptyDelayed(getHandler(), MSG_DO_SAMPLE, 30L);
    }

    private void doPost() {
        // Same de-duplication as doSample, so the post loop never runs twice in parallel.
        HandlerUtil.removeMessages(getHandler(), MSG_DO_POST);
        if (magSensor != null) {
            // The log line below reads cooked[0] to cooked[2], so the average must hold at least
            // three values.
            float[] cooked = magSensor.computeAverage();
            long eventTimeMs = DateUtils.getBootTime(TimeUnit.MILLISECONDS);
            long curTimeMs = System.currentTimeMillis();
            // The sample carries the time since boot as its event time and the wall-clock time as
            // its current time.
            DataBusProvider.getInstance().postSample(
                    10001,
                    cooked,
                    1000,
                    eventTimeMs,
                    curTimeMs,
                    2
            );

            //cc 控制是否发送数据到reflow
            if (ConfigManager.getInstance().isEnabled("enable_vdr_reflow")){
                // Produces a line such as "123456,mag,12.30,-4.50,40.00", using the English locale
                // so the decimal separator is always a dot.
                String magStr = String.format(Locale.ENGLISH, "%d,mag,%.2f,%.2f,%.2f",
                        curTimeMs, cooked[0], cooked[1], cooked[2]);
                LogWriter.getInstance().log(magStr, false);
            }

        } else {
            Logger3.info(tag, "MagneticManager is null");
        }
        HandlerUtil.sendEmptyDelayed(getHandler(), MSG_DO_POST, (long) MSG_DO_POST_ELAPSE_MS);
    }

    @Override
    public int onStart(Looper looper) {

        //cc 控制是否开启此数据源
        if (!ConfigManager.getInstance().isEnabled("enable_vdr_reflow")){
            Logger3.info(tag, "cc not allow");
            // Returns -1 when the flag is off, -2 when already running and 0 once started.
            return -1;
        }

        if (running) {
            return -2;
        }

        // A sensor manager left over from an earlier start is reused; onStop sets it to null, so a
        // restart builds a new one.
        if (magSensor == null) {
            magSensor = new MagneticHeadingManager();
        }

        magSensor.start(AppContext.getContext(), getHandler());
        HandlerUtil.sendEmptyDelayed(getHandler(), MSG_DO_SAMPLE, 1000);
        running = true;
        Logger3.info(tag, "start up");
        return 0;
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public void onStop() {
        // Calling onStop twice is harmless; the second call only logs.
        if (!running) {
            Logger3.info(tag, "is allready stoped");
            return;
        }
        running = false;
        if (magSensor != null) {
            magSensor.shutdown();
        }
        magSensor = null;
        // Clears both tick loops, so no sample or post message survives the stop.
        HandlerUtil.removeAll(getHandler());
        Logger3.info(tag, "shut down");
    }
}
