package app.scoring;

/**
 * An estimator whose predictions are of type T (see Jacobian).
 */
public interface Estimator<T> {
}
