/*
 * Groups the func component's helpers behind one interface. It encodes a Bitmap to bytes,
 * optionally in a chosen compress format, and makes uuids, optionally from a bitmap. It builds
 * bitmaps from a path, file, view, drawable, another bitmap with optional scaling, or text with
 * size, color, stroke and typeface. It also has encrypt and decrypt pairs for bytes and strings,
 * an alias-keyed encrypted store, and a reader for manifest meta-data by key.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

import java.io.File;

/**
 * The func component: bitmap helpers, encryption with the business token, an encrypted key store
 * and the app's manifest meta-data.
 */
@SDKComp(module = "tools_func", referClsPrefix = "foundation.internal")
public interface SDKFunc extends Component {

    byte[] getBytes(Bitmap bitmap);

    byte[] getBytes(Bitmap bitmap, Bitmap.CompressFormat formatting);

    String uuid();

    String uuid(Bitmap bitmap);

    Bitmap toBitmap(String filePotPath);

    Bitmap toBitmap(File imageFile);

    Bitmap toBitmap(Bitmap bitmap);

    Bitmap toBitmap(Bitmap bitmap, int scaleWidth, int scaleHeight);

    Bitmap toBitmap(View view);

    Bitmap toBitmap(Drawable drawable);

    Bitmap toBitmap(String realLabel, int textSize);

    Bitmap toBitmap(String realLabel, int textSize, int textColor, Typeface typeface);

    Bitmap toBitmap(String realLabel, int textSize, int textColor, int strokeWidth, int strokeColor, Typeface typeface);

    byte[] toEncryptBytes(String str);

    byte[] toDecryptBytes(byte[] bytes);

    String encrypt(String str);

    String decrypt(String str);

    boolean writeToEncryptStore(String alias, String value);

    String readFromDecryptStore(String alias);

    String readMetaData(String key);
}
