/*
 * Describes one explanation attached to a route as a Jce struct with tags 0 to 9: a from_/to_
 * range, a priority, type and category codes, a content string, a title string, a list of points
 * and a list of detail ids. writeTo and readFrom use the same tag order, and writeTo skips the two
 * strings and the two lists when they are null. Static cache lists act as element templates, so
 * readFrom can build typed lists of JCLatLon and String.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCRouteExplain extends JceStruct implements Cloneable {
    public static ArrayList<String> cache_detail_ids_;
    public static int cache_type_;
    /**
     * Holds one sample JCLatLon, added in the static block, which readFrom passes to the stream so
     * it knows which element type tag 6 contains.
     */
    public static ArrayList<JCLatLon> cache_points_ = new ArrayList<JCLatLon>();
    public static int cache_category_ = 0;
    public int category_;
    public String content_;
    public ArrayList<String> detail_ids_;
    public int from_;
    public ArrayList<JCLatLon> points_;
    public int priority;
    public boolean show_icon_;
    public String title_;
    public int to_;
    public int type_;

    static {
        // Each cache list gets one sample element, a JCLatLon for points and an empty String for
        // detail ids; the stream uses that sample to learn the element type.
        cache_points_.add(new JCLatLon());
        cache_detail_ids_ = new ArrayList<String>();
        cache_detail_ids_.add("");
        cache_category_ = 0;
    }

    /**
     * Defaults: from_ and to_ are -1, priority is 9999, both strings are empty and both lists are
     * null. type_ and category_ take the value() codes of the unknown constants of their enums.
     */
    public JCRouteExplain() {
        this.from_ = -1;
        this.to_ = -1;
        this.priority = 9999;
        this.show_icon_ = false;
        this.type_ = DriveRouteExplainType.DriveRouteExplainType_Unknown.value();
        this.content_ = "";
        this.points_ = null;
        this.title_ = "";
        this.detail_ids_ = null;
        this.category_ = DriveRouteExplainCategory.UnkonwExplanationInfo.value();
    }

    /**
     * First applies the same defaults as the no-arg constructor, then overwrites every one of them
     * with the arguments, so the final state comes only from the arguments. A null content_,
     * title_, points_ or detail_ids_ passed here is kept as null, and writeTo later leaves that
     * tag out.
     */
    public JCRouteExplain(int from_, int to_, int priority, boolean show_icon_, int type_, String content_, ArrayList<JCLatLon> points_, String title_, ArrayList<String> detail_ids_, int category_) {
        this.from_ = -1;
        this.to_ = -1;
        this.priority = 9999;
        this.show_icon_ = false;
        this.type_ = DriveRouteExplainType.DriveRouteExplainType_Unknown.value();
        this.content_ = "";
        this.points_ = null;
        this.title_ = "";
        this.detail_ids_ = null;
        this.category_ = DriveRouteExplainCategory.UnkonwExplanationInfo.value();
        this.from_ = from_;
        this.to_ = to_;
        this.priority = priority;
        this.show_icon_ = show_icon_;
        this.type_ = type_;
        this.content_ = content_;
        this.points_ = points_;
        this.title_ = title_;
        this.detail_ids_ = detail_ids_;
        this.category_ = category_;
    }

    @Override
    public String className() {
        return "navcore.JCRouteExplain";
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
        jceDisplayer.display(this.from_, "from_");
        jceDisplayer.display(this.to_, "to_");
        jceDisplayer.display(this.priority, "priority");
        jceDisplayer.display(this.show_icon_, "show_icon_");
        jceDisplayer.display(this.type_, "type_");
        jceDisplayer.display(this.content_, "content_");
        jceDisplayer.display(this.points_, "points_");
        jceDisplayer.display(this.title_, "title_");
        jceDisplayer.display(this.detail_ids_, "detail_ids_");
        jceDisplayer.display(this.category_, "category_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.from_, true);
        jceDisplayer.displaySimple(this.to_, true);
        jceDisplayer.displaySimple(this.priority, true);
        jceDisplayer.displaySimple(this.show_icon_, true);
        jceDisplayer.displaySimple(this.type_, true);
        jceDisplayer.displaySimple(this.content_, true);
        jceDisplayer.displaySimple(this.points_, true);
        jceDisplayer.displaySimple(this.title_, true);
        jceDisplayer.displaySimple(this.detail_ids_, true);
        jceDisplayer.displaySimple(this.category_, false);
    }

    /**
     * Compares all ten fields, including both lists, through JceUtil.equals; a null argument gives
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRouteExplain explain = (JCRouteExplain) obj;
        return JceUtil.equals(this.from_, explain.from_) && JceUtil.equals(this.to_, explain.to_) && JceUtil.equals(this.priority, explain.priority) && JceUtil.equals(this.show_icon_, explain.show_icon_) && JceUtil.equals(this.type_, explain.type_) && JceUtil.equals(this.content_, explain.content_) && JceUtil.equals(this.points_, explain.points_) && JceUtil.equals(this.title_, explain.title_) && JceUtil.equals(this.detail_ids_, explain.detail_ids_) && JceUtil.equals(this.category_, explain.category_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRouteExplain";
    }

    public int getCategory_() {
        return this.category_;
    }

    public String getContent_() {
        return this.content_;
    }

    public ArrayList<String> getDetail_ids_() {
        return this.detail_ids_;
    }

    public int getFrom_() {
        return this.from_;
    }

    public ArrayList<JCLatLon> getPoints_() {
        return this.points_;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean getShow_icon_() {
        return this.show_icon_;
    }

    public String getTitle_() {
        return this.title_;
    }

    public int getTo_() {
        return this.to_;
    }

    public int getType_() {
        return this.type_;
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
     * Primitive tags (0 to 4 and 9) fall back to the field's current value when absent. Strings at
     * tags 5 and 7 use readString. Lists at tags 6 and 8 are read with the cache lists as
     * templates, and the result is cast from a raw ArrayList.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.from_ = jceInputStream.read(this.from_, 0, false);
        this.to_ = jceInputStream.read(this.to_, 1, false);
        this.priority = jceInputStream.read(this.priority, 2, false);
        this.show_icon_ = jceInputStream.read(this.show_icon_, 3, false);
        this.type_ = jceInputStream.read(this.type_, 4, false);
        this.content_ = jceInputStream.readString(5, false);
        // The cast is unchecked; the element type of the list depends on the JCLatLon sample held
        // in cache_points_.
        this.points_ = (ArrayList) jceInputStream.read(cache_points_, 6, false);
        this.title_ = jceInputStream.readString(7, false);
        this.detail_ids_ = (ArrayList) jceInputStream.read(cache_detail_ids_, 8, false);
        this.category_ = jceInputStream.read(this.category_, 9, false);
    }

    public void setCategory_(int category_) {
        this.category_ = category_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }

    public void setDetail_ids_(ArrayList<String> detail_ids_) {
        this.detail_ids_ = detail_ids_;
    }

    public void setFrom_(int from_) {
        this.from_ = from_;
    }

    public void setPoints_(ArrayList<JCLatLon> points_) {
        this.points_ = points_;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShow_icon_(boolean show_icon_) {
        this.show_icon_ = show_icon_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    public void setTo_(int to_) {
        this.to_ = to_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    /**
     * The primitive fields at tags 0 to 4 and 9 are always written, while tags 5 to 8 are written
     * only when non-null. For example, a default-built object has empty strings and null lists, so
     * it writes tags 0 to 5, 7 and 9, and a reader sees tags 6 and 8 as absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.from_, 0);
        jceOutputStream.write(this.to_, 1);
        jceOutputStream.write(this.priority, 2);
        jceOutputStream.write(this.show_icon_, 3);
        jceOutputStream.write(this.type_, 4);
        // Reads the field once into a local, so the null check and the write use the same
        // reference.
        String content_ = this.content_;
        if (content_ != null) {
            jceOutputStream.write(content_, 5);
        }
        ArrayList<JCLatLon> points_ = this.points_;
        if (points_ != null) {
            jceOutputStream.write(points_, 6);
        }
        String title_ = this.title_;
        if (title_ != null) {
            jceOutputStream.write(title_, 7);
        }
        ArrayList<String> detail_ids_ = this.detail_ids_;
        if (detail_ids_ != null) {
            jceOutputStream.write(detail_ids_, 8);
        }
        jceOutputStream.write(this.category_, 9);
    }
}
