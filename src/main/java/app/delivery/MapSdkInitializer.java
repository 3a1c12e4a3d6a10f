package app.delivery;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import navdelegates.NavSdkDelegate;
import navproviders.NavSdkProvider;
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
			String configuredKey = metaData != null ? metaData.getString("TencentMapSDK") : null;
			String apiKey = configuredKey == null ? "" : configuredKey;
			// Rejects a blank key or an unresolved "${" placeholder left in the manifest.
			if (StringsKt.isBlank(apiKey) || StringsKt.startsWith(apiKey, "${", false)) {
				throw new IllegalStateException("未配置腾讯地图 Key");
			}
			// Privacy consent must be set before starting the map SDK.
			TencentMapInitializer.setAgreePrivacy(appContext, true);
			TencentMapInitializer.start(appContext);
			String androidId = Settings.Secure.getString(
				appContext.getContentResolver(),
				Settings.Secure.ANDROID_ID
			);
			if (androidId == null) {
				androidId = "";
			}
			// Falls back to the package name when the device has no Android ID.
			String ttsVersion = StringsKt.isBlank(androidId)
				? appContext.getPackageName()
				: androidId;
			b5.f_2 kit = b5.f_2.d(appContext);
			kit.c = new b5.d_2(
				apiKey,
				ttsVersion,
				Build.MODEL,
				true,
				new NavSdkDelegate(5),
				new b5.c_2(),
				new NavSdkDelegate(4),
				new NavSdkProvider(4)
			);
			b5.f_2.d(appContext).c();
			// Only set after every step succeeds, so a failed attempt may be retried.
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
