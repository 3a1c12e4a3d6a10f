/*
 * Base for sources that subclasses fill in by overriding onStart, onStop and handleMessage. start
 * and release are synchronized and pair up: start makes the handler and sets running before
 * calling onStart; release clears running and calls onStop before dropping queued messages. A
 * failed start is rolled back, so running stays true only after a successful onStart.
 */
package app.scoring;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A source of location-engine data that runs on a worker looper: start gives it a handler on that
 * looper and calls onStart, release calls onStop and drops the pending messages. Messages sent to
 * the handler arrive in handleMessage.
 */
public class DataProvider {
    public volatile Handler handler;
    public volatile boolean running;

    public String getName() {
        // An anonymous subclass gets "" here, as it has no simple name.
        return getClass().getSimpleName();
    }

    /** Starts the source on the looper; 0 on success, otherwise an error code. */
    public int onStart(Looper looper) {
        return 0;
    }

    public void onStop() {
    }

    public void handleMessage(Message msg) {
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Starts the source on the looper unless it already runs; a failing onStart leaves it stopped
     * and its code is returned.
     */
    public synchronized int start(Looper looper) {
        if (running) {
            return 0;
        }
        // Made before onStart so a source can already post to its own handler while starting.
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                DataProvider.this.handleMessage(msg);
            }
        };
        running = true;
        int result = onStart(looper);
        if (result != 0) {
            running = false;
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        return result;
    }

    /** Stops the source; pending messages are dropped. */
    public synchronized void release() {
        if (!running) {
            return;
        }
        running = false;
        // onStop runs first, so any message it queues is dropped too; the handler stays set until
        // the next start replaces it.
        onStop();
        Handler current = handler;
        if (current != null) {
            current.removeCallbacksAndMessages(null);
        }
    }

    public boolean sendMessageDelayed(int what, long delayMillis) {
        // Before the first start the handler passed on is null.
        return HandlerUtil.sendMessageDelayed(handler, what, delayMillis);
    }
}
