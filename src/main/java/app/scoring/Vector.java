/*
 * Wraps a double array. The constructor and toArray both copy, so callers never share storage
 * through them, though the public data field exposes the internal array.
 */
package app.scoring;

/**
 * A real vector of the engine's estimators: states, observations and solutions.
 */
public class Vector {
    public final double[] data;

    public Vector(double[] data) {
        this.data = data.clone();
    }

    public int getDimension() {
        return data.length;
    }

    public double getEntry(int index) {
        return data[index];
    }

    public double[] toArray() {
        return data.clone();
    }
}
