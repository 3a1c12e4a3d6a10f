/*
 * Lets a fitter evaluate any curve and its parameter derivatives at each sample x.
 */
package app.scoring;

/**
 * A parametric function of a least-squares fit: its value at x and its gradient with respect to
 * the parameters.
 */
public interface Model {
    double value(double x, double[] parameters);

    double[] gradient(double x, double[] parameters);
}
