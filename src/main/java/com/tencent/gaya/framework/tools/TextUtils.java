/*
 * Null-or-empty tests for text. isTrimEmpty also counts a string of only spaces or control
 * characters as empty.
 */
package com.tencent.gaya.framework.tools;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isTrimEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
