package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;

/**
 * Keeps the OAID the fetcher reports, in memory and in the info component's shared store, so the
 * next start has it before the vendor answers again.
 */
public class OaidStore {
    public static final String KEY_OAID = "oaid";

    public volatile String oaid;

    /** Keeps the reported id in this store and in prefs. */
    public static void save(OaidStore store, FileSharePrefer prefs, String oaid) {
        store.oaid = oaid;
        save(prefs, oaid);
    }

    /** Writes the reported id to prefs; an empty answer keeps the id stored before. */
    public static void save(FileSharePrefer prefs, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            prefs.saveShareValue(KEY_OAID, oaid);
        }
    }
}
