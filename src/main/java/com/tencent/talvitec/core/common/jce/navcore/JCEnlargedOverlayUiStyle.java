/*
 * Holds display settings for an enlarged-map overlay and moves them through the JCE tagged format.
 * The settings are visibility and dark-mode flags, integer bounds and corners lists, day and night
 * resource path strings, and a nested JCNavEnlargedMapInfo. writeTo and readFrom use tags 0 to 6
 * in field order. The readers rely on the static cache templates to know each list's element type
 * and the nested struct's type. Only the two booleans are always written; every list, string and
 * struct field is written only when non-null, and the display methods and equals cover the same
 * seven fields in the same order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCEnlargedOverlayUiStyle
        extends JceStruct
        implements Cloneable {
    /**
     * List template for tag 2; it holds one Integer so the reader has an element type for decoding
     * the bounds list.
     */
    public static ArrayList<Integer> cache_bounds_ = new ArrayList();

    /**
     * Same role for tag 3 (corners), but it is created in the static block rather than at its
     * declaration.
     */
    public static ArrayList<Integer> cache_corners_;

    /**
     * Template for the nested struct at tag 6.
     */
    public static JCNavEnlargedMapInfo cache_data_info;
    public boolean visible;
    public boolean dark_mode_;
    public ArrayList<Integer> bounds_;
    public ArrayList<Integer> corners_;
    public String res_day_path_;
    public String res_night_path_;
    public JCNavEnlargedMapInfo data_info;

    static {
        // One boxed zero serves as the sample element for both list templates.
        Integer zero = Integer.valueOf(0);
        cache_bounds_.add(zero);

        cache_corners_ = new ArrayList();
        cache_corners_.add(zero);

        cache_data_info = new JCNavEnlargedMapInfo();
    }

    /**
     * The lists and data_info start null while the path strings start empty, so a fresh instance
     * writes tags 0, 1, 4 and 5 and leaves out 2, 3 and 6.
     */
    public JCEnlargedOverlayUiStyle() {
        this.visible = true;

        this.dark_mode_ = false;

        this.bounds_ = null;

        this.corners_ = null;

        this.res_day_path_ = "";

        this.res_night_path_ = "";

        this.data_info = null;
    }

    public JCEnlargedOverlayUiStyle(boolean visible, boolean dark_mode_, ArrayList<Integer> bounds_, ArrayList<Integer> corners_, String res_day_path_, String res_night_path_, JCNavEnlargedMapInfo data_info) {
        this.visible = visible;

        this.dark_mode_ = dark_mode_;

        this.bounds_ = bounds_;

        this.corners_ = corners_;

        this.res_day_path_ = res_day_path_;

        this.res_night_path_ = res_night_path_;

        this.data_info = data_info;
    }

    @Override
    public String className() {
        return "navcore.JCEnlargedOverlayUiStyle";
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
        displayer.display(this.visible, "visible");
        displayer.display(this.dark_mode_, "dark_mode_");
        displayer.display(this.bounds_, "bounds_");
        displayer.display(this.corners_, "corners_");
        displayer.display(this.res_day_path_, "res_day_path_");
        displayer.display(this.res_night_path_, "res_night_path_");
        displayer.display(this.data_info, "data_info");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.visible, true);
        displayer.displaySimple(this.dark_mode_, true);
        displayer.displaySimple(this.bounds_, true);
        displayer.displaySimple(this.corners_, true);
        displayer.displaySimple(this.res_day_path_, true);
        displayer.displaySimple(this.res_night_path_, true);
        // false only on data_info, the last field, so no separator trails the output.
        displayer.displaySimple(this.data_info, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCEnlargedOverlayUiStyle other = (JCEnlargedOverlayUiStyle) o;
        // JceUtil compares the lists by their elements, so two styles match only when bounds and
        // corners hold equal values in the same order.
        return (JceUtil.equals(this.visible, other.visible)) && (JceUtil.equals(this.dark_mode_, other.dark_mode_)) && (JceUtil.equals(this.bounds_, other.bounds_)) && (JceUtil.equals(this.corners_, other.corners_)) && (JceUtil.equals(this.res_day_path_, other.res_day_path_)) && (JceUtil.equals(this.res_night_path_, other.res_night_path_)) && (JceUtil.equals(this.data_info, other.data_info));
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCEnlargedOverlayUiStyle";
    }

    public ArrayList<Integer> getBounds_() {
        return this.bounds_;
    }

    public ArrayList<Integer> getCorners_() {
        return this.corners_;
    }

    public boolean getDark_mode_() {
        return this.dark_mode_;
    }

    public JCNavEnlargedMapInfo getData_info() {
        return this.data_info;
    }

    public String getRes_day_path_() {
        return this.res_day_path_;
    }

    public String getRes_night_path_() {
        return this.res_night_path_;
    }

    public boolean getVisible() {
        return this.visible;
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
        // Both flags pass their current value as the fallback: on a fresh instance a missing tag 0
        // leaves visible true, and a missing tag 1 leaves dark_mode_ false.
        this.visible = stream.read(this.visible, 0, false);

        this.dark_mode_ = stream.read(this.dark_mode_, 1, false);

        // Raw ArrayList cast: the Integer element type comes from the template's sample element,
        // not from the cast.
        this.bounds_ = ((ArrayList) stream.read(cache_bounds_, 2, false));

        this.corners_ = ((ArrayList) stream.read(cache_corners_, 3, false));

        this.res_day_path_ = stream.readString(4, false);

        this.res_night_path_ = stream.readString(5, false);

        // Decoded against cache_data_info, so tag 6 must carry a JCNavEnlargedMapInfo for the cast
        // to hold.
        this.data_info = ((JCNavEnlargedMapInfo) stream.read(cache_data_info, 6, false));
    }

    public void setBounds_(ArrayList<Integer> bounds_) {
        this.bounds_ = bounds_;
    }

    public void setCorners_(ArrayList<Integer> corners_) {
        this.corners_ = corners_;
    }

    public void setDark_mode_(boolean dark_mode_) {
        this.dark_mode_ = dark_mode_;
    }

    public void setData_info(JCNavEnlargedMapInfo data_info) {
        this.data_info = data_info;
    }

    public void setRes_day_path_(String res_day_path_) {
        this.res_day_path_ = res_day_path_;
    }

    public void setRes_night_path_(String res_night_path_) {
        this.res_night_path_ = res_night_path_;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.visible, 0);

        stream.write(this.dark_mode_, 1);

        // Lists, paths and data_info are optional on the wire; setting any of them to null drops
        // its tag from the output.
        if (this.bounds_ != null) {
            stream.write(this.bounds_, 2);
        }
        if (this.corners_ != null) {
            stream.write(this.corners_, 3);
        }
        if (this.res_day_path_ != null) {
            stream.write(this.res_day_path_, 4);
        }
        if (this.res_night_path_ != null) {
            stream.write(this.res_night_path_, 5);
        }
        if (this.data_info != null) {
            stream.write(this.data_info, 6);
        }
    }
}
