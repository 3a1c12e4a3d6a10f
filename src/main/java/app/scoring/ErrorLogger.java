/*
 * Static helpers for the engine's diagnostic logging and for detecting whether the app holds only
 * approximate location. refreshCoarseFlag calls checkCoarsePermission, which is gated by config
 * and SDK level, tries the Android fine/coarse permissions through hasPermission, and then runs
 * one manufacturer-specific check. The HUAWEI check is a permission, the XIAOMI check is an
 * asynchronous callback that later rewrites xiaomiCoarseFlag and coarseFlag, and the VIVO check is
 * a content-provider query capped at 500 ms on a worker thread. The logging helpers build
 * comma-separated header and device strings, log each distinct crash stack once, and let logOnce
 * write a tag only the first time. The flags and sets are static and shared by all callers.
 */
package app.scoring;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class ErrorLogger
{
    /**
     * Group 0 sources are always allowed; group 1 sources are dropped by isAllowedSensor while
     * sensor filtering is on.
     */
    public static final String[][] sensorSourceGroups = {{"CV", "RTK"}, {"MOT", "SCE", "GRM", "CRU", "HFP", "FGO", "HGA", "LocSc", "SPM", "cl", "VNR", "CMR", "NTT"}};
    public static boolean coarseFlag = false;
    /**
     * Written by miuiCallback when the MIUI result arrives, and read by checkCoarsePermission.
     */
    public static boolean xiaomiCoarseFlag = false;
    /**
     * Used as an in-progress marker for the vivo query, not as the query's result.
     */
    public static boolean vivoCoarseFlag = false;
    /**
     * logOnce relies on add returning false for a tag already present; entries are never removed.
     */
    public static final HashSet<String> loggedKeys = new HashSet<>();
    /**
     * Keyed by stackHash; the stored count is always 1, so only the presence of a key matters.
     */
    public static final ConcurrentHashMap<String, Integer> crashCounts = new ConcurrentHashMap<>();

    public static boolean getVivoCoarseFlag()
    {
        return vivoCoarseFlag;
    }

    public static boolean getXiaomiCoarseFlag()
    {
        return xiaomiCoarseFlag;
    }

    public static boolean getCoarseFlag()
    {
        return coarseFlag;
    }

    public static boolean setVivoCoarseFlag(boolean val)
    {
        vivoCoarseFlag = val;
        return vivoCoarseFlag;
    }

    public static boolean setXiaomiCoarseFlag(boolean val)
    {
        xiaomiCoarseFlag = val;
        return xiaomiCoarseFlag;
    }

    public static boolean setCoarseFlag(boolean val)
    {
        coarseFlag = val;
        return coarseFlag;
    }

    /**
     * When filtering is off, every source is allowed. When it is on, group 0 sources and any
     * source outside group 1 pass, for example "CV" and "XYZ" return true while "MOT" returns
     * false.
     */
    public static boolean isAllowedSensor(String src)
    {
        if (EngineRunState.getInstance().isCoreLogEnabled() && ConfigManager.getInstance().getBoolean("write_rm_sensor_2_core_log")) {
            if (Constants.contains(sensorSourceGroups[0], src)) {
                return true;
            }
            if (!Constants.contains(sensorSourceGroups[1], src)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    public static boolean isDiagLogEnabled()
    {
        return ConfigManager.getInstance().getBoolean("enable_diag_log");
    }

    public static boolean shouldFilterSensorLog()
    {
        // The same condition that switches filtering on in isAllowedSensor.
        return EngineRunState.getInstance().isCoreLogEnabled() && ConfigManager.getInstance().getBoolean("write_rm_sensor_2_core_log");
    }

    /**
     * Fine permission wins: the result is true only when fine is denied and coarse is granted, and
     * false when both are missing.
     */
    public static boolean onlyCoarsePermission(Context context)
    {
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        if (hasPermission(context, "android.permission.ACCESS_FINE_LOCATION", targetSdk)) {
            return false;
        }
        if (hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", targetSdk)) {
            return true;
        }
        return false;
    }

    public static boolean isVivoFuzzyLocation(Context context)
    {
        Cursor cursor = null;
        boolean fuzzy = false;
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/fuzzy_location_apps");
            // Filters rows by this app's own package name and reads the package_name and
            // selected_fuzzy columns.
            cursor = context.getContentResolver().query(uri, new String[]{"package_name", "selected_fuzzy"}, "package_name=?", new String[]{context.getPackageName()}, null);
            while (cursor != null && cursor.moveToNext()) {
                String string = cursor.getString(0);
                // Any matching row with selected_fuzzy equal to 1 sets the result; with no rows it
                // stays false.
                if (string != null && cursor.getInt(1) == 1) {
                    fuzzy = true;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
        }
        return fuzzy;
    }

    public static String getManufacturer()
    {
        // Locale.ROOT avoids locale-specific case mapping, so the equals checks against "HUAWEI",
        // "XIAOMI" and "VIVO" behave the same under any device locale.
        return Build.MANUFACTURER.toUpperCase(Locale.ROOT);
    }

    /**
     * Checks run in a fixed order: the config switch, SDK below 31 returns false, coarse-only
     * permission returns true, and only then the manufacturer check. A HUAWEI device that is not
     * approximate falls through to false.
     */
    public static boolean checkCoarsePermission(Context context) {
        ExecutorService executorService;
        if (ConfigManager.getInstance().getBoolean("check_coarse_permission")) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 31) {
                Logger3.info("coarse", "SDK_INT " + sdk + " < 31");
                return false;
            }
            if (onlyCoarsePermission(context)) {
                Logger3.info("coarse", "onlyCoarsePer");
                return true;
            }
            Logger3.info("coarse", "notOnlyCoarsePer, " + getManufacturer());
            if (getManufacturer().equals("HUAWEI")) {
                if (isHuaweiApproximate(context)) {
                    Logger3.info("coarse", "huaweiCoarse");
                    return true;
                }
            } else {
                if (getManufacturer().equals("XIAOMI")) {
                    // the callback updates the flag asynchronously; the current value is returned
                    MiuiLocationHelper.request(context, miuiCallback);
                    // coarse flags start false, so the first call returns false unless the
                    // callback has already run.
                    return getXiaomiCoarseFlag();
                }
                if (getManufacturer().equals("VIVO")) {
                    boolean result = false;
                    executorService = Executors.newSingleThreadExecutor();
                    // If another vivo query is still running, the marker makes this call return
                    // false at once; otherwise the marker is set around the query and cleared
                    // afterwards.
                    FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            if (getVivoCoarseFlag()) {
                                return false;
                            }
                            setVivoCoarseFlag(true);
                            long systemTimeMillis = System.currentTimeMillis();
                            boolean vivoFuzzy = isVivoFuzzy(context);
                            Logger3.info("coarse", "check vivo coarse finish, " + vivoFuzzy + ", " + (System.currentTimeMillis() - systemTimeMillis));
                            setVivoCoarseFlag(false);
                            return vivoFuzzy;
                        }
                    });
                    executorService.execute(futureTask);
                    try {
                        // Waits at most 500 ms; a timeout, interruption or failure in the query
                        // cancels the task and returns false.
                        return futureTask.get(500L, TimeUnit.MILLISECONDS).booleanValue();
                    } catch (Exception e) {
                        futureTask.cancel(true);
                        Logger3.info("coarse", "check vivo coarse timeout");
                        return result;
                    } finally {
                        // Each call creates its own executor; shutdownNow interrupts a worker that
                        // is still querying.
                        executorService.shutdownNow();
                        Logger3.info("coarse", "executor.shutdownNow()");
                    }
                }
            }
        } else {
            Logger3.info("coarse", "cc off");
        }
        return false;
    }

    public static void flushLog()
    {
        CoreLogManager.getInstance().startClearTask();
    }

    public static String getLogConfig()
    {
        return LogFileWriter.getInstance().getBaseInfo().getDetail().getAppKey();
    }

    public static void setBufferTime(long bufferTime) {
        // Switches the upload task's log output, looked up by its name, to buffered mode with the
        // given time.
        LogFileWriter.getInstance().setWriteMode(CoreLogManager.getInstance().getUploadTask().getName(), BufferType.Mode.BUFFER, bufferTime);
    }

    public static String buildLogHeader()
    {
        StringBuilder sb = new StringBuilder();
        BaseInfo.Detail info = LogFileWriter.getInstance().getBaseInfo().getDetail();
        String date = DateUtil.getFormat("yyyyMMdd-HHmmss").format(new Date());
        EngineRunState gConfig = EngineRunState.getInstance();
        // The header has 13 fields: the date, three empty fields, app key, SDK version, package,
        // app version, an empty field, OS release, key-map version, model and IMEI, with no
        // trailing comma.
        sb.append(date).append(",").append(",").append(",");
        sb.append(info.getAppKey()).append(",");
        sb.append(info.getSdkVersion()).append(",");
        sb.append(info.getPackageName()).append(",");
        sb.append(info.getAppVersion()).append(",");
        sb.append(",");
        sb.append(Build.VERSION.RELEASE).append(",");
        sb.append(gConfig != null ? gConfig.getDeviceInfo().getKeyMapVersion() : "").append(",");
        sb.append(DeviceId.getModel()).append(",");
        String imei = EngineRunState.getInstance().getDeviceInfo().getImei();
        // Forces an empty field, because StringBuilder would otherwise append the text "null".
        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        sb.append(imei);
        return sb.toString();
    }

    public static String buildDeviceInfo()
    {
        StringBuilder sb = new StringBuilder();
        BaseInfo bi = LogFileWriter.getInstance().getBaseInfo();
        BaseInfo.Summary summary = bi.getSummary();
        BaseInfo.Detail detail = bi.getDetail();
        // Seven fields, each followed by a comma, so the string ends in a comma.
        sb.append(DeviceId.getId()).append(",");
        sb.append(summary.getDeviceId()).append(",");
        sb.append(detail.getSdkVersion()).append(",");
        sb.append(Build.BRAND).append("_").append(DeviceId.getModel()).append(",");
        sb.append(Build.VERSION.SDK_INT).append(",");
        sb.append(NetworkUtil.getNetworkType()).append(",");
        sb.append(DeviceId.getAppVersion()).append(",");
        return sb.toString();
    }

    /**
     * The full error goes to Logger3 whenever logging is enabled, but the CATCHCRASH warning is
     * written only for the first occurrence of each stack hash. Any failure inside is itself
     * caught and logged.
     */
    public static void reportCrash(String tag, String location, Throwable e) {
        try {
            if (Logger3.isEnabled()) {
                Logger3.error(tag, location, e);
            }
            String stackHash = stackHash(e);
            if (!crashCounts.containsKey(stackHash)) {
                crashCounts.put(stackHash, 1);
                String stackTrace = CoordinateConverter.stackTraceOf(e);
                if (stackTrace.contains("\n")) {
                    // In the replacement string a backslash-escaped dollar is a literal "$", so
                    // every newline becomes "$" and the trace stays on one log line.
                    String replace = stackTrace.replaceAll("\n", "\\$");
                    stackTrace = replace;
                }
                Logger3.warn(tag, "CATCHCRASH," + location + "," + stackTrace);
            }
        } catch (Throwable inner) {
            if (Logger3.isEnabled()) {
                Logger3.error("CoreLogUtil", "", inner);
            }
        }
    }

    /**
     * Hashes only the stack frames, not the message or the exception type. Frames are appended
     * until the text passes 500 characters, and the frame that crosses that limit is included.
     */
    public static String stackHash(Throwable e)
    {
        StackTraceElement[] elements = e.getStackTrace();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            sb.append(elements[i].toString());
            sb.append("\n");
            if (sb.length() > 500) {
                break;
            }
        }
        return DigestUtil.digestString(sb.toString(), "MD5");
    }

    public static void logOnce(String tag, String msg)
    {
        // Deduplicates by tag alone for the life of the process; a later call with the same tag
        // and a different message is dropped.
        if (loggedKeys.add(tag)) {
            CoreLogManager.getInstance().log(tag, msg);
        }
    }

    public static void logDiag(String tag, String msg)
    {
        CoreLogManager.getInstance().log(tag, msg);
    }

    public static boolean refreshCoarseFlag(Context context)
    {
        // Overwrites the shared flag; on XIAOMI devices miuiCallback may later replace it again.
        coarseFlag = checkCoarsePermission(context);
        Logger3.info("coarse", "checkCoarsePermission:" + coarseFlag);
        return coarseFlag;
    }

    public static boolean isVivoFuzzy(Context context)
    {
        return isVivoFuzzyLocation(context);
    }

    /**
     * For targets of 23 and up only checkSelfPermission counts. For older targets the permission
     * must be granted and its app-op, if there is one, must report mode 0 (MODE_ALLOWED).
     */
    public static boolean hasPermission(Context context, String permission, int targetVersion)
    {
        if (targetVersion < 23) {
            // legacy targets: the runtime permission alone is not enough, the app-op must allow it too
            int pid = Process.myPid();
            int uid = Process.myUid();
            String packageName = context.getPackageName();
            int perm = context.checkPermission(permission, pid, uid);
            // -1 is PackageManager.PERMISSION_DENIED.
            if (perm == -1) {
                return false;
            }
            String op = AppOpsManager.permissionToOp(permission);
            if (op == null) {
                return true;
            }
            // When the context reports no package name, the first package for this uid is used,
            // and an unknown uid counts as denied.
            if (packageName == null) {
                String[] packages = context.getPackageManager().getPackagesForUid(uid);
                if (packages == null || packages.length <= 0) {
                    return false;
                }
                packageName = packages[0];
            }
            int currentUid = Process.myUid();
            String callerPkg = context.getPackageName();
            int mode;
            // Both uids come from Process.myUid(), so only the package comparison can send control
            // to the else branch.
            if (currentUid == uid && Objects.equals(callerPkg, packageName)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    if (appOps == null) {
                        // A missing AppOpsManager is treated as mode 1, which fails the final mode
                        // == 0 test.
                        mode = 1;
                    } else {
                        mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                    }
                    // The second check, for this uid under the op package name, runs only when the
                    // first one allowed the op, so both must pass.
                    if (mode == 0) {
                        String opPackageName = context.getOpPackageName();
                        mode = appOps != null ? appOps.checkOpNoThrow(op, uid, opPackageName) : 1;
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
            } else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
            return mode == 0;
        }
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * A stat of 1 marks coarse; any other value clears it. The result is copied into coarseFlag
     * and then logged.
     */
    public static final MiuiLocationHelper.LocationCallback miuiCallback = new MiuiLocationHelper.LocationCallback() {
        @Override
        public void onResult(int stat, double lat, double lon, int acc) {
            setXiaomiCoarseFlag(false);
            if (stat == 1) {
                setXiaomiCoarseFlag(true);
            }
            setCoarseFlag(getXiaomiCoarseFlag());
            StringUtil.appendAndLog(new StringBuilder("miui,coarse:").append(getXiaomiCoarseFlag()).append(",stat:").append(stat).append(",lat:").append(lat).append(",lon:").append(lon).append(",acc:"), acc, "coarse");
        }
    };

    public static String buildPermissionReport(Context context)
    {
        String[] perms = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.READ_PHONE_STATE"};
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        // Bit i is set when perms[i] is NOT held; for example, only READ_PHONE_STATE missing gives
        // 1 << 6 = 64, and any thrown error reports -1.
        int grantedFlags = 0;
        try {
            for (int i = 0; i < 7; i++) {
                if (!hasPermission(context, perms[i], targetSdk)) {
                    grantedFlags |= 1 << i;
                }
            }
        } catch (Throwable e) {
            grantedFlags = -1;
        }
        int locFlags = LocationStatusProbe.getInstance().locationFlags(context);
        boolean coarseFlag = getCoarseFlag();
        // Five fields joined by "&", such as SDK 33, target 33 and flags 64, which gives
        // "33&33&64&…" followed by the location flags and the coarse flag.
        return Build.VERSION.SDK_INT + "&" + targetSdk + "&" + grantedFlags + "&" + locFlags + "&" + coarseFlag;
    }

    public static boolean isHuaweiApproximate(Context context) {
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        // Goes through the same hasPermission path, so on targets below 23 the app-op check
        // applies here too.
        if (hasPermission(context, "com.huawei.permission.ACCESS_APPROXIMATELY_LOCATION", targetSdk)) {
            return true;
        }
        return false;
    }

}
