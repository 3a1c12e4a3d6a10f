/*
 * Models six turn-restriction kinds as singleton constants, each with an int code from 0 to 5 and
 * a name equal to its field name. Each constructor call stores the instance in the static values
 * table at the given index, and the lookups scan that table to map a code or a name back to the
 * shared constant. Index and code are the same for every constant, so values[n] holds the constant
 * whose code is n.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class TurnRestrictionType implements Serializable {

    public static final TurnRestrictionType TurnRestrictionTypeLeft;
    public static final TurnRestrictionType TurnRestrictionTypeLeftUTurn;
    public static final TurnRestrictionType TurnRestrictionTypeNone;
    public static final TurnRestrictionType TurnRestrictionTypeRight;
    public static final TurnRestrictionType TurnRestrictionTypeRightUTurn;
    public static final TurnRestrictionType TurnRestrictionTypeStraight;
    public static final int _TurnRestrictionTypeLeft = 1;
    public static final int _TurnRestrictionTypeLeftUTurn = 3;
    public static final int _TurnRestrictionTypeNone = 0;
    public static final int _TurnRestrictionTypeRight = 2;
    public static final int _TurnRestrictionTypeRightUTurn = 4;
    public static final int _TurnRestrictionTypeStraight = 5;
    /**
     * Field initializers run in textual order, so this table is allocated before the static block
     * below fills it; its six slots match the six constructor calls.
     */
    private static TurnRestrictionType[] values = new TurnRestrictionType[6];
    private String name;
    private int value;

    private TurnRestrictionType(int index, int value2, String name2) {
        this.name = new String();
        this.name = name2;
        this.value = value2;
        values[index] = this;
    }

    static {
        TurnRestrictionTypeNone = new TurnRestrictionType(0, 0, "TurnRestrictionTypeNone");
        TurnRestrictionTypeLeft = new TurnRestrictionType(1, 1, "TurnRestrictionTypeLeft");
        TurnRestrictionTypeRight = new TurnRestrictionType(2, 2, "TurnRestrictionTypeRight");
        TurnRestrictionTypeLeftUTurn = new TurnRestrictionType(3, 3, "TurnRestrictionTypeLeftUTurn");
        TurnRestrictionTypeRightUTurn = new TurnRestrictionType(4, 4, "TurnRestrictionTypeRightUTurn");
        TurnRestrictionTypeStraight = new TurnRestrictionType(5, 5, "TurnRestrictionTypeStraight");
    }

    /**
     * Compares against toString(), which returns the stored name, so only an exact spelling such
     * as "TurnRestrictionTypeLeftUTurn" matches; any other input returns null.
     */
    public static TurnRestrictionType convert(String name2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(name2)) {
                return values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public int value() {
        return this.value;
    }

    /**
     * For example, convert(4) returns TurnRestrictionTypeRightUTurn, and codes outside 0 to 5
     * return null.
     */
    public static TurnRestrictionType convert(int value2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value2) {
                return values[i];
            }
        }
        return null;
    }
}
