/*
 * Starts the map SDK and navigator once per process. initialize is synchronized and returns early
 * once the volatile flag is set. The flag is set only after the navigator has started, so a failed
 * attempt can be retried by a later call. Before touching the SDK it rejects devices with no ARM
 * ABI and an API key that is missing, blank or starts with ${. It then builds the navigator config
 * and starts the navigator.
 */
package app.delivery;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import app.google.AppHelper;
import app.navigation.NaviConfig;
import app.navigation.NavigatorOptions;
import app.navigation.NavigatorZygote;
import lookup.EnumLookup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MapSdkInitializer {
	public static volatile boolean initialized;
	public static final MapSdkInitializer INSTANCE = new MapSdkInitializer();

	/** 初始化腾讯导航 SDK，非 ARM 设备上直接报错。 */
	public final synchronized void initialize(Context context) {
		try {
			if (initialized) {
				return;
			}
			boolean armSupported = false;
			for (String each : Build.SUPPORTED_ABIS) {
				if (Intrinsics.areEqual(each, "arm64-v8a") || Intrinsics.areEqual(each, "armeabi-v7a")) {
					armSupported = true;
					break;
				}
			}
			if (!armSupported) {
				throw new IllegalStateException("腾讯导航 SDK 不支持当前 x86 模拟器，请使用 ARM 真机验证");
			}
			Context appContext = context.getApplicationContext();
			BaseBundle metaData = appContext.getPackageManager()
				.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA)
				.metaData;
			// Missing meta-data or a missing key becomes an empty string, which the blank check
			// below rejects.
			String configuredKey = metaData != null ? metaData.getString("TencentMapSDK") : null;
			String apiKey = configuredKey == null ? "" : configuredKey;
			if (StringsKt.isBlank(apiKey) || StringsKt.startsWith(apiKey, "${", false)) {
				throw new IllegalStateException("未配置腾讯地图 Key");
			}
			TencentMapInitializer.setAgreePrivacy(appContext, true);
			TencentMapInitializer.start(appContext);
			String androidId = Settings.Secure.getString(
				appContext.getContentResolver(),
				Settings.Secure.ANDROID_ID
			);
			if (androidId == null) {
				androidId = "";
			}
			// A null or blank Android ID falls back to the package name for this config value.
			String ttsVersion = StringsKt.isBlank(androidId)
				? appContext.getPackageName()
				: androidId;
			NavigatorZygote kit = NavigatorZygote.getInstance(appContext);
			kit.config = new NaviConfig(
				apiKey,
				ttsVersion,
				Build.MODEL,
				true,
				new EnumLookup(5),
				new NavigatorOptions(),
				new EnumLookup(4),
				new AppHelper(4)
			);
			NavigatorZygote.getInstance(appContext).start();
			initialized = true;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows checked exceptions such as NameNotFoundException unchanged.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
