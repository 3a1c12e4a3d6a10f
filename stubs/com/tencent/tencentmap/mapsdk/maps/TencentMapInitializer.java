// Stands in for the map SDK's initializer: records the user's privacy agreement and starts the SDK only after it.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public final class TencentMapInitializer {
    private static volatile boolean agreePrivacy;
    private static volatile boolean started;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    // Without the privacy agreement the SDK stays unstarted.
    public static void start(Context context) {
        started = agreePrivacy;
    }

    // The stand-in writes no map cache, so there is nothing on disk to clear.
    public static void doClearCache(Context context) {
    }
}
