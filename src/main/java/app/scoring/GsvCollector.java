/*
 * Keeps a bounded, locked line buffer: start opens it, append adds only while open, and stop
 * closes and empties it, so one run's lines never reach the next.
 */
package app.scoring;

import android.content.Context;

import java.util.ArrayDeque;

/**
 * Collects the raw GNSS lines (satellite status and measurements) the GPS provider appends while
 * it runs, the newest 200 of them; stopping drops them.
 */
public class GsvCollector {
    public static final int CAPACITY = 200;

    public final Context context;
    public final ArrayDeque<String> lines = new ArrayDeque<>();
    public volatile boolean started;

    public GsvCollector(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
        lines.clear();
    }

    public synchronized void append(String line) {
        if (!started || line == null) {
            return;
        }
        // At 200 lines the oldest goes before the new one is added at the tail, keeping the newest
        // lines in arrival order.
        if (lines.size() == CAPACITY) {
            lines.pollFirst();
        }
        lines.addLast(line);
    }
}
