/*
 * Holds a Tink KeysetManager taken from a KeysetConfig and hands out its current KeysetHandle. The
 * constructor requires a non-null keyset name, reports the error when it is missing, and opens an
 * editor on either the default preferences or the named preferences file. getKeysetHandle locks
 * this store and then the manager, so reads do not overlap other code synchronized on the same
 * manager.
 */
package crypto2;

import android.content.Context;
import android.preference.PreferenceManager;

import config.KeysetConfig;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetManager;

import reporting.ErrorReporter;

import java.security.GeneralSecurityException;

public final class KeysetStore {
    public static final Object LOCK = new Object();
    public final KeysetManager keysetManager;

    public KeysetStore(KeysetConfig keysetConfig) {
        Context context = (Context) keysetConfig.context;
        String str = (String) keysetConfig.keysetName;
        String str2 = (String) keysetConfig.prefName;
        if (str != null) {
            Context applicationContext = context.getApplicationContext();
            // A null prefName falls back to the default shared preferences of the application
            // context.
            if (str2 == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
            } else {
                applicationContext.getSharedPreferences(str2, 0).edit();
            }
            this.keysetManager = (KeysetManager) keysetConfig.keysetManager;
            return;
        }
        ErrorReporter.report("keysetName cannot be null");
        // throw null raises a NullPointerException after the report, so no instance is built
        // without a keyset name.
        throw null;
    }

    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        KeysetHandle fromProto;
        KeysetManager primitiveWrapper = this.keysetManager;
        synchronized (primitiveWrapper) {
            fromProto = primitiveWrapper.getKeysetHandle();
        }
        return fromProto;
    }
}
