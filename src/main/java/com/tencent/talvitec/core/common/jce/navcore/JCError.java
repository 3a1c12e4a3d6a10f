/*
 * Pairs an int error code with a message string and carries them through the JCE tagged format,
 * the code at tag 0 and the message at tag 1. The no-argument constructor gives code 0 with an
 * empty message. readFrom passes the current code as its fallback, so the code survives when tag 0
 * is absent.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCError
        extends JceStruct
        implements Cloneable {
    /**
     * Written to tag 0 on every call, so a reader gets a code even when it is 0.
     */
    public int code_;
    public String msg_;

    public JCError() {
        this.code_ = 0;

        this.msg_ = "";
    }

    /**
     * msg_ may be null here; writeTo then leaves out tag 1.
     */
    public JCError(int code_, String msg_) {
        this.code_ = code_;

        this.msg_ = msg_;
    }

    @Override
    public String className() {
        return "navcore.JCError";
    }

    @Override
    public Object clone() {
        Object result = null;
        try {
            Object cloned = super.clone();
            result = cloned;
        } catch (CloneNotSupportedException e) {
            // a failed clone yields null
        }
        return result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.code_, "code_");
        displayer.display(this.msg_, "msg_");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.code_, true);
        // false because msg_ is the last field, so no separator follows it.
        displayer.displaySimple(this.msg_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCError other = (JCError) o;
        return (JceUtil.equals(this.code_, other.code_)) && (JceUtil.equals(this.msg_, other.msg_));
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCError";
    }

    public int getCode_() {
        return this.code_;
    }

    public String getMsg_() {
        return this.msg_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The current code is the fallback when tag 0 is missing; on a default instance it stays
        // 0.
        this.code_ = stream.read(this.code_, 0, false);

        this.msg_ = stream.readString(1, false);
    }

    public void setCode_(int code_) {
        this.code_ = code_;
    }

    public void setMsg_(String msg_) {
        this.msg_ = msg_;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.code_, 0);
        if (this.msg_ != null) {
            stream.write(this.msg_, 1);
        }
    }
}
