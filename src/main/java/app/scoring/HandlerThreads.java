/*
 * Reference-counts HandlerThreads by name in two static maps guarded by the class lock. Every
 * acquire alias funnels into acquire and every release alias into release, so counts stay right
 * whichever name a caller uses; only quitDelayed passes a delay other than zero.
 */
package app.scoring;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

/**
 * The location engine's named worker threads, shared by count: each acquire of a name starts the
 * thread if needed and counts one user, each release drops one, and the thread quits once no user is
 * left (after the given delay, unless it was acquired again meanwhile). The one-letter names are the
 * engine's short forms: c acquires, b releases.
 */
public class HandlerThreads {
    public static final HashMap<String, HandlerThread> threads = new HashMap<>();
    public static final HashMap<String, Integer> users = new HashMap<>();

    public static synchronized HandlerThread acquire(String name) {
        HandlerThread thread = threads.get(name);
        // A thread that stopped on its own is replaced, and its count restarts at zero rather than
        // keeping stale users.
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(name);
            thread.start();
            threads.put(name, thread);
            users.put(name, 0);
        }
        users.put(name, users.get(name) + 1);
        return thread;
    }

    public static HandlerThread obtain(String name) {
        return acquire(name);
    }

    public static HandlerThread create(String name) {
        return acquire(name);
    }

    public static HandlerThread startThread(String name) {
        return acquire(name);
    }

    public static HandlerThread c(String name) {
        return acquire(name);
    }

    /** The running thread of that name, or null when none is running. */
    public static synchronized HandlerThread get(String name) {
        HandlerThread thread = threads.get(name);
        return thread != null && thread.isAlive() ? thread : null;
    }

    public static void release(String name, long delayMillis) {
        synchronized (HandlerThreads.class) {
            Integer count = users.get(name);
            if (count == null) {
                return;
            }
            // An unknown name is ignored and the count never drops below zero; two users and one
            // release leave one and keep the thread running.
            users.put(name, Math.max(0, count - 1));
            if (count - 1 > 0) {
                return;
            }
        }
        // The quit runs outside the lock; a delayed quit is posted to the main looper and rechecks
        // the count then, so an acquire in the meantime keeps the thread alive.
        if (delayMillis <= 0) {
            quitIfUnused(name);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> quitIfUnused(name), delayMillis);
        }
    }

    public static synchronized void quitIfUnused(String name) {
        Integer count = users.get(name);
        HandlerThread thread = threads.get(name);
        // quitSafely lets messages already due finish before the looper stops; both map entries
        // are dropped, so the next acquire starts a fresh thread.
        if (thread != null && (count == null || count == 0)) {
            thread.quitSafely();
            threads.remove(name);
            users.remove(name);
        }
    }

    public static void release(String name) {
        release(name, 0L);
    }

    public static void quit(String name) {
        release(name, 0L);
    }

    public static void quitThread(String name) {
        release(name, 0L);
    }

    public static void quitDelayed(String name, long delayMillis) {
        release(name, delayMillis);
    }

    public static void b(String name) {
        release(name, 0L);
    }
}
