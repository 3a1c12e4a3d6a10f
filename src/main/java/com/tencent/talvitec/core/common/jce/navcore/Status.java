/*
 * Defines three Status instances with codes 0 to 2, registered by the constructor into a static
 * array that both convert methods scan to map a name or code back to its instance.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class Status implements Serializable {
    /**
     * Must precede the constants, whose constructors write into it; here slot equals code.
     */
    private static Status[] values = new Status[3];
    public static final Status Normal = new Status(0, 0, "Normal");
    public static final int _Normal = 0;
    public static final Status OverSpeedBeforeCurrentCamera = new Status(1, 1, "OverSpeedBeforeCurrentCamera");
    public static final int _OverSpeedBeforeCurrentCamera = 1;
    public static final Status OverSpeedInZone = new Status(2, 2, "OverSpeedInZone");
    public static final int _OverSpeedInZone = 2;
    private String name;
    private int value;

    private Status(int index, int value, String name) {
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

    /**
     * Matches names exactly; an unknown or null name gives null.
     */
    public static Status convert(String name) {
        int i = 0;
        while (true) {
            Status[] statuses = values;
            if (i >= statuses.length) {
                return null;
            }
            if (statuses[i].toString().equals(name)) {
                return values[i];
            }
            i++;
        }
    }

    /**
     * convert(2) returns OverSpeedInZone; any code other than 0, 1 or 2, such as -1, returns null.
     */
    public static Status convert(int value) {
        int i = 0;
        while (true) {
            Status[] statuses = values;
            if (i >= statuses.length) {
                return null;
            }
            if (statuses[i].value() == value) {
                return values[i];
            }
            i++;
        }
    }
}
