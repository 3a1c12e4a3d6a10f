// Stands in for the OPPO vendor SDK's task failure listener (vendor SDK, not here).
package app.scoring;

public interface FailureListener {
    void onFailure(Exception e);
}
