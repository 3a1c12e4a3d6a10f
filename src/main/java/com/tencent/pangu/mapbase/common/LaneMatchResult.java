/*
 * Has no fields, so every instance equals every other instance of the same class and they all hash
 * alike. clone just yields another such instance.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

/**
 * Result of matching a fix to a lane. The native side fills it; the Java side only copies and
 * compares it.
 */
public class LaneMatchResult implements Cloneable {

    @Override
    public LaneMatchResult clone() {
        try {
            return (LaneMatchResult) super.clone();
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // The class hash is the same for every instance, which keeps hashCode consistent with an
        // equals that treats all instances as equal.
        return getClass().hashCode();
    }
}
