/*
 * Holds only types describing the Android system; the private constructor keeps it from being
 * created.
 */
package com.tencent.gaya.foundation.api.comps.models.info;

/**
 * Facts about the Android system the SDK runs on.
 */
public final class AndroidSystem {

    private AndroidSystem() {
    }

    public enum NetworkType {
        /**
         * NET_UNKNOWN and NET_OTH are separate from the named network generations and Wi-Fi.
         */
        NET_UNKNOWN, NET_2G, NET_3G, NET_4G, NET_5G, NET_WIFI, NET_OTH
    }
}
