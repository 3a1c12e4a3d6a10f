/*
 * Enum-like set of eighteen road kinds, each pairing a name with an integer value from -1 to 16.
 * Constructors place each constant in a static array at the slot equal to its value plus one. The
 * convert methods scan that array to map a name or an integer back to the shared constant, and
 * return null when nothing matches. The array is filled once during class initialization, so every
 * lookup returns the same instances and identity comparison works.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCRoadKind implements Serializable {
    /**
     * The integer codes cover -1 through 16 without gaps, one per constant below.
     */
    public static final int _JCRoadKindBridge = 16;
    public static final int _JCRoadKindIC = 11;
    public static final int _JCRoadKindInner = 4;
    public static final int _JCRoadKindJCT = 3;
    public static final int _JCRoadKindLeftTurn = 9;
    public static final int _JCRoadKindMainRoad = 14;
    public static final int _JCRoadKindMainSideIC = 12;
    public static final int _JCRoadKindNormal = 1;
    public static final int _JCRoadKindNull = -1;
    public static final int _JCRoadKindPA = 6;
    public static final int _JCRoadKindRamp = 5;
    public static final int _JCRoadKindRightTurn = 8;
    public static final int _JCRoadKindRoundabout = 0;
    public static final int _JCRoadKindSA = 7;
    public static final int _JCRoadKindSeparate = 2;
    public static final int _JCRoadKindSideRoad = 15;
    public static final int _JCRoadKindTunnel = 13;
    public static final int _JCRoadKindUturn = 10;
    /**
     * Sized to the constant count and declared first, since each constructor stores itself here as
     * the static fields initialize in order.
     */
    private static JCRoadKind[] __values = new JCRoadKind[18];
    public static final JCRoadKind JCRoadKindBridge = new JCRoadKind(17, 16, "JCRoadKindBridge");
    public static final JCRoadKind JCRoadKindIC = new JCRoadKind(12, 11, "JCRoadKindIC");
    public static final JCRoadKind JCRoadKindInner = new JCRoadKind(5, 4, "JCRoadKindInner");
    public static final JCRoadKind JCRoadKindJCT = new JCRoadKind(4, 3, "JCRoadKindJCT");
    public static final JCRoadKind JCRoadKindLeftTurn = new JCRoadKind(10, 9, "JCRoadKindLeftTurn");
    public static final JCRoadKind JCRoadKindMainRoad = new JCRoadKind(15, 14, "JCRoadKindMainRoad");
    public static final JCRoadKind JCRoadKindMainSideIC = new JCRoadKind(13, 12, "JCRoadKindMainSideIC");
    public static final JCRoadKind JCRoadKindNormal = new JCRoadKind(2, 1, "JCRoadKindNormal");
    /**
     * Slot 0 holds the -1 kind, so every other kind sits one slot past its value; for example
     * JCRoadKindBridge, with value 16, is at slot 17.
     */
    public static final JCRoadKind JCRoadKindNull = new JCRoadKind(0, -1, "JCRoadKindNull");
    public static final JCRoadKind JCRoadKindPA = new JCRoadKind(7, 6, "JCRoadKindPA");
    public static final JCRoadKind JCRoadKindRamp = new JCRoadKind(6, 5, "JCRoadKindRamp");
    public static final JCRoadKind JCRoadKindRightTurn = new JCRoadKind(9, 8, "JCRoadKindRightTurn");
    public static final JCRoadKind JCRoadKindRoundabout = new JCRoadKind(1, 0, "JCRoadKindRoundabout");
    public static final JCRoadKind JCRoadKindSA = new JCRoadKind(8, 7, "JCRoadKindSA");
    public static final JCRoadKind JCRoadKindSeparate = new JCRoadKind(3, 2, "JCRoadKindSeparate");
    public static final JCRoadKind JCRoadKindSideRoad = new JCRoadKind(16, 15, "JCRoadKindSideRoad");
    public static final JCRoadKind JCRoadKindTunnel = new JCRoadKind(14, 13, "JCRoadKindTunnel");
    public static final JCRoadKind JCRoadKindUturn = new JCRoadKind(11, 10, "JCRoadKindUturn");
    private String __T;
    private int __value;

    /**
     * Records the name returned by toString and the value returned by value, then registers the
     * instance at the given slot.
     */
    private JCRoadKind(int index, int value, String name) {
        new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Exact string match: convert("JCRoadKindTunnel") returns the constant with value 13, and a
     * null name returns null.
     */
    public static JCRoadKind convert(String name) {
        int i = 0;
        while (true) {
            JCRoadKind[] kinds = __values;
            if (i >= kinds.length) {
                return null;
            }
            if (kinds[i].toString().equals(name)) {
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
     * Linear scan by value: convert(5) returns JCRoadKindRamp after checking slots 0 to 6, and
     * convert(17) returns null.
     */
    public static JCRoadKind convert(int value) {
        int i = 0;
        while (true) {
            JCRoadKind[] kinds = __values;
            if (i >= kinds.length) {
                return null;
            }
            if (kinds[i].value() == value) {
                return __values[i];
            }
            i++;
        }
    }
}
