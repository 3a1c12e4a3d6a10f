/*
 * Static helpers: a backup-and-cleanup routine for storage migration over SharedPreferences,
 * converters from navigation-core JCE objects to the app's route and navigation models, deep
 * equality and hashing, byte utilities, JSON conversion and coroutine glue. The migration helpers
 * share one backup status key and the _BACKUP and _MIGRATED key endings. backupSecureStorage
 * copies entries to _BACKUP keys and records progress, removeMigratedOriginals deletes originals
 * unless a _MIGRATED marker protects them, and deleteBackupAndStatus and deleteMigratedMarkers
 * clear what is left. The route converters are built from a few per-element converters (toLatLng,
 * toRoutePointInfo, toSearchPointInfo, toRouteWaypoint), which the list converters call for each
 * element in input order. valuesEqual and deepHashCode both compare arrays and collections by
 * content and treat -0.0 as 0.0 and NaN as equal to NaN.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.talvitec.core.common.jce.navcore.JCForkPoint;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;

import reporting.ErrorReporter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;

import app.google.AppHelper;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.MutableParametersRegistry;


/**
 * The instance side of the class is only the typeface factory contract that subclasses implement;
 * the helpers below are static and need no instance.
 */
public abstract class AppHelpers {

    public static int unsetIndex = -1;
    public static int[] tempInts = null;
    public static Context appContext;

    public abstract Typeface createFromResourcesFamily(Context context, FontFamilyFilesResourceEntry fontFamilyEntry, Resources resources, int i);

    public abstract Typeface createFromResourcesFile(Context context, Resources resources, int i, String str);

    public abstract Typeface createFromFontFamilies(Context context, FontsContractCompat.FontInfo[] fontInfoArr, int i);

    /**
     * The base version always throws IllegalStateException. Callers get a working result only from
     * a subclass that overrides it, and the message restricts that to API 29 and above.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public AppHelpers() {
        new ConcurrentHashMap();
    }

    public AppHelpers(int i) {
    }

    /**
     * Backup entries are removed before the status key. After this, backupSecureStorage finds no
     * status in preferences, but it still reads fallbackPreferences, where this method removes
     * nothing. Both steps use commit(), so they are written synchronously before the log line
     * runs.
     */
    public static void deleteBackupAndStatus(android.content.SharedPreferences encryptedPrefs, android.content.SharedPreferences keyPrefs, storage.ConfigSource configSource, String baseKey) {
        deleteBackupEntries(encryptedPrefs, keyPrefs, baseKey);
        configSource.preferences.edit().remove("FlutterSecureStorageBackupStatus").commit();
        android.util.Log.d("MigrationBackup", "Backup deleted and status key removed");
    }

    /**
     * Data backups must end in _BACKUP and contain suffix anywhere, so suffix "user1" also matches
     * "user10_BACKUP". Key-storage backups are removed whatever their name. Each store gets one
     * Editor and one commit.
     */
    public static void deleteBackupEntries(android.content.SharedPreferences encryptedPrefs, android.content.SharedPreferences keyPrefs, String suffix) {
        android.content.SharedPreferences.Editor editor = encryptedPrefs.edit();
        int i = 0;
        // Removals are only queued on the editor and take effect at commit, so the map being
        // iterated is not changed during the loop.
        for (java.util.Map.Entry entry : encryptedPrefs.getAll().entrySet()) {
            String key = (String) entry.getKey();
            if (key.endsWith("_BACKUP") && key.contains(suffix)) {
                editor.remove(key);
                i++;
            }
        }
        editor.commit();

        android.content.SharedPreferences.Editor editor2 = keyPrefs.edit();
        int i2 = 0;
        for (java.util.Map.Entry entry2 : keyPrefs.getAll().entrySet()) {
            String key2 = (String) entry2.getKey();
            if (key2.endsWith("_BACKUP")) {
                editor2.remove(key2);
                i2++;
            }
        }
        editor2.commit();

        // Logs only when something was removed. The ESP count in the message is always written as
        // 0.
        if (i > 0 || i2 > 0) {
            android.util.Log.d("MigrationBackup", "Deleted " + i + " data _BACKUP entries, " + i2 + " key _BACKUP entries, " + 0 + " ESP _BACKUP entries");
        }
    }

    /**
     * Scans only configSource.preferences, so markers in fallbackPreferences stay. Matching needs
     * the _MIGRATED ending plus a substring test on baseKey, so baseKey "a1" also matches
     * "ba1x_MIGRATED".
     */
    public static void deleteMigratedMarkers(storage.ConfigSource configSource, String baseKey) {
        android.content.SharedPreferences sharedPreferences = configSource.preferences;
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        int i = 0;
        for (java.util.Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            String key = (String) entry.getKey();
            if (key.endsWith("_MIGRATED") && key.contains(baseKey)) {
                editor.remove(key);
                i++;
            }
        }
        editor.commit();
        if (i > 0) {
            android.util.Log.d("MigrationBackup", "Deleted " + i + " _MIGRATED marker entries from configSource");
        }
    }

    /**
     * Deletes original entries once migration has run. A data original is any key that contains
     * baseKey and does not end in _BACKUP. It is deleted only when no key+"_MIGRATED" marker
     * exists in either preference store. For example, with "tokA" in dataSource and
     * "tokA_MIGRATED" in fallbackPreferences, "tokA" is kept and counted as preserved. Key-storage
     * originals are handled as one group in the second half.
     */
    public static void removeMigratedOriginals(android.content.SharedPreferences dataSource, android.content.SharedPreferences keyStorage, storage.ConfigSource configSource, String baseKey) {
        android.content.SharedPreferences.Editor dataEditor = dataSource.edit();
        int dataRemoved = 0;
        int preservedData = 0;

        for (java.util.Map.Entry entry : dataSource.getAll().entrySet()) {
            String key = (String) entry.getKey();
            if (!key.endsWith("_BACKUP") && key.contains(baseKey)) {
                // Markers are looked up in both preference stores here, while the key-storage
                // decision below consults only configSource.preferences.
                if (!configSource.preferences.contains(key + "_MIGRATED") && !configSource.fallbackPreferences.contains(key + "_MIGRATED")) {
                    dataEditor.remove(key);
                    dataRemoved++;
                } else {
                    android.util.Log.d("MigrationBackup", "Preserving already-migrated key in dataSource: " + key);
                    preservedData++;
                }
            }
        }
        // Data removals are committed before key storage is touched, so the first half stays
        // applied whatever happens in the second.
        dataEditor.commit();

        int keyRemoved = 0;
        // When any marker for baseKey exists in preferences, every key-storage entry is kept.
        // Otherwise every entry not ending in _BACKUP is removed, which leaves the copies made by
        // backupSecureStorage in place.
        if (!hasMigratedMarker(configSource, baseKey)) {
            android.content.SharedPreferences.Editor keyEditor = keyStorage.edit();
            for (java.util.Map.Entry entry2 : keyStorage.getAll().entrySet()) {
                String key = (String) entry2.getKey();
                if (!key.endsWith("_BACKUP")) {
                    keyEditor.remove(key);
                    keyRemoved++;
                }
            }
            keyEditor.commit();
        } else {
            android.util.Log.d("MigrationBackup", "Preserving keyStorage originals (new wrapped AES key) — already-migrated keys exist");
        }
        android.util.Log.d("MigrationBackup", "Deleted " + dataRemoved + " original data entries (preserved " + preservedData + " already-migrated), " + keyRemoved + " original key entries");
    }

    /**
     * == already treats 0.0 and -0.0 as equal. The extra NaN test makes two NaNs equal, which ==
     * never does. The reassignments replace negative zero with positive zero. Examples: (NaN, NaN)
     * gives true, (-0.0, 0.0) gives true, (1.0, NaN) gives false.
     */
    public static boolean doubleEquals(double a, double b) {
        if (a == 0.0d) {
            a = 0.0d;
        }
        if (b == 0.0d) {
            b = 0.0d;
        }
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    /**
     * Null input gives an empty list, and order is kept. Each element must be a JCNavWaypoint or
     * the cast throws ClassCastException; each goes through toRouteWaypoint.
     */
    public static java.util.ArrayList toWaypoints(java.util.List list) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint jCNavWaypoint = (com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint) list.get(i);
                arrayList.add(toRouteWaypoint(jCNavWaypoint));
            }
        }
        return arrayList;
    }

    /**
     * Produces a C-style escaped text form of the bytes. Double quote, apostrophe and backslash
     * get a leading backslash, bytes 7 to 13 get their letter escapes, and printable ASCII 32 to
     * 126 is copied as is. Every other byte becomes a backslash plus three octal digits.
     */
    public static java.lang.String escapeBytes(com.google.crypto.tink.shaded.protobuf.ByteString bytes) {
        // The capacity is the byte count, a lower bound; escapes make the builder grow past it.
        java.lang.StringBuilder sb = new java.lang.StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Java bytes are signed, so every byte from 0x80 up arrives
                                // negative and is caught by value < 32. >>> works on the
                                // sign-extended int, but the masks keep only the byte's own bits:
                                // -1 (0xFF) gives digits 3, 7, 7, so \377; 0 gives \000; 127 gives
                                // \177.
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) value);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Float version of doubleEquals. f3 holds f2 with negative zero replaced by positive zero, and
     * the result is true when the two values compare == or both inputs are NaN. Example: (-0.0f,
     * 0.0f) gives true and (1.5f, 1.5f) gives true.
     */
    public static boolean floatEquals(float f, float f2) {
        float f3 = 0.0f;
        if (f == 0.0f) {
            f = 0.0f;
        }
        if (f2 != 0.0f) {
            f3 = f2;
        }
        return f == f3 || (Float.isNaN(f) && Float.isNaN(f2));
    }

    /**
     * Looks up named Parameters in the global MutableParametersRegistry and wraps them as a
     * KeyTemplate. The name check and the get both run under the registry's monitor, so a thread
     * that also locks the registry cannot change it between the two steps. An unknown name throws
     * GeneralSecurityException that includes the name.
     */
    public static KeyTemplate getRegisteredKey(String name) throws java.security.GeneralSecurityException {
        MutableParametersRegistry keyManagerRegistry = MutableParametersRegistry.globalInstance();
        Parameters keyEntry;
        synchronized (keyManagerRegistry) {
            if (!keyManagerRegistry.getNames().contains(name)) {
                throw new java.security.GeneralSecurityException("Name " + name + " does not exist");
            }
            keyEntry = keyManagerRegistry.get(name);
        }
        return KeyTemplate.createFrom(keyEntry);
    }

    /**
     * Casts the KClass to ClassBasedDeclarationContainer to reach its Java class, so a KClass of
     * any other kind throws ClassCastException. Primitive classes, recognised by name, map to
     * their wrapper types, and void maps to Void. Reference types are returned unchanged; for
     * example, int.class becomes Integer.class and String.class stays as it is.
     */
    public static final Class toBoxedClass(KClass typeRef) {
        Class type = ((ClassBasedDeclarationContainer) typeRef).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        String name = type.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return type;
        }
    }

    /**
     * Returns at the first key that ends with _MIGRATED and contains uid anywhere. Only
     * configSource.preferences is scanned, not fallbackPreferences. Example: uid "u1" matches
     * "u12_token_MIGRATED" as well as "u1_token_MIGRATED".
     */
    public static boolean hasMigratedMarker(storage.ConfigSource configSource, String uid) {
        for (java.util.Map.Entry<String, ?> entry : configSource.preferences.getAll().entrySet()) {
            java.lang.String key = entry.getKey();
            if (key.endsWith("_MIGRATED") && key.contains(uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether the app's manifest requests the permission, not whether it is granted. Any
     * exception prints a stack trace and yields false. An app that requests no permissions has a
     * null requestedPermissions array, which also gives false.
     */
    public static boolean hasPermission(android.content.Context appContext, java.lang.String str) {
        try {
            android.content.pm.PackageManager packageManager = appContext.getPackageManager();
            String packageName = appContext.getPackageName();
            android.content.pm.PackageInfo packageInfo = null;
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which makes requestedPermissions filled
            // in. From API 33 the PackageInfoFlags overload is used instead of the int overload.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                packageInfo = packageManager.getPackageInfo(packageName, 4096);
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(4096));
            }
            String[] strArr = packageInfo.requestedPermissions;
            if (strArr != null) {
                for (String str2 : strArr) {
                    if (str2.equals(str)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the content-sizing boolean from the application's manifest meta-data through the
     * application context. A missing package is logged and treated as having no meta-data. No
     * meta-data, or no such key, gives false.
     */
    public static boolean isContentSizingEnabled(Context context) {
        BaseBundle bundle;
        Context applicationContext = context.getApplicationContext();
        try {
            bundle = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ContentSizingFlag", "Could not get metadata", e);
            bundle = null;
        }
        if (bundle != null) {
            return bundle.getBoolean("io.flutter.embedding.android.EnableContentSizing", false);
        }
        return false;
    }

    /**
     * FlowKt.flow gives a cold Flow. The block does not run until collection starts, and it runs
     * again for each collector.
     */
    public static Flow toFlowAdapter(Function2 continuation) {
        return FlowKt.flow(continuation);
    }

    /**
     * Collections.singletonList returns a fixed one-element list. add and remove throw
     * UnsupportedOperationException, and null is accepted as the element.
     */
    public static List toSingletonList(Object obj) {
        java.util.List singletonList = java.util.Collections.singletonList(obj);
        return singletonList;
    }

    /**
     * Combines the element with the context using the default plus. Where both hold the same key,
     * the entry from coroutineContext wins, because in a + b the right side replaces the left.
     */
    public static CoroutineContext interceptContext(CoroutineContext.Element coroutineContextKey, CoroutineContext coroutineContext) {
        return CoroutineContext.DefaultImpls.plus(coroutineContextKey, coroutineContext);
    }

    /**
     * Invokes biCallback with continuationState2 as the first argument and continuationState as
     * the second, then settles continuationState with the outcome. A throwable from the call is
     * captured as CompletedExceptionally instead of propagating. If the call suspends, or
     * makeCompletingOnce reports that children still have to finish, COROUTINE_SUSPENDED is
     * returned so the caller suspends too. A failure state rethrows its cause; any other state is
     * unboxed and returned.
     */
    public static final Object runSuspend(ScopeCoroutine continuationState, ScopeCoroutine continuationState2, Function2 biCallback) {
        Object invoke;
        try {
            // A function that does not have arity 2 fails this check inside the try, so the error
            // ends up wrapped in CompletedExceptionally like any other failure.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(biCallback, 2);
            invoke = biCallback.invoke(continuationState2, continuationState);
        } catch (Throwable th) {
            invoke = new CompletedExceptionally(th, false);
        }
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The || short-circuits, so makeCompletingOnce runs only when the call did not suspend,
        // and its result replaces invoke for the checks below.
        if (invoke == coroutineSuspended || (invoke = continuationState.makeCompletingOnce$kotlinx_coroutines_core(invoke)) == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return coroutineSuspended;
        }
        CompletedExceptionally failureResult = invoke instanceof CompletedExceptionally ? (CompletedExceptionally) invoke : null;
        if (failureResult != null) {
            // Written as throw so the compiler sees the branch end. sneakyThrow itself throws the
            // cause unwrapped, whether it is checked or not.
            throw sneakyThrow(failureResult.cause);
        }
        // A boxed incomplete state returns the state it carries instead of the box. Any other value
        // is returned unchanged.
        return JobSupportKt.unboxState(invoke);
    }

    /**
     * Converts a Java value into a form org.json accepts, recursing through collections, arrays
     * and maps. The order of checks matters: null becomes JSONObject.NULL, and existing JSON
     * values pass through before any collection handling. Any exception inside makes the whole
     * call return null instead of a partial result.
     */
    public static java.lang.Object toJsonValue(java.lang.Object obj) {
        if (obj == null) {
            return org.json.JSONObject.NULL;
        }
        if ((obj instanceof org.json.JSONArray) || (obj instanceof org.json.JSONObject)) {
            return obj;
        }
        if (obj.equals(org.json.JSONObject.NULL)) {
            return obj;
        }
        try {
            if (obj instanceof java.util.Collection) {
                org.json.JSONArray jSONArray = new org.json.JSONArray();
                java.util.Iterator it = ((java.util.Collection) obj).iterator();
                while (it.hasNext()) {
                    jSONArray.put(toJsonValue(it.next()));
                }
                return jSONArray;
            }
            // Array.getLength and Array.get handle primitive arrays too and box each element, so
            // an int[] {1, 2} becomes the JSONArray [1,2].
            if (obj.getClass().isArray()) {
                org.json.JSONArray jSONArray2 = new org.json.JSONArray();
                int length = java.lang.reflect.Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    jSONArray2.put(toJsonValue(java.lang.reflect.Array.get(obj, i)));
                }
                return jSONArray2;
            }
            if (obj instanceof java.util.Map) {
                org.json.JSONObject jSONObject = new org.json.JSONObject();
                // Map keys are cast to String. A map with an Integer key throws
                // ClassCastException, which the catch below turns into null for the whole value.
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) ((java.util.Map) obj).entrySet()) {
                    jSONObject.put((java.lang.String) entry.getKey(), toJsonValue(entry.getValue()));
                }
                return jSONObject;
            }
            // Boxed primitives and strings are returned unchanged for org.json to store as is.
            if ((obj instanceof java.lang.Boolean) || (obj instanceof java.lang.Byte) || (obj instanceof java.lang.Character) || (obj instanceof java.lang.Double) || (obj instanceof java.lang.Float) || (obj instanceof java.lang.Integer) || (obj instanceof java.lang.Long) || (obj instanceof java.lang.Short)) {
                return obj;
            }
            if (obj instanceof java.lang.String) {
                return obj;
            }
            // Other types from java.* packages fall back to toString, so a java.util.UUID becomes
            // its string form. A class from any other package gives null.
            if (obj.getClass().getPackage().getName().startsWith("java.")) {
                return obj.toString();
            }
            return null;
        } catch (java.lang.Exception e) {
            return null;
        }
    }

    /**
     * Writes i bytes of byteBuffer2 XOR byteBuffer3 into byteBuffer at each buffer's current
     * position, advancing all three positions by i. The remaining() checks all run first, so when
     * one fails nothing is read or written. i = 0 passes the checks and does nothing.
     */
    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            ErrorReporter.report("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }

    /**
     * Returns a new array of length i2 whose element k is bArr[i + k] ^ bArr2[k]; neither input is
     * changed. The checks require i2 ≥ 0, i + i2 ≤ bArr.length and i2 ≤ bArr2.length, and a failed
     * check reports and returns null. Example: bArr {1,2,3}, i 1, bArr2 {3,3}, i2 2 gives {1,0}.
     */
    public static final byte[] xorBytesAt(byte[] bArr, int i, byte[] bArr2, int i2) {
        if (i2 < 0 || bArr.length - i2 < i || bArr2.length - i2 < 0) {
            ErrorReporter.report("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }
        byte[] bArr3 = new byte[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            bArr3[i3] = (byte) (bArr[i3 + i] ^ bArr2[i3]);
        }
        return bArr3;
    }

    /**
     * XORs two arrays of equal length through xorBytesAt, starting at offset 0. Unequal lengths
     * report and return null. Example: {0x0F} and {0xFF} give {0xF0}.
     */
    public static final byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        if (bArr.length == bArr2.length) {
            return xorBytesAt(bArr, 0, bArr2, bArr.length);
        }
        ErrorReporter.report("The lengths of x and y should match.");
        return null;
    }

    /**
     * Reverse of toSearchPointInfo. A null input yields a point at 0,0 with empty POI id, name and
     * search id and location type 0, so the result is never null. The last constructor argument is
     * 0 in both branches.
     */
    public static com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint toNaviSearchPoint(navdata.SearchPointInfo searchPointInfo) {
        if (searchPointInfo != null) {
            return new com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint(new com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI(new com.tencent.talvitec.core.common.jce.navcore.JCLatLon(searchPointInfo.latitude, searchPointInfo.longitude), searchPointInfo.poiId, searchPointInfo.name), searchPointInfo.locationType, searchPointInfo.searchId, 0);
        } else {
            return new com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint(new com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI(new com.tencent.talvitec.core.common.jce.navcore.JCLatLon(0.0d, 0.0d), "", ""), 0, "", 0);
        }
    }

    /**
     * A NaN latitude becomes 0, and any other latitude, infinities included, is clamped to [-90,
     * 90]. A finite longitude is kept as is and is not wrapped here, while NaN or infinity becomes
     * 0. Examples: lat 95, lon NaN gives (90, 0); lat -infinity, lon 200 gives (-90, 200).
     */
    public static com.tencent.tencentmap.mapsdk.maps.model.LatLng toLatLng(com.tencent.talvitec.core.common.jce.navcore.JCLatLon jCLatLon) {
        double d = jCLatLon.lat_;
        double d2 = jCLatLon.lon_;
        if (Double.isNaN(d)) {
            d = 0.0d;
        }
        if (d > 90.0d) {
            d = 90.0d;
        } else if (d < -90.0d) {
            d = -90.0d;
        }
        if (Double.isNaN(d2) || Double.isInfinite(d2)) {
            d2 = 0.0d;
        }
        return new com.tencent.tencentmap.mapsdk.maps.model.LatLng(d, d2);
    }

    /**
     * Copies the speed and main route id, and turns each navigation route into a
     * NonMotorNavRouteItem in input order. A null route list gives an empty item list. Each
     * route's nested route info and locations go through toNonMotorRouteInfo and
     * toNavRouteLocation, which read their fields without null checks, so those nested objects
     * must be present.
     */
    public static navdata.NonMotorNavData toNonMotorNavData(com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavDataInfo jCNonMotorNavDataInfo) {
        int i = jCNonMotorNavDataInfo.speed_kmh_;
        String str = jCNonMotorNavDataInfo.main_route_id_;
        ArrayList arrayList = new ArrayList();
        List<com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavRoute> list = jCNonMotorNavDataInfo.nav_routes_;
        if (list != null) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavRoute jCNonMotorNavRoute = list.get(i2);
                String str2 = jCNonMotorNavRoute.route_id_;
                int i3 = jCNonMotorNavRoute.remaining_dist_;
                int i4 = jCNonMotorNavRoute.remaining_time_;
                int i5 = jCNonMotorNavRoute.next_intersection_type_;
                String str3 = jCNonMotorNavRoute.curr_road_name_;
                String str4 = jCNonMotorNavRoute.next_road_name_;
                int i6 = jCNonMotorNavRoute.next_intersection_remaining_distance_;
                navdata.NonMotorRouteInfo nonMotorRouteInfo = toNonMotorRouteInfo(jCNonMotorNavRoute.mon_motor_route_);
                navdata.NavRouteLocation navRouteLocation = toNavRouteLocation(jCNonMotorNavRoute.route_id_, jCNonMotorNavRoute.nav_route_location_);
                navdata.NavRouteLocation navRouteLocation2 = toNavRouteLocation(jCNonMotorNavRoute.route_id_, jCNonMotorNavRoute.matched_nav_route_location_);
                int i7 = jCNonMotorNavRoute.action_kind_;
                String str5 = jCNonMotorNavRoute.action_;
                String str6 = jCNonMotorNavRoute.auxiliary_scene_;
                int i8 = jCNonMotorNavRoute.next_facility_type_;
                boolean z = jCNonMotorNavRoute.special_poi_;
                String str7 = jCNonMotorNavRoute.next_road_name_origin_;
                navdata.NonMotorNavRouteItem nonMotorNavRouteItem = new navdata.NonMotorNavRouteItem();
                nonMotorNavRouteItem.routeId = str2;
                nonMotorNavRouteItem.remainingDistance = i3;
                nonMotorNavRouteItem.remainingTime = i4;
                nonMotorNavRouteItem.nextIntersectionType = i5;
                nonMotorNavRouteItem.currentRoadName = str3;
                nonMotorNavRouteItem.nextRoadName = str4;
                nonMotorNavRouteItem.nextIntersectionRemainingDistance = i6;
                nonMotorNavRouteItem.routeInfo = nonMotorRouteInfo;
                nonMotorNavRouteItem.actionKind = i7;
                nonMotorNavRouteItem.action = str5;
                nonMotorNavRouteItem.auxiliaryScene = str6;
                nonMotorNavRouteItem.nextFacilityType = i8;
                nonMotorNavRouteItem.specialPoi = z;
                nonMotorNavRouteItem.nextRoadNameOrigin = str7;
                arrayList.add(nonMotorNavRouteItem);
            }
        }
        // The constructor takes the speed first, then the item list, then the main route id.
        return new navdata.NonMotorNavData(i, arrayList, str);
    }

    /**
     * Builds route info from converted endpoints, polyline points, milestones and waypoints.
     * route_points_ must be non-null because toLatLngs iterates it without a check, and origin_
     * and destination_ must be present. The segment, milestone and waypoint lists may be null and
     * then give empty lists.
     */
    public static navdata.NonMotorRouteInfo toNonMotorRouteInfo(com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoute jCNonMotorRoute) {
        navdata.SearchPointInfo searchPointInfo = toSearchPointInfo(jCNonMotorRoute.origin_);
        navdata.SearchPointInfo searchPointInfo2 = toSearchPointInfo(jCNonMotorRoute.destination_);
        java.util.ArrayList latLngs = toLatLngs(jCNonMotorRoute.route_points_);
        String str = jCNonMotorRoute.route_id_;
        ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCNonMotorSegment> arrayList = jCNonMotorRoute.segment_items_;
        ArrayList arrayList2 = new ArrayList();
        if (arrayList != null) {
            // Adds one EmptySegmentItem per segment, so the count matches the input while no
            // segment field is carried over.
            for (com.tencent.talvitec.core.common.jce.navcore.JCNonMotorSegment jCNonMotorSegment : arrayList) {
                String str2 = jCNonMotorSegment.action;
                arrayList2.add(new navdata.EmptySegmentItem());
            }
        }
        ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCNonMotorMarker> arrayList3 = jCNonMotorRoute.milestones_;
        ArrayList arrayList4 = new ArrayList();
        if (arrayList3 != null) {
            // Each milestone keeps its distance, and its position goes through toLatLng, so the
            // usual latitude clamping applies.
            for (com.tencent.talvitec.core.common.jce.navcore.JCNonMotorMarker jCNonMotorMarker : arrayList3) {
                int i = jCNonMotorMarker.distance_;
                com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng = toLatLng(jCNonMotorMarker.latlon_);
                navdata.MilestoneMarker milestoneMarker = new navdata.MilestoneMarker();
                milestoneMarker.distance = i;
                milestoneMarker.position = latLng;
                arrayList4.add(milestoneMarker);
            }
        }
        ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint> arrayList5 = jCNonMotorRoute.waypoints_;
        ArrayList arrayList6 = new ArrayList();
        if (arrayList5 != null) {
            for (com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint jCNavWaypoint : arrayList5) {
                arrayList6.add(toRouteWaypoint(jCNavWaypoint));
            }
        }
        navdata.NonMotorRouteInfo nonMotorRouteInfo = new navdata.NonMotorRouteInfo();
        nonMotorRouteInfo.startPoint = searchPointInfo;
        nonMotorRouteInfo.endPoint = searchPointInfo2;
        nonMotorRouteInfo.points = latLngs;
        nonMotorRouteInfo.routeId = str;
        nonMotorRouteInfo.milestones = arrayList4;
        nonMotorRouteInfo.waypoints = arrayList6;
        return nonMotorRouteInfo;
    }

    /**
     * Returns null for null input. Otherwise returns a RestrictionInfo whose truck and turn lists
     * follow input order, with null sublists giving empty lists. Each entry's nested restriction
     * info and its route point must be present, since their fields are read directly.
     */
    public static navdata.RestrictionInfo toRestrictionInfo(com.tencent.talvitec.core.common.jce.navcore.JCNavRestrictionInfo jCNavRestrictionInfo) {
        if (jCNavRestrictionInfo != null) {
            ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCNavTruckRestrictionInfo> arrayList = jCNavRestrictionInfo.nav_truck_restriction_infos_;
            ArrayList arrayList2 = new ArrayList();
            if (arrayList != null) {
                for (com.tencent.talvitec.core.common.jce.navcore.JCNavTruckRestrictionInfo jCNavTruckRestrictionInfo : arrayList) {
                    int i = jCNavTruckRestrictionInfo.truck_restriction_info_.type_;
                    navdata.RoutePointInfo routePointInfo = toRoutePointInfo(jCNavTruckRestrictionInfo.truck_restriction_info_.route_point_);
                    float f = jCNavTruckRestrictionInfo.truck_restriction_info_.limit_width_;
                    float f2 = jCNavTruckRestrictionInfo.truck_restriction_info_.limit_height_;
                    float f3 = jCNavTruckRestrictionInfo.truck_restriction_info_.limit_length_;
                    float f4 = jCNavTruckRestrictionInfo.truck_restriction_info_.limit_weight_;
                    int i2 = jCNavTruckRestrictionInfo.distance_;
                    String str = jCNavTruckRestrictionInfo.truck_restriction_info_.roadname_;
                    navmodel.TruckRestrictionNavItem truckRestrictionNavItem = new navmodel.TruckRestrictionNavItem(i, routePointInfo, f, f2, f3, f4, str);
                    // The distance comes from the wrapper, not from the nested restriction, and is
                    // set on the item after construction.
                    truckRestrictionNavItem.distance = i2;
                    arrayList2.add(truckRestrictionNavItem);
                }
            }
            ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCNavTurnRestrictionInfo> arrayList3 = jCNavRestrictionInfo.nav_turn_restriction_infos_;
            ArrayList arrayList4 = new ArrayList();
            if (arrayList3 != null) {
                for (com.tencent.talvitec.core.common.jce.navcore.JCNavTurnRestrictionInfo jCNavTurnRestrictionInfo : arrayList3) {
                    int i3 = jCNavTurnRestrictionInfo.turn_restriction_info_.type_;
                    navdata.RoutePointInfo routePointInfo2 = toRoutePointInfo(jCNavTurnRestrictionInfo.turn_restriction_info_.route_point_);
                    boolean z = jCNavTurnRestrictionInfo.turn_restriction_info_.always_;
                    String str2 = jCNavTurnRestrictionInfo.turn_restriction_info_.time_desc_;
                    int i4 = jCNavTurnRestrictionInfo.turn_restriction_info_.limit_car_type_;
                    int i5 = jCNavTurnRestrictionInfo.distance_;
                    String str3 = jCNavTurnRestrictionInfo.turn_restriction_info_.roadname_;
                    navmodel.TurnRestrictionNavItem turnRestrictionNavItem = new navmodel.TurnRestrictionNavItem(i3, routePointInfo2, z, str2, i4, str3);
                    // As with trucks, the distance comes from the wrapper entry and is set after
                    // the item is built.
                    turnRestrictionNavItem.distance = i5;
                    arrayList4.add(turnRestrictionNavItem);
                }
            }
            navdata.RestrictionInfo restrictionInfo = new navdata.RestrictionInfo();
            restrictionInfo.truckRestrictions = arrayList2;
            restrictionInfo.turnRestrictions = arrayList4;
            return restrictionInfo;
        }
        return null;
    }

    /**
     * The result uses the adsorbed position and its course as the bearing, tagged with the given
     * route id. The original location is also passed through toLatLng, so both nested locations
     * and their coordinates must be non-null.
     */
    public static navdata.NavRouteLocation toNavRouteLocation(String str, com.tencent.talvitec.core.common.jce.navcore.JCNavRouteLocation jCNavRouteLocation) {
        toLatLng(jCNavRouteLocation.orig_location_.latLng_);
        com.tencent.tencentmap.mapsdk.maps.model.LatLng jCNavRouteLocation2 = toLatLng(jCNavRouteLocation.adsorb_location_.latLng_);
        float f = jCNavRouteLocation.adsorb_location_.course_;
        navdata.LocationInfo locationInfo = new navdata.LocationInfo();
        locationInfo.position = jCNavRouteLocation2;
        locationInfo.bearing = f;
        navdata.NavRouteLocation navRouteLocation = new navdata.NavRouteLocation();
        navRouteLocation.routeId = str;
        navRouteLocation.location = locationInfo;
        return navRouteLocation;
    }

    /**
     * Copies the point index and offset distance and converts the coordinate through toLatLng, so
     * an out-of-range latitude is clamped.
     */
    public static navdata.RoutePointInfo toRoutePointInfo(com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint jCRoutePoint) {
        com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng = toLatLng(jCRoutePoint.latLng_);
        int i = jCRoutePoint.point_index_;
        double d = jCRoutePoint.offset_distance_;
        navdata.RoutePointInfo routePointInfo = new navdata.RoutePointInfo();
        routePointInfo.latLng = latLng;
        routePointInfo.pointIndex = i;
        routePointInfo.offsetDistance = d;
        return routePointInfo;
    }

    /**
     * Coordinates, POI id and name come from the point's theSuper POI; search id and location type
     * come from the point itself. The input, its POI and the POI's coordinate must all be
     * non-null. Raw latitude and longitude are passed without the clamping that toLatLng applies.
     */
    public static navdata.SearchPointInfo toSearchPointInfo(com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint jCNaviSearchPoint) {
        com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI jCNaviPOI = jCNaviSearchPoint.theSuper;
        com.tencent.talvitec.core.common.jce.navcore.JCLatLon jCLatLon = jCNaviPOI.latLng_;
        navdata.SearchPointInfo searchPointInfo = new navdata.SearchPointInfo(jCLatLon.lat_, jCLatLon.lon_);
        com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI jCNaviPOI2 = jCNaviSearchPoint.theSuper;
        searchPointInfo.poiId = jCNaviPOI2.poi_id_;
        searchPointInfo.name = jCNaviPOI2.name_;
        searchPointInfo.searchId = jCNaviSearchPoint.search_id_;
        searchPointInfo.locationType = jCNaviSearchPoint.location_type_;
        return searchPointInfo;
    }

    /**
     * Pairs the original search point with the adsorbed route point and copies time, distance and
     * traffic-light count. Both nested points must be non-null.
     */
    public static navdata.RouteWaypoint toRouteWaypoint(com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint jCNavWaypoint) {
        navdata.SearchPointInfo searchPointInfo = toSearchPointInfo(jCNavWaypoint.orig_search_point_);
        navdata.RoutePointInfo routePointInfo = toRoutePointInfo(jCNavWaypoint.adsorb_route_point_);
        int i = jCNavWaypoint.time_;
        int i2 = jCNavWaypoint.distance_;
        int i3 = jCNavWaypoint.traffic_light_num_;
        navdata.RouteWaypoint routeWaypoint = new navdata.RouteWaypoint();
        routeWaypoint.searchPoint = searchPointInfo;
        routeWaypoint.routePoint = routePointInfo;
        routeWaypoint.time = i;
        routeWaypoint.distance = i2;
        routeWaypoint.trafficLightCount = i3;
        return routeWaypoint;
    }

    /**
     * Builds the path of a fixed file name inside the directory from getUtdidRootDir, using the
     * context held by AppContextHolder, which must already be set. As a side effect the directory
     * is created when missing; the file itself is never created here.
     */
    public static String getUtdid() {
        Context context = appcontext.AppContextHolder.INSTANCE.context;
        return app.scoring.StringUtil.appendAndBuild(new java.lang.StringBuilder().append(getUtdidRootDir(context)), File.separator, "4635b664f789000d");
    }

    /**
     * Returns a fixed hidden directory under the app's internal files directory and creates it
     * with mkdirs when it is missing. The mkdirs result and any exception are ignored, so the path
     * is returned even if the directory could not be made.
     */
    public static String getUtdidRootDir(Context context) {
        String str = context.getFilesDir().getAbsolutePath() + File.separator + ".7934039a7252be16";
        StringBuilder sb = new StringBuilder();
        sb.append("UtdidAppRoot dir:");
        sb.append(str);
        try {
            if (!TextUtils.isEmpty(str)) {
                File file = new File(str);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        } catch (Exception unused) {
        }
        return str;
    }

    /**
     * Keeps only the distance and traffic status of each item, in input order; null input gives an
     * empty list. Elements must be JCRouteTrafficItem, and their from and to coordinates must be
     * present because toLatLng reads them.
     */
    public static java.util.ArrayList toTrafficItems(java.util.ArrayList arrayList) {
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                com.tencent.talvitec.core.common.jce.navcore.JCRouteTrafficItem jCRouteTrafficItem = (com.tencent.talvitec.core.common.jce.navcore.JCRouteTrafficItem) arrayList.get(i);
                int i2 = jCRouteTrafficItem.from_;
                com.tencent.tencentmap.mapsdk.maps.model.LatLng jCRouteTrafficItem2 = toLatLng(jCRouteTrafficItem.from_latlng_);
                com.tencent.tencentmap.mapsdk.maps.model.LatLng jCRouteTrafficItem3 = toLatLng(jCRouteTrafficItem.to_latlng_);
                int i3 = jCRouteTrafficItem.distance_;
                int i4 = jCRouteTrafficItem.traffic_status_;
                navmodel.TrafficItem trafficItem = new navmodel.TrafficItem();
                trafficItem.distance = i3;
                trafficItem.trafficStatus = i4;
                arrayList2.add(trafficItem);
            }
        }
        return arrayList2;
    }

    /**
     * Yields one AppHelper(8) per facility, so the output length equals the input length. Null
     * input gives an empty list.
     */
    public static java.util.ArrayList toHighwayFacilities(java.util.List list) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        if (list != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                com.tencent.talvitec.core.common.jce.navcore.JCHighwayFacility jCHighwayFacility = (com.tencent.talvitec.core.common.jce.navcore.JCHighwayFacility) it.next();
                int i = jCHighwayFacility.facility_type_;
                arrayList.add(new AppHelper(8));
            }
        }
        return arrayList;
    }

    /**
     * Produces a flat map of string values: nested objects and arrays become their JSON text, and
     * JSONObject.NULL becomes "null". The HashMap keeps no key order. Example: {"a":1,"b":{"c":2}}
     * gives a → "1" and b → {"c":2} as text.
     */
    public static java.util.HashMap jsonToMap(org.json.JSONObject jSONObject) throws org.json.JSONException {
        java.util.HashMap hashMap = new java.util.HashMap();
        java.util.Iterator iterator = jSONObject.keys();
        while (iterator.hasNext()) {
            java.lang.String str = (java.lang.String) iterator.next();
            jSONObject.get(str);
            hashMap.put(str, jSONObject.get(str).toString());
        }
        return hashMap;
    }

    /**
     * Estimates a sunrise or sunset time for the given latitude and longitude on the current day,
     * returned as {hours, minutes}. Days are counted from the fixed reference day set on jan1.
     * Both calendars keep the current time of day, so the millisecond difference divided by a day
     * gives a whole day count. sinH fixes the target solar altitude at -3 degrees.
     */
    public static int[] computeSolarTime(double lat, double lng, boolean isSunrise) {
        double latRad = Math.toRadians(lat);
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar jan1 = java.util.Calendar.getInstance();
        jan1.set(2000, 0, 1);

        int daysSince2000 = (int) ((today.getTimeInMillis() - jan1.getTimeInMillis()) / 86400000L);
        double sinH = Math.sin(Math.toRadians(-3.0));

        // Hour angle estimate for a solar altitude of -3 degrees
        double lo = 0.0d;
        double hourAngle;
        double base;
        // Starts with hi at 180 and lo at 0. Each pass uses hi to build t, then the mean anomaly,
        // ecliptic longitude, obliquity and declination below, and produces base + hourAngle. The
        // update writes that value to hi and then copies it into lo, and the condition compares lo
        // and hi against 0.1.
        for (double hi = 180.0d; Math.abs(lo - hi) >= 0.1d; hi = base + hourAngle, lo = hi) {
            double t = (hi / 360.0d + daysSince2000) / 36525.0d;
            double meanAnomaly = Math.toRadians(35999.05d * t + 357.528d);
            double longitude = Math.sin(meanAnomaly) * 1.915d + (36000.777d * t + 280.46d);
            double doubleAnomaly = meanAnomaly * 2.0d;
            double eclipticLon = Math.toRadians(Math.sin(doubleAnomaly) * 0.02d + longitude);
            double sinObliquity = Math.sin(Math.toRadians(23.4393d - t * 0.013d));
            double declination = Math.asin(Math.sin(eclipticLon) * sinObliquity);
            double correction = hi - 180.0d - Math.sin(meanAnomaly) * 1.915d - Math.sin(doubleAnomaly) * 0.02d;
            double eot = Math.sin(2.0d * eclipticLon) * 2.466d + correction - Math.sin(eclipticLon * 4.0d) * 0.053d;
            double tanLat = Math.tan(latRad);
            // acos needs an argument in [-1, 1]. Where the sun never reaches -3 degrees, or never
            // drops below it, the argument leaves that range and hourAngle is NaN. The NaN then
            // flows into lo, and because (int) NaN is 0, such inputs return {0, 0}.
            hourAngle = Math.toDegrees(Math.acos(sinH - Math.tan(declination) * tanLat));
            base = hi - eot - lng;
            // Sunrise negates the hour angle, so the estimate moves the opposite way from base
            // compared with sunset.
            if (isSunrise) {
                hourAngle = -hourAngle;
            }
        }

        // Convert angle to hours:minutes
        double lngHours = lng / 15.0d;
        int sign = (lng >= 0.0d) ? 1 : -1;
        int[] result = new int[2];
        // lng / 15 turns degrees into hours. Adding sign and truncating gives a whole-hour offset:
        // lng 30 gives (int)(2 + 1) = 3, and lng -45 gives (int)(-3 - 1) = -4. That offset is
        // added to lo / 15.
        double hoursWithFraction = lo / 15.0d + (int) (lngHours + sign);
        result[0] = (int) hoursWithFraction;
        // Minutes are the truncated fractional part times 60: 6.75 hours gives {6, 45}. A negative
        // total keeps the sign in both parts, so -1.5 gives {-1, -30}.
        result[1] = (int) ((hoursWithFraction - result[0]) * 60.0d);
        return result;
    }

    /**
     * Converts each JCLatLon through toLatLng, keeping order. Unlike the other list converters it
     * has no null check, so a null list throws NullPointerException.
     */
    public static java.util.ArrayList toLatLngs(java.util.List list) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            com.tencent.talvitec.core.common.jce.navcore.JCLatLon jCLatLon = (com.tencent.talvitec.core.common.jce.navcore.JCLatLon) it.next();
            arrayList.add(toLatLng(jCLatLon));
        }
        return arrayList;
    }

    /**
     * Converts each drive route in order, and null input gives an empty list. route_points_ must
     * be non-null and origin_ and destination_ must be present. The other nested lists may be null
     * and are then treated as empty.
     */
    public static java.util.ArrayList toDriveRoutes(java.util.List list) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        if (list != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute jCDriveRoute = (com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute) it.next();
                com.tencent.talvitec.core.common.jce.navcore.JCEndWalkSceneAdsorbResult jCEndWalkSceneAdsorbResult = jCDriveRoute.end_walk_scene_adsorb_result_;
                java.util.ArrayList latLngs = toLatLngs(jCDriveRoute.route_points_);
                String str = jCDriveRoute.route_id_;
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint> arrayList2 = jCDriveRoute.traffic_lights_;
                java.util.ArrayList arrayList3 = new java.util.ArrayList();
                if (arrayList2 != null) {
                    java.util.Iterator<com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint> it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint next = it2.next();
                        arrayList3.add(toRoutePointInfo(next));
                    }
                }
                java.util.ArrayList trafficItems = toTrafficItems(jCDriveRoute.traffic_items_);
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentItem> arrayList4 = jCDriveRoute.segment_items_;
                java.util.ArrayList arrayList5 = new java.util.ArrayList();
                if (arrayList4 != null) {
                    java.util.Iterator<com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentItem> it3 = arrayList4.iterator();
                    while (it3.hasNext()) {
                        com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentItem next2 = it3.next();
                        int i = next2.from_;
                        java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentRoadName> arrayList6 = next2.roadnames_;
                        java.util.ArrayList arrayList7 = new java.util.ArrayList();
                        if (arrayList6 != null) {
                            java.util.Iterator<com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentRoadName> it4 = arrayList6.iterator();
                            while (it4.hasNext()) {
                                com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentRoadName next3 = it4.next();
                                int i2 = next3.from_;
                                com.tencent.tencentmap.mapsdk.maps.model.LatLng jCRouteSegmentRoadName = toLatLng(next3.point_);
                                // One AppHelper(9) per road name and one EnumLookup(9) per segment
                                // item keep the counts of the input lists.
                                arrayList7.add(new AppHelper(9));
                            }
                        }
                        arrayList5.add(new lookup.EnumLookup(9));
                    }
                }
                // Enlarged maps arrive as a list of groups, and the nested shape is kept. Each
                // group gives its own list with one EmptySegmentItem per map, and a null group
                // gives an empty list.
                java.util.ArrayList<java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCEnlargedMap>> arrayList8 = jCDriveRoute.enlarged_maps_;
                java.util.ArrayList arrayList9 = new java.util.ArrayList();
                if (arrayList8 != null) {
                    Iterator<java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCEnlargedMap>> it5 = arrayList8.iterator();
                    while (it5.hasNext()) {
                        java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCEnlargedMap> next4 = it5.next();
                        java.util.ArrayList arrayList10 = new java.util.ArrayList();
                        if (next4 != null) {
                            Iterator<com.tencent.talvitec.core.common.jce.navcore.JCEnlargedMap> it6 = next4.iterator();
                            while (it6.hasNext()) {
                                com.tencent.talvitec.core.common.jce.navcore.JCEnlargedMap next5 = it6.next();
                                navdata.RoutePointInfo enlargedMap = toRoutePointInfo(next5.route_point_);
                                arrayList10.add(new navdata.EmptySegmentItem());
                            }
                        }
                        arrayList9.add(arrayList10);
                    }
                }
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint> arrayList11 = jCDriveRoute.waypoints_;
                java.util.ArrayList arrayList12 = new java.util.ArrayList();
                if (arrayList11 != null) {
                    Iterator<com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint> it7 = arrayList11.iterator();
                    while (it7.hasNext()) {
                        arrayList12.add(toRouteWaypoint(it7.next()));
                    }
                }
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCRouteExplain> arrayList13 = jCDriveRoute.route_explains_;
                java.util.ArrayList arrayList14 = new java.util.ArrayList();
                if (arrayList13 != null) {
                    Iterator<com.tencent.talvitec.core.common.jce.navcore.JCRouteExplain> it8 = arrayList13.iterator();
                    while (it8.hasNext()) {
                        com.tencent.talvitec.core.common.jce.navcore.JCRouteExplain next6 = it8.next();
                        int i3 = next6.from_;
                        int i4 = next6.to_;
                        int i5 = next6.priority;
                        boolean z = next6.show_icon_;
                        int i6 = next6.type_;
                        String str2 = next6.content_;
                        // Each explain's points_ must be non-null, since toLatLngs does not check.
                        java.util.ArrayList latLngs2 = toLatLngs(next6.points_);
                        String str3 = next6.title_;
                        java.util.ArrayList<String> arrayList15 = next6.detail_ids_;
                        navmodel.RouteExplain routeExplain = new navmodel.RouteExplain();
                        routeExplain.from = i3;
                        routeExplain.to = i4;
                        routeExplain.priority = i5;
                        routeExplain.showIcon = z;
                        routeExplain.type = i6;
                        routeExplain.content = str2;
                        routeExplain.points = latLngs2;
                        routeExplain.title = str3;
                        // The same list object is assigned, so later changes to the input's detail
                        // ids show through this RouteExplain.
                        routeExplain.detailIds = arrayList15;
                        arrayList14.add(routeExplain);
                    }
                }
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCRenderSegment> arrayList16 = jCDriveRoute.render_segments_;
                java.util.ArrayList arrayList17 = new java.util.ArrayList();
                if (arrayList16 != null) {
                    Iterator<com.tencent.talvitec.core.common.jce.navcore.JCRenderSegment> it9 = arrayList16.iterator();
                    while (it9.hasNext()) {
                        int i7 = it9.next().type_;
                        arrayList17.add(new navdata.EmptySegmentItem());
                    }
                }
                java.util.ArrayList<JCForkPoint> arrayList18 = jCDriveRoute.fork_points_;
                java.util.ArrayList arrayList19 = new java.util.ArrayList();
                if (arrayList18 != null) {
                    Iterator<JCForkPoint> it10 = arrayList18.iterator();
                    while (it10.hasNext()) {
                        JCForkPoint next7 = it10.next();
                        com.tencent.tencentmap.mapsdk.maps.model.LatLng jCForkPoint = toLatLng(next7.latlon_);
                        arrayList19.add(new navdata.EmptySegmentItem());
                    }
                }
                navdata.SearchPointInfo searchPointInfo = toSearchPointInfo(jCDriveRoute.origin_);
                navdata.SearchPointInfo searchPointInfo2 = toSearchPointInfo(jCDriveRoute.destination_);
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCTruckRestrictionInfo> arrayList20 = jCDriveRoute.truck_restrictions_;
                java.util.ArrayList arrayList21 = new java.util.ArrayList();
                if (arrayList20 != null) {
                    Iterator<com.tencent.talvitec.core.common.jce.navcore.JCTruckRestrictionInfo> it11 = arrayList20.iterator();
                    while (it11.hasNext()) {
                        com.tencent.talvitec.core.common.jce.navcore.JCTruckRestrictionInfo next8 = it11.next();
                        int i8 = next8.type_;
                        navdata.RoutePointInfo routePointInfo = toRoutePointInfo(next8.route_point_);
                        float f = next8.limit_width_;
                        float f2 = next8.limit_height_;
                        float f3 = next8.limit_length_;
                        float f4 = next8.limit_weight_;
                        String str4 = next8.roadname_;
                        arrayList21.add(new navmodel.TruckRestrictionEntry(i8, routePointInfo, f, f2, f3, f4, str4));
                    }
                }
                java.util.ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCTurnRestrictionInfo> arrayList22 = jCDriveRoute.turn_restrictions_;
                java.util.ArrayList arrayList23 = new java.util.ArrayList();
                if (arrayList22 != null) {
                    Iterator<com.tencent.talvitec.core.common.jce.navcore.JCTurnRestrictionInfo> it12 = arrayList22.iterator();
                    while (it12.hasNext()) {
                        com.tencent.talvitec.core.common.jce.navcore.JCTurnRestrictionInfo next9 = it12.next();
                        int i9 = next9.type_;
                        navdata.RoutePointInfo routePoint = toRoutePointInfo(next9.route_point_);
                        boolean z2 = next9.always_;
                        String str5 = next9.time_desc_;
                        int i10 = next9.limit_car_type_;
                        String str6 = next9.roadname_;
                        arrayList23.add(new navmodel.TurnRestrictionEntry(i9, routePoint, z2, str5, i10, str6));
                    }
                }

                // The result object receives the polyline, id, waypoints and both endpoints, and
                // is appended in input order.
                navmodel.DriveRouteInfo jCDriveRouteInfo = new navmodel.DriveRouteInfo();
                jCDriveRouteInfo.points = latLngs;
                jCDriveRouteInfo.routeId = str;
                jCDriveRouteInfo.waypoints = arrayList12;
                jCDriveRouteInfo.startPoint = searchPointInfo;
                jCDriveRouteInfo.endPoint = searchPointInfo2;
                arrayList.add(jCDriveRouteInfo);
            }
        }
        return arrayList;
    }

    /**
     * Copies the live navigation fields of each route, in order, into a DriveNavRouteInfo, with
     * traffic items converted by toTrafficItems. Null input gives an empty list, and each element
     * must be a JCDriveNavRoute.
     */
    public static java.util.ArrayList toDriveNavRoutes(java.util.List list) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                com.tencent.talvitec.core.common.jce.navcore.JCDriveNavRoute jCDriveNavRoute = (com.tencent.talvitec.core.common.jce.navcore.JCDriveNavRoute) list.get(i);
                String str = jCDriveNavRoute.route_id_;
                int i2 = jCDriveNavRoute.remaining_dist_;
                int i3 = jCDriveNavRoute.remaining_time_;
                int i4 = jCDriveNavRoute.next_intersection_type_;
                String str2 = jCDriveNavRoute.curr_road_name_;
                String str3 = jCDriveNavRoute.next_road_name_;
                int i5 = jCDriveNavRoute.next_intersection_remaining_distance_;
                int i6 = jCDriveNavRoute.curr_point_idx_;
                int i7 = jCDriveNavRoute.next_next_intersection_type_;
                String str4 = jCDriveNavRoute.next_next_road_name_;
                int i8 = jCDriveNavRoute.limit_speed_;
                java.util.ArrayList trafficItems = toTrafficItems(jCDriveNavRoute.traffic_items_);
                int i9 = jCDriveNavRoute.remaining_traffic_light_count_;
                navdata.DriveNavRouteInfo driveNavRouteInfo = new navdata.DriveNavRouteInfo();
                driveNavRouteInfo.routeId = str;
                driveNavRouteInfo.remainingDistance = i2;
                driveNavRouteInfo.remainingTime = i3;
                driveNavRouteInfo.nextIntersectionType = i4;
                driveNavRouteInfo.currentRoadName = str2;
                driveNavRouteInfo.nextRoadName = str3;
                driveNavRouteInfo.nextIntersectionRemainingDistance = i5;
                driveNavRouteInfo.currentPointIndex = i6;
                driveNavRouteInfo.nextNextIntersectionType = i7;
                driveNavRouteInfo.nextNextRoadName = str4;
                driveNavRouteInfo.limitSpeed = i8;
                driveNavRouteInfo.trafficItems = trafficItems;
                driveNavRouteInfo.trafficLightCount = i9;
                arrayList.add(driveNavRouteInfo);
            }
        }
        return arrayList;
    }

    /**
     * Sums the lengths first, then allocates once and copies each array in argument order. On
     * overflow it reports and returns null without allocating. Example: {1,2} and {3} give
     * {1,2,3}, and no arguments give an empty array.
     */
    public static byte[] concatBytes(byte[]... bArr) {
        int i = 0;
        for (byte[] bArr2 : bArr) {
            // Testing i > MAX_VALUE - length instead of i + length > MAX_VALUE keeps the test
            // itself from overflowing.
            if (i > Integer.MAX_VALUE - bArr2.length) {
                reporting.ErrorReporter.report("exceeded size limit");
                return null;
            }
            i += bArr2.length;
        }
        byte[] bArr3 = new byte[i];
        int i2 = 0;
        for (byte[] bArr4 : bArr) {
            System.arraycopy(bArr4, 0, bArr3, i2, bArr4.length);
            i2 += bArr4.length;
        }
        return bArr3;
    }

    /**
     * Copies each string entry into a sibling key ending in _BACKUP, leaving the originals in
     * place, and records progress in the status key when trackStatus is set. Data entries are
     * limited to keys containing str, while every string entry in key storage is copied. Values of
     * other types are not backed up.
     */
    public static void backupSecureStorage(android.content.SharedPreferences dataSource, android.content.SharedPreferences keyStorage, storage.ConfigSource configSource, backup.BackupOptions backupOptions, String str) {
        android.content.SharedPreferences sharedPreferences = configSource.preferences;
        String string = sharedPreferences.getString("FlutterSecureStorageBackupStatus", null);
        if (string == null) {
            string = configSource.fallbackPreferences.getString("FlutterSecureStorageBackupStatus", null);
        }
        // Status is read from preferences, and fallbackPreferences is consulted only when
        // preferences has none. complete or deleted ends the call with nothing changed.
        if ("complete".equals(string) || "deleted".equals(string)) {
            android.util.Log.d("MigrationBackup", "Backup already exists (status: " + string + "), skipping");
            return;
        }
        // started means an earlier run stopped partway, so its partial backups are deleted before
        // copying again.
        if ("started".equals(string)) {
            android.util.Log.w("MigrationBackup", "Found incomplete backup (status: started), deleting and restarting");
            deleteBackupEntries(dataSource, keyStorage, str);
        }
        android.util.Log.i("MigrationBackup", "Starting backup creation (rename operation)...");
        if (backupOptions.trackStatus) {
            // started is written before any copy. A crash or a failed commit below therefore
            // leaves started behind, and the next call cleans up and restarts.
            sharedPreferences.edit().putString("FlutterSecureStorageBackupStatus", "started").commit();
        }
        android.content.SharedPreferences.Editor editor = dataSource.edit();
        int i = 0;
        for (java.util.Map.Entry entry : dataSource.getAll().entrySet()) {
            String key = (String) entry.getKey();
            // Skipping keys that already end in _BACKUP keeps a rerun from making _BACKUP_BACKUP
            // copies.
            if ((entry.getValue() instanceof String) && key.contains(str) && !key.endsWith("_BACKUP")) {
                editor.putString(key + "_BACKUP", (String) entry.getValue());
                i++;
            }
        }
        // A failed data commit returns before key storage is copied and before the status becomes
        // complete.
        if (!editor.commit()) {
            ErrorReporter.report("Failed to copy encrypted data to backup");
            return;
        }
        android.content.SharedPreferences.Editor editor2 = keyStorage.edit();
        int i2 = 0;
        for (java.util.Map.Entry entry2 : keyStorage.getAll().entrySet()) {
            String key2 = (String) entry2.getKey();
            if ((entry2.getValue() instanceof String) && !key2.endsWith("_BACKUP")) {
                editor2.putString(key2 + "_BACKUP", (String) entry2.getValue());
                i2++;
            }
        }
        if (!editor2.commit()) {
            ErrorReporter.report("Failed to copy wrapped keys to backup");
            return;
        }
        // complete is written only after both commits succeed. Without trackStatus no status is
        // stored, so every call copies again and overwrites the existing _BACKUP keys with the
        // current values.
        if (backupOptions.trackStatus) {
            sharedPreferences.edit().putString("FlutterSecureStorageBackupStatus", "complete").commit();
        }
        android.util.Log.i("MigrationBackup", "Backup complete: " + i + " data items, " + i2 + " wrapped keys, " + 0 + " ESP items - originals preserved until migration succeeds");
    }

    /**
     * Shifts a 16-byte block left by one bit as a single big-endian 128-bit number. When the top
     * bit of byte 0 was set, it also XORs 0x87 into the last byte. Any other length reports and
     * returns null. Examples: byte 0 = 0x80 with the rest 0 gives fifteen zero bytes then 0x87;
     * only byte 15 = 0x01 gives byte 15 = 0x02.
     */
    public static byte[] doubleGaloisBlock(byte[] bArr) {
        if (bArr.length == 16) {
            byte[] bArr2 = new byte[16];
            for (int i = 0; i < 16; i++) {
                bArr2[i] = (byte) ((bArr[i] << 1) & 0xfe);
                if (i < 15) {
                    // Carries the top bit of the next byte into this byte's low bit. Byte 15 has
                    // no next byte, so its low bit comes only from the reduction step below.
                    bArr2[i] = (byte) (bArr2[i] | ((byte) ((bArr[i + 1] >> 7) & 1)));
                }
            }
            // bArr[0] >> 7 on a signed byte gives -1 when the top bit is set and 0 otherwise, so
            // masking with 135 yields 0x87 or 0.
            bArr2[15] = (byte) (((byte) ((bArr[0] >> 7) & 135)) ^ bArr2[15]);
            return bArr2;
        }
        ErrorReporter.report("value must be a block.");
        return null;
    }

    /**
     * Arrays, lists and maps compare by content, recursing through valuesEqual. Doubles and
     * floats, alone or in primitive arrays, use doubleEquals and floatEquals, so NaN equals NaN
     * and -0.0 equals 0.0. Values of different kinds, such as a Double and a Float or an int[] and
     * a long[], fall through to equals and are not equal.
     */
    public static boolean valuesEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
            return Arrays.equals((byte[]) obj, (byte[]) obj2);
        }
        if ((obj instanceof int[]) && (obj2 instanceof int[])) {
            return Arrays.equals((int[]) obj, (int[]) obj2);
        }
        if ((obj instanceof long[]) && (obj2 instanceof long[])) {
            return Arrays.equals((long[]) obj, (long[]) obj2);
        }
        if ((obj instanceof double[]) && (obj2 instanceof double[])) {
            double[] dArr = (double[]) obj;
            double[] dArr2 = (double[]) obj2;
            if (dArr.length == dArr2.length) {
                for (int i = 0; i < dArr.length; i++) {
                    if (!doubleEquals(dArr[i], dArr2[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        if ((obj instanceof float[]) && (obj2 instanceof float[])) {
            float[] fArr = (float[]) obj;
            float[] fArr2 = (float[]) obj2;
            if (fArr.length == fArr2.length) {
                for (int i = 0; i < fArr.length; i++) {
                    if (!floatEquals(fArr[i], fArr2[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Object arrays, including boxed ones like Double[], are compared element by element
        // through valuesEqual, so nested arrays also compare by content.
        if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
            Object[] objArr = (Object[]) obj;
            Object[] objArr2 = (Object[]) obj2;
            if (objArr.length == objArr2.length) {
                for (int i = 0; i < objArr.length; i++) {
                    if (!valuesEqual(objArr[i], objArr2[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Any two List implementations can be equal. Sizes are compared first, so both iterators
        // end together.
        if ((obj instanceof List) && (obj2 instanceof List)) {
            List list = (List) obj;
            if (list.size() == ((List) obj2).size()) {
                Iterator iter1 = list.iterator();
                Iterator iter2 = ((List) obj2).iterator();
                while (iter1.hasNext() && iter2.hasNext()) {
                    if (!valuesEqual(iter1.next(), iter2.next())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Each key of map1 is matched by scanning map2 with valuesEqual, so array keys match by
        // content, at a cost of size-squared comparisons. Equal sizes, plus every key of map1
        // finding an equal key in map2 with an equal value, give true.
        if ((obj instanceof Map) && (obj2 instanceof Map)) {
            Map map1 = (Map) obj;
            Map map2 = (Map) obj2;
            if (map1.size() == map2.size()) {
                for (Map.Entry entry : (java.util.Set<Map.Entry>) map1.entrySet()) {
                    Object key = entry.getKey();
                    boolean keyFound = false;
                    Iterator it = map2.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry2 = (Map.Entry) it.next();
                        if (valuesEqual(key, entry2.getKey())) {
                            if (!valuesEqual(entry.getValue(), entry2.getValue())) {
                                return false;
                            }
                            keyFound = true;
                            break;
                        }
                    }
                    if (!keyFound) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Only two Doubles or two Floats reach the NaN- and zero-aware comparison; mixed boxed
        // types use equals.
        if ((obj instanceof Double) && (obj2 instanceof Double)) {
            return doubleEquals(((Number) obj).doubleValue(), ((Number) obj2).doubleValue());
        }
        if ((obj instanceof Float) && (obj2 instanceof Float)) {
            return floatEquals(((Number) obj).floatValue(), ((Number) obj2).floatValue());
        }
        return obj.equals(obj2);
    }

    /**
     * Gives equal hashes to values that valuesEqual treats as equal: content-based for arrays,
     * lists and maps, with -0.0 folded into 0.0 before doubles and floats are hashed.
     * doubleToLongBits and floatToIntBits map every NaN to a single bit pattern, so NaNs hash
     * alike. Null gives 0.
     */
    public static int deepHashCode(Object obj) {
        if (obj == null) {
            return 0;
        }
        if (obj instanceof byte[]) {
            return Arrays.hashCode((byte[]) obj);
        }
        if (obj instanceof int[]) {
            return Arrays.hashCode((int[]) obj);
        }
        if (obj instanceof long[]) {
            return Arrays.hashCode((long[]) obj);
        }
        if (obj instanceof double[]) {
            int hash = 1;
            for (double d : (double[]) obj) {
                if (d == 0.0d) {
                    d = 0.0d;
                }
                long bits = Double.doubleToLongBits(d);
                // Folds the 64 bits into 32 with high XOR low. Example: {0.0} and {-0.0} both give
                // 31 * 1 + 0 = 31.
                hash = (hash * 31) + ((int) (bits ^ (bits >>> 32)));
            }
            return hash;
        }
        if (obj instanceof float[]) {
            int hash2 = 1;
            for (float f : (float[]) obj) {
                if (f == 0.0f) {
                    f = 0.0f;
                }
                hash2 = (hash2 * 31) + Float.floatToIntBits(f);
            }
            return hash2;
        }
        if (obj instanceof Object[]) {
            int hash3 = 1;
            for (Object obj2 : (Object[]) obj) {
                hash3 = (hash3 * 31) + deepHashCode(obj2);
            }
            return hash3;
        }
        if (obj instanceof List) {
            int hash4 = 1;
            // Lists use the same order-dependent fold with multiplier 31 as arrays, so an Object[]
            // and a List with the same elements hash the same.
            for (Object obj3 : (List) obj) {
                hash4 = (hash4 * 31) + deepHashCode(obj3);
            }
            return hash4;
        }
        if (obj instanceof Map) {
            int mapHash = 0;
            for (Map.Entry entry : (java.util.Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry adds (keyHash * 31) ^ valueHash. Addition makes the sum independent
                // of iteration order, and an empty map gives 0.
                mapHash += (deepHashCode(entry.getKey()) * 31) ^ deepHashCode(entry.getValue());
            }
            return mapHash;
        }
        // Boxed Double and Float get the same zero folding as their arrays, which keeps them
        // consistent with doubleEquals and floatEquals.
        if (obj instanceof Double) {
            double val = ((Double) obj).doubleValue();
            if (val == 0.0d) {
                val = 0.0d;
            }
            long bits = Double.doubleToLongBits(val);
            return (int) (bits ^ (bits >>> 32));
        }
        if (obj instanceof Float) {
            float val = ((Float) obj).floatValue();
            if (val == 0.0f) {
                val = 0.0f;
            }
            return Float.floatToIntBits(val);
        }
        return obj.hashCode();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
