/*
 * saveShareValue and getShareValue work by string key, while deleteShare is the one call that
 * takes a Context.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

import android.content.Context;

/**
 * A small named store of string values.
 */
public interface FileSharePrefer {

    void saveShareValue(String key, String value);

    String getShareValue(String key);

    void deleteShare(Context context);
}
