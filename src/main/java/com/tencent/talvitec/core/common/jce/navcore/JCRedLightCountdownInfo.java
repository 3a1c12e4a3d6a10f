/*
 * Holds a traffic-light countdown record and serializes it over JCE tags 0 to 7. The record has a
 * status, a remaining time, an optional JCLatLon, a point index and offset, a direction and two
 * strings. Both constructors first apply the same defaults. Because readFrom passes the current
 * int values as fallbacks, those defaults also fill in any int tag the stream lacks. writeTo
 * always writes the six ints and omits latlon_, light_text_ or link_key_ when null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRedLightCountdownInfo extends JceStruct implements Cloneable {
    public int status_;
    public int remaining_time_;
    public JCLatLon latlon_;
    public int point_index_;
    public int point_offset_;
    public int dir_;
    public String light_text_;
    public String link_key_;
    public static int cache_status_;
    /**
     * Type template handed to stream.read for tag 2, shared by all instances.
     */
    public static JCLatLon cache_latlon_ = new JCLatLon();

    /**
     * Defaults: status_ takes the LightNone value of TrafficLightType, remaining_time_ 1, dir_ -1,
     * the index and offset 0, and the strings empty. latlon_ stays null, so tag 2 is not written
     * until it is set.
     */
    public JCRedLightCountdownInfo() {
        this.status_ = TrafficLightType.LightNone.value();
        this.remaining_time_ = 1;
        this.latlon_ = null;
        this.point_index_ = 0;
        this.point_offset_ = 0;
        this.dir_ = -1;
        this.light_text_ = "";
        this.link_key_ = "";
    }

    public String className() {
        return "navcore.JCRedLightCountdownInfo";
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
        displayer.display(this.status_, "status_");
        displayer.display(this.remaining_time_, "remaining_time_");
        displayer.display(this.latlon_, "latlon_");
        displayer.display(this.point_index_, "point_index_");
        displayer.display(this.point_offset_, "point_offset_");
        displayer.display(this.dir_, "dir_");
        displayer.display(this.light_text_, "light_text_");
        displayer.display(this.link_key_, "link_key_");
    }

    /**
     * Every field but link_key_ passes true, so the values are separated with none trailing the
     * last one.
     */
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.status_, true);
        displayer.displaySimple(this.remaining_time_, true);
        displayer.displaySimple(this.latlon_, true);
        displayer.displaySimple(this.point_index_, true);
        displayer.displaySimple(this.point_offset_, true);
        displayer.displaySimple(this.dir_, true);
        displayer.displaySimple(this.light_text_, true);
        displayer.displaySimple(this.link_key_, false);
    }

    /**
     * Compares all eight fields in tag order through JceUtil.equals, the nested latlon_ included;
     * a null argument gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCRedLightCountdownInfo info = (JCRedLightCountdownInfo)o;
            return JceUtil.equals(this.status_, info.status_) && JceUtil.equals(this.remaining_time_, info.remaining_time_) && JceUtil.equals(this.latlon_, info.latlon_) && JceUtil.equals(this.point_index_, info.point_index_) && JceUtil.equals(this.point_offset_, info.point_offset_) && JceUtil.equals(this.dir_, info.dir_) && JceUtil.equals(this.light_text_, info.light_text_) && JceUtil.equals(this.link_key_, info.link_key_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRedLightCountdownInfo";
    }

    public int getDir_() {
        return this.dir_;
    }

    public JCLatLon getLatlon_() {
        return this.latlon_;
    }

    public String getLight_text_() {
        return this.light_text_;
    }

    public String getLink_key_() {
        return this.link_key_;
    }

    public int getPoint_index_() {
        return this.point_index_;
    }

    public int getPoint_offset_() {
        return this.point_offset_;
    }

    public int getRemaining_time_() {
        return this.remaining_time_;
    }

    public int getStatus_() {
        return this.status_;
    }

    /**
     * Always returns 0, printing the stack trace of an exception it throws and catches on each
     * call.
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
     * Each int passes its current value as the fallback. On a fresh instance, a stream without
     * tags 1 and 5 therefore leaves remaining_time_ at 1 and dir_ at -1 rather than 0.
     */
    public void readFrom(JceInputStream stream) {
        this.status_ = stream.read(this.status_, 0, false);
        this.remaining_time_ = stream.read(this.remaining_time_, 1, false);
        // The cast recovers the concrete type of the struct built from the cache_latlon_ template.
        this.latlon_ = (JCLatLon)stream.read(cache_latlon_, 2, false);
        this.point_index_ = stream.read(this.point_index_, 3, false);
        this.point_offset_ = stream.read(this.point_offset_, 4, false);
        this.dir_ = stream.read(this.dir_, 5, false);
        this.light_text_ = stream.readString(6, false);
        this.link_key_ = stream.readString(7, false);
    }

    public void setDir_(int dir_) {
        this.dir_ = dir_;
    }

    public void setLatlon_(JCLatLon latlon_) {
        this.latlon_ = latlon_;
    }

    public void setLight_text_(String light_text_) {
        this.light_text_ = light_text_;
    }

    public void setLink_key_(String link_key_) {
        this.link_key_ = link_key_;
    }

    public void setPoint_index_(int point_index_) {
        this.point_index_ = point_index_;
    }

    public void setPoint_offset_(int point_offset_) {
        this.point_offset_ = point_offset_;
    }

    public void setRemaining_time_(int remaining_time_) {
        this.remaining_time_ = remaining_time_;
    }

    public void setStatus_(int status_) {
        this.status_ = status_;
    }

    /**
     * Tags 0, 1, 3, 4 and 5 are always emitted. A default instance produces tags 0, 1, 3, 4, 5, 6
     * and 7, with tag 2 skipped because latlon_ is null.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.status_, 0);
        stream.write(this.remaining_time_, 1);
        if (this.latlon_ != null) {
            stream.write(this.latlon_, 2);
        }

        stream.write(this.point_index_, 3);
        stream.write(this.point_offset_, 4);
        stream.write(this.dir_, 5);
        if (this.light_text_ != null) {
            stream.write(this.light_text_, 6);
        }

        if (this.link_key_ != null) {
            stream.write(this.link_key_, 7);
        }

    }

    /**
     * The default assignments run first and are then overwritten by every argument, so the result
     * depends only on the arguments. Passing null for latlon_ or either string makes writeTo skip
     * that tag.
     */
    public JCRedLightCountdownInfo(int status_, int remaining_time_, JCLatLon latlon_, int point_index_, int point_offset_, int dir_, String light_text_, String link_key_) {
        this.status_ = TrafficLightType.LightNone.value();
        this.remaining_time_ = 1;
        this.latlon_ = null;
        this.point_index_ = 0;
        this.point_offset_ = 0;
        this.dir_ = -1;
        this.light_text_ = "";
        this.link_key_ = "";
        this.status_ = status_;
        this.remaining_time_ = remaining_time_;
        this.latlon_ = latlon_;
        this.point_index_ = point_index_;
        this.point_offset_ = point_offset_;
        this.dir_ = dir_;
        this.light_text_ = light_text_;
        this.link_key_ = link_key_;
    }
}
