/*
 * Holds three ints, type_, from_ and to_, and serializes them as JCE tags 0, 1 and 2. With no
 * reference fields, writeTo always emits all three tags. readFrom keeps the current value of any
 * missing tag, and equals compares the three values.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRenderSegment extends JceStruct implements Cloneable {
    /**
     * All three fields default to 0, and readFrom keeps that value for any tag absent on a fresh
     * instance.
     */
    public int type_ = 0;
    public int from_ = 0;
    public int to_ = 0;

    public JCRenderSegment() {
    }

    public String className() {
        return "navcore.JCRenderSegment";
    }

    /**
     * Returns the superclass clone, or null if the superclass throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.type_, "type_");
        displayer.display(this.from_, "from_");
        displayer.display(this.to_, "to_");
    }

    /**
     * type_ and from_ pass true so a separator follows each; to_ passes false so none trails.
     */
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.type_, true);
        displayer.displaySimple(this.from_, true);
        displayer.displaySimple(this.to_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCRenderSegment segment = (JCRenderSegment)o;
            return JceUtil.equals(this.type_, segment.type_) && JceUtil.equals(this.from_, segment.from_) && JceUtil.equals(this.to_, segment.to_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRenderSegment";
    }

    public int getFrom_() {
        return this.from_;
    }

    public int getTo_() {
        return this.to_;
    }

    public int getType_() {
        return this.type_;
    }

    /**
     * Always returns 0; each call prints the stack trace of an exception thrown and caught inside.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each read hands the stream the current value as the fallback for a missing tag, in the same
     * tag order writeTo uses.
     */
    public void readFrom(JceInputStream stream) {
        this.type_ = stream.read(this.type_, 0, false);
        this.from_ = stream.read(this.from_, 1, false);
        this.to_ = stream.read(this.to_, 2, false);
    }

    public void setFrom_(int from_) {
        this.from_ = from_;
    }

    public void setTo_(int to_) {
        this.to_ = to_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    /**
     * No null checks are needed since every field is a primitive int; the tag numbers here must
     * match those in readFrom.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.type_, 0);
        stream.write(this.from_, 1);
        stream.write(this.to_, 2);
    }

    public JCRenderSegment(int type_, int from_, int to_) {
        this.type_ = type_;
        this.from_ = from_;
        this.to_ = to_;
    }
}
