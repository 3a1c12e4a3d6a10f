/*
 * Static helper that writes one error-log line for a refused clone and does not throw.
 */
package support;

import android.util.Log;

/**
 * Where the data classes report a clone() that was refused; the caller then hands back null.
 */
public final class CloneFailure {

    private CloneFailure() {
    }

    public static void report() {
        Log.e("CloneFailure", "clone not supported, returning null");
    }
}
