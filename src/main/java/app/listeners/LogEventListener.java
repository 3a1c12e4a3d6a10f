/*
 * Adds a single onTick callback on top of RawMessageReceiver.
 */
package app.listeners;

public interface LogEventListener extends RawMessageReceiver {
    void onTick();
}
