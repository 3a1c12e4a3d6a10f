/*
 * Holds twelve tagged style values for a line body as a JCE struct with tags 0 to 11 in field
 * order: a section list, a section count, spacing, visibility, alpha, colour, border colour and
 * pattern lists, a cap flag, border width, priority and display level. writeTo writes the four
 * list fields only when they are non-null and writes every scalar unconditionally. readFrom treats
 * all twelve tags as optional and decodes the lists against the static cache templates. display,
 * displaySimple and equals walk the same fields in the same order, so a new field has to be added
 * to each of them and to both constructors.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class LineBodyStyle extends JceStruct implements Cloneable {
    /**
     * This is initialized here, before the static block below, because Java runs static
     * initializers in textual order and that block adds its RouteSection template to this list.
     */
    public static ArrayList<RouteSection> cache_sections = new ArrayList<>();
    /**
     * The static block gives each of these three templates a single Integer, which is how the
     * reader knows that tags 5, 6 and 7 hold lists of Integer.
     */
    public static ArrayList<Integer> cache_patterns;
    public static ArrayList<Integer> cache_rgbaBorderColors;
    public static ArrayList<Integer> cache_rgbaColors;
    public float alpha;
    public float borderWidth;
    public boolean drawCap;
    public int displayLevel;
    public boolean isVisible;
    public ArrayList<Integer> patterns;
    public int priority;
    public ArrayList<Integer> rgbaBorderColors;
    public ArrayList<Integer> rgbaColors;
    public int sectionCount;
    public ArrayList<RouteSection> sections;
    public float spacing;

    static {
        cache_sections.add(new RouteSection());
        ArrayList<Integer> colorsList = new ArrayList<>();
        cache_rgbaColors = colorsList;
        colorsList.add(0);
        ArrayList<Integer> borderColorsList = new ArrayList<>();
        cache_rgbaBorderColors = borderColorsList;
        borderColorsList.add(0);
        ArrayList<Integer> patternsList = new ArrayList<>();
        cache_patterns = patternsList;
        patternsList.add(0);
    }

    /**
     * Two flags do not default to zero or null: isVisible and drawCap start true, so a fresh
     * instance has both set before readFrom runs.
     */
    public LineBodyStyle() {
        this.sections = null;
        this.sectionCount = 0;
        this.spacing = 0.0f;
        this.isVisible = true;
        this.alpha = 0.0f;
        this.rgbaColors = null;
        this.rgbaBorderColors = null;
        this.patterns = null;
        this.drawCap = true;
        this.borderWidth = 0.0f;
        this.priority = 0;
        this.displayLevel = 0;
    }

    public final String className() {
        return "tx_mapsdk.LineBodyStyle";
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.sections, "sections");
        jceDisplayer.display(this.sectionCount, "sectionCount");
        jceDisplayer.display(this.spacing, "spacing");
        jceDisplayer.display(this.isVisible, "isVisible");
        jceDisplayer.display(this.alpha, "alpha");
        jceDisplayer.display(this.rgbaColors, "rgbaColors");
        jceDisplayer.display(this.rgbaBorderColors, "rgbaBorderColors");
        jceDisplayer.display(this.patterns, "patterns");
        jceDisplayer.display(this.drawCap, "drawCap");
        jceDisplayer.display(this.borderWidth, "borderWidth");
        jceDisplayer.display(this.priority, "priority");
        jceDisplayer.display(this.displayLevel, "displayLevel");
    }

    public final void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        // Every value except displayLevel passes true to get a trailing separator, which keeps the
        // last field unseparated.
        jceDisplayer.displaySimple(this.sections, true);
        jceDisplayer.displaySimple(this.sectionCount, true);
        jceDisplayer.displaySimple(this.spacing, true);
        jceDisplayer.displaySimple(this.isVisible, true);
        jceDisplayer.displaySimple(this.alpha, true);
        jceDisplayer.displaySimple(this.rgbaColors, true);
        jceDisplayer.displaySimple(this.rgbaBorderColors, true);
        jceDisplayer.displaySimple(this.patterns, true);
        jceDisplayer.displaySimple(this.drawCap, true);
        jceDisplayer.displaySimple(this.borderWidth, true);
        jceDisplayer.displaySimple(this.priority, true);
        jceDisplayer.displaySimple(this.displayLevel, false);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The argument is cast without a type check, so it must be a LineBodyStyle. Lists and
        // scalars are compared through JceUtil in field order, and the chain stops at the first
        // mismatching field.
        LineBodyStyle lineBodyStyle = (LineBodyStyle) obj;
        return JceUtil.equals(this.sections, lineBodyStyle.sections) && JceUtil.equals(this.sectionCount, lineBodyStyle.sectionCount) && JceUtil.equals(this.spacing, lineBodyStyle.spacing) && JceUtil.equals(this.isVisible, lineBodyStyle.isVisible) && JceUtil.equals(this.alpha, lineBodyStyle.alpha) && JceUtil.equals(this.rgbaColors, lineBodyStyle.rgbaColors) && JceUtil.equals(this.rgbaBorderColors, lineBodyStyle.rgbaBorderColors) && JceUtil.equals(this.patterns, lineBodyStyle.patterns) && JceUtil.equals(this.drawCap, lineBodyStyle.drawCap) && JceUtil.equals(this.borderWidth, lineBodyStyle.borderWidth) && JceUtil.equals(this.priority, lineBodyStyle.priority) && JceUtil.equals(this.displayLevel, lineBodyStyle.displayLevel);
    }

    public final String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.LineBodyStyle";
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final int getDisplayLevel() {
        return this.displayLevel;
    }

    public final boolean getDrawCap() {
        return this.drawCap;
    }

    public final boolean getIsVisible() {
        return this.isVisible;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits by the caller change what
     * writeTo emits.
     */
    public final ArrayList<Integer> getPatterns() {
        return this.patterns;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final ArrayList<Integer> getRgbaBorderColors() {
        return this.rgbaBorderColors;
    }

    public final ArrayList<Integer> getRgbaColors() {
        return this.rgbaColors;
    }

    public final int getSectionCount() {
        return this.sectionCount;
    }

    public final ArrayList<RouteSection> getSections() {
        return this.sections;
    }

    public final float getSpacing() {
        return this.spacing;
    }

    /**
     * Always returns 0 after printing a stack trace, so no two instances can be told apart by
     * hash.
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
     * Each scalar passes its current value as the default, so an absent tag leaves that value
     * unchanged. For example, an instance built with the no-argument constructor that gets no tag
     * 3 or tag 8 keeps isVisible and drawCap true. The lists are decoded against their cache
     * templates rather than against the current fields.
     */
    public final void readFrom(JceInputStream jceInputStream) {
        this.sections = (ArrayList) jceInputStream.read(cache_sections, 0, false);
        // The count read here is stored independently of the sections list read from tag 0, and
        // nothing compares it with that list's size.
        this.sectionCount = jceInputStream.read(this.sectionCount, 1, false);
        this.spacing = jceInputStream.read(this.spacing, 2, false);
        this.isVisible = jceInputStream.read(this.isVisible, 3, false);
        this.alpha = jceInputStream.read(this.alpha, 4, false);
        this.rgbaColors = (ArrayList) jceInputStream.read(cache_rgbaColors, 5, false);
        this.rgbaBorderColors = (ArrayList) jceInputStream.read(cache_rgbaBorderColors, 6, false);
        this.patterns = (ArrayList) jceInputStream.read(cache_patterns, 7, false);
        this.drawCap = jceInputStream.read(this.drawCap, 8, false);
        this.borderWidth = jceInputStream.read(this.borderWidth, 9, false);
        this.priority = jceInputStream.read(this.priority, 10, false);
        this.displayLevel = jceInputStream.read(this.displayLevel, 11, false);
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final void setDisplayLevel(int displayLevel) {
        this.displayLevel = displayLevel;
    }

    public final void setDrawCap(boolean drawCap) {
        this.drawCap = drawCap;
    }

    public final void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final void setPatterns(ArrayList<Integer> patterns) {
        this.patterns = patterns;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setRgbaBorderColors(ArrayList<Integer> rgbaBorderColors) {
        this.rgbaBorderColors = rgbaBorderColors;
    }

    public final void setRgbaColors(ArrayList<Integer> rgbaColors) {
        this.rgbaColors = rgbaColors;
    }

    public final void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public final void setSections(ArrayList<RouteSection> sections) {
        this.sections = sections;
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    /**
     * Null lists are skipped, so their tags are missing from the output, which readFrom accepts
     * because every tag is optional. Scalars, including the two flags that default to true, are
     * always written.
     */
    public final void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RouteSection> sectionsList = this.sections;
        if (sectionsList != null) {
            jceOutputStream.write(sectionsList, 0);
        }
        jceOutputStream.write(this.sectionCount, 1);
        jceOutputStream.write(this.spacing, 2);
        jceOutputStream.write(this.isVisible, 3);
        jceOutputStream.write(this.alpha, 4);
        ArrayList<Integer> colorsList = this.rgbaColors;
        if (colorsList != null) {
            jceOutputStream.write(colorsList, 5);
        }
        ArrayList<Integer> borderColorsList = this.rgbaBorderColors;
        if (borderColorsList != null) {
            jceOutputStream.write(borderColorsList, 6);
        }
        ArrayList<Integer> patternsList = this.patterns;
        if (patternsList != null) {
            jceOutputStream.write(patternsList, 7);
        }
        jceOutputStream.write(this.drawCap, 8);
        jceOutputStream.write(this.borderWidth, 9);
        jceOutputStream.write(this.priority, 10);
        jceOutputStream.write(this.displayLevel, 11);
    }

    /**
     * Stores every argument as given, with lists kept by reference. It does not check that
     * sectionCount matches sections or that the colour lists have any particular length.
     */
    public LineBodyStyle(ArrayList<RouteSection> sections, int sectionCount, float spacing, boolean isVisible, float alpha, ArrayList<Integer> rgbaColors, ArrayList<Integer> rgbaBorderColors, ArrayList<Integer> patterns, boolean drawCap, float borderWidth, int priority, int displayLevel) {
        this.sections = sections;
        this.sectionCount = sectionCount;
        this.spacing = spacing;
        this.isVisible = isVisible;
        this.alpha = alpha;
        this.rgbaColors = rgbaColors;
        this.rgbaBorderColors = rgbaBorderColors;
        this.patterns = patterns;
        this.drawCap = drawCap;
        this.borderWidth = borderWidth;
        this.priority = priority;
        this.displayLevel = displayLevel;
    }
}
