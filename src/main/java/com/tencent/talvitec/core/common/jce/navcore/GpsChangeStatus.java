/*
 * Four GPS status changes, numbered 0 to 3, held as singletons registered in a static array.
 * convert searches that array by number or by exact name and returns null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class GpsChangeStatus implements Serializable
{
    /**
     * Codes 0 and 1 are the short-term pair and 2 and 3 the long-term pair. Within each pair, the
     * low bit is 0 for weak and 1 for normal.
     */
    public static final int _ShortTermGPSWeak = 0;

    public static final int _ShortTermGPSNormal = 1;

    public static final int _LongTermGPSWeak = 2;

    public static final int _LongTermGPSNormal = 3;

    private String text;

    private int value;
    /**
     * Length 4 must match the four instances, and the array must be declared above them so it
     * exists when their constructors store into it.
     */
    private static GpsChangeStatus[] values = new GpsChangeStatus[4];

    public static final GpsChangeStatus ShortTermGPSWeak = new GpsChangeStatus(0,0,"ShortTermGPSWeak");

    public static final GpsChangeStatus ShortTermGPSNormal = new GpsChangeStatus(1,1,"ShortTermGPSNormal");

    public static final GpsChangeStatus LongTermGPSWeak = new GpsChangeStatus(2,2,"LongTermGPSWeak");

    public static final GpsChangeStatus LongTermGPSNormal = new GpsChangeStatus(3,3,"LongTermGPSNormal");

    public String toString()
    {
        return this.text;
    }

    private GpsChangeStatus(int index, int value, String text)
    {
        this.text = new String();

        this.text = text;
        this.value = value;
        values[index] = this;
    }

    public int value()
    {
        return this.value;
    }

    /**
     * Linear scan by value: convert(3) returns LongTermGPSNormal, while convert(4) returns null.
     */
    public static GpsChangeStatus convert(int value)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }

        }
        return null;
    }

    /**
     * Exact, case-sensitive name match; a null or unknown name returns null.
     */
    public static GpsChangeStatus convert(String text)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(text)) {
                return values[i];
            }

        }
        return null;
    }
}
