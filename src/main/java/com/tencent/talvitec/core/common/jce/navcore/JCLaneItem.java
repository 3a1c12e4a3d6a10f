/*
 * Holds one lane entry, a lane_name_ string and a recommend_ flag, exchanged with Jce streams as
 * optional tags 0 and 1. JCLaneInfo reads and writes lists of these, using a default instance as
 * its decoding template.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCLaneItem extends JceStruct implements Cloneable {
    public String lane_name_;
    public boolean recommend_;

    /**
     * recommend_ defaults to true, not false. A freshly built item that reads a stream without tag
     * 1 therefore stays recommended.
     */
    public JCLaneItem() {
        this.lane_name_ = "";
        this.recommend_ = true;
    }

    public JCLaneItem(String lane_name, boolean recommend) {
        this.lane_name_ = lane_name;
        this.recommend_ = recommend;
    }

    @Override
    public String className() {
        return "navcore.JCLaneItem";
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
        jceDisplayer.display(this.lane_name_, "lane_name_");
        jceDisplayer.display(this.recommend_, "recommend_");
    }

    /**
     * lane_name_ passes true and recommend_, the last field, passes false.
     */
    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.lane_name_, true);
        jceDisplayer.displaySimple(this.recommend_, false);
    }

    /**
     * Compares lane_name_ and then recommend_ through JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCLaneItem item = (JCLaneItem) o;
        return JceUtil.equals(this.lane_name_, item.lane_name_) && JceUtil.equals(this.recommend_, item.recommend_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCLaneItem";
    }

    public String getLane_name_() {
        return this.lane_name_;
    }

    public boolean getRecommend_() {
        return this.recommend_;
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
     * recommend_ falls back to its current value when tag 1 is missing, while lane_name_ is read
     * without a fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lane_name_ = jceInputStream.readString(0, false);
        this.recommend_ = jceInputStream.read(this.recommend_, 1, false);
    }

    public void setLane_name_(String lane_name) {
        this.lane_name_ = lane_name;
    }

    public void setRecommend_(boolean recommend) {
        this.recommend_ = recommend;
    }

    /**
     * recommend_ is always written at tag 1, and lane_name_ is written at tag 0 only when
     * non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String laneName = this.lane_name_;
        if (laneName != null) {
            jceOutputStream.write(laneName, 0);
        }
        jceOutputStream.write(this.recommend_, 1);
    }
}
