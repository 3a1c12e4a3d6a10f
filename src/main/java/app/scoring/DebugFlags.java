/*
 * Implements the location SDK's IExtraKeys bridge as a set of process-wide static switches plus
 * hooks that native code and the SDK call back into. getCommValueByJni wraps resolveCommValue,
 * which turns an integer code into a config read, device information, output from a lazily created
 * cipher, or a side-effecting handler, and it turns any throwable into an empty string. The raw
 * data, raw GPS and raw query accessors read and write fixed keys in a location's or request's
 * extras, so the getters see only what the matching setters stored. Each mode switch stores its
 * static flag first, then logs or notifies preferences or the replay controller.
 */
package app.scoring;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Parcelable;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.geolocation.bridge.IExtraKeys;
import com.tencent.map.geolocation.databus.DataProListener;
import com.tencent.pangu.plog.LoggerConfig;
import com.tencent.tencentmap.lbssdk.service.LocLog;

import java.nio.charset.StandardCharsets;

public class DebugFlags implements IExtraKeys
{
    /**
     * Set to true in the static initializer; volatile, so writes are visible to reads on other
     * threads.
     */
    public static volatile boolean enabled;
    /**
     * Written by enableMockLocationFilter; starts true through the static block.
     */
    public static boolean mockFilterEnabled;
    public static boolean networkDebug;
    public static boolean replayMode;
    /** Keeps RTK off whatever the device lists say. */
    public static boolean forceRtkOff;
    /**
     * Shared by all instances; getBusDataGenerator creates it on first use and returns the same
     * object afterwards.
     */
    public static BusDataGenerator busDataGenerator;
    /**
     * Created on the first code 4 request and kept for this instance; if the factory returns null,
     * it stays null and code 4 returns an empty string.
     */
    public CorsCipher corsCipher;

    public DebugFlags() {
        this.corsCipher = null;
    }

    /**
     * Maps a code to a string: s acts as a key or tag and s2 as a payload, depending on the code.
     * Unknown codes, and handlers run only for their side effects, return an empty string. Parse
     * and index errors in codes 9, 10, 11 and 14 are not caught here; they reach
     * getCommValueByJni.
     */
    public final String resolveCommValue(final int n, final String s, final String s2) {
        switch (n) {
            default: {
                return "";
            }
            case 1: {
                // Code 1 reads s as a configuration key.
                return ConfigManager.getInstance().getString(s);
            }
            case 2: {
                return DeviceId.getId();
            }
            case 3: {
                // The vendor can be null, so the comparison is guarded; the result is the text
                // "true" or "false", not a boolean.
                final String vendor = Globals.getVendor();
                return (vendor != null && vendor.equals("tencent")) ? "true" : "false";
            }
            case 4: {
                // runs the hex payload through the CORS cipher and returns the result as hex
                final byte[] hexToBytes = DataCodec.hexToBytes(s2);
                // The factory is called again on each request until it returns a non-null cipher.
                if (this.corsCipher == null) {
                    this.corsCipher = HttpClientFactory.getInstance().createListener(CipherKind.RequestCallback.CORSSDK);
                }
                byte[] crypt;
                CorsCipher corsCipher;
                // Empty input or a missing cipher skips the crypt call, which leaves crypt null
                // and the result empty.
                if (!EmptyChecks.isEmptyBytes(hexToBytes) && (corsCipher = this.corsCipher) != null) {
                    crypt = corsCipher.crypt(hexToBytes, false);
                }
                else {
                    crypt = null;
                }
                String bytesToHex = "";
                if (!EmptyChecks.isEmptyBytes(crypt)) {
                    bytesToHex = DataCodec.bytesToHex(crypt, "");
                }
                // The log shows only whether the input and output were empty, plus the hex result.
                if (Logger3.isEnabled()) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("CORS_RSA:");
                    sb.append(EmptyChecks.isEmptyBytes(hexToBytes));
                    sb.append(", ");
                    sb.append(EmptyChecks.isEmptyBytes(crypt));
                    sb.append(", res=");
                    sb.append(bytesToHex);
                    Logger3.logInfo("getCommValueByJni", sb.toString());
                }
                return bytesToHex;
            }
            case 1000: {
                // When the brand check holds, the fixed 30 is returned; otherwise the configured
                // int is formatted, so a stored 45 becomes "45".
                if (FusionProvider.isReplaceBrand()) {
                    return Integer.toString(30);
                }
                return Integer.toString(ConfigManager.getInstance().getInt("spp_replace_gps_time_th"));
            }
            case 1001: {
                // Code 1001 returns one of two fixed decimal strings, chosen by the same brand
                // check as code 1000.
                if (FusionProvider.isReplaceBrand()) {
                    return "0.7";
                }
                return "0.8";
            }
            case 12: {
                // Upper-cases the device brand, so a brand of "abc" yields "ABC".
                return Build.BRAND.toUpperCase();
            }
            case 13: {
                // Only these two tags are forwarded to the road-diff manager, but every tag and
                // payload is logged.
                if ("RoadDiff".equals(s)) {
                    RoadDiffManager.getInstance().handleRoadDiff(s2);
                }
                else if ("RoadDiffHead".equals(s)) {
                    RoadDiffManager.getInstance().handleRoadDiffHead(s2);
                }
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(s);
                sb2.append(",");
                sb2.append(s2);
                Logger3.logDebug("reflowRd", sb2.toString());
                return "";
            }
            case 11: {
                // s2 must be an integer string; a bad value throws NumberFormatException, which
                // getCommValueByJni catches.
                LocationUpdateDispatcher.setMode(Integer.parseInt(s2));
                return "";
            }
            case 10: {
                // The injected value is paired with the wall-clock time it arrived.
                Globals.injectedValue = Double.parseDouble(s2);
                Globals.injectedTime = System.currentTimeMillis();
                return "";
            }
            case 9: {
                if ("ReqBuilding".equals(s)) {
                    // The payload is comma-separated: field 0 is ignored and fields 1 and 2 become
                    // the point, so "x,1.5,2.5" gives GeoPoint2(1.5, 2.5). Fewer than three fields
                    // throw an index error.
                    final String[] split = s2.split(",");
                    BuildingServer.postBuildingAndHeight(1, new GeoPoint2(Double.parseDouble(split[1]), Double.parseDouble(split[2])), new LocationStats(150.0, 300.0, 60.0));
                    return "";
                }
                if ("SceneResult".equals(s)) {
                    SceneResultHandler.instance.handle(s2);
                }
                return "";
            }
            case 8: {
                InnerInfoReporter.getInstance().reportInfo(s, s2);
                return "";
            }
            case 14: {
                if ("RequestBuilding".equals(s)) {
                    // Needs four fields: an int, two doubles and a hex string. The hex bytes
                    // become text through ISO-8859-1, which maps each byte to one char. Fewer
                    // fields throw ArrayIndexOutOfBoundsException, which getCommValueByJni
                    // catches.
                    final String[] split2 = s2.split(",");
                    BuildingServer.postBuildingAndHeightPb(Integer.parseInt(split2[0]), new GeoPoint2(Double.parseDouble(split2[1]), Double.parseDouble(split2[2])), new String(DataCodec.hexToBytes(split2[3]), StandardCharsets.ISO_8859_1));
                }
                return "";
            }
        }
    }

    @Override
    public void enableMockLocationFilter(final boolean mockFilterEnabled) {
        DebugFlags.mockFilterEnabled = mockFilterEnabled;
        final StringBuilder sb = new StringBuilder();
        sb.append("enableMockLocationFilter:");
        sb.append(mockFilterEnabled);
        Logger3.logVerbose("LOG", sb.toString());
    }

    @Override
    public void enableNetworkDebug(final boolean networkDebug) {
        DebugFlags.networkDebug = networkDebug;
        // Stores the inverse of the flag, so enabling network debug writes false under that
        // preference key.
        PrefsUtil.put(PrefsUtil.getPrefs(), "set_is_vdr_use_gps", !networkDebug);
        final StringBuilder sb = new StringBuilder();
        sb.append("enableIntelligentNetworkDebug:");
        sb.append(networkDebug);
        Logger3.logVerbose("LOG", sb.toString());
    }

    @Override
    public void enableReplayMode(final boolean replayMode) {
        DebugFlags.replayMode = replayMode;
        final StringBuilder sb = new StringBuilder();
        sb.append("enableReplayMode");
        sb.append(DebugFlags.replayMode);
        Logger3.logDebug("LOG", sb.toString());
        // The static flag is set before the controller is told, so anything reading replayMode
        // during setEnabled already sees the new value.
        ReplayController.setEnabled(replayMode);
    }

    @Override
    public DataProListener getBusDataGenerator() {
        if (DebugFlags.busDataGenerator == null) {
            DebugFlags.busDataGenerator = new BusDataGenerator();
        }
        return DebugFlags.busDataGenerator;
    }

    @Override
    public String getCommValueByJni(final int n, final String s, final String s2) {
        try {
            return this.resolveCommValue(n, s, s2);
        }
        catch (Throwable t) {
            if (Logger3.isEnabled()) {
                Logger3.logError("TencentExtraKeysProxy", "getCommValueByJni error.", t);
            }
            return "";
        }
    }

    @Override
    public String getLocationSource(final TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return "";
        }
        final boolean fromGps = TencentLocationUtils.isFromGps(tencentLocation);
        final boolean fromNetwork = TencentLocationUtils.isFromNetwork(tencentLocation);
        final int int1 = tencentLocation.getExtra().getInt("wifi_ap_num");
        // GPS wins. A network fix counts as wifi only with at least three access points, so 2
        // gives "cell". Every other case, including a fix from neither source, is reported as
        // "cell".
        if (fromGps) {
            return "gps";
        }
        if (fromNetwork && int1 >= 3) {
            return "wifi";
        }
        return "cell";
    }

    @Override
    public LoggerConfig getLogerConfig(final int n) {
        return LocLog.getLoggerConfig(n);
    }

    @Override
    public byte[] getRawData(final TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        return tencentLocation.getExtra().getByteArray("raw_data");
    }

    @Override
    public Location getRawGps(final TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        // Casts whatever Parcelable setRawGps stored under the same key.
        return (Location)tencentLocation.getExtra().getParcelable("raw_gps");
    }

    @Override
    public String getRawQuery(final TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        return tencentLocation.getExtra().getString("raw_query");
    }

    @Override
    public void initObjLogger(final int n, final String s, final int n2, final int n3) {
        // s is passed as UTF-8 bytes, so it must not be null.
        LocLog.initLogger(n, s.getBytes(StandardCharsets.UTF_8), n2, n3);
        // File logging is switched on only when n is 0 or 3.
        if (n == 0 || n == 3) {
            LogSetup.enableFileLog(n);
        }
    }

    @Override
    public boolean isAllowedLevel(final int n) {
        return n == 0 || n == 1 || n == 3 || n == 4 || n == 7;
    }

    @Override
    public int isInsIllegalApp(final Context context) {
        if (context == null) {
            return 0;
        }
        // A null context returns 0 without calling the codec.
        return DataCodec.getCodecVersion(context);
    }

    @Override
    public boolean isRequestRawData(final TencentLocationRequest tencentLocationRequest) {
        if (tencentLocationRequest == null) {
            return false;
        }
        return tencentLocationRequest.getExtras().getBoolean("request_raw_data");
    }

    @Override
    public boolean isTencentExtraKeysDIDI_INTERNAL() {
        return false;
    }

    @Override
    public boolean isTencentExtraKeysTENCENT_INTERNAL() {
        return true;
    }

    @Override
    public void loadLibrary(final String s) {
        // System.load expects an absolute path to the library file.
        System.load(s);
    }

    @Override
    public void logCallbackFromJni(final int n, final String s, final String s2) {
        // Codes of 1001 and above go to logNative; smaller codes go to the error-path logger with
        // no throwable.
        if (n >= 1001) {
            Logger3.logNative(n, s, s2);
            return;
        }
        Logger3.logNativeWithError(n, s, s2, null);
    }

    @Override
    public void setContext(final Context context) {
        if (context != null) {
            // AppContext is initialised only when an application context exists; otherwise the
            // reason is logged and nothing is set.
            if (context.getApplicationContext() != null) {
                AppContext.init(context);
            }
            else {
                ErrorLog.log("application context is null");
            }
        }
        else {
            ErrorLog.log("context is null");
        }
    }

    @Override
    public TencentLocation setRawData(final TencentLocation tencentLocation, final byte[] array) {
        // Stores the bytes under the key getRawData reads and returns the same location object for
        // chaining.
        ExtraUtils.putArray(tencentLocation.getExtra(), "raw_data", array, Byte.class);
        return tencentLocation;
    }

    @Override
    public void setRawGps(final TencentLocation tencentLocation, final Location location) {
        if (tencentLocation != null) {
            try {
                // Any exception while storing is ignored, so this method does not throw from here.
                ExtraUtils.putValue(tencentLocation.getExtra(), "raw_gps", location, Parcelable.class);
            }
            catch (Exception ex) {}
        }
    }

    @Override
    public void setRawQuery(final TencentLocation tencentLocation, final String s) {
        if (tencentLocation == null) {
            return;
        }
        ExtraUtils.putValue(tencentLocation.getExtra(), "raw_query", s, String.class);
    }

    @Override
    public TencentLocationRequest setRequestRawData(final TencentLocationRequest tencentLocationRequest, final boolean b) {
        if (tencentLocationRequest != null) {
            // Writes the flag that isRequestRawData reads; a null request is returned as null.
            tencentLocationRequest.getExtras().putBoolean("request_raw_data", b);
        }
        return tencentLocationRequest;
    }

    @Override
    public boolean wgs84ToGcj02(final double[] array, final double[] array2) {
        return CoordinateConverter.wgs84ToGcj02(array, array2);
    }

    static {
        // Both switches start on when the class loads; the other static flags keep their default
        // of false.
        enabled = true;
        DebugFlags.mockFilterEnabled = true;
    }
}
