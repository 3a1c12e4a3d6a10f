package app.scoring;

/**
 * A scalar function.
 *
 */
public interface ScalarFunction {

    /**
     * Compute the value for the function at the given point.
     *
     * @param x
     *            A point in the function's domain.
     * @return the computed value for the function.
     */
    double apply(double x);

}
