/*
 * Singleton owning one shared three-float array; getOrientation hands out that same array, not a
 * copy, so every caller sees values written into it in place.
 */
package app.scoring;

/**
 * Process-wide orientation buffer: azimuth, pitch and roll as filled in place by
 * SensorManager.getOrientation on the PDR handler thread, and passed from there to native.
 */
public class OrientationHolder {
    public static final OrientationHolder instance = new OrientationHolder();
    public final float[] orientation = new float[3];

    public static OrientationHolder getInstance() {
        return instance;
    }

    public float[] getOrientation() {
        return orientation;
    }
}
