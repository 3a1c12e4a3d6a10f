/*
 * Defines three directory-name singletons, each pairing a name with an integer code equal to its
 * slot index. Its convert lookups by name or code return null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class DirectoryName implements Serializable {
    /**
     * Static initialisers run in textual order and each constructor below writes into this array,
     * so it must stay declared above the instance fields; moved below them, class loading would
     * throw NullPointerException.
     */
    private static DirectoryName[] __values = new DirectoryName[3];
    public static final DirectoryName EnlargeMap = new DirectoryName(0, 0, "EnlargeMap");
    public static final DirectoryName JunctionStyle = new DirectoryName(1, 1, "JunctionStyle");
    public static final DirectoryName RefluxFiles = new DirectoryName(2, 2, "RefluxFiles");
    public static final int _EnlargeMap = 0;
    public static final int _JunctionStyle = 1;
    public static final int _RefluxFiles = 2;
    private String __T;
    private int __value;

    private DirectoryName(int index, int value, String str){
        this.__T = new String();
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }

    public static DirectoryName convert(String str){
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

    public static DirectoryName convert(int value){
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }
}
