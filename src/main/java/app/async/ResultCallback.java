/*
 * Callback pair that receives either a result object or the exception from an operation.
 */
package app.async;

public interface ResultCallback {
    void onSuccess(Object result);
    void onFailure(Exception exception);
}
