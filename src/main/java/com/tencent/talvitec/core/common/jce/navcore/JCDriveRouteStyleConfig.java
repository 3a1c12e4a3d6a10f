/*
 * Holds four lists of JCDriveRouteLineStyleConfig (main and assist, each for day and night) plus
 * the ints erase_type_ and flow_arrow_gap_, and converts them to and from JCE tagged binary form.
 * writeTo and readFrom must agree on each field's tag: the four lists take tags 0 to 3,
 * erase_type_ tag 4 and flow_arrow_gap_ tag 5, which is not the order the fields are declared in.
 * readFrom decodes the lists through static one-element templates that are filled during class
 * initialisation and shared by every instance. display and displaySimple print the same six fields
 * in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCDriveRouteStyleConfig extends JceStruct implements Cloneable {
    /**
     * Written as tag 4 on every call to writeTo, even when it is 0; readFrom keeps the current
     * value if tag 4 is absent.
     */
    public int erase_type_ = 0;
    /**
     * 行驶规划线样式配置
     */
    public ArrayList<JCDriveRouteLineStyleConfig> route_line_assist_day_ = null;
    /**
     * Each of these lists may be null, and writeTo then omits its tag: 3 for night assist, 0 for
     * main day and 1 for main night. readFrom replaces each list with whatever the stream yields
     * for its tag.
     */
    public ArrayList<JCDriveRouteLineStyleConfig> route_line_assist_night_ = null;
    public ArrayList<JCDriveRouteLineStyleConfig> route_line_main_day_ = null;
    public ArrayList<JCDriveRouteLineStyleConfig> route_line_main_night_ = null;
    /**
     * Tag 5. readFrom passes the current value as the fallback, so a default-constructed object
     * decoded from data without tag 5 keeps 100 here.
     */
    public int flow_arrow_gap_ = 100; // 导航线流动箭头间隙
    public JCDriveRouteStyleConfig() {}
    /**
     * Initialised at its declaration, which runs before the static block below because static
     * initialisers run in source order, and the block relies on that when it adds to this list.
     * All four templates are public, static and shared by every instance's readFrom.
     */
    public static ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> cache_route_line_main_day_ = new ArrayList<>();
    public static ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> cache_route_line_main_night_;
    public static ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> cache_route_line_assist_day_;
    public static ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> cache_route_line_assist_night_;
    // 反序列化用的类型模板，各含一个元素
    static {
        // The other three templates are created inside this block, each just before its single
        // default element is added.
        JCDriveRouteLineStyleConfig mainDayConfig = new JCDriveRouteLineStyleConfig();
        cache_route_line_main_day_.add(mainDayConfig);
        cache_route_line_main_night_ = new ArrayList<>();
        JCDriveRouteLineStyleConfig mainNightConfig = new JCDriveRouteLineStyleConfig();
        cache_route_line_main_night_.add(mainNightConfig);
        cache_route_line_assist_day_ = new ArrayList<>();
        JCDriveRouteLineStyleConfig assistDayConfig = new JCDriveRouteLineStyleConfig();
        cache_route_line_assist_day_.add(assistDayConfig);
        cache_route_line_assist_night_ = new ArrayList<>();
        JCDriveRouteLineStyleConfig assistNightConfig = new JCDriveRouteLineStyleConfig();
        cache_route_line_assist_night_.add(assistNightConfig);
    }
    /**
     * Parameters follow tag order 0 to 5 rather than field declaration order. The lists are stored
     * by reference, so later changes the caller makes to them show through this object.
     */
    public JCDriveRouteStyleConfig(ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_main_day_, ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_main_night_, ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_assist_day_, ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_assist_night_, int erase_type, int flow_arrow_gap_val) {
        this.route_line_main_day_ = route_line_main_day_;
        this.route_line_main_night_ = route_line_main_night_;
        this.route_line_assist_day_ = route_line_assist_day_;
        this.route_line_assist_night_ = route_line_assist_night_;
        this.erase_type_ = erase_type;
        flow_arrow_gap_ = flow_arrow_gap_val;
    }
    @Override
    public String className() {
        // Short JCE name of this struct; fullClassName below returns the fully qualified Java
        // name.
        return "navcore.JCDriveRouteStyleConfig";
    }
    @Override
    public Object clone() {
        try {
            // Delegates to the inherited clone; if CloneNotSupportedException is raised, the
            // caller receives null instead of an exception.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    @Override
    public void display(StringBuilder sb, int level) {
        // Prints each field under its name label, in tag order, at the given indent level.
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(route_line_main_day_, "route_line_main_day_");
        jd.display(route_line_main_night_, "route_line_main_night_");
        jd.display(route_line_assist_day_, "route_line_assist_day_");
        jd.display(route_line_assist_night_, "route_line_assist_night_");
        jd.display(erase_type_, "erase_type_");
        jd.display(flow_arrow_gap_, "flow_arrow_gap_");
    }
    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(route_line_main_day_, true);
        jd.displaySimple(route_line_main_night_, true);
        jd.displaySimple(route_line_assist_day_, true);
        jd.displaySimple(route_line_assist_night_, true);
        jd.displaySimple(erase_type_, true);
        // Only the last field passes false, so a separator follows every value except the final
        // one.
        jd.displaySimple(flow_arrow_gap_, false);
    }
    @Override
    public boolean equals(Object o) {
        // Null input returns false; otherwise all six fields are compared through JceUtil.equals.
        if (o == null) {
            return false;
        }
        JCDriveRouteStyleConfig r = (JCDriveRouteStyleConfig) o;
        return JceUtil.equals(route_line_main_day_, r.route_line_main_day_) && JceUtil.equals(route_line_main_night_, r.route_line_main_night_) && JceUtil.equals(route_line_assist_day_, r.route_line_assist_day_) && JceUtil.equals(route_line_assist_night_, r.route_line_assist_night_) && JceUtil.equals(erase_type_, r.erase_type_) && JceUtil.equals(flow_arrow_gap_, r.flow_arrow_gap_);
    }
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteStyleConfig";
    }
    public int getErase_type_() {
        return erase_type_;
    }
    public int getFlow_arrow_gap_() {
        return flow_arrow_gap_;
    }
    public ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> getRoute_line_assist_day_() {
        return route_line_assist_day_;
    }
    public ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> getRoute_line_assist_night_() {
        return route_line_assist_night_;
    }
    public ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> getRoute_line_main_day_() {
        return route_line_main_day_;
    }
    public ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> getRoute_line_main_night_() {
        return route_line_main_night_;
    }
    @Override
    public int hashCode() {
        // Returns 0 for every instance, after printing the stack trace of an exception it throws
        // and catches itself, so any two instances, equal or not, get the same hash code.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // Reads must use the same tags as writeTo, and each one-element cache list tells the
        // stream what element type to build. Every read is optional (false), so a missing tag does
        // not raise an error.
        route_line_main_day_ = _is.read(cache_route_line_main_day_, 0, false);
        route_line_main_night_ = _is.read(cache_route_line_main_night_, 1, false);
        route_line_assist_day_ = _is.read(cache_route_line_assist_day_, 2, false);
        route_line_assist_night_ = _is.read(cache_route_line_assist_night_, 3, false);
        // For the two ints the current field value is passed as the fallback, so an absent tag
        // leaves the field unchanged.
        erase_type_ = _is.read(erase_type_, 4, false);
        flow_arrow_gap_ = _is.read(flow_arrow_gap_, 5, false);
    }
    public void setErase_type_(int erase_type_) {
        this.erase_type_ = erase_type_;
    }
    public void setFlow_arrow_gap_(int flow_arrow_gap_) {
        this.flow_arrow_gap_ = flow_arrow_gap_;
    }
    public void setRoute_line_assist_day_(ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_assist_day_) {
        this.route_line_assist_day_ = route_line_assist_day_;
    }
    public void setRoute_line_assist_night_(ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_assist_night_) {
        this.route_line_assist_night_ = route_line_assist_night_;
    }
    public void setRoute_line_main_day_(ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_main_day_) {
        this.route_line_main_day_ = route_line_main_day_;
    }
    public void setRoute_line_main_night_(ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig> route_line_main_night_) {
        this.route_line_main_night_ = route_line_main_night_;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        // Null lists are skipped, so their tags are absent from the output; the two ints are
        // written unconditionally.
        if (route_line_main_day_ != null) {
            _os.write(route_line_main_day_, 0);
        }
        if (route_line_main_night_ != null) {
            _os.write(route_line_main_night_, 1);
        }
        if (route_line_assist_day_ != null) {
            _os.write(route_line_assist_day_, 2);
        }
        if (route_line_assist_night_ != null) {
            _os.write(route_line_assist_night_, 3);
        }
        _os.write(erase_type_, 4);
        _os.write(flow_arrow_gap_, 5);
    }
}
