/*
 * Decides from android.os.Build string fields alone whether the device is an emulator; it reads no
 * sensors or files, so its answer is fixed for the life of the process.
 */
package com.tencent.map.geolocation.util;

import android.os.Build;

/**
 * Tells whether the engine runs on an emulator, from the build markers emulator images carry.
 */
public class EmulatorDetector {

    /**
     * True when the fingerprint starts with "generic" or "unknown", brand and device both start
     * with "generic", or the hardware, model, manufacturer or product names an emulator.
     */
    public static boolean detect() {
        // Case-sensitive prefix and substring tests joined by ||, so the first match ends the
        // check; for example, a PRODUCT of "sdk_gphone_x86" matches "sdk".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("vbox86p")
                || Build.PRODUCT.contains("emulator");
    }
}
