/*
 * For n observations and p parameters the result is an n-by-p matrix at the given point.
 */
package app.scoring;

/**
 * The model's gradients at all observations for a point in parameter space, one row each.
 */
public interface JacobianFunction {
    double[][] jacobian(double[] point);
}
