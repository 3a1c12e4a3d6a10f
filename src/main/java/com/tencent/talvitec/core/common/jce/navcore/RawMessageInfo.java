/*
 * Carries an int type tag and an opaque byte payload across a JCE stream, with type_ on tag 0 and
 * data_ on tag 1. writeTo and readFrom must keep those tag numbers in step. The display methods
 * render the same two fields as text.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RawMessageInfo extends JceStruct implements Cloneable {
    /**
     * Single-byte prototype passed to readFrom so the stream decodes tag 1 as a byte array.
     */
    public static byte[] cache_data_;
    public byte[] data_;
    public int type_;

    public RawMessageInfo() {
        this.type_ = 0;
        this.data_ = null;
    }

    public RawMessageInfo(int type_, byte[] data_) {
        this.type_ = type_;
        this.data_ = data_;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RawMessageInfo rawMessageInfo = (RawMessageInfo) obj;
        return JceUtil.equals(this.type_, rawMessageInfo.type_) && JceUtil.equals(this.data_, rawMessageInfo.data_);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Every instance hashes to 0 and prints a stack trace on each call.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        // super.clone gives a shallow copy, so the clone shares the same data_ array.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // type_ is always written; a null data_ is left out entirely rather than written as empty.
        jceOutputStream.write(this.type_, 0);
        byte[] data = this.data_;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
    }

    static {
        byte[] data = new byte[1];
        cache_data_ = data;
        data[0] = 0;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional; passing the current type_ as the default keeps it when tag 0 is
        // absent.
        this.type_ = jceInputStream.read(this.type_, 0, false);
        this.data_ = jceInputStream.read(cache_data_, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.type_, "type_");
        jceDisplayer.display(this.data_, "data_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Only the last field passes false; a field added after data_ would need the flags
        // shifted.
        jceDisplayer.displaySimple(this.type_, true);
        jceDisplayer.displaySimple(this.data_, false);
    }

    public int getType_() {
        return this.type_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    public byte[] getData_() {
        return this.data_;
    }

    public void setData_(byte[] data_) {
        this.data_ = data_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.RawMessageInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.RawMessageInfo";
    }
}
