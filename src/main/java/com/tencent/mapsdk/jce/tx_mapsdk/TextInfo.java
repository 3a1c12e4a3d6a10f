/*
 * Holds two text settings, a bold flag and a font size, as a JCE struct that TextBitmapInfo nests
 * at its tag 4. writeTo emits bold at tag 0 and fontSize at tag 1, and readFrom reads both as
 * optional in that same order.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TextInfo extends JceStruct implements Cloneable {
    /**
     * bold defaults to true and fontSize to 0; readFrom passes these current values as fallbacks,
     * so a stream without tag 0 leaves bold true.
     */
    public boolean bold = true;
    public int fontSize = 0;

    public TextInfo() {
    }

    @Override
    public String className() {
        return "tx_mapsdk.TextInfo";
    }

    @Override
    public Object clone() {
        // Both fields are primitives, so the shallow Object.clone copy shares nothing with the
        // original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.bold, "bold");
        jceDisplayer.display(this.fontSize, "fontSize");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.bold, true);
        // fontSize is the last value, so it passes false and no separator follows it.
        jceDisplayer.displaySimple(this.fontSize, false);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; otherwise both bold and fontSize must match.
        if (obj == null) {
            return false;
        }
        TextInfo textInfo = (TextInfo) obj;
        return JceUtil.equals(this.bold, textInfo.bold) && JceUtil.equals(this.fontSize, textInfo.fontSize);
    }

    public String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.TextInfo";
    }

    public boolean getBold() {
        return this.bold;
    }

    public int getFontSize() {
        return this.fontSize;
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
        this.bold = jceInputStream.read(this.bold, 0, false);
        this.fontSize = jceInputStream.read(this.fontSize, 1, false);
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both primitives are always written, tag 0 first and then tag 1, the same order readFrom
        // expects.
        jceOutputStream.write(this.bold, 0);
        jceOutputStream.write(this.fontSize, 1);
    }

    public TextInfo(boolean bold, int fontSize) {
        this.bold = bold;
        this.fontSize = fontSize;
    }
}
