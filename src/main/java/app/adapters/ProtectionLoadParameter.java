/*
 * Supplies a KeyStore load/store parameter whose protection comes from a stored
 * PasswordProtection. Mode 0 routes it through BitmapCryptoFunc.wrapProtection, and any other mode
 * through copyProtection.
 */
package app.adapters;

import com.tencent.gaya.foundation.internal.BitmapCryptoFunc;

import java.security.KeyStore;

public final class ProtectionLoadParameter implements KeyStore.LoadStoreParameter {
    public final KeyStore.PasswordProtection protection;
    // Selects which helper builds the protection parameter
    public final int mode;

    public ProtectionLoadParameter(KeyStore.PasswordProtection protection, int mode) {
        this.mode = mode;
        this.protection = protection;
    }

    @Override
    public final KeyStore.ProtectionParameter getProtectionParameter() {
        // The helper runs again on every call and nothing is cached here, so each caller gets
        // whatever the helper returns at that moment.
        switch (mode) {
            case 0:
                return BitmapCryptoFunc.wrapProtection(protection);
            default:
                return BitmapCryptoFunc.copyProtection(protection);
        }
    }
}
