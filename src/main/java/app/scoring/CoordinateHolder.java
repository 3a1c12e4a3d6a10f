/*
 * Stores a two-element reference starting at {0, 0} and copies it on the way in and out, so the
 * setter and getter never hand out the held array.
 */
package app.scoring;

/**
 * Holds the latitude/longitude reference the local PDR frame is anchored at.
 */
public class CoordinateHolder {
    public double[] reference = new double[2];

    public void setReference(double[] reference) {
        this.reference = reference.clone();
    }

    public double[] getReference() {
        return reference.clone();
    }
}
