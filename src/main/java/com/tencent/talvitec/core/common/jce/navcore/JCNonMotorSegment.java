/*
 * Holds one segment of a route as flat public fields and moves it to and from the JCE tagged
 * binary format. writeTo and readFrom use matching tag numbers from 0 through 20, so the same
 * field must keep the same tag on both sides. display and displaySimple render the same fields in
 * the same tag order as text. A typical use is to create the object with the no-argument
 * constructor, fill it through readFrom or the setters, then pass it to writeTo; the getters and
 * setters touch only the field they name.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * Extends JceStruct so the JCE streams can encode or decode it as a nested struct, and implements
 * Cloneable so the clone call at the end can use Object.clone.
 */
public final class JCNonMotorSegment extends JceStruct implements Cloneable {
    /**
     * Fields are declared roughly in alphabetical order, not in wire order; the tag each one uses
     * is fixed only by the numbers passed in writeTo and readFrom, so reordering these
     * declarations has no effect on the encoded bytes.
     */
    public long ar_form_way = 0L;
    public int ar_lanes_e2s = 0;
    public int ar_lanes_s2e = 0;
    public int ar_seg_width = 0;
    /**
     * Each String field starts as the empty string rather than null, so a freshly built object
     * writes every string tag; only a caller that sets a string to null makes writeTo leave that
     * tag out.
     */
    public String buildingId = "";
    public int cl_type = 0;
    public int end_floor = 0;
    public String end_floor_name = "";
    public int end_light = 0;
    public int from = 0;
    public int maneuverType = 0;
    /**
     * outAngle is the only float field, and it uses tag 9, so the float overloads of write, read
     * and display are the ones chosen for it.
     */
    public float outAngle = 0f;
    public int roadLength = 0;
    public String roadName = "";
    public int roadWidth = 0;
    public int start_floor = 0;
    public String start_floor_name = "";
    public String textInfo = "";
    public int to = 0;
    public String action = "";
    public String dir = "";

    /**
     * Parameters come in wire-tag order, from action (tag 0) to end_floor (tag 20), which is not
     * the order of the field declarations above; callers must match by position, and swapping two
     * int arguments such as to and from compiles without error.
     */
    public JCNonMotorSegment(String action, int to, int from, String roadName, int roadLength, String dir, String textInfo, int roadWidth, int end_light, float outAngle, int ar_seg_width, long ar_form_way, int ar_lanes_s2e, int ar_lanes_e2s, String buildingId, int cl_type, int maneuverType, String start_floor_name, int start_floor, String end_floor_name, int end_floor) {
        this.action = action;
        this.to = to;
        this.from = from;
        this.roadName = roadName;
        this.roadLength = roadLength;
        this.dir = dir;
        this.textInfo = textInfo;
        this.roadWidth = roadWidth;
        this.end_light = end_light;
        this.outAngle = outAngle;
        this.ar_seg_width = ar_seg_width;
        this.ar_form_way = ar_form_way;
        this.ar_lanes_s2e = ar_lanes_s2e;
        this.ar_lanes_e2s = ar_lanes_e2s;
        this.buildingId = buildingId;
        this.cl_type = cl_type;
        this.maneuverType = maneuverType;
        this.start_floor_name = start_floor_name;
        this.start_floor = start_floor;
        this.end_floor_name = end_floor_name;
        this.end_floor = end_floor;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return this.action;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getTo() {
        return this.to;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return this.from;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public void setRoadLength(int roadLength) {
        this.roadLength = roadLength;
    }

    public int getRoadLength() {
        return this.roadLength;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getDir() {
        return this.dir;
    }

    public void setTextInfo(String textInfo) {
        this.textInfo = textInfo;
    }

    public String getTextInfo() {
        return this.textInfo;
    }

    public void setRoadWidth(int roadWidth) {
        this.roadWidth = roadWidth;
    }

    public int getRoadWidth() {
        return this.roadWidth;
    }

    public void setEnd_light(int end_light) {
        this.end_light = end_light;
    }

    public int getEnd_light() {
        return this.end_light;
    }

    public void setOutAngle(float outAngle) {
        this.outAngle = outAngle;
    }

    public float getOutAngle() {
        return this.outAngle;
    }

    public void setAr_seg_width(int ar_seg_width) {
        this.ar_seg_width = ar_seg_width;
    }

    public int getAr_seg_width() {
        return this.ar_seg_width;
    }

    public void setAr_form_way(long ar_form_way) {
        this.ar_form_way = ar_form_way;
    }

    public long getAr_form_way() {
        return this.ar_form_way;
    }

    public void setAr_lanes_s2e(int ar_lanes_s2e) {
        this.ar_lanes_s2e = ar_lanes_s2e;
    }

    public int getAr_lanes_s2e() {
        return this.ar_lanes_s2e;
    }

    public void setAr_lanes_e2s(int ar_lanes_e2s) {
        this.ar_lanes_e2s = ar_lanes_e2s;
    }

    public int getAr_lanes_e2s() {
        return this.ar_lanes_e2s;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public void setCl_type(int cl_type) {
        this.cl_type = cl_type;
    }

    public int getCl_type() {
        return this.cl_type;
    }

    public void setManeuverType(int maneuverType) {
        this.maneuverType = maneuverType;
    }

    public int getManeuverType() {
        return this.maneuverType;
    }

    public void setStart_floor_name(String start_floor_name) {
        this.start_floor_name = start_floor_name;
    }

    public String getStart_floor_name() {
        return this.start_floor_name;
    }

    public void setStart_floor(int start_floor) {
        this.start_floor = start_floor;
    }

    public int getStart_floor() {
        return this.start_floor;
    }

    public void setEnd_floor_name(String end_floor_name) {
        this.end_floor_name = end_floor_name;
    }

    public String getEnd_floor_name() {
        return this.end_floor_name;
    }

    public void setEnd_floor(int end_floor) {
        this.end_floor = end_floor;
    }

    public int getEnd_floor() {
        return this.end_floor;
    }

    /**
     * Leaves every field at its declared default; readFrom relies on these defaults, because each
     * numeric read passes the current value as its fallback.
     */
    public JCNonMotorSegment() {
    }

    /**
     * Writes each field under its own tag, from 0 to 20. Numeric fields are always written, while
     * a String field is written only when it is not null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        String action = this.action;
        // A null string is skipped rather than written, so the tag is missing from the output and
        // a reader sees the field as absent, for example a null roadName leaves tag 3 out.
        if (action != null) {
            jceOutputStream.write(action, 0);
        }
        jceOutputStream.write(this.to, 1);
        jceOutputStream.write(this.from, 2);
        String roadName = this.roadName;
        if (roadName != null) {
            jceOutputStream.write(roadName, 3);
        }
        jceOutputStream.write(this.roadLength, 4);
        String dir = this.dir;
        if (dir != null) {
            jceOutputStream.write(dir, 5);
        }
        String textInfo = this.textInfo;
        if (textInfo != null) {
            jceOutputStream.write(textInfo, 6);
        }
        jceOutputStream.write(this.roadWidth, 7);
        jceOutputStream.write(this.end_light, 8);
        // The Java type of each field selects the write overload, so changing outAngle from float
        // or ar_form_way from long would change how that tag is encoded, and readers that expect
        // the old type would no longer match.
        jceOutputStream.write(this.outAngle, 9);
        jceOutputStream.write(this.ar_seg_width, 10);
        jceOutputStream.write(this.ar_form_way, 11);
        jceOutputStream.write(this.ar_lanes_s2e, 12);
        jceOutputStream.write(this.ar_lanes_e2s, 13);
        String buildingId = this.buildingId;
        if (buildingId != null) {
            jceOutputStream.write(buildingId, 14);
        }
        jceOutputStream.write(this.cl_type, 15);
        jceOutputStream.write(this.maneuverType, 16);
        String start_floor_name = this.start_floor_name;
        if (start_floor_name != null) {
            jceOutputStream.write(start_floor_name, 17);
        }
        jceOutputStream.write(this.start_floor, 18);
        String end_floor_name = this.end_floor_name;
        if (end_floor_name != null) {
            jceOutputStream.write(end_floor_name, 19);
        }
        jceOutputStream.write(this.end_floor, 20);
    }

    /**
     * Appends one labelled entry per field to sb, in the same order as the tags; i is handed to
     * JceDisplayer as the indent level used when this struct is nested inside another.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.action, "action");
        jceDisplayer.display(this.to, "to");
        jceDisplayer.display(this.from, "from");
        jceDisplayer.display(this.roadName, "roadName");
        jceDisplayer.display(this.roadLength, "roadLength");
        jceDisplayer.display(this.dir, "dir");
        jceDisplayer.display(this.textInfo, "textInfo");
        jceDisplayer.display(this.roadWidth, "roadWidth");
        jceDisplayer.display(this.end_light, "end_light");
        jceDisplayer.display(this.outAngle, "outAngle");
        jceDisplayer.display(this.ar_seg_width, "ar_seg_width");
        jceDisplayer.display(this.ar_form_way, "ar_form_way");
        jceDisplayer.display(this.ar_lanes_s2e, "ar_lanes_s2e");
        jceDisplayer.display(this.ar_lanes_e2s, "ar_lanes_e2s");
        jceDisplayer.display(this.buildingId, "buildingId");
        jceDisplayer.display(this.cl_type, "cl_type");
        jceDisplayer.display(this.maneuverType, "maneuverType");
        jceDisplayer.display(this.start_floor_name, "start_floor_name");
        jceDisplayer.display(this.start_floor, "start_floor");
        jceDisplayer.display(this.end_floor_name, "end_floor_name");
        jceDisplayer.display(this.end_floor, "end_floor");
    }

    /**
     * Writes the same 21 values without labels, in tag order, into a single compact line.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.action, true);
        jceDisplayer.displaySimple(this.to, true);
        jceDisplayer.displaySimple(this.from, true);
        jceDisplayer.displaySimple(this.roadName, true);
        jceDisplayer.displaySimple(this.roadLength, true);
        jceDisplayer.displaySimple(this.dir, true);
        jceDisplayer.displaySimple(this.textInfo, true);
        jceDisplayer.displaySimple(this.roadWidth, true);
        jceDisplayer.displaySimple(this.end_light, true);
        jceDisplayer.displaySimple(this.outAngle, true);
        jceDisplayer.displaySimple(this.ar_seg_width, true);
        jceDisplayer.displaySimple(this.ar_form_way, true);
        jceDisplayer.displaySimple(this.ar_lanes_s2e, true);
        jceDisplayer.displaySimple(this.ar_lanes_e2s, true);
        jceDisplayer.displaySimple(this.buildingId, true);
        jceDisplayer.displaySimple(this.cl_type, true);
        jceDisplayer.displaySimple(this.maneuverType, true);
        jceDisplayer.displaySimple(this.start_floor_name, true);
        jceDisplayer.displaySimple(this.start_floor, true);
        jceDisplayer.displaySimple(this.end_floor_name, true);
        // The separator flag is true for every field except this last one, so a field added after
        // end_floor must take the false flag and end_floor must switch to true.
        jceDisplayer.displaySimple(this.end_floor, false);
    }

    /**
     * Two segments count as equal only when all 21 fields match pairwise through JceUtil.equals,
     * including every string and the float outAngle.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNonMotorSegment jCNonMotorSegment = (JCNonMotorSegment) obj;
        if (JceUtil.equals(this.action, jCNonMotorSegment.action) && JceUtil.equals(this.to, jCNonMotorSegment.to) && JceUtil.equals(this.from, jCNonMotorSegment.from) && JceUtil.equals(this.roadName, jCNonMotorSegment.roadName) && JceUtil.equals(this.roadLength, jCNonMotorSegment.roadLength) && JceUtil.equals(this.dir, jCNonMotorSegment.dir) && JceUtil.equals(this.textInfo, jCNonMotorSegment.textInfo) && JceUtil.equals(this.roadWidth, jCNonMotorSegment.roadWidth) && JceUtil.equals(this.end_light, jCNonMotorSegment.end_light) && JceUtil.equals(this.outAngle, jCNonMotorSegment.outAngle) && JceUtil.equals(this.ar_seg_width, jCNonMotorSegment.ar_seg_width) && JceUtil.equals(this.ar_form_way, jCNonMotorSegment.ar_form_way) && JceUtil.equals(this.ar_lanes_s2e, jCNonMotorSegment.ar_lanes_s2e) && JceUtil.equals(this.ar_lanes_e2s, jCNonMotorSegment.ar_lanes_e2s) && JceUtil.equals(this.buildingId, jCNonMotorSegment.buildingId) && JceUtil.equals(this.cl_type, jCNonMotorSegment.cl_type) && JceUtil.equals(this.maneuverType, jCNonMotorSegment.maneuverType) && JceUtil.equals(this.start_floor_name, jCNonMotorSegment.start_floor_name) && JceUtil.equals(this.start_floor, jCNonMotorSegment.start_floor) && JceUtil.equals(this.end_floor_name, jCNonMotorSegment.end_floor_name) && JceUtil.equals(this.end_floor, jCNonMotorSegment.end_floor)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exc) {
            exc.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads tags 0 to 20 as optional (false), so a missing tag does not throw an error. For int,
     * long and float fields the current value goes in as the fallback: on a fresh object, for
     * example, a stream without tag 8 leaves end_light at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback argument, so whatever it returns for an absent tag replaces
        // the current action; the same holds for roadName, dir, textInfo, buildingId and the two
        // floor-name strings.
        this.action = jceInputStream.readString(0, false);
        this.to = jceInputStream.read(this.to, 1, false);
        this.from = jceInputStream.read(this.from, 2, false);
        this.roadName = jceInputStream.readString(3, false);
        this.roadLength = jceInputStream.read(this.roadLength, 4, false);
        this.dir = jceInputStream.readString(5, false);
        this.textInfo = jceInputStream.readString(6, false);
        this.roadWidth = jceInputStream.read(this.roadWidth, 7, false);
        this.end_light = jceInputStream.read(this.end_light, 8, false);
        this.outAngle = jceInputStream.read(this.outAngle, 9, false);
        this.ar_seg_width = jceInputStream.read(this.ar_seg_width, 10, false);
        // Because ar_form_way is declared long, this call resolves to the long read overload and
        // returns a long; it must stay in step with the long write in writeTo.
        this.ar_form_way = jceInputStream.read(this.ar_form_way, 11, false);
        this.ar_lanes_s2e = jceInputStream.read(this.ar_lanes_s2e, 12, false);
        this.ar_lanes_e2s = jceInputStream.read(this.ar_lanes_e2s, 13, false);
        this.buildingId = jceInputStream.readString(14, false);
        this.cl_type = jceInputStream.read(this.cl_type, 15, false);
        this.maneuverType = jceInputStream.read(this.maneuverType, 16, false);
        this.start_floor_name = jceInputStream.readString(17, false);
        this.start_floor = jceInputStream.read(this.start_floor, 18, false);
        this.end_floor_name = jceInputStream.readString(19, false);
        this.end_floor = jceInputStream.read(this.end_floor, 20, false);
    }

    /**
     * Returns the fully qualified type name as a fixed string, so moving or renaming the class
     * requires editing this literal by hand.
     */
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorSegment";
    }

    /**
     * Short form made of the last package segment plus the class name.
     */
    public String className() {
        return "navcore.JCNonMotorSegment";
    }

    /**
     * Object.clone copies each field as is: primitives are duplicated, while String references are
     * shared with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
