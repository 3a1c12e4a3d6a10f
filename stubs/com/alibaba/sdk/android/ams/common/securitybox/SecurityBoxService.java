// Stands in for the push SDK's security box (com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService):
// keeps the app key and the AGOO device id, UTDID and SDK version it was registered with, here in process memory.
package com.alibaba.sdk.android.ams.common.securitybox;

public final class SecurityBoxService {
    private String appKey;
    private String agooDeviceId;
    private String utdidForAgoo;
    private String sdkVersionForAgoo;

    /** Null until an app key is configured; nothing in this stand-in configures one. */
    public synchronized String getAppKey() {
        return appKey;
    }

    public synchronized void storeAgooDeviceId(String deviceId) {
        agooDeviceId = deviceId;
    }

    public synchronized String getAgooDeviceId() {
        return agooDeviceId;
    }

    public synchronized void storeUTDIDForAgoo(String utdid) {
        utdidForAgoo = utdid;
    }

    public synchronized String getUTDIDForAgoo() {
        return utdidForAgoo;
    }

    public synchronized void storeSDKVersionForAgoo(String sdkVersion) {
        sdkVersionForAgoo = sdkVersion;
    }

    public synchronized String getSDKVersionForAgoo() {
        return sdkVersionForAgoo;
    }
}
