/*
 * ja animation, created with code 102, that moves on two axes until each axis has covered its
 * target distance. Each a() call computes a step per axis from the elapsed time and the speed,
 * adds its absolute size to a running total, and writes the step into B[0] and B[1].
 */
package app.map.overlay;

import android.os.SystemClock;

import com.tencent.mapsdk.internal.ix;
import com.tencent.mapsdk.internal.ja;
import com.tencent.mapsdk.internal.n_2;

public final class InertialMoveAnimation extends ja {
    public final long startTime;
    public final n_2 map;
    public final double targetY;
    public final double endX;
    public final double endY;
    public final float speedY;
    public final float speedX;
    public final double targetX;
    public InertialMoveAnimation(n_2 map, double[] dArr, boolean z, long startTime, float speedX, float speedY, double targetX, double targetY, double endX, double endY) {
        super(102, dArr, z);
        this.map = map;
        this.startTime = startTime;
        this.speedX = speedX;
        this.speedY = speedY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean a() {
        // Elapsed time is measured from the fixed start time, not from the previous frame.
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        double stepX = ix.a(elapsed, this.speedX);
        double stepY = ix.a(elapsed, this.speedY);
        // B[2] and B[3] accumulate the distance moved so far on each axis.
        this.B[2] = this.B[2] + Math.abs(stepX);
        this.B[3] = this.B[3] + Math.abs(stepY);
        boolean reachedX = this.B[2] >= Math.abs(this.targetX);
        boolean reachedY = this.B[3] >= Math.abs(this.targetY);
        if (reachedX) {
            // Once an axis reaches its target, its step becomes the gap to its end value. For
            // example, endX 500 with map.e() at 497 gives a step of 3, whatever ix.a returned.
            stepX = this.endX - this.map.e();
        }
        this.B[0] = stepX;
        if (reachedY) {
            stepY = this.endY - this.map.f();
        }
        this.B[1] = stepY;
        // Returns true only when both axes are done. An axis that finishes first keeps getting a
        // correcting step on each later frame.
        return reachedX && reachedY;
    }

}
