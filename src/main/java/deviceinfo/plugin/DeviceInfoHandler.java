/*
 * Answers the "getDeviceInfo" channel call with a map of Build fields, an emulator check, system
 * feature names, data-partition disk sizes, OS version details and memory figures, and replies
 * notImplemented to any other method. It also opens URLs: it first tries a Custom Tabs VIEW intent
 * when only a few content headers are present, and otherwise launches WebViewActivity. A separate
 * method checks whether a Custom Tabs service resolves. The three Object fields are cast
 * differently per method, so each method needs the handler built with fields of the types that
 * method casts to.
 */
package deviceinfo.plugin;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import optionscompat.Api34Options;

import launchcompat.Api36Options;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import invocation.MethodCall;
import invocation.MethodResult;

import kotlin.text.StringsKt;

import channel.MethodCallHandler;

import app.channel.MethodChannelDispatcher;

import launcher.BrowserOptions;
import launcher.LauncherApi;
import launcher.NoActivityException;
import launcher.WebViewOptions;

public class DeviceInfoHandler implements MethodCallHandler, LauncherApi {
    /**
     * Holds a Context from the one-argument constructor or a PackageManager from the
     * three-argument one; isCustomTabsSupported casts it to Context, onMethodCall to
     * PackageManager.
     */
    public final Object context;
    /**
     * Holds the MethodChannelDispatcher in one constructor and an ActivityManager in the other;
     * onMethodCall casts it to ActivityManager to read memory figures.
     */
    public final Object activityManager;
    /**
     * Not final and left null by the one-argument constructor; openUrl casts it to Activity to
     * start intents, while onMethodCall passes it to Settings.Global as a ContentResolver.
     */
    public Object contentResolver;

    /**
     * Leaves contentResolver null, so openUrl throws NoActivityException until that field is
     * assigned.
     */
    public DeviceInfoHandler(Context context) {
        MethodChannelDispatcher dispatcher = new MethodChannelDispatcher(12, context);
        this.context = context;
        this.activityManager = dispatcher;
    }

    /**
     * The PackageManager is stored in the context field, which is what onMethodCall casts it back
     * to.
     */
    public DeviceInfoHandler(PackageManager packageManager, ActivityManager activityManager, ContentResolver contentResolver) {
        this.context = packageManager;
        this.activityManager = activityManager;
        this.contentResolver = contentResolver;
    }

    /**
     * Copies each entry as a string extra into a new Bundle; an empty map gives an empty Bundle,
     * and a null source throws NullPointerException at keySet.
     */
    public static Bundle mapToBundle(Map<String, String> source) {
        Bundle result = new Bundle();

        for (String key : source.keySet()) {
            result.putString(key, source.get(key));
        }

        return result;
    }

    /**
     * Returns true once an activity is started, either a Custom Tabs browser or the in-app web
     * view, and false only when the web view activity is not found. The headers parameter is a
     * WebViewOptions whose header map, JavaScript flag and DOM storage flag feed the intents.
     */
    public boolean openUrl(String url, boolean useCustomTab, WebViewOptions headers, BrowserOptions options) {
        Map<String, String> lastKnownUrl = headers.headers;
        // With no activity in contentResolver the method throws NoActivityException before any
        // intent is built.
        if (contentResolver == null) {
            Activity customTabsActivity = (Activity) contentResolver;
            if (customTabsActivity == null) {
                throw new NoActivityException();
            }
        }

        // Built once and attached to both the Custom Tabs intent and the web view intent under the
        // browser headers key.
        Bundle headerBundle = mapToBundle(lastKnownUrl);
        if (useCustomTab) {
            // Custom Tabs is tried only when every header name is Accept, Accept-Language,
            // Content-Language or Content-Type, compared case-insensitively. For example, {Accept,
            // Authorization} clears the flag at Authorization and goes to the web view, while an
            // empty map keeps the flag true.
            boolean useCustomTab1 = true;
            Iterator<String> iterator = lastKnownUrl.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Locale.US keeps the lowercasing independent of the device locale.
                switch (key.toLowerCase(Locale.US)) {
                    case "accept":
                    case "accept-language":
                    case "content-language":
                    case "content-type":
                        break;
                    default:
                        useCustomTab1 = false;
                        break;
                }
            }
            if (useCustomTab1) {
                Uri uri = Uri.parse(url);
                Activity activity =  (Activity)contentResolver;
                // Builds the Custom Tabs extras by hand: title visibility is 1 or 0 from
                // options.showTitle, followed by a session entry, instant apps enabled and share
                // state 0.
                Intent customTabsIntent = (new Intent("android.intent.action.VIEW")).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", options.showTitle ? 1 : 0);
                // The intent is new here, so this check always passes and a null session binder is
                // always put.
                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(b);
                }
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                customTabsIntent.putExtras(new Bundle());
                customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                LocaleList locales = LocaleList.getAdjustedDefault();
                String languageTags = null;
                if (locales.size() > 0) {
                    languageTags = locales.get(0).toLanguageTag();
                }

                if (!TextUtils.isEmpty(languageTags)) {
                    Bundle bundle = customTabsIntent.hasExtra("com.android.browser.headers") ? customTabsIntent.getBundleExtra("com.android.browser.headers") : new Bundle();
                    if (!bundle.containsKey("Accept-Language")) {
                        bundle.putString("Accept-Language", languageTags);
                        customTabsIntent.putExtra("com.android.browser.headers", bundle);
                    }
                }

                ActivityOptions activityOptions = null;
                // ActivityOptions exist only from API 34, where Api34Options configures them;
                // below 34, optionsBundle stays null and startActivity gets no options.
                int buildVersion = Build.VERSION.SDK_INT;
                if (buildVersion >= 34) {
                    activityOptions = ActivityOptions.makeBasic();
                    Api34Options.configure(activityOptions);
                }

                if (buildVersion >= 36) {
                    activityOptions = activityOptions == null ? ActivityOptions.makeBasic() : activityOptions;
                    // getBooleanExtra defaults to false and this intent never sets that extra, so
                    // background interaction is passed as true.
                    Api36Options.setBackgroundInteraction(activityOptions, !customTabsIntent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
                }

                final Bundle optionsBundle = activityOptions != null ? activityOptions.toBundle() : null;

                // Replaces whatever bundle is under this key with the caller's headers, so those
                // are what the launched intent carries.
                customTabsIntent.putExtra("com.android.browser.headers", headerBundle);
                try {
                    customTabsIntent.setData(uri);
                    // If no activity handles the VIEW intent, ActivityNotFoundException is
                    // swallowed and the web view launch below runs.
                    activity.startActivity(customTabsIntent, optionsBundle);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // no custom tabs handler, fall back to the in-app web view
                }
            }
        }
        int webViewState = WebViewActivity.h;

        // Explicit intent to WebViewActivity carrying the URL, the JavaScript and DOM storage
        // flags from headers, and the same header bundle.
        Intent intent = (new Intent((Activity) this.contentResolver, io.flutter.plugins.urllauncher.WebViewActivity.class)).putExtra("url", url).putExtra("enableJavaScript", headers.enableJavaScript).putExtra("enableDomStorage", headers.enableDomStorage).putExtra("com.android.browser.headers", headerBundle);
        try {
            ((Activity) this.contentResolver).startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is turned into false; any other exception from
            // startActivity propagates.
            return false;
        }
    }

    /**
     * Returns true when the default handler's package for an http VIEW intent also resolves the
     * Custom Tabs service action. The candidate list starts empty, so that package is the only one
     * tried; if nothing handles http links, the loop has no candidates and the result is false.
     */
    public boolean isCustomTabsSupported() {
        List<String> packages = Collections.emptyList();
        PackageManager packageManager = ((Context) this.context).getPackageManager();
        List<String> packagesSupportingCustomTabs = packages == null ? new ArrayList<>() : new ArrayList<>(packages);
        ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (defaultViewHandlerInfo != null) {
            String defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
            List<String> result = new ArrayList<>(1 + packagesSupportingCustomTabs.size());
            result.add(defaultViewHandlerPackageName);
            if (packages != null) result.addAll(packages);
            packagesSupportingCustomTabs = result;
        }
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        String packageNameToUse = null;
        // The first package whose service resolves wins, and break stops later packages from
        // replacing it.
        for (String packageName : packagesSupportingCustomTabs) {
            serviceIntent.setPackage(packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packageNameToUse = packageName;
                break;
            }
        }
        // From API 30 (R), package visibility rules can hide other apps from resolveService, hence
        // the hint about a <queries> manifest element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && packageNameToUse == null) {
            Log.w(
                    "CustomTabsClient",
                    "Unable to find any Custom Tabs packages, you may need to add a <queries>"
                            + " element to your manifest. See the docs for CustomTabsClient"
                            + "#getPackageName.");
        }
        return packageNameToUse != null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // Only "getDeviceInfo" is handled; every other method name gets notImplemented.
        if (call.method.equals("getDeviceInfo")) {
            Map<String, Object> build = new HashMap();
            build.put("board", Build.BOARD);
            build.put("bootloader", Build.BOOTLOADER);
            build.put("brand", Build.BRAND);
            build.put("device", Build.DEVICE);
            build.put("display", Build.DISPLAY);
            build.put("fingerprint", Build.FINGERPRINT);
            build.put("hardware", Build.HARDWARE);
            build.put("host", Build.HOST);
            build.put("id", Build.ID);
            build.put("manufacturer", Build.MANUFACTURER);
            build.put("model", Build.MODEL);
            build.put("product", Build.PRODUCT);
            // The device_name setting may be absent; null becomes "" so the name entry always
            // holds a String.
            String deviceName = Settings.Global.getString((ContentResolver) this.contentResolver, "device_name");
            build.put("name", deviceName != null ? deviceName : "");
            // Each ABI array is copied and wrapped as a List; an empty array gives an empty list.
            build.put("supported32BitAbis", ArraysKt.asList(Arrays.copyOf(Build.SUPPORTED_32_BIT_ABIS, Build.SUPPORTED_32_BIT_ABIS.length)));
            build.put("supported64BitAbis", ArraysKt.asList(Arrays.copyOf(Build.SUPPORTED_64_BIT_ABIS, Build.SUPPORTED_64_BIT_ABIS.length)));
            build.put("supportedAbis", ArraysKt.asList(Arrays.copyOf(Build.SUPPORTED_ABIS, Build.SUPPORTED_ABIS.length)));
            build.put("tags", Build.TAGS);
            build.put("type", Build.TYPE);
            // Starts false only when both BRAND and DEVICE begin with "generic". Then a generic or
            // unknown fingerprint, or any listed marker in HARDWARE, MODEL, MANUFACTURER or
            // PRODUCT, makes it false. The matches are case-sensitive because ignoreCase is false;
            // for example, PRODUCT "sdk_gphone64_x86_64" contains "sdk" and yields false.
            boolean isPhysicalDevice = !Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic");

            if (isPhysicalDevice && !Build.FINGERPRINT.startsWith("generic")) {
                if (!Build.FINGERPRINT.startsWith("unknown") && !StringsKt.contains(Build.HARDWARE, "goldfish", false) && !StringsKt.contains(Build.HARDWARE, "ranchu", false) && !StringsKt.contains(Build.MODEL, "google_sdk", false) && !StringsKt.contains(Build.MODEL, "Emulator", false) && !StringsKt.contains(Build.MODEL, "Android SDK built for x86", false) && !StringsKt.contains(Build.MANUFACTURER, "Genymotion", false) && !StringsKt.contains(Build.PRODUCT, "sdk", false) && !StringsKt.contains(Build.PRODUCT, "vbox86p", false) && !StringsKt.contains(Build.PRODUCT, "emulator", false) && !StringsKt.contains(Build.PRODUCT, "simulator", false)) {
                    isPhysicalDevice = true;
                } else {
                    isPhysicalDevice = false;
                }
            } else {
                isPhysicalDevice = false;
            }
            build.put("isPhysicalDevice", isPhysicalDevice);

            List<FeatureInfo> namedFeatures = new ArrayList<>();
            // FeatureInfo entries with a null name, which FeatureInfo uses for the OpenGL ES
            // version entry, are dropped before the names are collected.
            FeatureInfo[] systemAvailableFeatures = ((PackageManager) this.context).getSystemAvailableFeatures();

            for (FeatureInfo featureInfo : systemAvailableFeatures) {
                if (featureInfo.name != null) {
                    namedFeatures.add(featureInfo);
                }
            }

            // collectionSizeOrDefault returns the list size here, used only as the initial
            // capacity.
            List<String> featureNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedFeatures, 10));

            for (FeatureInfo featureInfo : namedFeatures) {
                featureNames.add(featureInfo.name);
            }

            build.put("systemFeatures", featureNames);
            // Both disk figures are byte counts for the data partition.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            build.put("freeDiskSize", stat.getFreeBytes());
            build.put("totalDiskSize", stat.getTotalBytes());
            Map<String, Object> version = new HashMap();
            version.put("baseOS", Build.VERSION.BASE_OS);
            version.put("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT);
            version.put("securityPatch", Build.VERSION.SECURITY_PATCH);
            version.put("codename", Build.VERSION.CODENAME);
            version.put("incremental", Build.VERSION.INCREMENTAL);
            version.put("release", Build.VERSION.RELEASE);
            version.put("sdkInt", Build.VERSION.SDK_INT);
            build.put("version", version);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) this.activityManager).getMemoryInfo(memoryInfo);
            // Reports MemoryInfo.lowMemory, the system's current low-memory state.
            build.put("isLowRamDevice", memoryInfo.lowMemory);
            // MemoryInfo sizes are in bytes, and dividing by 1048576 (1024*1024) gives whole MiB
            // with truncation; for example, 3,221,225,472 bytes becomes 3072.
            build.put("physicalRamSize", memoryInfo.totalMem / 1048576L);
            build.put("availableRamSize", memoryInfo.availMem / 1048576L);
            result.success(build);
        } else {
            result.notImplemented();
        }
    }
}
