/*
 * Callback that receives one log entry as a level, tag and message.
 */
package app.callback;

public interface LogCallback {

    void onLog(int level, String tag, String message);
}
