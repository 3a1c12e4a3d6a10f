/*
 * Callback for one location-service call, reporting either its value through onResult or its
 * failure through onError.
 */
package app.scoring;

/**
 * Receives the outcome of one location-service call: the result, or the exception that stopped
 * it.
 */
public interface ResultCallback2<T> {
    void onResult(T result);

    void onError(Exception e);
}
