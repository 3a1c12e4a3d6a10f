/*
 * A mutable value object attached to match results. Setters write the diagnosis code and message,
 * addGuideFlag ORs bits into guideFlag, and clone, equals and hashCode all treat the three fields
 * as the object's value.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

/**
 * Extra data attached to a match result: the signal diagnosis error and the guide flags, one bit
 * per flag.
 */
public class ExtraInfo implements Cloneable {
    private int errorCode;          // 信号诊断错误码
    private String errorMessage = ""; // 信号诊断信息
    private long guideFlag;         // 引导标志位

    public void addGuideFlag(long flag) {
        // Bits only accumulate: adding 0x1 then 0x4 leaves 0x5, and adding a bit already set
        // changes nothing; nothing here clears a bit.
        this.guideFlag |= flag;
    }

    @Override
    public ExtraInfo clone() {
        try {
            // Primitives and an immutable String, so the shallow clone is a full copy.
            return (ExtraInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // This is not thrown while the class implements Cloneable; if it were, the failure is
            // reported and null is returned.
            CloneFailure.report();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, not instanceof, so a subclass never equals an ExtraInfo even when the
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;
        ExtraInfo that = (ExtraInfo) o;
        return errorCode == that.errorCode &&
                guideFlag == that.guideFlag &&
                Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike.
        return Objects.hash(errorCode, errorMessage, guideFlag);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        // Stored as given; equals and hashCode go through Objects, so a null message is handled
        // there.
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ExtraInfo{" +
                "errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", guideFlag=" + guideFlag +
                '}';
    }
}
