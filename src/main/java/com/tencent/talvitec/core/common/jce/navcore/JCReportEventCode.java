/*
 * Enum-like set of eleven report event codes, each pairing a name with an integer value from 0 to
 * 10. Each constant's constructor registers it in a static array at its own slot. The two convert
 * methods scan that array to map a name or an integer back to the shared constant, and return null
 * when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCReportEventCode implements Serializable {
    /**
     * Raw integer forms of the constants below; as static final ints they are compile-time
     * constants and can serve as switch labels.
     */
    public static final int _backupRoute = 4;
    public static final int _naviETAFail = 10;
    public static final int _naviExit = 7;
    public static final int _naviFinish = 3;
    public static final int _naviInit = 0;
    public static final int _naviKeyChecking = 1;
    public static final int _naviLocationJank = 8;
    public static final int _naviRouteSearch = 2;
    public static final int _naviStart = 6;
    public static final int _naviTTSFail = 9;
    public static final int _naviUserAction = 5;
    /**
     * Must stay declared before the constants, because static fields initialize in textual order
     * and each constructor writes into this array, so it has to exist first.
     */
    private static JCReportEventCode[] __values = new JCReportEventCode[11];
    public static final JCReportEventCode backupRoute = new JCReportEventCode(4, 4, "backupRoute");
    public static final JCReportEventCode naviETAFail = new JCReportEventCode(10, 10, "naviETAFail");
    public static final JCReportEventCode naviExit = new JCReportEventCode(7, 7, "naviExit");
    public static final JCReportEventCode naviFinish = new JCReportEventCode(3, 3, "naviFinish");
    public static final JCReportEventCode naviInit = new JCReportEventCode(0, 0, "naviInit");
    public static final JCReportEventCode naviKeyChecking = new JCReportEventCode(1, 1, "naviKeyChecking");
    public static final JCReportEventCode naviLocationJank = new JCReportEventCode(8, 8, "naviLocationJank");
    public static final JCReportEventCode naviRouteSearch = new JCReportEventCode(2, 2, "naviRouteSearch");
    public static final JCReportEventCode naviStart = new JCReportEventCode(6, 6, "naviStart");
    public static final JCReportEventCode naviTTSFail = new JCReportEventCode(9, 9, "naviTTSFail");
    public static final JCReportEventCode naviUserAction = new JCReportEventCode(5, 5, "naviUserAction");
    private String __T;
    private int __value;

    /**
     * Index is the slot in __values and value is the integer returned by value(); for every
     * constant here the two are equal.
     */
    private JCReportEventCode(int index, int value, String name) {
        new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Matches by exact, case-sensitive name; an unknown name, or a null one, returns null.
     */
    public static JCReportEventCode convert(String name) {
        int i = 0;
        while (true) {
            JCReportEventCode[] codes = __values;
            if (i >= codes.length) {
                return null;
            }
            if (codes[i].toString().equals(name)) {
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
     * Linear scan by integer value: convert(6) returns naviStart, while 11 or any negative value
     * returns null.
     */
    public static JCReportEventCode convert(int value) {
        int i = 0;
        while (true) {
            JCReportEventCode[] codes = __values;
            if (i >= codes.length) {
                return null;
            }
            if (codes[i].value() == value) {
                return __values[i];
            }
            i++;
        }
    }
}
