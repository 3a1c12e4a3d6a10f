/*
 * Static guards for null-or-empty strings, arrays, byte and double arrays and collections, plus
 * null checks over varargs. Each emptiness test treats null the same as zero length.
 */
package app.scoring;

import java.util.Collection;

public class EmptyChecks {
    public static boolean isEmptyString(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Returns true for a zero-length argument list. The varargs array itself must not be null,
     * since the for-each loop would throw NullPointerException on it.
     */
    public static boolean allNotNull(Object... os) {
        for (Object x : os) {
            if (x == null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyArray(Object[] objs) {
        return objs == null || objs.length == 0;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Inverse of allNotNull, so an empty argument list yields false.
     */
    public static boolean anyNull(Object... objs) {
        return !allNotNull(objs);
    }

    @Deprecated
    public static int boolToInt(boolean v) {
        return v ? 1 : 0;
    }

    public static boolean isEmptyBytes(byte[] bs) {
        return bs == null || bs.length == 0;
    }

    public static boolean isEmptyDoubles(double[] ds) {
        return ds == null || ds.length == 0;
    }

    public static  boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
