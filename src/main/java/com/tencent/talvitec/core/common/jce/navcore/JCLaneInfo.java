/*
 * Wraps a list of JCLaneItem entries as a single optional Jce tag 0. readFrom uses the static
 * cache_items_ list, built once with one default JCLaneItem, as the template for the element type.
 * writeTo omits the tag entirely when items_ is null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCLaneInfo extends JceStruct implements Cloneable {

    /**
     * Assigned only in the static block, where it receives its one default element.
     */
    public static ArrayList<JCLaneItem> cache_items_;
    public ArrayList<JCLaneItem> items_;

    /**
     * items_ starts null, so a default instance writes no tags at all.
     */
    public JCLaneInfo() {
        this.items_ = null;
    }

    public JCLaneInfo(ArrayList<JCLaneItem> items) {
        this.items_ = items;
    }

    @Override
    public String className() {
        return "navcore.JCLaneInfo";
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
        new JceDisplayer(sb, i).display(this.items_, "items_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        new JceDisplayer(sb, i).displaySimple(this.items_, false);
    }

    /**
     * Compares only items_, through JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        return JceUtil.equals(this.items_, ((JCLaneInfo) o).items_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCLaneInfo";
    }

    public ArrayList<JCLaneItem> getItems_() {
        return this.items_;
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
     * The current items_ is not passed in, so the result depends only on the stream and the
     * element template.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items_ = (ArrayList) jceInputStream.read(cache_items_, 0, false);
    }

    public void setItems_(ArrayList<JCLaneItem> items) {
        this.items_ = items;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<JCLaneItem> items = this.items_;
        if (items != null) {
            jceOutputStream.write(items, 0);
        }
    }

    static {
        // Builds the template in a local, publishes it, then adds the single default element, all
        // during class loading.
        ArrayList<JCLaneItem> items = new ArrayList<>();
        cache_items_ = items;
        items.add(new JCLaneItem());
    }
}
