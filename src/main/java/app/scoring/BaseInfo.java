/*
 * Both parts are built once in the constructor and never change, and the getters return those
 * fixed values. The header pair uses the app key as its name and package_version as its value.
 */
package app.scoring;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The header every engine log file starts with: the host app's key, package and version and the
 * engine's version (Detail), and the device id (Summary). The app key is the manifest meta-data
 * "TencentMapSDK", empty when the manifest has none.
 */
public class BaseInfo {
    public static final String APP_KEY_META = "TencentMapSDK";

    private final Detail detail;
    private final Summary summary;

    public BaseInfo(Context context) {
        String appKey = "";
        // Without a context the package name comes from DeviceId instead, and the key stays empty.
        String packageName = DeviceId.getPackageName();
        if (context != null) {
            packageName = context.getPackageName();
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                // Bundle.getString gives null for a value that is not a String, so a numeric
                // meta-data value also leaves the key empty.
                if (meta != null && meta.getString(APP_KEY_META) != null) {
                    appKey = meta.getString(APP_KEY_META);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged, and construction goes on with the empty key.
                Logger3.warn("BaseInfo", "no application info for " + packageName);
            }
        }
        // The app version always comes from DeviceId, even when a context is given.
        this.detail = new Detail(appKey, DeviceState.SDK_VERSION, packageName, DeviceId.getAppVersion());
        // The device id also comes from DeviceId, whether or not a context is given.
        this.summary = new Summary(DeviceId.getId());
    }

    public Detail getDetail() {
        return detail;
    }

    public Summary getSummary() {
        return summary;
    }

    public String getHeaderKey() {
        return detail.getAppKey();
    }

    public String getHeaderValue() {
        // Package a.b with version 2.0 gives a.b_2.0; a null version gives a.b_null through string
        // concatenation.
        return detail.getPackageName() + "_" + detail.getAppVersion();
    }

    public static class Detail {
        private final String appKey;
        private final String sdkVersion;
        private final String packageName;
        private final String appVersion;

        public Detail(String appKey, String sdkVersion, String packageName, String appVersion) {
            this.appKey = appKey;
            this.sdkVersion = sdkVersion;
            this.packageName = packageName;
            this.appVersion = appVersion;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAppVersion() {
            return appVersion;
        }
    }

    public static class Summary {
        private final String deviceId;

        public Summary(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
