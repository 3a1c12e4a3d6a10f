/*
 * Reads strings from a fixed, private SharedPreferences file and serializes the reads with a
 * per-instance lock.
 */
package app.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SigninPrefs {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SigninPrefs instance = null;
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SigninPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * Returns null when the key is absent; the finally block releases the lock even if the read
     * throws.
     */
    public String getString(String key) {
        this.lock.lock();

        String value;
        try {
            value = this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }

        return value;
    }
}
