package com.tencent.gaya.foundation.api.comps.models.info;

/**
 * Facts about the Android system the SDK runs on.
 */
public final class AndroidSystem {

    private AndroidSystem() {
    }

    public enum NetworkType {
        NONE, WIFI, MOBILE, ETHERNET, OTHER
    }
}
