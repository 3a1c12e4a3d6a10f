// Stands in for Play services' Task: the outcome of an asynchronous call once it has completed.
package async;

public interface AsyncResult {
    boolean isSuccessful();

    Object getResult();
}
