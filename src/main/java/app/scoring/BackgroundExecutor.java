/*
 * Each instance owns one worker thread, so its commands run in the order they were submitted and
 * never overlap.
 */
package app.scoring;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands one after another on a single background thread.
 */
public class BackgroundExecutor implements Executor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
