// Stands in for the map SDK's internal graph-node context (obfuscated name kept): h returns a copy of it, which a
// copied graph node takes in place of the shared one.
package com.tencent.mapsdk.internal;

public class ik implements Cloneable {

    public ik h() {
        try {
            return (ik) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
