/*
 * Serializes one file entry of the index in Jce form. The path is written only when it is set; the
 * length and both times are always written.
 */
package com.tencent.gaya.foundation.files.jce;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One indexed file: path, length and times, tagged 0 to 3.
 */
public final class FileInfo extends JceStruct {

    /**
     * The path starts empty rather than null, so a fresh entry always writes tag 0.
     */
    public String path = "";
    public long length = 0L;
    public long createTime = 0L;
    public long modifyTime = 0L;

    public FileInfo() {
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (path != null) {
            out.write(path, 0);
        }
        out.write(length, 1);
        out.write(createTime, 2);
        out.write(modifyTime, 3);
    }

    @Override
    public void readFrom(JceInputStream in) {
        // readString with required set to false accepts data without tag 0, as produced when
        // writeTo met a null path.
        path = in.readString(0, false);
        length = in.read(length, 1, false);
        createTime = in.read(createTime, 2, false);
        modifyTime = in.read(modifyTime, 3, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(path, "path");
        jd.display(length, "length");
        jd.display(createTime, "createTime");
        jd.display(modifyTime, "modifyTime");
    }
}
