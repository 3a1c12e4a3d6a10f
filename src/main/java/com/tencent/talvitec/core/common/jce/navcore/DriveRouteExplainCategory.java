/*
 * Defines four explanation-category singletons, each with a name and an integer code, registered
 * by index into __values; linear-scan convert methods map names or codes back to them and return
 * null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class DriveRouteExplainCategory implements Serializable {
    public static final int _FailedToAvoid = 3;
    public static final int _HintInfo = 2;
    public static final int _PlannedAvoidance = 1;
    public static final int _UnkonwExplanationInfo = 0;
    /**
     * Must be initialised before the instance fields below, since static initialisers run top to
     * bottom and each constructor stores into this array.
     */
    private static DriveRouteExplainCategory[] __values = new DriveRouteExplainCategory[4];
    /**
     * Built in reverse order, 3 down to 0, but each goes into its own index, so the table still
     * holds UnkonwExplanationInfo first; convert(2) returns HintInfo after checking slots 0 to 2.
     */
    public static final DriveRouteExplainCategory FailedToAvoid = new DriveRouteExplainCategory(3, 3, "FailedToAvoid");
    public static final DriveRouteExplainCategory HintInfo = new DriveRouteExplainCategory(2, 2, "HintInfo");
    public static final DriveRouteExplainCategory PlannedAvoidance = new DriveRouteExplainCategory(1, 1, "PlannedAvoidance");
    public static final DriveRouteExplainCategory UnkonwExplanationInfo = new DriveRouteExplainCategory(0, 0, "UnkonwExplanationInfo");
    private String __T;
    private int __value;

    private DriveRouteExplainCategory(int index, int value, String str){
        this.__T = new String();
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public static DriveRouteExplainCategory convert(String str){
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str)) {
                return __values[i];
            }
        }
        return null;
    }

    public String toString(){
        return this.__T;
    }

    public int value(){
        return this.__value;
    }

    public static DriveRouteExplainCategory convert(int value){
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }
}
