/*
 * Enum-like set of twelve road grades, each pairing a name with an integer value. Each constant's
 * constructor stores it in a static array at its own slot, ordered by value with the -1 null grade
 * first. The convert methods scan that array to turn a name or an integer back into the shared
 * constant, or null if none matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCRoadGrade implements Serializable {
    /**
     * Values are not contiguous: 5, 7 and 12 have no grade, so convert returns null for them.
     */
    public static final int _JCRoadGradeBicycle = 13;
    public static final int _JCRoadGradeCountryWay = 4;
    public static final int _JCRoadGradeFastWay = 1;
    public static final int _JCRoadGradeFerryWay = 10;
    public static final int _JCRoadGradeFootWay = 11;
    public static final int _JCRoadGradeHighWay = 0;
    public static final int _JCRoadGradeNationWay = 2;
    public static final int _JCRoadGradeNineWay = 9;
    public static final int _JCRoadGradeNull = -1;
    public static final int _JCRoadGradeOtherWay = 8;
    public static final int _JCRoadGradeProvinceWay = 3;
    public static final int _JCRoadGradeTownWay = 6;
    /**
     * Declared before the constants because each constructor writes into it during static
     * initialization, which runs in textual order.
     */
    private static JCRoadGrade[] __values = new JCRoadGrade[12];
    public static final JCRoadGrade JCRoadGradeBicycle = new JCRoadGrade(11, 13, "JCRoadGradeBicycle");
    public static final JCRoadGrade JCRoadGradeCountryWay = new JCRoadGrade(5, 4, "JCRoadGradeCountryWay");
    public static final JCRoadGrade JCRoadGradeFastWay = new JCRoadGrade(2, 1, "JCRoadGradeFastWay");
    public static final JCRoadGrade JCRoadGradeFerryWay = new JCRoadGrade(9, 10, "JCRoadGradeFerryWay");
    public static final JCRoadGrade JCRoadGradeFootWay = new JCRoadGrade(10, 11, "JCRoadGradeFootWay");
    public static final JCRoadGrade JCRoadGradeHighWay = new JCRoadGrade(1, 0, "JCRoadGradeHighWay");
    public static final JCRoadGrade JCRoadGradeNationWay = new JCRoadGrade(3, 2, "JCRoadGradeNationWay");
    public static final JCRoadGrade JCRoadGradeNineWay = new JCRoadGrade(8, 9, "JCRoadGradeNineWay");
    public static final JCRoadGrade JCRoadGradeNull = new JCRoadGrade(0, -1, "JCRoadGradeNull");
    public static final JCRoadGrade JCRoadGradeOtherWay = new JCRoadGrade(7, 8, "JCRoadGradeOtherWay");
    public static final JCRoadGrade JCRoadGradeProvinceWay = new JCRoadGrade(4, 3, "JCRoadGradeProvinceWay");
    public static final JCRoadGrade JCRoadGradeTownWay = new JCRoadGrade(6, 6, "JCRoadGradeTownWay");
    private String __T;
    private int __value;

    /**
     * Index is the array slot and differs from the value; JCRoadGradeHighWay has value 0 but sits
     * at slot 1, behind JCRoadGradeNull.
     */
    private JCRoadGrade(int index, int value, String name) {
        new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Case-sensitive match on the constant's name; a null name finds nothing and returns null.
     */
    public static JCRoadGrade convert(String name) {
        int i = 0;
        while (true) {
            JCRoadGrade[] grades = __values;
            if (i >= grades.length) {
                return null;
            }
            if (grades[i].toString().equals(name)) {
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
     * Matches on value, not slot: convert(-1) returns JCRoadGradeNull from slot 0, and convert(13)
     * returns JCRoadGradeBicycle from slot 11.
     */
    public static JCRoadGrade convert(int value) {
        int i = 0;
        while (true) {
            JCRoadGrade[] grades = __values;
            if (i >= grades.length) {
                return null;
            }
            if (grades[i].value() == value) {
                return __values[i];
            }
            i++;
        }
    }
}
