/*
 * Enumerates eight road-hint kinds as fixed singleton instances, each holding an int code from 0
 * to 7 and a name equal to its field name. Instances register themselves in the static values
 * table during class initialization, and the two convert methods turn a code or a name back into
 * that same instance.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class UserHintType implements Serializable {

    public static final UserHintType DirectionRoad;
    public static final UserHintType Downstairs;
    public static final UserHintType DownstairsMainRoad;
    public static final UserHintType DownstairsServingRoad;
    public static final UserHintType Elevated;
    public static final UserHintType MainRoad;
    public static final UserHintType ServingRoad;
    public static final UserHintType UserHintType_None;
    public static final int _DirectionRoad = 5;
    public static final int _Downstairs = 2;
    public static final int _DownstairsMainRoad = 6;
    public static final int _DownstairsServingRoad = 7;
    public static final int _Elevated = 1;
    public static final int _MainRoad = 3;
    public static final int _ServingRoad = 4;
    public static final int _UserHintType_None = 0;
    private static UserHintType[] values = new UserHintType[8];
    private String name;
    private int value;

    /**
     * Stores the instance at values[index]; an index of 8 or more would throw during class
     * initialization and leave the whole type unusable.
     */
    private UserHintType(int index, int value2, String name2) {
        this.name = new String();
        this.name = name2;
        this.value = value2;
        values[index] = this;
    }

    static {
        UserHintType_None = new UserHintType(0, 0, "UserHintType_None");
        Elevated = new UserHintType(1, 1, "Elevated");
        Downstairs = new UserHintType(2, 2, "Downstairs");
        MainRoad = new UserHintType(3, 3, "MainRoad");
        ServingRoad = new UserHintType(4, 4, "ServingRoad");
        DirectionRoad = new UserHintType(5, 5, "DirectionRoad");
        DownstairsMainRoad = new UserHintType(6, 6, "DownstairsMainRoad");
        DownstairsServingRoad = new UserHintType(7, 7, "DownstairsServingRoad");
    }

    /**
     * Scans all eight entries in order; for example, "MainRoad" returns the code-3 constant, while
     * an unmatched or null name returns null.
     */
    public static UserHintType convert(String name2) {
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
     * Matches on value(), not on the array index; for example, 7 returns DownstairsServingRoad,
     * and any code outside 0 to 7 returns null.
     */
    public static UserHintType convert(int value2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value2) {
                return values[i];
            }
        }
        return null;
    }
}
