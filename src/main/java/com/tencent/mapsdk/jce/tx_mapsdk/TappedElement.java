/*
 * Holds a flat record of thirteen public values, including int x and y coordinates, numeric ids
 * and codes, and string labels, and converts it to and from the JCE tagged binary format. writeTo
 * emits each field under a fixed tag from 0 to 12, and readFrom reads the same tags back in the
 * same ascending order, so the two methods must be changed together. Tags 0, 1, 2, 5 and 6 are
 * read as required and the rest as optional, and writeTo leaves out null strings. The getters,
 * setters and display methods all work on the same public fields and keep no other state.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TappedElement extends JceStruct implements Cloneable {
    public int type = 0;
    public int x = 0;
    public int y = 0;
    /**
     * String fields start as empty strings rather than null, so a default-constructed instance
     * writes every tag; only the full constructor or a setter can put null here, and then writeTo
     * skips that tag.
     */
    public String name = "";
    public int drawPriority = 0;
    /**
     * itemId is the only long field and goes through the long overloads of read and write at tag
     * 5.
     */
    public long itemId = 0;
    public int itemType = 0;
    public String poiId = "";
    public int poiType = 0;
    public int poiClassCode = 0;
    public String buildingId = "";
    public String buildingName = "";
    public String floorName = "";

    public TappedElement() {
    }

    @Override
    public String className() {
        // Returns the short form without the package; fullClassName gives the package-qualified
        // form.
        return "tx_mapsdk.TappedElement";
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy in which the String fields are shared, which is
        // harmless because strings are immutable; the class implements Cloneable, so the null
        // branch is not reached here.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes one labelled line per field, indented by level, in the same order as the tags.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.x, "x");
        jceDisplayer.display(this.y, "y");
        jceDisplayer.display(this.name, "name");
        jceDisplayer.display(this.drawPriority, "drawPriority");
        jceDisplayer.display(this.itemId, "itemId");
        jceDisplayer.display(this.itemType, "itemType");
        jceDisplayer.display(this.poiId, "poiId");
        jceDisplayer.display(this.poiType, "poiType");
        jceDisplayer.display(this.poiClassCode, "poiClassCode");
        jceDisplayer.display(this.buildingId, "buildingId");
        jceDisplayer.display(this.buildingName, "buildingName");
        jceDisplayer.display(this.floorName, "floorName");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Each value passes true so a separator follows it; floorName, the last one, passes false
        // so the line does not end with a separator.
        jceDisplayer.displaySimple(this.type, true);
        jceDisplayer.displaySimple(this.x, true);
        jceDisplayer.displaySimple(this.y, true);
        jceDisplayer.displaySimple(this.name, true);
        jceDisplayer.displaySimple(this.drawPriority, true);
        jceDisplayer.displaySimple(this.itemId, true);
        jceDisplayer.displaySimple(this.itemType, true);
        jceDisplayer.displaySimple(this.poiId, true);
        jceDisplayer.displaySimple(this.poiType, true);
        jceDisplayer.displaySimple(this.poiClassCode, true);
        jceDisplayer.displaySimple(this.buildingId, true);
        jceDisplayer.displaySimple(this.buildingName, true);
        jceDisplayer.displaySimple(this.floorName, false);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; otherwise all thirteen fields must match through the
        // JceUtil.equals overloads, and the && chain stops at the first mismatch.
        if (obj == null) {
            return false;
        }
        TappedElement tappedElement = (TappedElement) obj;
        return JceUtil.equals(this.type, tappedElement.type) && JceUtil.equals(this.x, tappedElement.x) && JceUtil.equals(this.y, tappedElement.y) && JceUtil.equals(this.name, tappedElement.name) && JceUtil.equals(this.drawPriority, tappedElement.drawPriority) && JceUtil.equals(this.itemId, tappedElement.itemId) && JceUtil.equals(this.itemType, tappedElement.itemType) && JceUtil.equals(this.poiId, tappedElement.poiId) && JceUtil.equals(this.poiType, tappedElement.poiType) && JceUtil.equals(this.poiClassCode, tappedElement.poiClassCode) && JceUtil.equals(this.buildingId, tappedElement.buildingId) && JceUtil.equals(this.buildingName, tappedElement.buildingName) && JceUtil.equals(this.floorName, tappedElement.floorName);
    }

    public String fullClassName() {
        return "com.tencent.mapsdk.jce.tx_mapsdk.TappedElement";
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public int getDrawPriority() {
        return this.drawPriority;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public long getItemId() {
        return this.itemId;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getName() {
        return this.name;
    }

    public int getPoiClassCode() {
        return this.poiClassCode;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public int getPoiType() {
        return this.poiType;
    }

    public int getType() {
        return this.type;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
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
        // Reads must follow ascending tag order, as in writeTo; each numeric read passes the
        // field's current value as the fallback for an absent optional tag, and the true flag
        // marks type, x, y, itemId and itemType as required.
        this.type = jceInputStream.read(this.type, 0, true);
        this.x = jceInputStream.read(this.x, 1, true);
        this.y = jceInputStream.read(this.y, 2, true);
        // readString takes no fallback argument, so unlike the numeric reads, the field's current
        // value is not carried over when tag 3 is absent.
        this.name = jceInputStream.readString(3, false);
        this.drawPriority = jceInputStream.read(this.drawPriority, 4, false);
        this.itemId = jceInputStream.read(this.itemId, 5, true);
        this.itemType = jceInputStream.read(this.itemType, 6, true);
        this.poiId = jceInputStream.readString(7, false);
        this.poiType = jceInputStream.read(this.poiType, 8, false);
        this.poiClassCode = jceInputStream.read(this.poiClassCode, 9, false);
        this.buildingId = jceInputStream.readString(10, false);
        this.buildingName = jceInputStream.readString(11, false);
        this.floorName = jceInputStream.readString(12, false);
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setDrawPriority(int drawPriority) {
        this.drawPriority = drawPriority;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoiClassCode(int poiClassCode) {
        this.poiClassCode = poiClassCode;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Fields go out in tag order 0 to 12, and primitives are always written, so an x of 0
        // still produces tag 1.
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.x, 1);
        jceOutputStream.write(this.y, 2);
        // Each string is copied to a local and written only when it is non-null; readFrom treats
        // the string tags 3, 7, 10, 11 and 12 as optional to match.
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 3);
        }
        jceOutputStream.write(this.drawPriority, 4);
        jceOutputStream.write(this.itemId, 5);
        jceOutputStream.write(this.itemType, 6);
        String poiId = this.poiId;
        if (poiId != null) {
            jceOutputStream.write(poiId, 7);
        }
        jceOutputStream.write(this.poiType, 8);
        jceOutputStream.write(this.poiClassCode, 9);
        String buildingId = this.buildingId;
        if (buildingId != null) {
            jceOutputStream.write(buildingId, 10);
        }
        String buildingName = this.buildingName;
        if (buildingName != null) {
            jceOutputStream.write(buildingName, 11);
        }
        String floorName = this.floorName;
        if (floorName != null) {
            jceOutputStream.write(floorName, 12);
        }
    }

    /**
     * Stores each argument as given without checks; passing null for a string makes writeTo omit
     * that string's tag.
     */
    public TappedElement(int type, int x, int y, String name, int drawPriority, long itemId, int itemType, String poiId, int poiType, int poiClassCode, String buildingId, String buildingName, String floorName) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.name = name;
        this.drawPriority = drawPriority;
        this.itemId = itemId;
        this.itemType = itemType;
        this.poiId = poiId;
        this.poiType = poiType;
        this.poiClassCode = poiClassCode;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.floorName = floorName;
    }
}
