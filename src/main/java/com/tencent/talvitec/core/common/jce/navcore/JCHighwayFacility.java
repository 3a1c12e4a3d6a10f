/*
 * Describes one highway facility by facility_type_, name_ and distance_, encoded as Jce tags 0 to
 * 2. facility_type_ holds the int value of a HighwayFacilityType constant. It is the only tag
 * readFrom marks as required, while name_ and distance_ are optional and name_ is written only
 * when non-null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCHighwayFacility extends JceStruct implements Cloneable {

    public static int cache_facility_type_;
    public int distance_;
    public int facility_type_;
    public String name_;

    /**
     * The type defaults to HighwayFacilityTypeSeatingArea's value rather than zero, so a default
     * instance carries that type until it is set.
     */
    public JCHighwayFacility() {
        this.facility_type_ = HighwayFacilityType.HighwayFacilityTypeSeatingArea.value();
        this.name_ = "";
        this.distance_ = 0;
    }

    /**
     * Stores the arguments as given; facility_type_ ends as the passed value, since the
     * seating-area value set first is replaced on the next line.
     */
    public JCHighwayFacility(int facility_type, String name, int distance) {
        this.facility_type_ = HighwayFacilityType.HighwayFacilityTypeSeatingArea.value();
        this.facility_type_ = facility_type;
        this.name_ = name;
        this.distance_ = distance;
    }

    @Override
    public String className() {
        return "navcore.JCHighwayFacility";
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
        jceDisplayer.display(this.facility_type_, "facility_type_");
        jceDisplayer.display(this.name_, "name_");
        jceDisplayer.display(this.distance_, "distance_");
    }

    /**
     * The first two fields pass true and distance_, the last, passes false.
     */
    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.facility_type_, true);
        jceDisplayer.displaySimple(this.name_, true);
        jceDisplayer.displaySimple(this.distance_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCHighwayFacility facility = (JCHighwayFacility) obj;
        return JceUtil.equals(this.facility_type_, facility.facility_type_) && JceUtil.equals(this.name_, facility.name_) && JceUtil.equals(this.distance_, facility.distance_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCHighwayFacility";
    }

    public int getDistance_() {
        return this.distance_;
    }

    public int getFacility_type_() {
        return this.facility_type_;
    }

    public String getName_() {
        return this.name_;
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
     * Tag 0 is read with the required flag set to true, unlike the other two tags. name_ is read
     * without a fallback, and distance_ keeps its current value when tag 2 is absent.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.facility_type_ = jceInputStream.read(this.facility_type_, 0, true);
        this.name_ = jceInputStream.readString(1, false);
        this.distance_ = jceInputStream.read(this.distance_, 2, false);
    }

    public void setDistance_(int distance) {
        this.distance_ = distance;
    }

    public void setFacility_type_(int facility_type) {
        this.facility_type_ = facility_type;
    }

    public void setName_(String name) {
        this.name_ = name;
    }

    /**
     * Tags 0 and 2 are always written, so the tag that readFrom requires is present in every
     * encoding. name_ at tag 1 is dropped when null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.facility_type_, 0);
        String name = this.name_;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
        jceOutputStream.write(this.distance_, 2);
    }
}
