/*
 * Array indexed by AndroidSystem.NetworkType ordinal that gives a case number for each network
 * type: NET_2G 1, NET_3G 2, NET_4G 3, NET_5G 4, NET_OTH 5, NET_WIFI 6 and NET_UNKNOWN 7. It is
 * filled once, when the class is initialised. Because it is keyed by ordinal, a lookup does not
 * depend on where a constant sits in the enum. Each assignment catches NoSuchFieldError on its
 * own, so a constant absent at run time leaves only its entry unset while the rest are still
 * filled.
 */
package app.map.overlay;

import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;

public abstract class NetworkTypeSwitchMap {
    /**
     * Sized from values().length so every ordinal has a slot. Any slot that receives no assignment
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType = new int[AndroidSystem.NetworkType.values().length];

    static {
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_2G.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_3G.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_4G.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_5G.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_OTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_WIFI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$gaya$foundation$api$comps$models$info$AndroidSystem$NetworkType[AndroidSystem.NetworkType.NET_UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
