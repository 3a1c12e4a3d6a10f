/*
 * Maps the codes 0 to 2 to three named constants. Each constructor fills one slot of the static
 * table, which both convert methods search linearly, returning null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class TTSBeepType implements Serializable {
    /**
     * Length must equal the number of constants, since convert dereferences every slot and an
     * empty one would throw NullPointerException.
     */
    private static TTSBeepType[] __values = new TTSBeepType[3];
    private int __value;
    private String __T = new String();
    public static final int _TTSBeepType_None = 0;
    public static final TTSBeepType TTSBeepType_None = new TTSBeepType(0, 0, "TTSBeepType_None");
    public static final int _Beep = 1;
    public static final TTSBeepType Beep = new TTSBeepType(1, 1, "Beep");
    public static final int _PassSpeedCamera = 2;
    public static final TTSBeepType PassSpeedCamera = new TTSBeepType(2, 2, "PassSpeedCamera");

    public String toString() {
        return this.__T;
    }

    private TTSBeepType(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public int value() {
        return this.__value;
    }

    public static TTSBeepType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive name lookup: convert("Beep") returns Beep, while convert("beep")
     * returns null.
     */
    public static TTSBeepType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }
}
