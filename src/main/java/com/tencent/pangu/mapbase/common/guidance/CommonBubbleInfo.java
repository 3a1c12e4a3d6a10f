/*
 * Describes a text bubble tied to a route position: a subtype, the message shown, the target point
 * and a relative side. The nested constant classes hold the int values used for the subtype and
 * the relative position. equals, hashCode and toString all work over the same four fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class CommonBubbleInfo {

    /**
     * This marker annotation has no members and source retention only, so it has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommonBubbleSubType {}

    /**
     * Int values for relativePos. The field itself is a plain int and accepts any value.
     */
    public static class CommonBubbleRelativePosConstants {
        public static final int None = 0;
        public static final int PosLeft = 1;
        public static final int PosRight = 2;
    }

    public static class CommonBubbleSubTypeConstants {
        public static final int None = 0;
        public static final int LongSolidBubble = 1;
    }

    /**
     * 子类型
     */
    public int bubbleSubType;

    /**
     * 显示文案
     */
    public String msg;

    /**
     * 目标点位置
     */
    public RoutePos targetPos;

    /**
     * 气泡相对位置
     */
    public int relativePos;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonBubbleInfo)) return false;
        CommonBubbleInfo that = (CommonBubbleInfo) o;
        // Requires msg and targetPos to be non-null on this object, because both are dereferenced
        // directly. A null in the other object's fields simply yields false, and hashCode accepts
        // nulls through Objects.hash.
        return bubbleSubType == that.bubbleSubType &&
                msg.equals(that.msg) &&
                targetPos.equals(that.targetPos) &&
                relativePos == that.relativePos;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bubbleSubType, msg, targetPos, relativePos);
    }

    @Override
    public String toString() {
        return "CommonBubbleInfo{" +
                "bubbleSubType=" + bubbleSubType +
                ", msg='" + msg + '\'' +
                ", targetPos=" + targetPos +
                ", relativePos=" + relativePos +
                '}';
    }
}
