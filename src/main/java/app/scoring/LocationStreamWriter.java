/*
 * One shared instance; flushing does nothing unless it is started, and a plain flush writes only
 * once the oldest buffered line is 1000 ms old.
 */
package app.scoring;

/**
 * The raw location stream record of route matching: its lines go to the "LocStream" log through
 * LogFileWriter while it runs; flush writes out what is buffered.
 */
public class LocationStreamWriter {
    public static final String NAME = "LocStream";
    private static final LocationStreamWriter instance = new LocationStreamWriter();

    private volatile boolean started;

    public static LocationStreamWriter getInstance() {
        return instance;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        if (started) {
            // Flushes with force before clearing started, because flush returns at once when not
            // started.
            flush("", true);
        }
        started = false;
    }

    /** Writes out the buffered stream; the tag is the caller's and force ignores the buffer age. */
    public void flush(String tag, boolean force) {
        if (!started) {
            return;
        }
        // force gives a minimum age of 0, so every buffered line goes out at once.
        LogFileWriter.getInstance().flush(NAME, LogCache.Source.BUFFER, force ? 0L : 1000L);
    }
}
