/*
 * Enum-like class naming nineteen map-business methods, numbered 0 (Register) through 18
 * (SetCenterOffset). Each constant is built through the private constructor, which records its
 * name and int value and places it in the static __values array at its index while the class
 * initializes. The two convert methods walk that array to map a name or an int back to its
 * constant. Each constant is paired with a public int _Name field of the same number, so callers
 * can pass or switch on plain ints and convert them back.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCNativeChannelMapBizMethod implements Serializable {
    // must be initialized before the constants below, which register themselves here
    private static JCNativeChannelMapBizMethod[] __values = new JCNativeChannelMapBizMethod[19];

    /**
     * Throughout the list, the index argument and the _Name value are the same number, so
     * __values[n] holds the constant whose value() is n.
     */
    public static final int _Register = 0;
    public static final JCNativeChannelMapBizMethod Register = new JCNativeChannelMapBizMethod(0, _Register, "Register");

    public static final int _Unregister = 1;
    public static final JCNativeChannelMapBizMethod Unregister = new JCNativeChannelMapBizMethod(1, _Unregister,
            "Unregister");
    public static final int _OnResume = 2;
    public static final JCNativeChannelMapBizMethod OnResume = new JCNativeChannelMapBizMethod(2, _OnResume, "OnResume");
    public static final int _OnPause = 3;
    public static final JCNativeChannelMapBizMethod OnPause = new JCNativeChannelMapBizMethod(3, _OnPause, "OnPause");
    public static final int _SetFollowed = 4;
    public static final JCNativeChannelMapBizMethod SetFollowed = new JCNativeChannelMapBizMethod(4, _SetFollowed, "SetFollowed");
    public static final int _SetNavMode = 5;
    public static final JCNativeChannelMapBizMethod SetNavMode = new JCNativeChannelMapBizMethod(5, _SetNavMode, "SetNavMode");
    public static final int _SetNightMode = 6;
    public static final JCNativeChannelMapBizMethod SetNightMode = new JCNativeChannelMapBizMethod(6, _SetNightMode,
            "SetNightMode");
    public static final int _ClearRouteData = 7;
    public static final JCNativeChannelMapBizMethod ClearRouteData = new JCNativeChannelMapBizMethod(7, _ClearRouteData,
            "ClearRouteData");
    public static final int _SetRouteElementHidden = 8;
    public static final JCNativeChannelMapBizMethod SetRouteElementHidden = new JCNativeChannelMapBizMethod(8,
            _SetRouteElementHidden, "SetRouteElementHidden");
    public static final int _SetRouteElementConfig = 9;
    public static final JCNativeChannelMapBizMethod SetRouteElementConfig = new JCNativeChannelMapBizMethod(9,
            _SetRouteElementConfig, "SetRouteElementConfig");
    public static final int _SetAutoScaleConfig = 10;
    public static final JCNativeChannelMapBizMethod SetAutoScaleConfig = new JCNativeChannelMapBizMethod(10,
            _SetAutoScaleConfig, "SetAutoScaleConfig");
    public static final int _SetBackupRoutesHidden = 11;
    public static final JCNativeChannelMapBizMethod SetBackupRoutesHidden = new JCNativeChannelMapBizMethod(11,
            _SetBackupRoutesHidden, "SetBackupRoutesHidden");
    public static final int _SetVisibleRect = 12;
    public static final JCNativeChannelMapBizMethod SetVisibleRect = new JCNativeChannelMapBizMethod(12, _SetVisibleRect,
            "SetVisibleRect");
    public static final int _SetExtraPointsOfOverview = 13;
    public static final JCNativeChannelMapBizMethod SetExtraPointsOfOverview = new JCNativeChannelMapBizMethod(13,
            _SetExtraPointsOfOverview, "SetExtraPointsOfOverview");
    public static final int _SetRouteStyleConfig = 14;
    public static final JCNativeChannelMapBizMethod SetRouteStyleConfig = new JCNativeChannelMapBizMethod(14,
            _SetRouteStyleConfig, "SetRouteStyleConfig");
    public static final int _SetEnlargeOverlayUiStyle = 15;
    public static final JCNativeChannelMapBizMethod SetEnlargeOverlayUiStyle = new JCNativeChannelMapBizMethod(15,
            _SetEnlargeOverlayUiStyle, "SetEnlargeOverlayUiStyle");
    public static final int _SetPaddingForNav = 16;
    public static final JCNativeChannelMapBizMethod SetPaddingForNav = new JCNativeChannelMapBizMethod(16,
            _SetPaddingForNav, "SetPaddingForNav");
    public static final int _SetScreenConfig = 17;
    public static final JCNativeChannelMapBizMethod SetScreenConfig = new JCNativeChannelMapBizMethod(17, _SetScreenConfig,
            "SetScreenConfig");
    public static final int _SetCenterOffset = 18;
    public static final JCNativeChannelMapBizMethod SetCenterOffset = new JCNativeChannelMapBizMethod(18, _SetCenterOffset,
            "SetCenterOffset");

    /**
     * __T is the name that toString returns and that convert(String) matches against, and __value
     * is the number that value() returns and that convert(int) matches against.
     */
    private String __T = new String();
    private int __value = 0;

    /**
     * Being private, this constructor is only called by the nineteen static constants, so convert
     * can only ever return one of them.
     */
    private JCNativeChannelMapBizMethod(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    /**
     * Compares with String.equals in index order: "SetNavMode" returns SetNavMode, while
     * "setnavmode" or null checks all nineteen entries and returns null.
     */
    public static JCNativeChannelMapBizMethod convert(String __s) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(__s))
                return __values[i];
        }

        return null;
    }

    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }

    /**
     * Example: convert(12) walks indices 0 through 12 and returns SetVisibleRect. Any value
     * outside 0 to 18 checks every entry and returns null.
     */
    public static JCNativeChannelMapBizMethod convert(int __v) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == __v)
                return __values[i];
        }

        return null;
    }
}
