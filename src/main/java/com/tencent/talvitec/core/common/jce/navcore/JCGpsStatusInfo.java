/*
 * Pairs an int change_status_ with a tips_ string and moves them through Jce streams as tags 0 and
 * 1. Both tags are optional when read, and tips_ is written only when non-null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCGpsStatusInfo extends JceStruct implements Cloneable {
    public static int cache_change_status_;
    public int change_status_;
    public String tips_;

    /**
     * Defaults to status 0 and an empty tips string, so a default instance writes both tags.
     */
    public JCGpsStatusInfo() {
        this.change_status_ = 0;
        this.tips_ = "";
    }

    public JCGpsStatusInfo(int change_status, String tips) {
        this.change_status_ = change_status;
        this.tips_ = tips;
    }

    @Override
    public String className() {
        return "navcore.JCGpsStatusInfo";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.change_status_, "change_status_");
        jceDisplayer.display(this.tips_, "tips_");
    }

    /**
     * change_status_ passes true and tips_, the last field, passes false.
     */
    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.change_status_, true);
        jceDisplayer.displaySimple(this.tips_, false);
    }

    /**
     * Compares change_status_ and then tips_ through JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCGpsStatusInfo info = (JCGpsStatusInfo) o;
        return JceUtil.equals(this.change_status_, info.change_status_) && JceUtil.equals(this.tips_, info.tips_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCGpsStatusInfo";
    }

    public int getChange_status_() {
        return this.change_status_;
    }

    public String getTips_() {
        return this.tips_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * change_status_ passes its current value as the fallback, so an absent tag 0 keeps it. tips_
     * takes whatever readString returns for tag 1.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.change_status_ = jceInputStream.read(this.change_status_, 0, false);
        this.tips_ = jceInputStream.readString(1, false);
    }

    public void setChange_status_(int change_status) {
        this.change_status_ = change_status;
    }

    public void setTips_(String tips) {
        this.tips_ = tips;
    }

    /**
     * Tag 0 is always written; tag 1 is skipped for a null tips_, which the optional read of tag 1
     * accepts.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.change_status_, 0);
        String tips = this.tips_;
        if (tips != null) {
            jceOutputStream.write(tips, 1);
        }
    }
}
