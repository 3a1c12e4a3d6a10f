/*
 * Wraps a list of target-lane change points and gives it value-style equality, hashing and a
 * printable form.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Objects;

public class ChangeLaneGuideInfo {
    public ArrayList<TargetLaneInfo> changePoints;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This instanceof check also lets instances of a subclass pass on to the list comparison.
        if (!(o instanceof ChangeLaneGuideInfo)) {
            return false;
        }
        ChangeLaneGuideInfo that = (ChangeLaneGuideInfo) o;
        // Objects.equals treats two null lists as equal. Otherwise ArrayList equality compares the
        // points in order, using each TargetLaneInfo's own equals.
        return Objects.equals(changePoints, that.changePoints);
    }

    @Override
    public int hashCode() {
        return Objects.hash(changePoints);
    }

    @Override
    public String toString() {
        return "ChangeLaneGuideInfo{" +
                "changePoints=" + changePoints +
                '}';
    }
}
