// Stands in for the native shadow-matching engine's JNI entry points (its native library is not here).
package com.tencent.map.geolocation.module.shadow.shadowmatching.jni;

public class TxSdmJni {

    /**
     * The engine names its building data files by a cell id of its own scheme; with no engine there is
     * no cell and no file, so the answer is null.
     */
    public static String getCellId(double x, double y) {
        return null;
    }
}
