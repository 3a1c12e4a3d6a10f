/*
 * Carries four numeric values and a nested TextInfo, and encodes them in the JCE tagged format:
 * density, width, height and pitch at tags 0 to 3, and textInfo at tag 4. readFrom treats every
 * tag as optional. writeTo and readFrom walk the tags in the same ascending order. The nested
 * struct is decoded through the shared static cache_textInfo instance.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TextBitmapInfo extends JceStruct implements Cloneable {
    /**
     * This instance is shared by all TextBitmapInfo objects and is passed to the stream when tag 4
     * is read; the value returned by that read, cast to TextInfo, is what gets stored in textInfo.
     */
    public static TextInfo cache_textInfo = new TextInfo();
    public float density = 0.0f;
    public int width = 0;
    public int height = 0;
    public int pitch = 0;
    /**
     * Starts as null, so a default instance writes no tag 4.
     */
    public TextInfo textInfo = null;

    public TextBitmapInfo() {
    }

    @Override
    public String className() {
        return "tx_mapsdk.TextBitmapInfo";
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow, so the clone and the original share one TextInfo object, and a
            // change to its bold or fontSize shows in both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.density, "density");
        jceDisplayer.display(this.width, "width");
        jceDisplayer.display(this.height, "height");
        jceDisplayer.display(this.pitch, "pitch");
        jceDisplayer.display(this.textInfo, "textInfo");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.density, true);
        jceDisplayer.displaySimple(this.width, true);
        jceDisplayer.displaySimple(this.height, true);
        jceDisplayer.displaySimple(this.pitch, true);
        // textInfo is the last value, so it passes false and no separator follows it.
        jceDisplayer.displaySimple(this.textInfo, false);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; otherwise density, width, height and pitch are compared,
        // then textInfo through JceUtil's object overload.
        if (obj == null) {
            return false;
        }
        TextBitmapInfo textBitmapInfo = (TextBitmapInfo) obj;
        return JceUtil.equals(this.density, textBitmapInfo.density) && JceUtil.equals(this.width, textBitmapInfo.width) && JceUtil.equals(this.height, textBitmapInfo.height) && JceUtil.equals(this.pitch, textBitmapInfo.pitch) && JceUtil.equals(this.textInfo, textBitmapInfo.textInfo);
    }

    public String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.TextBitmapInfo";
    }

    public float getDensity() {
        return this.density;
    }

    public int getHeight() {
        return this.height;
    }

    public int getPitch() {
        return this.pitch;
    }

    public TextInfo getTextInfo() {
        return this.textInfo;
    }

    public int getWidth() {
        return this.width;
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
        // Every read passes the current value as the fallback and false for required; tag 4 is
        // read with cache_textInfo, and the result is cast back to TextInfo.
        this.density = jceInputStream.read(this.density, 0, false);
        this.width = jceInputStream.read(this.width, 1, false);
        this.height = jceInputStream.read(this.height, 2, false);
        this.pitch = jceInputStream.read(this.pitch, 3, false);
        this.textInfo = (TextInfo) jceInputStream.read(cache_textInfo, 4, false);
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setTextInfo(TextInfo textInfo) {
        this.textInfo = textInfo;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.density, 0);
        jceOutputStream.write(this.width, 1);
        jceOutputStream.write(this.height, 2);
        jceOutputStream.write(this.pitch, 3);
        // textInfo is written only when it is non-null, which readFrom accepts because tag 4 is
        // optional.
        TextInfo textInfo = this.textInfo;
        if (textInfo != null) {
            jceOutputStream.write(textInfo, 4);
        }
    }

    /**
     * Keeps the given TextInfo reference itself rather than a copy, so later changes to that
     * object show through.
     */
    public TextBitmapInfo(float density, int width, int height, int pitch, TextInfo textInfo) {
        this.density = density;
        this.width = width;
        this.height = height;
        this.pitch = pitch;
        this.textInfo = textInfo;
    }
}
