/*
 * A string map guarded by a read-write lock. replaceAll and clear take the write lock and get
 * takes the read lock, so a reader never sees a half-replaced map.
 */
package com.tencent.gaya.foundation.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LockedStringMap {

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Every access in this class goes through lock.
     */
    public Map<String, String> cache = new HashMap<>();

    public void replaceAll(Map<String, String> all) {
        lock.writeLock().lock();

        try {
            // Clearing and refilling under one write lock means a concurrent get sees either the
            // old contents or the new ones. A null argument throws after the clear, leaving the
            // map empty.
            cache.clear();
            cache.putAll(all);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void clear() {
        lock.writeLock().lock();

        try {
            cache.clear();
        } finally {
            lock.writeLock().unlock();
        }

    }

    public String get(String key) {
        lock.readLock().lock();
        try {
            return cache.get(key);
        } finally {
            lock.readLock().unlock();
        }
    }
}
