/*
 * Listener interface that is handed each ResultInfo as a shadow-matching or fusion result arrives.
 */
package app.scoring;

/**
 * Receives each shadow-matching / sensor-fusion result.
 */
public interface ResultListener {
    void onResult(ResultInfo info);
}
