/*
 * Collects static helpers and one multi-role callback object. The helpers find native libraries
 * inside the app's base and split APKs, copy a content URI's data into a fresh cache subdirectory
 * under a cleaned-up name, and check whether a package is signed with a known certificate. An
 * AppHelper instance implements several callback interfaces, and its kind field picks how the
 * shared methods behave: which crypto engine getInstance builds, and whether onMethodCall answers.
 * Shared state lives outside the instance: the static instance field, the
 * ElsConnectionManager.instance singleton, and PushContext's context and logger used by the push
 * callbacks.
 */
package app.google;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import invocation.MethodCall;
import invocation.MethodResult;
import channel.MethodCallHandler;
import app.codec.MapKind;
import crypto.BubbleResourceCache;
import events.EventListener;
import lookup.EnumLookup;
import push.PushContext;
import pushapi.PushResultListener;
import app.session.els.ElsConnectionManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import com.google.crypto.tink.subtle.EngineWrapper;

public final class AppHelper
    implements androidx.customview.widget.d_2, ViewModelProvider.Factory, EngineWrapper, MethodCallHandler, EventListener, PushResultListener
{

    public static AppHelper instance;

    // Selects which behaviour the shared methods use
    public final int kind;

    /**
     * The lookup argument is ignored; kind is fixed to 13, which makes onMethodCall leave its
     * result unanswered.
     */
    public AppHelper(EnumLookup lookup) {
        kind = 13;
    }

    /**
     * Values read elsewhere in this class are 13 (onMethodCall) and 17, 18, 19 (getInstance); any
     * other value takes the default branch of both switches.
     */
    public AppHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A null argument is a no-op and an IOException from close is swallowed; runtime exceptions
     * from close still propagate.
     */
    public static void closeQuietly(Closeable closeable)
    {
        if (closeable == null)
        {
            return;
        }
        try {
            closeable.close();
            return;
        } catch (IOException e) {
        }
    }

    /**
     * Walks the APKs in getApkPaths order and, within each, tries the ABIs in array order, so the
     * first matching entry wins. For example, abis {"arm64-v8a", "armeabi-v7a"} and libraryName
     * "libfoo.so" look for "lib/arm64-v8a/libfoo.so" first. On a hit the still-open ZipFile is
     * handed over inside the result, so the caller owns closing it. Returns null when no APK has
     * the entry.
     */
    public static BubbleResourceCache findLibraryEntry(Context context, String[] abis, String libraryName, com.alibaba.sdk.android.push.oldagoo.d_2 logger)
    {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            // Opening the APK is attempted up to five times
            int attempt = 0;
            // Each IOException uses up one attempt; after five failures zipFile stays null and
            // this APK is skipped.
            while (attempt++ < 5) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                } catch (IOException e) {
                    continue;
                }
                break;
            }

            if (zipFile != null) {
                int pass = 0;
                // The whole ABI scan of this APK is repeated up to five times before it is given
                // up.
                while (pass++ < 5) {
                    for (String abi : abis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                        Object[] logArgs = new Object[2];
                        logArgs[0] = entryName;
                        logArgs[1] = apkPath;

                        logger.o("Looking for %s in APK %s...", logArgs);
                        ZipEntry entry = zipFile.getEntry(entryName);

                        if (entry != null) {
                            BubbleResourceCache result = new BubbleResourceCache(16, false);
                            result.zipFile = zipFile;
                            result.zipEntry = entry;
                            return result;
                        }
                    }
                }

                // Closing only happens on the no-match path, because a match returns with the
                // ZipFile still open.
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }

        return null;
    }

    /**
     * For "content" URIs the extension comes from the resolver's MIME type, for example
     * "image/png" gives "png". Any other scheme has it parsed from the path as a file URL. Any
     * exception, such as a null scheme, yields null. A non-empty result is sanitised and prefixed
     * with a dot, giving ".png".
     */
    public static String getUriExtension(Context context, Uri uri) {
        String extension;
        try {
            if (uri.getScheme().equals("content")) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                        context.getContentResolver().getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            }
        } catch (Exception e) {
            return null;
        }

        if (extension != null && !extension.isEmpty()) {
            return "." + sanitizeFileName(extension);
        }

        return null;
    }

    /**
     * Copies the URI's stream into a file and returns its path, or null on an IOException,
     * SecurityException or IllegalArgumentException. The file name comes from the provider's
     * display name, with its extension replaced by the one getUriExtension derives.
     */
    public static String copyContentToCache(Context context, Uri uri) {

        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // A random UUID directory per call keeps two copies with the same display name from
            // overwriting each other.
            String dirName = UUID.randomUUID().toString();
            File targetDir = new File(context.getCacheDir(), dirName);
            targetDir.mkdir();
            targetDir.deleteOnExit();

            String fileName = null;
            try (Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{"_display_name"}, null, null, null)) {
                // The display name is used only when the cursor exists, has a first row and
                // returns at least one column; otherwise fileName stays null.
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 1) {
                    fileName = sanitizeFileName(cursor.getString(0));
                }
            }

            String extension = getUriExtension(context, uri);
            // With no display name, the fallback is "image_picker" plus the derived extension, for
            // example "image_picker.png", or "image_picker.jpg" when no extension was found.
            if (fileName == null) {
                Log.w("FileUtils", "Cannot get file name for " + uri);
                fileName = "image_picker".concat(extension == null ? ".jpg" : extension);
            } else if (extension != null) {
                // Only the last dot is cut, so "my.photo.jpeg" with extension ".jpg" becomes
                // "my.photo.jpg". A name without a dot keeps all of it and just gains the
                // extension.
                int lastDot = fileName.lastIndexOf('.');
                if (lastDot >= 0) {
                    fileName = fileName.substring(0, lastDot);
                }
                fileName = fileName.concat(extension);
            }

            String path = new File(targetDir, fileName).getPath();
            // Canonical paths resolve ".." segments and symbolic links, so the prefix test
            // compares where the file would really land.
            String canonicalDir = targetDir.getCanonicalPath();
            File file = new File(path);
            // Refuse to write outside of the freshly created cache directory
            if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                Log.e("FileUtils", "Trying to open path outside of the expected directory. File: "
                        + file.getCanonicalPath() + " was expected to be within directory: " + canonicalDir
                        + ".");
                file = null;
            }

            try (OutputStream output = new FileOutputStream(file)) {
                // Copies in 4096-byte chunks until read reports end of stream with -1.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }

                output.flush();
                return file.getPath();
            }
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Scans every entry of every readable APK and collects the ABI directory names that hold
     * libraryName. The HashSet merges ABIs found in several APKs, so the returned array has no
     * duplicates and no defined order. APKs that fail to open are skipped.
     */
    public static String[] findLibrariesInApks(Context context, String libraryName) {

        char separator = File.separatorChar;
        // With '/' as separator and "libfoo.so", the pattern matches "lib/x86_64/libfoo.so" and
        // group 1 captures "x86_64". The character class stops the ABI part from spanning a
        // separator.
        Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libraryName);
        HashSet<String> abis = new HashSet<>();

        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
            } catch (IOException e) {
                continue;
            }

            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    abis.add(matcher.group(1));
                }
            }
        }

        return abis.toArray(new String[abis.size()]);
    }

    /**
     * Linear scan over all MapKind constants; the first whose value equals the argument is
     * returned.
     */
    public static MapKind fromValue(int value) {
        for (MapKind type : MapKind.values()) {
            if (type.value == value) {
                return type;
            }
        }

        // Returns null when no MapKind has that value.
        return null;
    }

    private final void handleResult(MethodCall call, MethodResult result) {
    }

    /**
     * Keeps only the text after the last '/', then replaces ".." and "/" with "_". For example
     * "a/b/..evil" splits to "..evil" and becomes "_evil", and null stays null.
     */
    public static String sanitizeFileName(String name) {
        if (name == null) {
            return null;
        }

        String[] unsafeParts = {"..", "/"};
        String[] segments = name.split("/");
        String fileName = segments[segments.length - 1];
        for (int i = 0; i < 2; i++) {
            fileName = fileName.replace(unsafeParts[i], "_");
        }

        return fileName;
    }

    /**
     * The base APK always comes first, followed by the split APKs in their given order. A null or
     * empty split list gives a one-element array holding only sourceDir.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null) {
            if (splitSourceDirs.length != 0) {
                String[] paths = new String[splitSourceDirs.length + 1];
                paths[0] = applicationInfo.sourceDir;
                System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
                return paths;
            }
        }

        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Returns the first supplied certificate equal to the package's signature, or null. Equality
     * first compares the hash of the first 25 bytes, then the full byte arrays.
     */
    public static final GoogleCertificate findMatchingCertificate(PackageInfo info, GoogleCertificate... certificates) {

        Signature[] signatures = info.signatures;
        if (signatures != null) {
            // Any count other than exactly one, zero included, returns null.
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }

            ByteArrayCertificate signature = new ByteArrayCertificate(info.signatures[0].toByteArray());

            for (int i = 0; i < certificates.length; ++i) {
                if (certificates[i].equals(signature)) {
                    return certificates[i];
                }
            }
        }

        return null;
    }

    /**
     * Returns false for a null PackageInfo or null signatures. Otherwise it needs a match against
     * knownCerts, or only against knownCerts[0] for the two package names below when they lack the
     * masked flags.
     */
    public static final boolean isGoogleSigned(PackageInfo info) {
        // Play Store and Play services that are not system apps may only carry the first known certificate
        boolean allowAllCertificates = true;
        if (info != null && ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName))) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            // A missing applicationInfo, or flags sharing no bit with mask 129, sets
            // allowAllCertificates to false.
            allowAllCertificates = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        }

        return info != null && info.signatures != null && (allowAllCertificates ? findMatchingCertificate(info, KnownCertificates.knownCerts) : findMatchingCertificate(info, KnownCertificates.knownCerts[0])) != null;
    }

    /**
     * modelClass is ignored; every call returns a new empty ViewModel, whatever class is asked
     * for.
     */
    @Override
    public ViewModel create(Class modelClass) {
        // The fragment library keeps its own manager's model package-private; a plain retained model stands in.
        return new ViewModel() {
        };
    }

    /**
     * kind picks the JCA engine: 17 Cipher, 18 KeyFactory, 19 Mac, and any other value Signature.
     * A null provider uses the default provider lookup, so kind 17 with "AES" and no provider
     * returns Cipher.getInstance("AES").
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (kind) {
            case 17:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 18:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            case 19:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            default:
                return provider == null ? java.security.Signature.getInstance(algorithm)
                        : java.security.Signature.getInstance(algorithm, provider);
        }
    }

    /**
     * Failure of the app-start push call is only logged; no state changes.
     */
    @Override
    public void onFailed(String errorCode, String errorMsg) {
        PushContext.logger.warn("onAppStart failed. errorCode:" + errorCode + " errorMsg:" + errorMsg);
    }

    @Override
    public void e() {
    }

    @Override
    public void onEvent(int type, Object data) {
    }

    /**
     * Lazily creates the shared ElsConnectionManager.instance. The second null check inside the
     * lock stops two threads that both saw null from each building one.
     */
    public ElsConnectionManager getConfig() {
        if (ElsConnectionManager.instance == null) {
            synchronized (this) {
                if (ElsConnectionManager.instance == null) {
                    ElsConnectionManager.instance = new ElsConnectionManager();
                }
            }
        }

        return ElsConnectionManager.instance;
    }

    /**
     * Kind 13 leaves the result unanswered; every other kind replies success(null).
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (kind) {
            case 13:
                break;
            default: {
                result.success(null);
                break;
            }
        }
    }

    /**
     * Records the current time in milliseconds under KEY_LAUNCH_MARK in the default shared
     * preferences. commit writes synchronously. Any Throwable, such as one from an unset
     * PushContext.context, is logged and not rethrown.
     */
    @Override
    public void onSuccess(String response) {
        PushContext.logger.info("onAppStart success");
        try {
            Context context = PushContext.context;
            long now = System.currentTimeMillis();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("KEY_LAUNCH_MARK", now).commit();
            return;
        } catch (Throwable e) {
            PushContext.logger.exception("onAppStart success", e);
            return;
        }
    }

}
