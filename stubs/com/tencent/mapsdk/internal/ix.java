// Stands in for the map SDK's inertia curve (obfuscated name kept): the step of a fling at a time since its start.
package com.tencent.mapsdk.internal;

public final class ix {
    private static final double DECELERATION = 0.003;

    /** The distance moved in one frame (16 ms) at elapsed milliseconds, decaying from speed (pixels per ms). */
    public static double a(long elapsed, float speed) {
        return speed * Math.exp(-DECELERATION * elapsed) * 16.0;
    }
}
