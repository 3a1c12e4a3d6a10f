/*
 * Null-tolerant helpers for lists, maps, arrays and streams, plus the small callback types that
 * the search and mapping helpers take. Most helpers treat a null collection as empty and return a
 * fresh result rather than a view.
 */
package com.tencent.gaya.framework.tools;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Small collection helpers used across the SDK.
 */
public final class Streams {

    private Streams() {
    }

    public interface Callback<T> {
        void callback(T data);
    }

    public interface FindFilter<T> {
        /**
         * Returning true marks the item as the one sought: singleWhere returns it and foreach
         * stops there.
         */
        boolean find(T item);
    }

    public interface ListFilter<T, R> {
        R each(T each);
    }

    /** A callback that answers a value for each item it is given. */
    public interface ReturnCallback<T> {
        Object callback(T data);
    }

    /** A test on one item. */
    public abstract static class Condition<T> {
        public abstract boolean condition(T item);
    }

    /**
     * A new, modifiable list of the elements; empty for null.
     */
    public static <T> List<T> asList(T... items) {
        // Builds a fresh ArrayList, unlike Arrays.asList, so callers may add or remove elements
        // and the array stays untouched.
        List<T> list = new ArrayList<>();
        if (items != null) {
            Collections.addAll(list, items);
        }
        return list;
    }

    public static <T> boolean contains(Collection<T> items, T item) {
        return items != null && items.contains(item);
    }

    public static <T> int index(List<T> items, T item) {
        // A null list answers -1, the same as an absent item.
        return items == null ? -1 : items.indexOf(item);
    }

    /**
     * The first element the filter accepts, or null.
     */
    public static <T> T singleWhere(Iterable<T> items, FindFilter<T> filter) {
        if (items == null || filter == null) {
            return null;
        }
        for (T item : items) {
            if (filter.find(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The value under the key, or the default when the map has none.
     */
    public static <K, V> V singleWhere(Map<K, V> map, K key, V defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        V value = map.get(key);
        // A key mapped to null counts as absent. Example: map {a=null}, key a and default 7 give
        // 7.
        return value == null ? defaultValue : value;
    }

    /**
     * Calls the filter for every element until one returns true.
     */
    public static <T> void foreach(Iterable<T> items, FindFilter<T> filter) {
        if (items == null || filter == null) {
            return;
        }
        for (T item : items) {
            if (filter.find(item)) {
                return;
            }
        }
    }

    public static <T, R> List<R> map(Collection<T> items, ListFilter<T, R> filter) {
        List<R> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (T item : items) {
            // Results keep iteration order and hold one entry per item, nulls included.
            result.add(filter.each(item));
        }
        return result;
    }

    /**
     * Joins two arrays of the same component type; a null side counts as empty.
     */
    public static Object mergeArray(Object first, Object second) {
        // A null first gives a new copy of second, while a null second gives first itself. The
        // result is not a fresh array in both cases.
        if (first == null) {
            if (second == null) {
                return null;
            }
            int length = Array.getLength(second);
            Object copy = Array.newInstance(second.getClass().getComponentType(), length);
            System.arraycopy(second, 0, copy, 0, length);
            return copy;
        }
        if (second == null) {
            return first;
        }
        int firstLength = Array.getLength(first);
        int secondLength = Array.getLength(second);
        // The component type comes from first, and elements of second that do not fit it make
        // arraycopy throw ArrayStoreException. Example: int[]{1,2} and int[]{3} give int[]{1,2,3}.
        Object merged = Array.newInstance(first.getClass().getComponentType(), firstLength + secondLength);
        System.arraycopy(first, 0, merged, 0, firstLength);
        System.arraycopy(second, 0, merged, firstLength, secondLength);
        return merged;
    }

    /**
     * Copies everything the input gives into the output and returns the number of bytes copied;
     * neither stream is closed.
     */
    public static long pipe(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        // Reads block until data or end of stream. Each write passes only the bytes that read
        // returned, so a 20000-byte input returns 20000 however the reads split it.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        out.flush();
        return total;
    }

    /**
     * Closes the stream if there is one; an error while closing is dropped.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is dropped; a RuntimeException from close still propagates.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
