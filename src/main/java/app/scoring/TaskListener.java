/*
 * Receives start, stop and update notifications, each carrying the LocationActivity concerned.
 */
package app.scoring;

public interface TaskListener {
    void onStart(LocationActivity task);

    void onStop(LocationActivity task);

    void onUpdate(LocationActivity task);
}
