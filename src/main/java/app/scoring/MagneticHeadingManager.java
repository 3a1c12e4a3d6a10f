/*
 * Averages magnetometer readings after rotating each one by the latest rotation matrix from an
 * OrientationFilter. start stores the context and handler, queues message 2702 on the handler
 * after 500 ms, and registers a listener with the filter. That listener copies each new rotation
 * matrix into rotationMatrix and appends every rotated magnetic reading to samples. computeAverage
 * turns the collected window into the shared average array and sets dataReady, so the next reading
 * clears the window and starts a new one. shutdown stops the filter, while stop only asks it to
 * update its filtered angles.
 */
package app.scoring;

import android.content.Context;
import android.hardware.SensorEvent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;

public class MagneticHeadingManager {
    public Context context;
    public Handler handler;
    public OrientationFilter.OrientationListener listener;
    public float[] average = new float[3];
    public boolean dataReady = false;
    public OrientationFilter sensorManager = new OrientationFilter();
    public ArrayList<float[]> samples = new ArrayList<>();
    public String tag = "MagneticManager";
    public float[] rotationMatrix = new float[9];

    /* Multiplies the row-major 3x3 matrix mat1 by the vector mat2. */
    public final float[] multiplyMatrices(float[] mat1, float[] mat2) {
        return new float[]{(mat1[0] * mat2[0]) + (mat1[1] * mat2[1]) + (mat1[2] * mat2[2]), (mat1[3] * mat2[0]) + (mat1[4] * mat2[1]) + (mat1[5] * mat2[2]), (mat1[6] * mat2[0]) + (mat1[7] * mat2[1]) + (mat1[8] * mat2[2])};
    }

    /**
     * The early return keeps the previous average and leaves dataReady unchanged, so an empty
     * window neither clears nor confirms the old result. For samples (1,2,3) and (3,4,5) the
     * result is (2,3,4). The returned array is the field itself, so a later call overwrites what
     * the caller holds.
     */
    public float[] computeAverage() {
        if (this.samples.size() < 1) {
            return this.average;
        }
        Arrays.fill(this.average, 0f);
        for (int i = 0; i < this.samples.size(); i++) {
            // The sums accumulate in the shared average array, which is cleared before each
            // new result.
            float[] sums = this.average;
            sums[0] = sums[0] + this.samples.get(i)[0];
            sums[1] = sums[1] + this.samples.get(i)[1];
            sums[2] = sums[2] + this.samples.get(i)[2];
        }
        // The size is at least one here because of the early return, so these divisions never
        // divide by zero.
        this.average[0] = this.average[0] / ((float) this.samples.size());
        this.average[1] = this.average[1] / ((float) this.samples.size());
        this.average[2] = this.average[2] / ((float) this.samples.size());
        this.dataReady = true;
        return this.average;
    }

    /**
     * Drops the handler but keeps context, samples and average, and always returns true.
     */
    public boolean shutdown() {
        this.sensorManager.stopListening();
        this.handler = null;
        return true;
    }

    public boolean start(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        // handler must not be null here or at getLooper below.
        HandlerUtil.sendMessageDelayed(handler, 2702, 500L);
        String str = this.tag;
        Logger3.info(str, "send MSG_ID_TIMER_RESULT_1_S - " + 0);
        this.listener = new OrientationFilter.OrientationListener() {
            @Override
            public void onOrientationChanged(float[] orientation) {
            }

            @Override
            public void onRotationMatrixChanged(float[] matrix) {
                // The nine entries are copied into the existing field that onSensorChanged reads
                // when rotating each reading.
                System.arraycopy(matrix, 0, MagneticHeadingManager.this.rotationMatrix, 0, 9);
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Type 2 is Sensor.TYPE_MAGNETIC_FIELD; other sensor events are ignored.
                if (event.sensor.getType() == 2) {
                    // A finished average starts a new sample window
                    if (MagneticHeadingManager.this.dataReady) {
                        MagneticHeadingManager.this.samples.clear();
                        MagneticHeadingManager.this.dataReady = false;
                    }
                    // Until the first rotation matrix arrives, rotationMatrix is all zeros, so
                    // each rotated sample is (0,0,0).
                    MagneticHeadingManager.this.samples.add(MagneticHeadingManager.this.multiplyMatrices(MagneticHeadingManager.this.rotationMatrix, event.values));
                }
            }
        };
        this.sensorManager.start(context, this.listener);
        // The filter is started first and then given the handler's looper.
        this.sensorManager.attachLooper(handler.getLooper());
        return true;
    }

    /**
     * Unlike shutdown, this does not stop listening, and samples keep arriving.
     */
    public void stop() {
        OrientationFilter orientationFilter = this.sensorManager;
        if (orientationFilter != null) {
            orientationFilter.updateFilteredAngles();
        }
    }
}
