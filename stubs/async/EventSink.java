// Stands in for Play services' OnFailureListener: told when an asynchronous call has failed.
package async;

public interface EventSink {
    void onLocationFailed(Exception exception);
}
