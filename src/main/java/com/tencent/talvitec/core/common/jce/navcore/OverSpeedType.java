/*
 * Models five over-speed levels as fixed instances, each pairing a name with an int code that also
 * appears as a plain int constant. Every private constructor call stores its instance in a static
 * array at the given slot. The two convert methods scan that array to map a name or a code back to
 * an instance.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class OverSpeedType implements Serializable {
    /**
     * Must be declared before the constants, since each constructor writes into it during class
     * initialization; here slot = code − 1.
     */
    private static OverSpeedType[] values = new OverSpeedType[5];
    public static final OverSpeedType OverSpeedType_No = new OverSpeedType(0, 1, "OverSpeedType_No");
    public static final int _OverSpeedType_No = 1;
    public static final OverSpeedType OverSpeedType_Tips = new OverSpeedType(1, 2, "OverSpeedType_Tips");
    public static final int _OverSpeedType_Tips = 2;
    public static final OverSpeedType OverSpeedType_Dangerous = new OverSpeedType(2, 3, "OverSpeedType_Dangerous");
    public static final int _OverSpeedType_Dangerous = 3;
    public static final OverSpeedType OverSpeedType_Null = new OverSpeedType(3, 4, "OverSpeedType_Null");
    public static final int _OverSpeedType_Null = 4;
    public static final OverSpeedType OverSpeedType_Hide = new OverSpeedType(4, 5, "OverSpeedType_Hide");
    public static final int _OverSpeedType_Hide = 5;
    private String name;
    private int value;

    private OverSpeedType(int index, int value, String name) {
        this.value = 0;
        this.name = new String();
        this.name = name;
        this.value = value;
        values[index] = this;
    }

    public String toString() {
        return this.name;
    }

    public int value() {
        return this.value;
    }

    public static OverSpeedType convert(String name) {
        int i = 0;
        while (true) {
            OverSpeedType[] types = values;
            if (i >= types.length) {
                return null;
            }
            if (types[i].toString().equals(name)) {
                return values[i];
            }
            i++;
        }
    }

    /**
     * Linear scan: convert(3) reaches slot 2 and returns OverSpeedType_Dangerous, while convert(0)
     * or any code outside 1..5 returns null.
     */
    public static OverSpeedType convert(int value) {
        int i = 0;
        while (true) {
            OverSpeedType[] types = values;
            if (i >= types.length) {
                return null;
            }
            if (types[i].value() == value) {
                return values[i];
            }
            i++;
        }
    }
}
