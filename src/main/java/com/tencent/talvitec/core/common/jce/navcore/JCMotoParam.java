/*
 * Holds three integer parameters (moto type, energy type and engine displacement) and moves them
 * through a Jce tagged stream. writeTo emits the fields under tags 0, 1 and 2, and readFrom reads
 * the same tags back in the same order, so the tag numbers in the two methods must stay in step.
 * display and displaySimple render the same three fields as text, the first with field names and
 * the second as a separated list. The fields are public and also have plain getters and setters,
 * so callers may change an instance at any time.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCMotoParam extends JceStruct implements Cloneable {

    public static int cache_energy_type_;

    public int moto_type_ = 0;

    /**
     * Defaults to the value of MotoEnergyTypeUnkown, so a default-constructed instance keeps that
     * value if it is then read from a stream that has no tag 1.
     */
    public int energy_type_ = com.tencent.talvitec.core.common.jce.navcore.MotoEnergyType.MotoEnergyTypeUnkown.value();

    public int engine_displacement_ = 0;

    public JCMotoParam() {
    }

    public JCMotoParam(int moto_type_, int energy_type_, int engine_displacement_) {
        this.moto_type_ = moto_type_;
        this.energy_type_ = energy_type_;
        this.engine_displacement_ = engine_displacement_;
    }

    @Override
    public String className() {
        return "navcore.JCMotoParam";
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
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.moto_type_, "moto_type_");
        jd.display(this.energy_type_, "energy_type_");
        jd.display(this.engine_displacement_, "engine_displacement_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        // Every field but the last passes true, and the last passes false to end the list.
        jd.displaySimple(this.moto_type_, true);
        jd.displaySimple(this.energy_type_, true);
        jd.displaySimple(this.engine_displacement_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCMotoParam other = (JCMotoParam) o;
        return (JceUtil.equals(this.moto_type_, other.moto_type_)) &&
                (JceUtil.equals(this.energy_type_, other.energy_type_)) &&
                (JceUtil.equals(this.engine_displacement_, other.engine_displacement_));
    }

    /**
     * className gives the short dotted name, and this method gives the Java package path; both are
     * fixed strings that do not depend on the field values.
     */
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCMotoParam";
    }

    /**
     * @return energy_type_ .
     */
    public int getEnergy_type_() {
        return energy_type_;
    }

    /**
     * @return engine_displacement_ .
     */
    public int getEngine_displacement_() {
        return engine_displacement_;
    }

    /**
     * @return moto_type_ .
     */
    public int getMoto_type_() {
        return moto_type_;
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
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the fallback and false for "required", so
        // a tag missing from the stream leaves that field unchanged instead of failing the read.
        this.moto_type_ = _is.read(this.moto_type_, 0, false);
        this.energy_type_ = _is.read(this.energy_type_, 1, false);
        this.engine_displacement_ = _is.read(this.engine_displacement_, 2, false);
    }

    /**
     * @param setEnergy_type_ .
     */
    public void setEnergy_type_(int setEnergy_type_) {
        this.energy_type_ = setEnergy_type_;
    }

    /**
     * @param setEngine_displacement_ .
     */
    public void setEngine_displacement_(int setEngine_displacement_) {
        this.engine_displacement_ = setEngine_displacement_;
    }

    /**
     * @param setMoto_type_ .
     */
    public void setMoto_type_(int setMoto_type_) {
        this.moto_type_ = setMoto_type_;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All three ints are written unconditionally. Renumbering a tag here without changing
        // readFrom to match makes the reader look under a different tag and fall back to its
        // current value.
        _os.write(this.moto_type_, 0);
        _os.write(this.energy_type_, 1);
        _os.write(this.engine_displacement_, 2);
    }
}
