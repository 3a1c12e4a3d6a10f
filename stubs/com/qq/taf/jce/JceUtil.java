// Stands in for the JCE (Tars) runtime: field comparison used by the generated equals methods.
package com.qq.taf.jce;

import java.util.Objects;

public final class JceUtil {

    private JceUtil() {
    }

    public static boolean equals(boolean b1, boolean b2) {
        return b1 == b2;
    }

    public static boolean equals(long l1, long l2) {
        return l1 == l2;
    }

    public static boolean equals(double d1, double d2) {
        return d1 == d2;
    }

    /** Arrays (byte[] fields) compare by content, like the other fields. */
    public static boolean equals(Object o1, Object o2) {
        // Unlike the JCE runtime, which calls o1.equals(o2), this stub accepts nulls.
        return Objects.deepEquals(o1, o2);
    }
}
