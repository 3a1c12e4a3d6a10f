// Stands in for the OPPO vendor SDK's task, the pending answer of an OppoWifiClient request (vendor SDK, not here):
// the stand-in client only makes failed tasks, so success listeners never run and failure listeners run at once.
package app.scoring;

public final class OppoTask<T> {

    private final Exception exception;

    private OppoTask(Exception exception) {
        this.exception = exception;
    }

    static <T> OppoTask<T> notAvailable() {
        return new OppoTask<T>(new IllegalStateException("vendor location service is not available"));
    }

    public OppoTask<T> addOnSuccessListener(HideRunnable<T> listener) {
        return this;
    }

    public OppoTask<T> addOnFailureListener(FailureListener listener) {
        listener.onFailure(exception);
        return this;
    }
}
