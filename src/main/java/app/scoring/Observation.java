/*
 * Immutable holder for a single observed double, fixed at construction.
 */
package app.scoring;

/**
 * One observed value of a least-squares fit.
 */
public class Observation {
    public final double value;

    public Observation(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
