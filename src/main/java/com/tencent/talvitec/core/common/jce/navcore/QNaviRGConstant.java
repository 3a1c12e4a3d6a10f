/*
 * Holds four named int constants as fixed instances, each registered by its private constructor in
 * a static array so that convert can map a name or value back to the instance.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class QNaviRGConstant implements Serializable {
    /**
     * Declared ahead of the constants because their constructors fill it; slot order follows
     * declaration, not value.
     */
    private static QNaviRGConstant[] values = new QNaviRGConstant[4];
    public static final QNaviRGConstant kCouldVer = new QNaviRGConstant(0, 27, "kCouldVer");
    public static final int _kCouldVer = 27;
    public static final QNaviRGConstant kBrVer = new QNaviRGConstant(1, 9, "kBrVer");
    public static final int _kBrVer = 9;
    public static final QNaviRGConstant kLaneVer = new QNaviRGConstant(2, 6, "kLaneVer");
    public static final int _kLaneVer = 6;
    public static final QNaviRGConstant kCameraVer = new QNaviRGConstant(3, 1, "kCameraVer");
    public static final int _kCameraVer = 1;
    private String name;
    private int value;

    private QNaviRGConstant(int index, int value, String name) {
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
     * Uses equals on each stored name, so a null or differently cased name returns null.
     */
    public static QNaviRGConstant convert(String name) {
        int i = 0;
        while (true) {
            QNaviRGConstant[] constants = values;
            if (i >= constants.length) {
                return null;
            }
            if (constants[i].toString().equals(name)) {
                return values[i];
            }
            i++;
        }
    }

    /**
     * The first match in slot order wins: convert(9) returns kBrVer from slot 1, and a value such
     * as 2 that no constant holds yields null.
     */
    public static QNaviRGConstant convert(int value) {
        int i = 0;
        while (true) {
            QNaviRGConstant[] constants = values;
            if (i >= constants.length) {
                return null;
            }
            if (constants[i].value() == value) {
                return values[i];
            }
            i++;
        }
    }
}
