/*
 * Persists per-business configuration in an Android SharedPreferences file guarded by a read-write
 * lock. saveConfig applies a payload from the diff response: it stores the payload's extend
 * string, then walks the items ordered by updateType. Types 0 and 1 write encoded content, type 2
 * removes the key, and a single editor applies all of it at the end. Readers take the read lock
 * and get the stored strings exactly as saveConfig wrote them; clearAll wipes the whole file.
 */
package com.tencent.gaya.foundation.internal;

import log.FrameworkLog;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ApolloStorage {
    public static final String TAG = "apollo-ApolloStorage";
    public static final String PREFS_NAME = "apollo_storage";
    public static final String EXTEND_KEY = "extend";

    /**
     * Write lock for saveConfig and clearAll, read lock for the getters, so no read runs while an
     * editor is being filled and applied.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public SharedPreferences prefs;
    public SDKHost context;

    public ApolloStorage(SDKHost context, String bizName) {
        this.context = context;
        // Each bizName gets its own file named apollo_storage_<bizName>; mode 0 is Android's
        // private mode.
        this.prefs = context.getContext().getSharedPreferences(PREFS_NAME + "_" + bizName, 0);
    }

    public void saveConfig(DiffConfigResponse.ConfigPayload resp) {
        lock.writeLock().lock();
        try {
            // A null payload leaves the stored data unchanged.
            if (resp == null) {
                FrameworkLog.warn(TAG, "save. data is null resp");
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(EXTEND_KEY, resp.extend);

            ArrayList<DiffConfigResponse.ConfigItem> items = resp.configList;

            // Works on a sorted copy, so resp.configList keeps its own order; type 2 removals are
            // issued before type 1 and type 0 writes.
            ArrayList<DiffConfigResponse.ConfigItem> keyPartsList = sortByPriority(items);

            for (DiffConfigResponse.ConfigItem keyParts : keyPartsList) {
                if (keyParts == null) {
                    continue;
                }
                // op 为 0 或 1 时写入，为 2 时删除
                if (keyParts.updateType == 0 || keyParts.updateType == 1) {
                    if (keyParts.content != null) {
                        editor.putString(StorageKeys.keyOf(keyParts), ConfigCodec.encode(keyParts.content));
                    }
                } else if (keyParts.updateType == 2) {
                    editor.remove(StorageKeys.keyOf(keyParts));
                }
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; if the loop throws, apply is never reached and none of the edits take
            // effect.
            editor.apply();

        } finally {
            lock.writeLock().unlock();
        }
    }

    public Map<String, String> getAllConfigs() {
        lock.readLock().lock();
        try {
            // The map also holds the extend entry, and config values are in their encoded form.
            return (Map<String, String>) prefs.getAll();
        } finally {
            lock.readLock().unlock();
        }
    }

    public String getExtend() {
        lock.readLock().lock();
        try {
            return prefs.getString(EXTEND_KEY, "");
        } finally {
            lock.readLock().unlock();
        }
    }

    public String getConfig(String namespace, String group, String key) {
        lock.readLock().lock();
        try {
            String prefKey = StorageKeys.buildKey(namespace, group, key);
            // A missing key gives null; a present key gives the ConfigCodec-encoded string
            // unchanged, not decoded.
            if (!prefs.contains(prefKey)) {
                return null;
            }

            String content = prefs.getString(prefKey, null);
            FrameworkLog.info(TAG, "getConfig key:" + prefKey + " content:" + content);
            return content;
        } finally {
            lock.readLock().unlock();
        }
    }

    public final ArrayList<DiffConfigResponse.ConfigItem> sortByPriority(
            ArrayList<DiffConfigResponse.ConfigItem> items) {
        ArrayList<DiffConfigResponse.ConfigItem> res = new ArrayList<>(items);
        // Collections.sort is stable, so items with the same updateType keep their payload order.
        Collections.sort(res, ApolloStorage::comparePriority);
        return res;
    }

    public void clearAll() {
        lock.writeLock().lock();
        try {
            prefs.edit().clear().apply();
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Orders by updateType from high to low: for items typed 0 and 2, Integer.compare(2, 0) is 1,
     * so the type 0 item sorts after the type 2 item.
     */
    public static int comparePriority(DiffConfigResponse.ConfigItem keyParts1,
            DiffConfigResponse.ConfigItem keyParts2) {
        // 按 op 从大到小排序
        return Integer.compare(keyParts2.updateType, keyParts1.updateType);
    }
}
