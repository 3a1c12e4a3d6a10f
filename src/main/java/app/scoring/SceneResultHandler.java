/*
 * Singleton that stores the latest native scene result and the wall-clock time it arrived, and
 * echoes it to the debug log when Logger3 is enabled.
 */
package app.scoring;

/**
 * The scene result that the native engine hands up (DebugFlags code 9, "SceneResult"): the newest
 * one is kept with the time it came, and logged.
 */
public class SceneResultHandler {
    public static final SceneResultHandler instance = new SceneResultHandler();
    public volatile String result = "";
    public volatile long time = 0L;

    public void handle(String result) {
        // Null is stored as an empty string, so readers of result never see null; time is updated
        // either way.
        this.result = result == null ? "" : result;
        this.time = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.debug("SceneResult", this.result);
        }
    }
}
