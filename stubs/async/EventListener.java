// Stands in for Play services' OnCompleteListener: told when an asynchronous call has completed.
package async;

public interface EventListener {
    void onLocationStatus(AsyncResult result);
}
