/*
 * Maps each AndroidSystem.NetworkType ordinal to a fixed case number for switch statements: 5G is
 * 1, 4G 2, 3G 3, 2G 4, WIFI 5 and other 6. Slots for any constant not listed stay 0.
 */
package app.netinfo;

import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;

public abstract class NetworkTypeMap {
	public static final int[] $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType = new int[AndroidSystem.NetworkType.values().length];

	static {
		// Each entry sits in its own try, so a constant missing from the runtime enum throws
		// NoSuchFieldError, leaves its slot 0, and does not stop the remaining entries.
		try {
			$SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_5G.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_4G.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_3G.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_2G.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_WIFI.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_OTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
	}
}
