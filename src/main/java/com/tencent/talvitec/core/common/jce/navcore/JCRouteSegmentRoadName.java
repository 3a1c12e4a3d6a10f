/*
 * Describes one road name entry within a route segment as a Jce struct, including an optional
 * JCLatLon point, and converts it to and from the Jce tagged binary format. writeTo emits the nine
 * fields under tags 0 to 8, and readFrom reads them back with every tag optional. Only point_ and
 * name_ can be left out of an encoding, and only when they are null. display and displaySimple
 * print the fields in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRouteSegmentRoadName extends JceStruct implements Cloneable {
    /**
     * Shared template that tells the reader which struct type to build for tag 2; every instance
     * decodes through this one object.
     */
    public static JCLatLon cache_point_ = new JCLatLon();
    public static int cache_form_ = 0;
    public static int cache_grade_ = 0;
    public int from_ = 0;
    public int to_ = 0;
    public JCLatLon point_ = null;
    public String name_ = "";
    public int offset_distance_ = 0;
    public int funcclass_ = 0;
    /**
     * form_ and grade_ start at the Null constants of JCRoadKind and JCRoadGrade, and readFrom
     * keeps those values when tags 6 and 7 are absent.
     */
    public int form_ = JCRoadKind.JCRoadKindNull.value();
    public int grade_ = JCRoadGrade.JCRoadGradeNull.value();
    public int length_ = 0;

    public JCRouteSegmentRoadName() {
    }

    /**
     * Stores the arguments as given, so point_ and name_ may be null; writeTo then leaves tags 2
     * and 3 out.
     */
    public JCRouteSegmentRoadName(int from_, int to_, JCLatLon point_, String name_, int offset_distance_, int funcclass_, int form_, int grade_, int length_) {
        this.from_ = from_;
        this.to_ = to_;
        this.point_ = point_;
        this.name_ = name_;
        this.offset_distance_ = offset_distance_;
        this.funcclass_ = funcclass_;
        this.form_ = form_;
        this.grade_ = grade_;
        this.length_ = length_;
    }

    @Override
    public String className() {
        // Short Jce type name without the Java package; fullClassName returns the
        // package-qualified form.
        return "navcore.JCRouteSegmentRoadName";
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy from Object.clone: the copy shares the same point_ object, so a change
            // made inside that point is seen through both copies.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Prints each field labelled with its name at the given indent level, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.from_, "from_");
        jceDisplayer.display(this.to_, "to_");
        jceDisplayer.display(this.point_, "point_");
        jceDisplayer.display(this.name_, "name_");
        jceDisplayer.display(this.offset_distance_, "offset_distance_");
        jceDisplayer.display(this.funcclass_, "funcclass_");
        jceDisplayer.display(this.form_, "form_");
        jceDisplayer.display(this.grade_, "grade_");
        jceDisplayer.display(this.length_, "length_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Values only, in display order; every field except length_, the last one, passes true to
        // get a separator after it.
        jceDisplayer.displaySimple(this.from_, true);
        jceDisplayer.displaySimple(this.to_, true);
        jceDisplayer.displaySimple(this.point_, true);
        jceDisplayer.displaySimple(this.name_, true);
        jceDisplayer.displaySimple(this.offset_distance_, true);
        jceDisplayer.displaySimple(this.funcclass_, true);
        jceDisplayer.displaySimple(this.form_, true);
        jceDisplayer.displaySimple(this.grade_, true);
        jceDisplayer.displaySimple(this.length_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRouteSegmentRoadName roadName = (JCRouteSegmentRoadName) obj;
        // Compares all nine fields in tag order, including the nested point, and stops at the
        // first one that differs.
        return JceUtil.equals(this.from_, roadName.from_) && JceUtil.equals(this.to_, roadName.to_) && JceUtil.equals(this.point_, roadName.point_) && JceUtil.equals(this.name_, roadName.name_) && JceUtil.equals(this.offset_distance_, roadName.offset_distance_) && JceUtil.equals(this.funcclass_, roadName.funcclass_) && JceUtil.equals(this.form_, roadName.form_) && JceUtil.equals(this.grade_, roadName.grade_) && JceUtil.equals(this.length_, roadName.length_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentRoadName";
    }

    public int getForm_() {
        return this.form_;
    }

    public int getFrom_() {
        return this.from_;
    }

    public int getFuncclass_() {
        return this.funcclass_;
    }

    public int getGrade_() {
        return this.grade_;
    }

    public int getLength_() {
        return this.length_;
    }

    public String getName_() {
        return this.name_;
    }

    public int getOffset_distance_() {
        return this.offset_distance_;
    }

    public JCLatLon getPoint_() {
        return this.point_;
    }

    public int getTo_() {
        return this.to_;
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

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional. For the numeric fields the current value is the fallback, so a
        // missing tag leaves that field unchanged, for example 0 for offset_distance_ on a new
        // object.
        this.from_ = jceInputStream.read(this.from_, 0, false);
        this.to_ = jceInputStream.read(this.to_, 1, false);
        // The cached point only tells the reader which struct type to create for tag 2.
        this.point_ = (JCLatLon) jceInputStream.read(cache_point_, 2, false);
        this.name_ = jceInputStream.readString(3, false);
        this.offset_distance_ = jceInputStream.read(this.offset_distance_, 4, false);
        this.funcclass_ = jceInputStream.read(this.funcclass_, 5, false);
        // If tag 6 is absent, form_ keeps its prior value, which on a new object is the
        // JCRoadKindNull value; grade_ on the next line works the same way with JCRoadGradeNull.
        this.form_ = jceInputStream.read(this.form_, 6, false);
        this.grade_ = jceInputStream.read(this.grade_, 7, false);
        this.length_ = jceInputStream.read(this.length_, 8, false);
    }

    public void setForm_(int form_) {
        this.form_ = form_;
    }

    public void setFrom_(int from_) {
        this.from_ = from_;
    }

    public void setFuncclass_(int funcclass_) {
        this.funcclass_ = funcclass_;
    }

    public void setGrade_(int grade_) {
        this.grade_ = grade_;
    }

    public void setLength_(int length_) {
        this.length_ = length_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public void setOffset_distance_(int offset_distance_) {
        this.offset_distance_ = offset_distance_;
    }

    public void setPoint_(JCLatLon point_) {
        this.point_ = point_;
    }

    public void setTo_(int to_) {
        this.to_ = to_;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are always written, even when zero, so tags 0, 1 and 4 to 8 appear in
        // every encoding.
        jceOutputStream.write(this.from_, 0);
        jceOutputStream.write(this.to_, 1);
        JCLatLon point = this.point_;
        // A null point is skipped, so tag 2 is missing and readFrom handles it as an absent
        // optional field.
        if (point != null) {
            jceOutputStream.write(point, 2);
        }
        String name = this.name_;
        // A null name is skipped in the same way; an empty name is still written.
        if (name != null) {
            jceOutputStream.write(name, 3);
        }
        jceOutputStream.write(this.offset_distance_, 4);
        jceOutputStream.write(this.funcclass_, 5);
        // form_ and grade_ are written even when they still hold their Null defaults, so a reader
        // always receives tags 6 and 7.
        jceOutputStream.write(this.form_, 6);
        jceOutputStream.write(this.grade_, 7);
        jceOutputStream.write(this.length_, 8);
    }
}
