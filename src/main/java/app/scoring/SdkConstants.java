/*
 * Builds the SDK version string and holds fixed directory names, a descriptor URL, ABI names with
 * per-slot counters, and two byte arrays.
 */
package app.scoring;

import android.content.Context;

import java.io.File;

/**
 * 常量配置
 */
public class SdkConstants {

    public static String getSdkVersion(Context context) {
        // AppVersion supplies the major and minor parts, followed by a fixed suffix. For example,
        // 1 and 2 give "1.2.7.31.0".
        return AppVersion.getMajorVersion(context) +"."+ AppVersion.getMinorVersion(context) + ".7.31.0";
    }

    public static final String descriptorFile= UrlConfig.BASE_URL+"?desc_c";
    public static final String moduleDir = "TFLSDK_hp"+File.separator+"module";
    public static final String libDir="TFLSDK_hp"+File.separator+"lib";
    public static final String updateDir="TFLSDK_hp"+File.separator+"update";
    public static final String odxDir="TFLSDK_hp"+File.separator+"odx";
    /**
     * Both update directories sit under updateDir, for example "TFLSDK_hp/update/_module" where
     * the separator is "/".
     */
    public static final String moduleUpdateDir = updateDir + File.separator+"_module";
    public static final String libUpdateDir = updateDir  + File.separator +"_lib";
    public static String loadingDir = "TFLSDK_loading";


    /**
     * Eight entries, the first two both "dex". abiSlots and the length of abiCounters match this
     * count.
     */
    public static final String abiNames[] = {"dex","dex","arm64-v8a", "armeabi-v7a", "armeabi","x86","x86_64","mips64"};
    public static final int abiSlots = 8;
    /**
     * Mutable static counters, one per ABI slot, shared by all callers.
     */
    public static int[] abiCounters = {0,0,0,0,0,0,0,0};
    public static final byte keyBytes[] ={80,76,65,67,69,72,79,76,68,69,82,95,75,69,89,49};
    public static final byte emptyBytes[] ={};

}
