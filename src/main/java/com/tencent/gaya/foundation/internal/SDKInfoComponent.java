/*
 * Answers SDK, app, device, system and user queries, mostly by delegating to a DeviceInfoProvider
 * created in onCreated, so getters that use it must not run before onCreated. User values come
 * from the SDK context options, with device values as the fallback when an option is unset.
 * getSdkSUID, getSdkDUID and DUID callbacks return MD5 hashes, and callbacks are held only weakly.
 * The current location region is stored by the listener this component exposes, which logs each
 * change.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Bundle;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tencentmap.mapsdk.maps.model.LocationRegion;

import java.lang.ref.WeakReference;

/**
 * SDK 基础信息组件
 */
@SDKCompRefer(interfaceCls = SDKInfo.class, optionsClasses = SDKInfoOptionsImpl.class)
public class SDKInfoComponent extends StatelessComponent implements SDKInfo {

    /**
     * Null until onCreated runs.
     */
    public DeviceInfoProvider deviceInfo;

    public void onCreated(SDKContext context) {
        // The base component is initialized with the context before the provider is built from it.
        super.onCreated(context);
        deviceInfo = new DeviceInfoProvider(context);
    }

    /// App基础信息 --------------------------------------------

    public String getAppPackage() {
        return deviceInfo.appPackage();
    }

    public String getAppName() {
        return deviceInfo.appName();
    }

    public String getAppVersion() {
        return deviceInfo.appVersion();
    }

    /// SDK标示信息 --------------------------------------------

    public String getSdkVersionName() {
        return deviceInfo.sdkVersion();
    }

    public String getSdkVersionCode() {
        return deviceInfo.sdkVersionCode();
    }

    public String getSdkRepoVersion() {
        // Falls back to an empty string when no REPO option is set.
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.REPO, "");
    }

    public String getSdkFlavor() {
        return deviceInfo.sdkFlavor();
    }

    public String getSdkVersion() {
        // Returns the same provider value as getSdkVersionName.
        return deviceInfo.sdkVersion();
    }

    public String getSdkApiKey() {
        return deviceInfo.sdkApiKey();
    }

    public String getSdkBuildType() {
        return deviceInfo.sdkBuildType();
    }

    public String getSdkSUID() {
        // Returns the MD5 of the raw suid, whereas getUserID falls back to the raw suid unhashed.
        return MD5Tool.md5(deviceInfo.suid());
    }

    public String getSdkDUID() {
        return getSdkDUID(false);
    }

    public String getSdkDUID(boolean reGet) {
        // reGet goes straight to the provider; the no-argument overload always passes false.
        return MD5Tool.md5(deviceInfo.duid(reGet));
    }

    public boolean isSupportDUID() {
        return deviceInfo.supportDuid();
    }

    /// 设备信息 --------------------------------------------
    public int[] getWindowDisplaySize() {
        return deviceInfo.windowDisplaySize();
    }
    public String getDeviceResolution() {
        return deviceInfo.deviceResolution();
    }
    public float getDeviceDensity() {
        return deviceInfo.deviceDensity();
    }
    public String getDeviceModel() {
        return deviceInfo.deviceModel();
    }
    public int getWindowPixels() {
        return deviceInfo.windowPixels();
    }
    public int getWindowWidth() {
        return deviceInfo.windowWidth();
    }
    public int getWindowHeight() {
        return deviceInfo.windowHeight();
    }

    /// 系统环境信息 --------------------------------------------

    public String getSystemUserAgent() {
        return deviceInfo.userAgent();
    }

    public int getSystemGLEsVersion() {
        return deviceInfo.glEsVersion();
    }

    public int getSystemVersion() {
        return deviceInfo.systemVersion();
    }

    public AndroidSystem.NetworkType getSystemNetType() {
        return deviceInfo.netType();
    }

    public boolean isPrivacyProtection() {
        return deviceInfo.privacyProtection();
    }

    /// 用户信息 --------------------------------------------

    public Bundle getExtra() {
        return mSDKContext.getOptions().getValue(Options.Attribute.EXTRA_DATA, Bundle.class);
    }

    public String getUserID() {
        // Defaults to the raw, unhashed suid when no USE_ID option is set.
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.USE_ID, deviceInfo.suid());
    }

    public String getUserApiKey() {
        // The API_KEY option wins; the provider key is used only when it is unset.
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.API_KEY, deviceInfo.sdkApiKey());
    }

    public String getUserApiKey2() {
        // No fallback is given here, unlike getUserApiKey.
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.API_KEY2);
    }

    public String getUserAppID() {
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.APP_ID, deviceInfo.appPackage());
    }

    public String getUserAppID2() {
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.APP_ID2);
    }

    public String getPlatform() {
        // Without a PLATFORM option this falls back to the system user agent string.
        return mSDKContext.getOptions()
                .getStringValue(Options.Attribute.PLATFORM, deviceInfo.userAgent());
    }

    public void setDuidCallback(Streams.Callback<String> callback) {
        // A null callback is ignored; the weak wrapper means registering does not keep the
        // callback alive, and once it is collected deliveries are dropped.
        if (callback != null) {
            WeakReference<Streams.Callback<String>> ref = new WeakReference<>(callback);
            deviceInfo.registerCallback(duid -> deliverDuid(ref, duid));
        }
    }

    public static void deliverDuid(WeakReference<Streams.Callback<String>> ref
            , final String duid) {
        Streams.Callback<String> callback = ref.get();
        if (callback != null) {
            // The raw duid is hashed here so listeners receive the same MD5 form that getSdkDUID
            // returns.
            callback.callback(MD5Tool.md5(duid));
        }
    }

    /// 地址位置信息 --------------------------------------------

    public LocationRegion locationRegion;

    public LocationRegion getLocationRegion() {
        // Null until the first change event arrives through locationRegionListener.
        return locationRegion;
    }

    public LocationRegion.LocationRegionChangedListener getLocationRegionChangedListener() {
        return locationRegionListener;
    }

    /**
     * The same listener instance is returned each time by getLocationRegionChangedListener;
     * registering it elsewhere is what keeps locationRegion current.
     */
    public final LocationRegion.LocationRegionChangedListener locationRegionListener = new LocationRegion.LocationRegionChangedListener() {
        @Override
        public void onLocationRegionChanged(LocationRegion prev, LocationRegion current) {
            // Looks up the log component on each event, then keeps only the new region, with prev
            // used just for the log line.
            mSDKContext.getComponent(SDKLog.class)
                    .i(LogTags.LOCATOR, "onLocationRegionChanged prev:" + prev + " current:" + current);
            locationRegion = current;
        }
    };
}
