/*
 * Holds a route recommendation made of four strings and one int, and moves it through JCE binary
 * streams. writeTo emits each field under a fixed tag from 0 to 4, and readFrom reads the same
 * tags back. Both methods, and any peer that decodes this struct, must agree on those tag numbers.
 * display and displaySimple render the same five fields in the same order for logging, and equals
 * compares all five.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRecommendRouteInfo extends JceStruct implements Cloneable {
    /**
     * The string fields start as empty strings rather than null, so a default-built instance
     * writes all five tags; a string field is left out of writeTo only after it is set to null.
     */
    public String curr_route_id_ = "";
    public String recommend_route_id_ = "";
    public int recommend_type_ = 0;
    public String recommend_text_ = "";
    public String broadcast_text_ = "";

    public JCRecommendRouteInfo() {
    }

    public String className() {
        return "navcore.JCRecommendRouteInfo";
    }

    /**
     * Returns the superclass clone, or null instead of propagating the exception if the superclass
     * throws CloneNotSupportedException.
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
        displayer.display(this.curr_route_id_, "curr_route_id_");
        displayer.display(this.recommend_route_id_, "recommend_route_id_");
        displayer.display(this.recommend_type_, "recommend_type_");
        displayer.display(this.recommend_text_, "recommend_text_");
        displayer.display(this.broadcast_text_, "broadcast_text_");
    }

    /**
     * Passes true after every field but the last, so the displayer separates the values with no
     * separator trailing broadcast_text_.
     */
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.curr_route_id_, true);
        displayer.displaySimple(this.recommend_route_id_, true);
        displayer.displaySimple(this.recommend_type_, true);
        displayer.displaySimple(this.recommend_text_, true);
        displayer.displaySimple(this.broadcast_text_, false);
    }

    /**
     * Compares field by field through JceUtil.equals in tag order and stops at the first mismatch;
     * a null argument gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCRecommendRouteInfo info = (JCRecommendRouteInfo)o;
            return JceUtil.equals(this.curr_route_id_, info.curr_route_id_) && JceUtil.equals(this.recommend_route_id_, info.recommend_route_id_) && JceUtil.equals(this.recommend_type_, info.recommend_type_) && JceUtil.equals(this.recommend_text_, info.recommend_text_) && JceUtil.equals(this.broadcast_text_, info.broadcast_text_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRecommendRouteInfo";
    }

    public String getBroadcast_text_() {
        return this.broadcast_text_;
    }

    public String getCurr_route_id_() {
        return this.curr_route_id_;
    }

    public String getRecommend_route_id_() {
        return this.recommend_route_id_;
    }

    public String getRecommend_text_() {
        return this.recommend_text_;
    }

    public int getRecommend_type_() {
        return this.recommend_type_;
    }

    /**
     * Always returns 0; each call also prints the stack trace of an exception that the method
     * throws and catches itself.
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
     * Reads tags 0 to 4 in the same ascending order writeTo emits them, each marked optional. For
     * recommend_type_ the current value is handed to the stream as the fallback, so a fresh
     * instance keeps 0 when tag 2 is missing.
     */
    public void readFrom(JceInputStream stream) {
        this.curr_route_id_ = stream.readString(0, false);
        this.recommend_route_id_ = stream.readString(1, false);
        this.recommend_type_ = stream.read(this.recommend_type_, 2, false);
        this.recommend_text_ = stream.readString(3, false);
        this.broadcast_text_ = stream.readString(4, false);
    }

    public void setBroadcast_text_(String broadcast_text_) {
        this.broadcast_text_ = broadcast_text_;
    }

    public void setCurr_route_id_(String curr_route_id_) {
        this.curr_route_id_ = curr_route_id_;
    }

    public void setRecommend_route_id_(String recommend_route_id_) {
        this.recommend_route_id_ = recommend_route_id_;
    }

    public void setRecommend_text_(String recommend_text_) {
        this.recommend_text_ = recommend_text_;
    }

    public void setRecommend_type_(int recommend_type_) {
        this.recommend_type_ = recommend_type_;
    }

    /**
     * Null strings are skipped, so their tag is absent from the output. recommend_type_ has no
     * null state and is always written under tag 2; for example, an instance whose text fields are
     * null still emits tags 0, 1 and 2.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.curr_route_id_ != null) {
            stream.write(this.curr_route_id_, 0);
        }

        if (this.recommend_route_id_ != null) {
            stream.write(this.recommend_route_id_, 1);
        }

        stream.write(this.recommend_type_, 2);
        if (this.recommend_text_ != null) {
            stream.write(this.recommend_text_, 3);
        }

        if (this.broadcast_text_ != null) {
            stream.write(this.broadcast_text_, 4);
        }

    }

    /**
     * Stores the arguments as given, nulls included, and writeTo will then leave out the tags of
     * any null ones.
     */
    public JCRecommendRouteInfo(String curr_route_id_, String recommend_route_id_, int recommend_type_, String recommend_text_, String broadcast_text_) {
        this.curr_route_id_ = curr_route_id_;
        this.recommend_route_id_ = recommend_route_id_;
        this.recommend_type_ = recommend_type_;
        this.recommend_text_ = recommend_text_;
        this.broadcast_text_ = broadcast_text_;
    }
}
