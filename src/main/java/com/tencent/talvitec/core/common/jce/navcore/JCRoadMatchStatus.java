/*
 * Enum-like set of three road match states: null at -1, off route at 0 and on route at 1. Each
 * constructor registers its constant in a static array at the slot equal to its value plus one.
 * The convert methods scan that array to return the shared constant for a name or an integer, or
 * null when none matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCRoadMatchStatus implements Serializable {
    public static final int _JCRoadMatchStatusNull = -1;
    public static final int _JCRoadMatchStatusOffRoute = 0;
    public static final int _JCRoadMatchStatusOnRoute = 1;
    /**
     * Declared before the constants, because their constructors write into it during static
     * initialization.
     */
    private static JCRoadMatchStatus[] __values = new JCRoadMatchStatus[3];
    public static final JCRoadMatchStatus JCRoadMatchStatusNull = new JCRoadMatchStatus(0, -1, "JCRoadMatchStatusNull");
    public static final JCRoadMatchStatus JCRoadMatchStatusOffRoute = new JCRoadMatchStatus(1, 0, "JCRoadMatchStatusOffRoute");
    public static final JCRoadMatchStatus JCRoadMatchStatusOnRoute = new JCRoadMatchStatus(2, 1, "JCRoadMatchStatusOnRoute");
    private String __T;
    private int __value;

    private JCRoadMatchStatus(int index, int value, String name) {
        new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    public static JCRoadMatchStatus convert(String name) {
        int i = 0;
        while (true) {
            JCRoadMatchStatus[] statuses = __values;
            if (i >= statuses.length) {
                return null;
            }
            if (statuses[i].toString().equals(name)) {
                return __values[i];
            }
            i++;
        }
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    /**
     * convert(1) returns JCRoadMatchStatusOnRoute from slot 2, while convert(2) returns null.
     */
    public static JCRoadMatchStatus convert(int value) {
        int i = 0;
        while (true) {
            JCRoadMatchStatus[] statuses = __values;
            if (i >= statuses.length) {
                return null;
            }
            if (statuses[i].value() == value) {
                return __values[i];
            }
            i++;
        }
    }
}
