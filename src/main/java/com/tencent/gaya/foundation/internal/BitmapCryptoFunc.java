/*
 * Bundles the SDK's bitmap, text-rendering, AES and keystore helpers into one stateless component
 * registered under SDKFunc. Every image input (path, file, view, drawable, text) is turned into a
 * Bitmap, and most routes end in createBitmapSafely followed by a Canvas draw with the shared
 * anti-aliased mPainter. String and byte encryption go to AesCipherUtil with the token field and
 * the shared ivSpec. The keystore methods store an encrypted value as the key bytes of a
 * secret-key entry and reverse that on read. onCreated overwrites storeName and token from the SDK
 * options, so crypto and keystore calls see the configured values only after it has run.
 */
package com.tencent.gaya.foundation.internal;

import app.adapters.ProtectionLoadParameter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.SDKFunc;
import com.tencent.gaya.foundation.api.comps.tools.funcs.CryptFunc;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.UUID;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SDKCompRefer(interfaceCls = SDKFunc.class)
public class BitmapCryptoFunc extends StatelessComponent implements SDKFunc {


    /**
     * Used both as the directory name under the SDK data dir and as the file name inside it; when
     * empty, the keystore methods skip the file and go through ProtectionLoadParameter instead.
     */
    public String storeName = "gayaKeyStore";

    /**
     * Serves as the AES key for every AesCipherUtil call and, through toCharArray, as the keystore
     * and entry password.
     */
    public String token = "PLACEHOLDER_ENCRYPT_TOKEN_32BYTE";

    /**
     * 16字节的IV
     */
    public static final byte[] ivBytes = new byte[]{'I', 'V', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_', '1'};

    /**
     * Built once from ivBytes and passed to every encrypt and decrypt call in this class.
     */
    public static final IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);


    public BitmapCryptoFunc() {
        // Field initializers run before this body, so mPainter, declared below, already exists
        // here; anti-aliasing smooths edges when toBitmap(Bitmap, int, int) rescales.
        mPainter.setAntiAlias(true);
    }

    public final Paint mPainter = new Paint();

    @Override
    public byte[] getBytes(Bitmap bitmap) {
        // PNG is lossless, so the quality of 100 passed by the overload has no effect on this
        // path.
        return getBytes(bitmap, Bitmap.CompressFormat.PNG);
    }

    @Override
    public byte[] getBytes(Bitmap bitmap, Bitmap.CompressFormat formatting) {
        // Null or recycled bitmaps return null instead of reaching compress.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(formatting, 100, byteArrayOutputStream);
        byte[] bitmapBytes = byteArrayOutputStream.toByteArray();
        return bitmapBytes;
    }

    @Override
    public String uuid() {
        try {
            return UUID.randomUUID().toString();
        } catch (Exception e) {
            // Fallback id is the current time in milliseconds, so two calls in the same
            // millisecond get the same value.
            return System.currentTimeMillis() + "";
        }
    }

    @Override
    public String uuid(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        // Sized by getAllocationByteCount, which can exceed the pixel bytes of a reconfigured
        // bitmap; the unused tail stays zero and is hashed too.
        ByteBuffer buf = ByteBuffer.allocate(bitmap.getAllocationByteCount());
        bitmap.copyPixelsToBuffer(buf);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        byte[] imageBytes = buf.array();
        String MD5 = MD5Tool.md5(imageBytes);
        buf.clear();
        // For a 2x3 ARGB_8888 bitmap this gives "@2x3@" plus the MD5 of its 24 pixel bytes, so
        // equal size and pixels always give an equal id.
        return "@" + width + "x" + height + "@" + MD5;
    }

    @Override
    public Bitmap toBitmap(String filePotPath) {
        // A null or blank path returns null before any parsing.
        if (filePotPath == null || filePotPath.trim().length() == 0) {
            return null;
        }
        Uri uri = Uri.parse(filePotPath);
        // A string with no scheme is taken as relative to the app files dir, and a leading slash
        // is not doubled: "a.png" and "/a.png" both become <filesDir>/a.png, so a plain absolute
        // path is prefixed as well.
        if (!uri.isAbsolute()) {
            if (filePotPath.trim().charAt(0) != '/') {
                filePotPath = mContext.getFilesDir() + "/" + filePotPath;
            } else {
                filePotPath = mContext.getFilesDir() + filePotPath;
            }
        }
        File file = new File(filePotPath);
        return toBitmap(file);
    }

    @Override
    public Bitmap toBitmap(File imageFile) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            // A missing file or any read error is printed and yields null; decodeStream also
            // returns null for data it can't decode.
            inputStream = new FileInputStream(imageFile);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in every case, and a failure to close is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return bitmap;
    }

    @Override
    public Bitmap toBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Redrawing at the same size gives a new ARGB_8888 copy regardless of the source config.
        return toBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public Bitmap toBitmap(Bitmap bitmap, int scaleWidth, int scaleHeight) {
        // Sizes below 1 return null up front because Bitmap.createBitmap rejects them.
        if (bitmap == null || bitmap.isRecycled() || scaleWidth < 1 || scaleHeight < 1) {
            return null;
        }
        int width = scaleWidth;
        int height = scaleHeight;
        Bitmap output = createBitmapSafely(width, height, Bitmap.Config.ARGB_8888);
        if (output == null) {
            return null;
        }
        // Keeping the source density makes the copy display at the same scale as the original.
        output.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(output);
        output.eraseColor(0);
        // A null source rect stretches the whole source into width x height, so 100x50 drawn into
        // 50x50 is halved horizontally only.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), mPainter);
        return output;
    }

    @Override
    public Bitmap toBitmap(View view) {
        if (view == null) {
            return null;
        }
        try {
            // View snapshots are serialized on this instance, so two calls never run their
            // measure, layout and cache steps at the same time.
            synchronized (this) {
                // UNSPECIFIED with size 0 lets the view report its own natural size, so the bitmap
                // fits its content rather than any parent.
                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                view.measure(width, height);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                // The cache is copied through toBitmap(Bitmap) before destroyDrawingCache releases
                // it; a null cache gives null.
                Bitmap able = toBitmap(view.getDrawingCache());
                view.destroyDrawingCache();
                return able;
            }
        } catch (Throwable e) {
            Log.e("SDK", StringBuilderFactory.newBuilder("BitmapUtil.convertToBitmap errorDetail:")
                    .append(Log.getStackTraceString(e)).toString());
        }
        return null;
    }

    @Override
    public Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        // A BitmapDrawable returns its own backing bitmap, not a copy; drawables that are neither
        // bitmap nor nine-patch give null.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // Opaque nine-patches use RGB_565 at 2 bytes per pixel since no alpha is needed;
            // others need ARGB_8888.
            bitmap = createBitmapSafely(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            if (bitmap == null) {
                return null;
            }
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the bitmap size, or the nine-patch would stretch to whatever
            // bounds it had before.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public Bitmap toBitmap(String realLabel, int textSize) {
        // Text colour Integer.MIN_VALUE and the default typeface.
        return toBitmap(realLabel, textSize, Integer.MIN_VALUE, null);
    }

    @Override
    public Bitmap toBitmap(String realLabel, int textSize, int textColor, Typeface typeface) {
        // Stroke width 0 turns the outline pass off.
        return toBitmap(realLabel, textSize, textColor, 0, 0, typeface);
    }

    @Override
    public Bitmap toBitmap(String realLabel, int textSize, int textColor, int strokeWidth, int strokeColor, Typeface typeface) {
        Rect rect = new Rect();
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.clearShadowLayer();
        TextPaint strokePaint = null;
        if (strokeWidth != 0) {
            strokePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            strokePaint.clearShadowLayer();
        }
        if (typeface != null) {
            textPaint.setTypeface(typeface);
            if (strokePaint != null) {
                strokePaint.setTypeface(typeface);
            }
        }
        // The fill bounds are measured first, but when a stroke exists the next measurement
        // overwrites rect, so both layouts wrap at the stroked width.
        textPaint.getTextBounds(realLabel, 0, realLabel.length(), rect);
        StaticLayout strokeLayout = null;
        if (strokePaint != null) {
            strokePaint.getTextBounds(realLabel, 0, realLabel.length(), rect);
            strokeLayout = new StaticLayout(realLabel, strokePaint, Math.round(rect.width()),
                    Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        }

        StaticLayout staticLayout = new StaticLayout(realLabel, textPaint, Math.round(rect.width()),
                        Layout.Alignment.ALIGN_CENTER, 0.0f, 0.0f,
                        false
        );

        // The stroked layout sets the bitmap size when present, because the outline reaches beyond
        // the fill glyphs.
        Bitmap bitmap = createBitmapSafely(strokeLayout != null ? strokeLayout.getWidth() : staticLayout.getWidth(),
                strokeLayout != null ? strokeLayout.getHeight() : staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        canvas.translate(0, 0);
        // The outline is drawn first so the fill covers its inner half.
        if (strokeLayout != null) {
            strokeLayout.draw(canvas);
        }
        staticLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    /**
     * Retries the allocation once after an OutOfMemoryError and returns null if it fails again;
     * only OutOfMemoryError is caught, so non-positive sizes still throw IllegalArgumentException
     * from createBitmap.
     */
    public final Bitmap createBitmapSafely(int width, int height, Bitmap.Config config) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            try {
                return Bitmap.createBitmap(width, height, config);
            } catch (OutOfMemoryError outOfMemoryError) {
                return null;
            }
        }
    }


    @Override
    public byte[] toEncryptBytes(String str) {
        // getBytes uses the platform default charset, so decrypted bytes from toDecryptBytes must
        // be decoded with that same charset; a null string throws.
        return AesCipherUtil.encrypt(str.getBytes(), token, ivSpec);
    }

    @Override
    public byte[] toDecryptBytes(byte[] bytes) {
        return AesCipherUtil.decrypt(bytes, token, ivSpec);
    }

    @Override
    public String encrypt(String str) {
        return AesCipherUtil.encrypt(str, token, ivSpec);
    }

    @Override
    public String decrypt(String str) {
        return AesCipherUtil.decrypt(str, token, ivSpec);
    }


    /**
     * Password protection and every other parameter come back as the same instance; no copy is
     * made.
     */
    public static KeyStore.ProtectionParameter copyProtection(KeyStore.ProtectionParameter protectionParameter) {
        if (protectionParameter instanceof KeyStore.PasswordProtection) {
            final KeyStore.PasswordProtection protection = (KeyStore.PasswordProtection) protectionParameter;
            return protection;
        }
        return protectionParameter;
    }
    @Override
    public boolean writeToEncryptStore(String alias, String value) {

        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            char[] pa = token.toCharArray();

            File keyStorePath = null;
            if (!TextUtils.isEmpty(storeName)) {
                // The store lives at <sdk data dir>/storeName/storeName.
                keyStorePath = new File(mSDKContext.getComponent(SDKFileFinder.class).getSdkDirData().addPath(storeName).getFile(), storeName);
            }
            KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(pa);
            // With no path or no file yet, an empty keystore is created with the token as
            // password.
            if (keyStorePath == null || !FileUtil.exists(keyStorePath)) {
                keyStore.load(null, pa);
            } else {
                InputStream keyStoreStream = new FileInputStream(keyStorePath);
                keyStore.load(keyStoreStream, pa);
                keyStoreStream.close();
            }

            // The ciphertext string's bytes become the key material of an AES secret-key entry;
            // readFromDecryptStore turns them back into that string and decrypts it.
            byte[] encryptBytes = encrypt(value).getBytes();

            SecretKeySpec secretKeySpec = new SecretKeySpec(encryptBytes, "AES");

            // An existing entry with the same alias is replaced.
            keyStore.setEntry(alias, new KeyStore.SecretKeyEntry(secretKeySpec), wrapProtection(passwordProtection));

            // With no file the store is saved via ProtectionLoadParameter with 0, the read path
            // loads with 1; otherwise the file is rewritten with every entry, protected by the
            // token.
            if (keyStorePath == null) {
                keyStore.store(new ProtectionLoadParameter((KeyStore.PasswordProtection) copyProtection(passwordProtection), 0));
                return true;
            } else {
                FileOutputStream outputStream = new FileOutputStream(keyStorePath);
                keyStore.store(outputStream, pa);
                return true;
            }


        } catch (java.security.KeyStoreException e) {
            e.printStackTrace();
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.security.cert.CertificateException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        // Any keystore, file or crypto exception is printed and reported as false.
        return false;
    }

    /**
     * Returns its argument unchanged, the same as copyProtection.
     */
    public static KeyStore.ProtectionParameter wrapProtection(KeyStore.ProtectionParameter protectionParameter) {
        if (protectionParameter instanceof KeyStore.PasswordProtection) {
            final KeyStore.PasswordProtection protection = (KeyStore.PasswordProtection) protectionParameter;
            return protection;
        }
        return protectionParameter;
    }

    @Override
    public String readFromDecryptStore(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            char[] pa = token.toCharArray();

            File keyStorePath = null;
            if (!TextUtils.isEmpty(storeName)) {
                keyStorePath = new File(mSDKContext.getComponent(SDKFileFinder.class).getSdkDirData().addPath(storeName).getFile(), storeName);
            }
            KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(pa);
            // With no path or no existing file, loading goes through ProtectionLoadParameter with
            // 1 instead of reading a stream.
            if (keyStorePath == null || !FileUtil.exists(keyStorePath)) {
                keyStore.load(new ProtectionLoadParameter((KeyStore.PasswordProtection) copyProtection(passwordProtection), 1));
            } else {
                InputStream keyStoreStream = new FileInputStream(keyStorePath);
                keyStore.load(keyStoreStream, pa);
            }

            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, copyProtection(passwordProtection));
            // An unknown alias returns null.
            if (secretKeyEntry == null) {
                return null;
            }

            SecretKey secretKey = secretKeyEntry.getSecretKey();
            byte[] encodedKey = secretKey.getEncoded();
            // The key bytes are decoded with the default charset, mirroring getBytes in the write
            // path, to rebuild the ciphertext string.
            String encryptStr = new String(encodedKey);
            return decrypt(encryptStr);

        } catch (java.security.KeyStoreException e) {
            e.printStackTrace();
        } catch (java.security.cert.CertificateException e) {
            e.printStackTrace();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } catch (java.security.UnrecoverableEntryException e) {
            e.printStackTrace();
        }
        // Any keystore, file or crypto exception is printed and yields null.
        return null;
    }

    @Override
    public String readMetaData(String key) {
        // Every missing piece (context, application info, meta-data bundle, key) returns an empty
        // string, never null.
        if (mContext == null) {
            return "";
        }
        String packageName = mContext.getPackageName();
        ApplicationInfo appInfo = null;
        try {
            appInfo = mContext.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("", e.getMessage(), e);
        }
        if (appInfo == null) {

            return "";
        }
        BaseBundle metaData = appInfo.metaData;
        if (metaData == null) {
            return "";
        }
        Object meta = metaData.get(key);
        if (meta == null) {
            return "";
        }
        // Non-string values are converted with String.valueOf, so an integer meta-data value 5 is
        // returned as "5".
        return String.valueOf(meta);
    }

    @Override
    public void onCreated(SDKContext sdkContext) {
        super.onCreated(sdkContext);
        // The configured name and token replace the field defaults unconditionally, whatever the
        // options return.
        this.storeName = sdkContext.getOptions().getStringValue(CryptFunc.Attribute.ENCRYPT_STORE_NAME);
        this.token = sdkContext.getOptions().getStringValue(CryptFunc.Attribute.ENCRYPT_TOKEN);
    }


}
