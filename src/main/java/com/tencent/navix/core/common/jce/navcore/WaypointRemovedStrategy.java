/*
 * Holds the two waypoint-removal strategies, Automatically with code 0 and Manually with code 1,
 * as singleton constants, and converts a code or an exact name back to the matching constant,
 * returning null when nothing matches.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class WaypointRemovedStrategy implements Serializable {

    public static final WaypointRemovedStrategy Automatically;
    public static final WaypointRemovedStrategy Manually;
    public static final int _Automatically = 0;
    public static final int _Manually = 1;
    /**
     * Filled by the constructors in the static block: slot 0 holds Automatically and slot 1 holds
     * Manually.
     */
    private static WaypointRemovedStrategy[] values = new WaypointRemovedStrategy[2];
    private String name;
    private int value;

    private WaypointRemovedStrategy(int index, int value2, String name2) {
        this.name = new String();
        this.name = name2;
        this.value = value2;
        values[index] = this;
    }

    static {
        Automatically = new WaypointRemovedStrategy(0, 0, "Automatically");
        Manually = new WaypointRemovedStrategy(1, 1, "Manually");
    }

    public static WaypointRemovedStrategy convert(String name2) {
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
     * For example, convert(1) returns Manually, while convert(2) scans both slots and returns
     * null.
     */
    public static WaypointRemovedStrategy convert(int value2) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value2) {
                return values[i];
            }
        }
        return null;
    }
}
