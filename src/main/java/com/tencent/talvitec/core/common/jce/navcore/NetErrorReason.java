/*
 * Defines network error reasons as ten singleton constants whose values are grouped by thousands:
 * 0 for NONE, 1000 for NET_UNAVAILABLE, the 2000s for the REQ_ codes, the 3000s for the RSP_ codes
 * and the 4000s for the DATA_ codes. Array slots 0 to 9 run in ascending value order, so the index
 * does not equal the value. convert searches by value or by exact name and returns null when
 * nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class NetErrorReason implements Serializable {
    public static final int _DATA_TO_FILE = 4001;
    public static final int _DATA_TRANSFORM = 4000;
    public static final int _NET_UNAVAILABLE = 1000;
    public static final int _NONE = 0;
    public static final int _REQ_EARLY_CANCELED = 2000;
    public static final int _REQ_INVALID = 2001;
    public static final int _REQ_TIMEOUT = 2002;
    public static final int _RSP_EARLY_CANCELED = 3002;
    public static final int _RSP_IO_READ = 3001;
    public static final int _RSP_TIMEOUT = 3000;
    /**
     * Holds the ten constants by slot, where the slot passed to each constructor is independent of
     * the value: RSP_TIMEOUT (3000) is in slot 5, and DATA_TO_FILE (4001) is in slot 9.
     */
    private static NetErrorReason[] __values = new NetErrorReason[10];
    public static final NetErrorReason DATA_TO_FILE = new NetErrorReason(9, 4001, "DATA_TO_FILE");
    public static final NetErrorReason DATA_TRANSFORM = new NetErrorReason(8, 4000, "DATA_TRANSFORM");
    public static final NetErrorReason NET_UNAVAILABLE = new NetErrorReason(1, 1000, "NET_UNAVAILABLE");
    public static final NetErrorReason NONE = new NetErrorReason(0, 0, "NONE");
    public static final NetErrorReason REQ_EARLY_CANCELED = new NetErrorReason(2, 2000, "REQ_EARLY_CANCELED");
    public static final NetErrorReason REQ_INVALID = new NetErrorReason(3, 2001, "REQ_INVALID");
    public static final NetErrorReason REQ_TIMEOUT = new NetErrorReason(4, 2002, "REQ_TIMEOUT");
    public static final NetErrorReason RSP_EARLY_CANCELED = new NetErrorReason(7, 3002, "RSP_EARLY_CANCELED");
    public static final NetErrorReason RSP_IO_READ = new NetErrorReason(6, 3001, "RSP_IO_READ");
    public static final NetErrorReason RSP_TIMEOUT = new NetErrorReason(5, 3000, "RSP_TIMEOUT");
    private String __T = new String();
    private int __value;

    private NetErrorReason(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Because the values are sparse, convert cannot index the array directly: convert(3001) scans
     * slots 0 to 6 and returns RSP_IO_READ, while 2500 matches nothing and returns null.
     */
    public static NetErrorReason convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * The name match is exact, so "rsp_timeout" returns null.
     */
    public static NetErrorReason convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }
}
