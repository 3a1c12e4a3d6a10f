// Stands in for url_launcher's error for a launch that has no activity to start from.
package launcher;

public final class NoActivityException extends RuntimeException {
    public NoActivityException() {
        super("Launching a URL requires a foreground activity.");
    }
}
