/*
 * Holds two untyped objects whose meaning depends on the method called. transform treats them as a
 * KeyCipher and its KeyMaterial, while onResult treats them as a DeviceInfoProvider and a
 * Streams.Callback and forwards the vendor result to DeviceInfoProvider.onVendorResult. The
 * constructor must receive the pair that matches the method that will be used.
 */
package app.adapters;

import com.tencent.gaya.foundation.internal.DeviceInfoProvider;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsqmsp.oaid2.IVendorCallback;

import app.vendor.VendorParams;

import java.security.GeneralSecurityException;

import crypto.KeyCipher;
import crypto.KeyMaterial;

public final class VendorResultCallback implements IVendorCallback {
    public final Object first;
    public final Object second;

    public VendorResultCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Applies the cipher to the params' input using the material's key. A pair built for onResult
     * fails the casts here with ClassCastException.
     */
    public Object transform(VendorParams params) throws GeneralSecurityException {
        KeyCipher cipher = (KeyCipher) first;
        KeyMaterial material = (KeyMaterial) second;
        return cipher.apply(params.getInput(), material.getKey());
    }

    @Override
    public void onResult(boolean z, String str, String str2) {
        // Only valid when first is a DeviceInfoProvider and second a Streams.Callback.
        DeviceInfoProvider.onVendorResult((DeviceInfoProvider) first, (Streams.Callback) second, z, str, str2);
    }
}
