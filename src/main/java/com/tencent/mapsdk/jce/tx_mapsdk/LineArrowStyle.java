/*
 * Carries turn-arrow and direction-arrow settings for a line as a JCE struct with seven tagged
 * fields, numbered 0 to 6 in declaration order. writeTo always emits the six primitive fields and
 * emits the texture name only when it is non-null. readFrom reads the same tags back as optional,
 * so the two methods must change together. display and displaySimple render the fields in the same
 * order for debug text, and equals compares them pair by pair.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class LineArrowStyle extends JceStruct implements Cloneable {
    /**
     * These initializers give the no-argument constructor its defaults of false, zeros and an
     * empty texture name; the primitive defaults are also what readFrom keeps when tags 0 to 5 are
     * absent.
     */
    public boolean turnArrow = false;
    public int turnArrowFillColor = 0;
    public int turnArrowBorderColor = 0;
    public int turnArrowPointIndex = 0;
    public int turnArrowActionLength = 0;
    public boolean hasArrow = false;
    public String directionArrowTextureName = "";

    public LineArrowStyle() {
    }

    public final String className() {
        return "tx_mapsdk.LineArrowStyle";
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        // Each value is printed with its field name as label, in the same order as the tags.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.turnArrow, "turnArrow");
        jceDisplayer.display(this.turnArrowFillColor, "turnArrowFillColor");
        jceDisplayer.display(this.turnArrowBorderColor, "turnArrowBorderColor");
        jceDisplayer.display(this.turnArrowPointIndex, "turnArrowPointIndex");
        jceDisplayer.display(this.turnArrowActionLength, "turnArrowActionLength");
        jceDisplayer.display(this.hasArrow, "hasArrow");
        jceDisplayer.display(this.directionArrowTextureName, "directionArrowTextureName");
    }

    /**
     * Every value except the last passes true, which asks JceDisplayer for a separator after it. A
     * new field therefore goes in with true, and only the final one keeps false.
     */
    public final void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.turnArrow, true);
        jceDisplayer.displaySimple(this.turnArrowFillColor, true);
        jceDisplayer.displaySimple(this.turnArrowBorderColor, true);
        jceDisplayer.displaySimple(this.turnArrowPointIndex, true);
        jceDisplayer.displaySimple(this.turnArrowActionLength, true);
        jceDisplayer.displaySimple(this.hasArrow, true);
        jceDisplayer.displaySimple(this.directionArrowTextureName, false);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The argument is cast without a type check, so callers must pass a LineArrowStyle. Fields
        // are compared in order through JceUtil, and the && chain stops at the first mismatch.
        LineArrowStyle lineArrowStyle = (LineArrowStyle) obj;
        return JceUtil.equals(this.turnArrow, lineArrowStyle.turnArrow) && JceUtil.equals(this.turnArrowFillColor, lineArrowStyle.turnArrowFillColor) && JceUtil.equals(this.turnArrowBorderColor, lineArrowStyle.turnArrowBorderColor) && JceUtil.equals(this.turnArrowPointIndex, lineArrowStyle.turnArrowPointIndex) && JceUtil.equals(this.turnArrowActionLength, lineArrowStyle.turnArrowActionLength) && JceUtil.equals(this.hasArrow, lineArrowStyle.hasArrow) && JceUtil.equals(this.directionArrowTextureName, lineArrowStyle.directionArrowTextureName);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.LineArrowStyle";
    }

    public final String getDirectionArrowTextureName() {
        return this.directionArrowTextureName;
    }

    public final boolean getHasArrow() {
        return this.hasArrow;
    }

    public final boolean getTurnArrow() {
        return this.turnArrow;
    }

    public final int getTurnArrowActionLength() {
        return this.turnArrowActionLength;
    }

    public final int getTurnArrowBorderColor() {
        return this.turnArrowBorderColor;
    }

    public final int getTurnArrowFillColor() {
        return this.turnArrowFillColor;
    }

    public final int getTurnArrowPointIndex() {
        return this.turnArrowPointIndex;
    }

    /**
     * Always returns 0 after printing a stack trace, so all instances hash alike even though
     * equals compares seven fields.
     */
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each primitive read passes the field's current value as the default for an optional tag. A
     * missing tag 1 therefore leaves turnArrowFillColor at 0 on a new instance, or at whatever a
     * setter stored earlier.
     */
    public final void readFrom(JceInputStream jceInputStream) {
        this.turnArrow = jceInputStream.read(this.turnArrow, 0, false);
        this.turnArrowFillColor = jceInputStream.read(this.turnArrowFillColor, 1, false);
        this.turnArrowBorderColor = jceInputStream.read(this.turnArrowBorderColor, 2, false);
        this.turnArrowPointIndex = jceInputStream.read(this.turnArrowPointIndex, 3, false);
        this.turnArrowActionLength = jceInputStream.read(this.turnArrowActionLength, 4, false);
        this.hasArrow = jceInputStream.read(this.hasArrow, 5, false);
        // No current value is passed here, unlike the tags above, so the result of readString
        // replaces the field even when tag 6 is missing.
        this.directionArrowTextureName = jceInputStream.readString(6, false);
    }

    public final void setDirectionArrowTextureName(String directionArrowTextureName) {
        this.directionArrowTextureName = directionArrowTextureName;
    }

    public final void setHasArrow(boolean hasArrow) {
        this.hasArrow = hasArrow;
    }

    public final void setTurnArrow(boolean turnArrow) {
        this.turnArrow = turnArrow;
    }

    public final void setTurnArrowActionLength(int turnArrowActionLength) {
        this.turnArrowActionLength = turnArrowActionLength;
    }

    public final void setTurnArrowBorderColor(int turnArrowBorderColor) {
        this.turnArrowBorderColor = turnArrowBorderColor;
    }

    public final void setTurnArrowFillColor(int turnArrowFillColor) {
        this.turnArrowFillColor = turnArrowFillColor;
    }

    public final void setTurnArrowPointIndex(int turnArrowPointIndex) {
        this.turnArrowPointIndex = turnArrowPointIndex;
    }

    /**
     * Tags 0 to 5 are written unconditionally, so their presence in the output never depends on
     * the values.
     */
    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.turnArrow, 0);
        jceOutputStream.write(this.turnArrowFillColor, 1);
        jceOutputStream.write(this.turnArrowBorderColor, 2);
        jceOutputStream.write(this.turnArrowPointIndex, 3);
        jceOutputStream.write(this.turnArrowActionLength, 4);
        jceOutputStream.write(this.hasArrow, 5);
        // A null name is skipped rather than written, so tag 6 is simply absent from the output
        // while the other six tags are always present.
        String textureName = this.directionArrowTextureName;
        if (textureName != null) {
            jceOutputStream.write(textureName, 6);
        }
    }

    /**
     * Sets all seven fields directly with no range checks; a null texture name is accepted and
     * later left out by writeTo.
     */
    public LineArrowStyle(boolean turnArrow, int turnArrowFillColor, int turnArrowBorderColor, int turnArrowPointIndex, int turnArrowActionLength, boolean hasArrow, String directionArrowTextureName) {
        this.turnArrow = turnArrow;
        this.turnArrowFillColor = turnArrowFillColor;
        this.turnArrowBorderColor = turnArrowBorderColor;
        this.turnArrowPointIndex = turnArrowPointIndex;
        this.turnArrowActionLength = turnArrowActionLength;
        this.hasArrow = hasArrow;
        this.directionArrowTextureName = directionArrowTextureName;
    }
}
