/*
 * Maps a parameter vector to one model value per observation.
 */
package app.scoring;

/**
 * The model's values at all observations for a point in parameter space.
 */
public interface ValueFunction {
    double[] value(double[] point);
}
