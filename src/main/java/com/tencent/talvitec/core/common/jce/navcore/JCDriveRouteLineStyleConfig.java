/*
 * Describes one route line style: a scale range, a line width and an image name. It serializes
 * that style under JCE tags 0 to 3 and leaves out the image name when it is null. readFrom keeps
 * the current float values for absent tags, so the constructor defaults (scale 0 to 30, width 12)
 * survive decoding of a stream that lacks them.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 路线线型样式配置
 */
public final class JCDriveRouteLineStyleConfig extends JceStruct implements Cloneable {

    /**
     * 起始比例尺
     */
    public float start_scale_;
    /**
     * 结束比例尺
     */
    public float end_scale_;
    /**
     * 宽度
     */
    public float width_;
    /**
     * 图片名称
     */
    public String image_name_;

    /**
     * These defaults are the values readFrom keeps for tags 0 to 2 when a stream omits them. For
     * example, an empty stream leaves end_scale_ at 30 and width_ at 12.
     */
    public JCDriveRouteLineStyleConfig() {
        start_scale_ = 0.0F;
        end_scale_ = 30.0F;
        width_ = 12.0F;
        image_name_ = "";
    }

    /**
     * Stores the arguments as given, with no check that startScale is at most endScale.
     */
    public JCDriveRouteLineStyleConfig(float startScale, float endScale, float width, String imageName) {
        start_scale_ = startScale;
        end_scale_ = endScale;
        width_ = width;
        image_name_ = imageName;
    }

    /**
     * Shallow copy through Object.clone. The image name string is shared, and the null branch
     * cannot be reached because the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "navcore.JCDriveRouteLineStyleConfig";
    }

    /**
     * Returns 0 for every instance after printing the stack trace of an exception it raises and
     * catches itself.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public float getStart_scale_() {
        return start_scale_;
    }

    public float getEnd_scale_() {
        return end_scale_;
    }

    public float getWidth_() {
        return width_;
    }

    public String getImage_name_() {
        return image_name_;
    }

    public void setStart_scale_(float startScale) {
        start_scale_ = startScale;
    }

    public void setEnd_scale_(float endScale) {
        end_scale_ = endScale;
    }

    public void setWidth_(float width) {
        width_ = width;
    }

    public void setImage_name_(String imageName) {
        image_name_ = imageName;
    }

    /**
     * Compares the four fields in tag order with JceUtil.equals. A null argument gives false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCDriveRouteLineStyleConfig other = (JCDriveRouteLineStyleConfig) obj;
        return JceUtil.equals(start_scale_, other.start_scale_) && JceUtil.equals(end_scale_, other.end_scale_) && JceUtil.equals(width_, other.width_) && JceUtil.equals(image_name_, other.image_name_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveRouteLineStyleConfig";
    }

    /**
     * The three floats are always written. The image name is skipped when null, so tag 3 is then
     * absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(start_scale_, 0);
        jceOutputStream.write(end_scale_, 1);
        jceOutputStream.write(width_, 2);
        String imageName = image_name_;
        if (imageName != null) {
            jceOutputStream.write(imageName, 3);
        }
    }

    /**
     * Float reads fall back to the current field values. readString for tag 3 gets no such
     * fallback.
     */
    public void readFrom(JceInputStream jceInputStream) {
        start_scale_ = jceInputStream.read(start_scale_, 0, false);
        end_scale_ = jceInputStream.read(end_scale_, 1, false);
        width_ = jceInputStream.read(width_, 2, false);
        image_name_ = jceInputStream.readString(3, false);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(start_scale_, "start_scale_");
        jceDisplayer.display(end_scale_, "end_scale_");
        jceDisplayer.display(width_, "width_");
        jceDisplayer.display(image_name_, "image_name_");
    }

    /**
     * Prints values only, and passes false on the last field so no separator trails it.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(start_scale_, true);
        jceDisplayer.displaySimple(end_scale_, true);
        jceDisplayer.displaySimple(width_, true);
        jceDisplayer.displaySimple(image_name_, false);
    }
}
