/*
 * Static wrappers over Android framework calls: biometric prompt builder, crypto object and
 * negative button setup, Wi-Fi RTT ranging request building, and outline shadow colors on a
 * NavButtonGroupLeft. Most methods forward their arguments to one framework call unchanged, so
 * callers reach these newer APIs through this single class.
 */
package platform;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.net.wifi.rtt.RangingRequest;

import app.async.BiometricCallback;

import com.tencent.talvitec.ui.internal.NavButtonGroupLeft;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;

public abstract class BiometricCompat {
    public static void applyOutlineSpotShadow(NavButtonGroupLeft group) {
        // 0x19000000: translucent black
        group.setOutlineSpotShadowColor(419430400);
    }

    public static BiometricPrompt.Builder createBiometricBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static void noOp() {
    }

    public static void noOpAlternate() {
    }

    public static void checkAuthenticationResult(Object obj) {
        BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult) obj;
    }

    public static void setNegativeButtonWithExecutor(BiometricPrompt.Builder builder, CharSequence cancelText, ExecutorService executor, BiometricCallback listener) {
        // The executor runs the listener when the negative button is pressed, and cancelText is
        // that button's label.
        builder.setNegativeButton(cancelText, executor, listener);
    }

    public static void setNegativeButtonOnExecutor(BiometricPrompt.Builder builder, CharSequence cancelText, ExecutorService executor, BiometricCallback listener) {
        builder.setNegativeButton(cancelText, executor, listener);
    }

    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static RangingRequest.Builder createRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    public static void addAccessPoints(RangingRequest.Builder builder, List scanResults) {
        // scanResults is a raw List passed straight to the builder, which expects ScanResult
        // entries.
        builder.addAccessPoints(scanResults);
    }

    public static void applyAmbientShadow(NavButtonGroupLeft group) {
        // Uses the same color value as the spot shadow so both outline shadows match.
        group.setOutlineAmbientShadowColor(419430400);
    }
}
