/*
 * Callback with a single run method that takes no arguments.
 */
package app.scoring;

public interface VoidCallback {
    void run();
}
