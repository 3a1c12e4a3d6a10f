/*
 * Provides shared executors; the main-thread executor posts each task to a Handler on the main
 * looper.
 */
package app.scoring;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ThreadPools {

    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    public static final Executor backgroundExecutor = new BackgroundExecutor();


    public static class MainThreadExecutor implements Executor {

        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            Checks.requireNonNull(command);
            // The command runs later on the main thread, not on the caller's thread.
            handler.post(command);
        }
    }

}
