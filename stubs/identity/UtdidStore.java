// Stands in for the UTDID device-id SDK: reads the app's device id, making one on first use, and regenerates it on request.
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class UtdidStore {
    private static final String PREFERENCES_NAME = "utdid";
    private static final String KEY_UTDID = "utdid";

    private UtdidStore() {
    }

    /**
     * Returns the stored device id. The first call stores a new one, so later calls give the same
     * id until regenerateUtdid replaces it.
     */
    public static synchronized String readUtdid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String utdid = preferences.getString(KEY_UTDID, null);
        if (utdid == null) {
            utdid = newUtdid();
            preferences.edit().putString(KEY_UTDID, utdid).commit();
        }
        return utdid;
    }

    /**
     * Stores a new device id and reports whether it was written. Callers that cached the old id
     * keep it until they read again.
     */
    public static synchronized boolean regenerateUtdid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.edit().putString(KEY_UTDID, newUtdid()).commit();
    }

    // 24 hex digits, the same length as the all-f id the callers use when there is no context.
    private static String newUtdid() {
        byte[] bytes = new byte[12];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(24);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
