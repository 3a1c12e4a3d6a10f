/*
 * Holds the display settings for route elements as a Jce struct: eight on/off switches, three int
 * colours, a 3D flag and a width scale, on eleven fields with tags 0 to 10. writeTo writes the
 * fields in tag order and readFrom reads the same tags back, so these two methods, display and
 * displaySimple must all list the fields in one matching order. Instances are mutable holders with
 * public fields and plain getters and setters, and nothing checks the ranges of the values.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRouteElementConfig extends JceStruct implements Cloneable {
    /**
     * Fields are declared in alphabetical order, but the wire tags follow a different order:
     * turn_arrow_enable_ is tag 0 and traffic_light_count_down_enable_ is tag 10, as fixed in
     * writeTo and readFrom.
     */
    public int arrow_color_;
    public int border_color_;
    public boolean camera_dist_enable_;
    public boolean camera_marker_enable_;
    public boolean is_3D_;
    public int shadow_color_;
    public boolean traffic_bubble_enable_;
    public boolean traffic_light_count_down_enable_;
    public boolean traffic_light_enable_;
    public boolean turn_arrow_enable_;
    public float width_scale_;

    /**
     * Defaults: every switch is on except camera_dist_enable_, is_3D_ is on and width_scale_ is
     * 1.0. On a freshly built object, these are also the values that readFrom keeps for any tag
     * missing from the stream.
     */
    public JCRouteElementConfig() {
        this.turn_arrow_enable_ = true;
        this.camera_marker_enable_ = true;
        this.camera_dist_enable_ = false;
        this.traffic_bubble_enable_ = true;
        this.traffic_light_enable_ = true;
        // The colours are stored as raw ints with no conversion, and the same ints are written as
        // tags 5 to 7.
        this.arrow_color_ = 16777215;
        this.border_color_ = 3300027;
        this.shadow_color_ = 6908265;
        this.is_3D_ = true;
        this.width_scale_ = 1.0f;
        this.traffic_light_count_down_enable_ = true;
    }

    /**
     * Parameters come in tag order, not in field declaration order, so the sixth argument is
     * arrow_color_ (tag 5) and the last is traffic_light_count_down_enable_ (tag 10). Swapping two
     * of the booleans still compiles, so callers must match argument positions carefully.
     */
    public JCRouteElementConfig(boolean turn_arrow_enable_, boolean camera_marker_enable_, boolean camera_dist_enable_, boolean traffic_bubble_enable_, boolean traffic_light_enable_, int arrow_color_, int border_color_, int shadow_color_, boolean is_3D_, float width_scale_, boolean traffic_light_count_down_enable_) {
        this.turn_arrow_enable_ = turn_arrow_enable_;
        this.camera_marker_enable_ = camera_marker_enable_;
        this.camera_dist_enable_ = camera_dist_enable_;
        this.traffic_bubble_enable_ = traffic_bubble_enable_;
        this.traffic_light_enable_ = traffic_light_enable_;
        this.arrow_color_ = arrow_color_;
        this.border_color_ = border_color_;
        this.shadow_color_ = shadow_color_;
        this.is_3D_ = is_3D_;
        this.width_scale_ = width_scale_;
        this.traffic_light_count_down_enable_ = traffic_light_count_down_enable_;
    }

    @Override
    public String className() {
        return "navcore.JCRouteElementConfig";
    }

    /**
     * Delegates to the superclass clone and returns null instead of throwing if
     * CloneNotSupportedException is raised. All fields here are primitives, so the copy and the
     * original share no nested object.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes each field with its name into sb at indent level i, in tag order.
     */
    @Override
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.turn_arrow_enable_, "turn_arrow_enable_");
        jceDisplayer.display(this.camera_marker_enable_, "camera_marker_enable_");
        jceDisplayer.display(this.camera_dist_enable_, "camera_dist_enable_");
        jceDisplayer.display(this.traffic_bubble_enable_, "traffic_bubble_enable_");
        jceDisplayer.display(this.traffic_light_enable_, "traffic_light_enable_");
        jceDisplayer.display(this.arrow_color_, "arrow_color_");
        jceDisplayer.display(this.border_color_, "border_color_");
        jceDisplayer.display(this.shadow_color_, "shadow_color_");
        jceDisplayer.display(this.is_3D_, "is_3D_");
        jceDisplayer.display(this.width_scale_, "width_scale_");
        jceDisplayer.display(this.traffic_light_count_down_enable_, "traffic_light_count_down_enable_");
    }

    /**
     * Writes only the values, in tag order. Every call except the last passes true for the
     * separator flag, so the values are divided, and the final false leaves no separator after the
     * last value.
     */
    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.turn_arrow_enable_, true);
        jceDisplayer.displaySimple(this.camera_marker_enable_, true);
        jceDisplayer.displaySimple(this.camera_dist_enable_, true);
        jceDisplayer.displaySimple(this.traffic_bubble_enable_, true);
        jceDisplayer.displaySimple(this.traffic_light_enable_, true);
        jceDisplayer.displaySimple(this.arrow_color_, true);
        jceDisplayer.displaySimple(this.border_color_, true);
        jceDisplayer.displaySimple(this.shadow_color_, true);
        jceDisplayer.displaySimple(this.is_3D_, true);
        jceDisplayer.displaySimple(this.width_scale_, true);
        jceDisplayer.displaySimple(this.traffic_light_count_down_enable_, false);
    }

    /**
     * Two objects are equal only when all eleven fields match; width_scale_ is compared as a float
     * through JceUtil.equals, and a null argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRouteElementConfig config = (JCRouteElementConfig) obj;
        return JceUtil.equals(this.turn_arrow_enable_, config.turn_arrow_enable_) && JceUtil.equals(this.camera_marker_enable_, config.camera_marker_enable_) && JceUtil.equals(this.camera_dist_enable_, config.camera_dist_enable_) && JceUtil.equals(this.traffic_bubble_enable_, config.traffic_bubble_enable_) && JceUtil.equals(this.traffic_light_enable_, config.traffic_light_enable_) && JceUtil.equals(this.arrow_color_, config.arrow_color_) && JceUtil.equals(this.border_color_, config.border_color_) && JceUtil.equals(this.shadow_color_, config.shadow_color_) && JceUtil.equals(this.is_3D_, config.is_3D_) && JceUtil.equals(this.width_scale_, config.width_scale_) && JceUtil.equals(this.traffic_light_count_down_enable_, config.traffic_light_count_down_enable_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRouteElementConfig";
    }

    public int getArrow_color_() {
        return this.arrow_color_;
    }

    public int getBorder_color_() {
        return this.border_color_;
    }

    public boolean getCamera_dist_enable_() {
        return this.camera_dist_enable_;
    }

    public boolean getCamera_marker_enable_() {
        return this.camera_marker_enable_;
    }

    public boolean getIs_3D_() {
        return this.is_3D_;
    }

    public int getShadow_color_() {
        return this.shadow_color_;
    }

    public boolean getTraffic_bubble_enable_() {
        return this.traffic_bubble_enable_;
    }

    public boolean getTraffic_light_count_down_enable_() {
        return this.traffic_light_count_down_enable_;
    }

    public boolean getTraffic_light_enable_() {
        return this.traffic_light_enable_;
    }

    public boolean getTurn_arrow_enable_() {
        return this.turn_arrow_enable_;
    }

    public float getWidth_scale_() {
        return this.width_scale_;
    }

    /**
     * Each call creates an exception only to print its stack trace and then returns 0, so every
     * instance has the same hash value.
     */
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
     * Each read passes the field's current value as the fallback and false for isRequire, so a tag
     * missing from the stream leaves that field unchanged instead of failing. For example, a
     * stream that carries only tags 0 to 9 leaves traffic_light_count_down_enable_ at its previous
     * value, which is true on a default-built object.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.turn_arrow_enable_ = jceInputStream.read(this.turn_arrow_enable_, 0, false);
        this.camera_marker_enable_ = jceInputStream.read(this.camera_marker_enable_, 1, false);
        this.camera_dist_enable_ = jceInputStream.read(this.camera_dist_enable_, 2, false);
        this.traffic_bubble_enable_ = jceInputStream.read(this.traffic_bubble_enable_, 3, false);
        this.traffic_light_enable_ = jceInputStream.read(this.traffic_light_enable_, 4, false);
        this.arrow_color_ = jceInputStream.read(this.arrow_color_, 5, false);
        this.border_color_ = jceInputStream.read(this.border_color_, 6, false);
        this.shadow_color_ = jceInputStream.read(this.shadow_color_, 7, false);
        this.is_3D_ = jceInputStream.read(this.is_3D_, 8, false);
        // Tag 9 is read as a float, matching the float written in writeTo; both sides must keep
        // the same type for this tag.
        this.width_scale_ = jceInputStream.read(this.width_scale_, 9, false);
        this.traffic_light_count_down_enable_ = jceInputStream.read(this.traffic_light_count_down_enable_, 10, false);
    }

    public void setArrow_color_(int arrow_color_) {
        this.arrow_color_ = arrow_color_;
    }

    public void setBorder_color_(int border_color_) {
        this.border_color_ = border_color_;
    }

    public void setCamera_dist_enable_(boolean camera_dist_enable_) {
        this.camera_dist_enable_ = camera_dist_enable_;
    }

    public void setCamera_marker_enable_(boolean camera_marker_enable_) {
        this.camera_marker_enable_ = camera_marker_enable_;
    }

    public void setIs_3D_(boolean is_3D_) {
        this.is_3D_ = is_3D_;
    }

    public void setShadow_color_(int shadow_color_) {
        this.shadow_color_ = shadow_color_;
    }

    public void setTraffic_bubble_enable_(boolean traffic_bubble_enable_) {
        this.traffic_bubble_enable_ = traffic_bubble_enable_;
    }

    public void setTraffic_light_count_down_enable_(boolean traffic_light_count_down_enable_) {
        this.traffic_light_count_down_enable_ = traffic_light_count_down_enable_;
    }

    public void setTraffic_light_enable_(boolean traffic_light_enable_) {
        this.traffic_light_enable_ = traffic_light_enable_;
    }

    public void setTurn_arrow_enable_(boolean turn_arrow_enable_) {
        this.turn_arrow_enable_ = turn_arrow_enable_;
    }

    public void setWidth_scale_(float width_scale_) {
        this.width_scale_ = width_scale_;
    }

    /**
     * All fields are primitives, so every tag from 0 to 10 is written unconditionally with no null
     * checks. The tag numbers must stay the same as those used in readFrom.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.turn_arrow_enable_, 0);
        jceOutputStream.write(this.camera_marker_enable_, 1);
        jceOutputStream.write(this.camera_dist_enable_, 2);
        jceOutputStream.write(this.traffic_bubble_enable_, 3);
        jceOutputStream.write(this.traffic_light_enable_, 4);
        jceOutputStream.write(this.arrow_color_, 5);
        jceOutputStream.write(this.border_color_, 6);
        jceOutputStream.write(this.shadow_color_, 7);
        jceOutputStream.write(this.is_3D_, 8);
        jceOutputStream.write(this.width_scale_, 9);
        jceOutputStream.write(this.traffic_light_count_down_enable_, 10);
    }
}
