/*
 * Defines a fixed set of four route-slicing options as an enum-like class in which each instance
 * pairs a name with an integer value. The static block builds the instances, and each constructor
 * call fills its own slot in __values. The two convert methods scan that array to find an instance
 * by name or by value, and both return null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCRouteRequestAsync implements Serializable {
    public static final int _ROUTE_SLICE_AUTO = 9;
    public static final int _ROUTE_SLICE_NONE = 0;
    public static final int _ROUTE_SLICE_THREE_STEPS = 2;
    public static final int _ROUTE_SLICE_TWO_STEPS = 1;
    /**
     * The length must match the number of constructor calls in the static block. It is declared
     * above that block so that it already exists when the constructors store into it.
     */
    private static JCRouteRequestAsync[] __values = new JCRouteRequestAsync[4];
    public static final JCRouteRequestAsync ROUTE_SLICE_AUTO;
    public static final JCRouteRequestAsync ROUTE_SLICE_NONE;
    public static final JCRouteRequestAsync ROUTE_SLICE_THREE_STEPS;
    public static final JCRouteRequestAsync ROUTE_SLICE_TWO_STEPS;
    private String __T;
    private int __value;

    static {
        ROUTE_SLICE_NONE = new JCRouteRequestAsync(0, 0, "ROUTE_SLICE_NONE");
        ROUTE_SLICE_TWO_STEPS = new JCRouteRequestAsync(1, 1, "ROUTE_SLICE_TWO_STEPS");
        ROUTE_SLICE_THREE_STEPS = new JCRouteRequestAsync(2, 2, "ROUTE_SLICE_THREE_STEPS");
        // Slot index 3 differs from value 9, so lookups must go by value: convert(9) returns
        // ROUTE_SLICE_AUTO, while convert(3) returns null.
        ROUTE_SLICE_AUTO = new JCRouteRequestAsync(3, 9, "ROUTE_SLICE_AUTO");
    }

    private JCRouteRequestAsync(int index, int value, String name) {
        this.__T = new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    public static JCRouteRequestAsync convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    public static JCRouteRequestAsync convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }
}
