/*
 * Wraps one PosPoint with value equality and a deep clone. Both clone and equals hand off to
 * PosPoint, so their depth and meaning follow PosPoint.clone and PosPoint.equals.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

/**
 * Result of matching a fix to the road network: the matched point.
 */
public class RoadMatchResult implements Cloneable {
    /**
     * Starts as a new PosPoint rather than null, so getMatchPos returns an object on a fresh
     * instance.
     */
    private PosPoint matchPos = new PosPoint(); // 匹配点

    @Override
    public RoadMatchResult clone() {
        try {
            RoadMatchResult clone = (RoadMatchResult) super.clone();
            if (matchPos != null) {
                clone.matchPos = matchPos.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoadMatchResult that = (RoadMatchResult) o;
        return Objects.equals(matchPos, that.matchPos);
    }

    public PosPoint getMatchPos() {
        // Returns the live object, so changing it changes this result and its hash.
        return matchPos;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(matchPos);
    }

    @Override
    public String toString() {
        return "RoadMatchResult{" +
                "matchPos=" + matchPos +
                '}';
    }
}
