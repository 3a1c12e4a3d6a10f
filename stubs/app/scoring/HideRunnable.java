// Stands in for the OPPO vendor SDK's task success listener (vendor SDK, not here).
package app.scoring;

public interface HideRunnable<T> {
    void onSuccess(T result);
}
