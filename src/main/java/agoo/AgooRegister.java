/*
 * Builds the JSON body for an AGOO device registration request from the app key, UTDID, app
 * version, package name, notification state, EMUI version and device brand and model, and
 * interprets the server's reply. The two static methods do not call each other. The caller sends
 * the string from buildRegisterRequest and later passes the reply body to parseRegisterResponse.
 * parseRegisterResponse takes the UTDID as a parameter rather than reading it again, so the caller
 * decides which UTDID is stored next to the device id.
 */
package agoo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import app.utdid.UtdidManager;
import codes.PushResults;
import logging.TagLogger;
import notification.NotificationState;
import pkginfo.PackageInfoProvider;
import rom.RomInfo;
import results.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles AGOO device registration.
 *
 * Builds registration request JSON: cmd=register, appKey, utdid, appVersion, sdkVersion=4.0.0, ttid=aliyun,
 * packageName, notifyEnable, romInfo, c0, c1. Parses response: deviceId.
 */
public final class AgooRegister {

    public static final TagLogger registerLog = new TagLogger("AgooRegisterService");

    /** Build registration request JSON. */
    public static String buildRegisterRequest(Context context) throws JSONException {
        SecurityBoxService securityBox = SecurityBoxServiceFactory.getSecurityBoxService();

        // A null app key or UTDID is replaced with an empty string so the request still carries
        // both keys, since org.json's put with a null value removes the key instead of storing it.
        String appKey = securityBox.getAppKey();
        if (appKey == null) {
            appKey = "";
        }
        String utdid = UtdidManager.getUtdid(context);
        if (utdid == null) {
            utdid = "";
        }
        // appVersion stays empty when the package info or its versionName is unavailable.
        String appVersion = "";
        PackageInfo info = PackageInfoProvider.of(context).getPackageInfo();
        if (info != null && info.versionName != null) {
            appVersion = info.versionName;
        }
        String packageName = context.getPackageName();
        String notifyEnable = NotificationState.getNotifyEnable(context);

        // Reads the EMUI version through the hidden SystemProperties API.
        TagLogger romLog = RomInfo.log;
        Class<?>[] parameterTypes = {String.class};
        Object[] arguments = {"ro.build.version.emui"};
        String romInfo;
        // Any reflection failure, such as a missing class or method or an exception from the
        // invoked call, is logged, and the request then carries an empty romInfo instead of
        // failing.
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            romInfo = (String) systemProperties.getDeclaredMethod("get", parameterTypes).invoke(systemProperties, arguments);
            romLog.debug("getEmuiVersion result:" + romInfo);
            if (TextUtils.isEmpty(romInfo)) {
                romInfo = "";
            }
        } catch (Exception e) {
            romLog.exception("getEmuiVersion", e);
            romInfo = "";
        }
        if (romInfo == null) {
            romInfo = "";
        }
        // The device brand is sent as c0 and the model as c1.
        String c0 = Build.BRAND;
        String c1 = Build.MODEL;

        JSONObject json = new JSONObject();
        json.put("cmd", "register");
        json.put("appKey", appKey);
        json.put("utdid", utdid);
        json.put("appVersion", appVersion);
        json.put("sdkVersion", "4.0.0");
        json.put("ttid", "aliyun");
        json.put("packageName", packageName);
        json.put("notifyEnable", notifyEnable);
        json.put("romInfo", romInfo);
        json.put("c0", c0);
        json.put("c1", c1);

        return json.toString();
    }

    /**
     * Parse registration response. JSON shape: {@code {"resultCode":"success","deviceId":"..."}} If resultCode is
     * "success" and a deviceId is present, store it in SecurityBoxService together with the UTDID and SDK version.
     * Returns OK or error.
     */
    public static ErrorInfo parseRegisterResponse(String responseBody, String utdid) throws JSONException {
        // A body that is not a JSON object makes the constructor throw JSONException, which
        // propagates to the caller.
        JSONObject json = new JSONObject(responseBody);

        // A missing resultCode defaults to an empty string, so the reply is treated as a failure
        // and REGISTER_FAILED is returned.
        String resultCode = json.optString("resultCode", "");
        if ("success".equals(resultCode)) {
            String deviceId = json.optString("deviceId", null);
            registerLog.info("AGOO register success, deviceId=" + deviceId);

            // A success reply without a deviceId still returns SUCCESS but stores nothing. When
            // the deviceId is present, it is stored together with the given UTDID and the SDK
            // version string.
            if (deviceId != null) {
                SecurityBoxService box = SecurityBoxServiceFactory.getSecurityBoxService();
                box.storeAgooDeviceId(deviceId);
                box.storeUTDIDForAgoo(utdid);
                box.storeSDKVersionForAgoo("4.0.0");
            }
            return PushResults.SUCCESS;
        }

        registerLog.error("AGOO register failed, resultCode=" + resultCode);
        return PushResults.REGISTER_FAILED;
    }
}
