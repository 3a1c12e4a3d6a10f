/*
 * Identifies an overlay by an id string and two integer type codes, with equality and hashing over
 * all three.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class OverlayInfo {
    public String overlayId;
    /**
     * -1 marks an unset type, so two fresh instances are equal, each having a null id and both
     * types at -1.
     */
    public int mainType = -1;
    public int subType = -1;

    public OverlayInfo() {

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof OverlayInfo)) {
            return false;
        }
        OverlayInfo that = (OverlayInfo) obj;
        return Objects.equals(this.overlayId, that.overlayId) && this.mainType == that.mainType && this.subType == that.subType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(overlayId, mainType, subType);
    }
}
