/*
 * Creates a StringBuilder that starts with the given text.
 */
package com.tencent.gaya.foundation.internal;

public final class StringBuilderFactory {

    public static StringBuilder newBuilder(String initFirst) {
        return new StringBuilder(initFirst);
    }
}
