/*
 * Holds one segment of a route as a Jce struct, with an optional list of JCRouteSegmentRoadName
 * entries, and encodes it to and decodes it from the Jce tagged binary format. writeTo emits the
 * nine fields under tags 0 to 8, and readFrom reads the same tags, treating every one as optional.
 * Null strings and a null list are left out when writing. display and displaySimple print the
 * fields in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCRouteSegmentItem extends JceStruct implements Cloneable {
    /**
     * Shared sample list whose single element, added in the static block, tells the reader the
     * element type when it decodes tag 7. An empty sample would leave the reader no element to
     * take the type from.
     */
    public static ArrayList<JCRouteSegmentRoadName> cache_roadnames_ = new ArrayList<>();
    public int from_;
    public int to_;
    public int distance_;
    public String road_name_;
    public String action_;
    public String direction_;
    public int num_traffic_light_;
    public ArrayList<JCRouteSegmentRoadName> roadnames_;
    public int adcode_;

    static {
        cache_roadnames_.add(new JCRouteSegmentRoadName());
    }

    /**
     * Defaults are 0 for numbers, empty strings, and a null roadnames_; writeTo leaves a null list
     * out of the encoding.
     */
    public JCRouteSegmentItem() {
        this.from_ = 0;
        this.to_ = 0;
        this.distance_ = 0;
        this.road_name_ = "";
        this.action_ = "";
        this.direction_ = "";
        this.num_traffic_light_ = 0;
        this.roadnames_ = null;
        this.adcode_ = 0;
    }

    @Override
    public String className() {
        return "navcore.JCRouteSegmentItem";
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy from Object.clone: the copy refers to the same roadnames_ list, so
            // adding to or removing from it affects both items.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Prints each field labelled with its name at the given indent level, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.from_, "from_");
        jceDisplayer.display(this.to_, "to_");
        jceDisplayer.display(this.distance_, "distance_");
        jceDisplayer.display(this.road_name_, "road_name_");
        jceDisplayer.display(this.action_, "action_");
        jceDisplayer.display(this.direction_, "direction_");
        jceDisplayer.display(this.num_traffic_light_, "num_traffic_light_");
        jceDisplayer.display(this.roadnames_, "roadnames_");
        jceDisplayer.display(this.adcode_, "adcode_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Values only, in display order; the true flag requests a separator after each value, so
        // only adcode_, the last field, passes false.
        jceDisplayer.displaySimple(this.from_, true);
        jceDisplayer.displaySimple(this.to_, true);
        jceDisplayer.displaySimple(this.distance_, true);
        jceDisplayer.displaySimple(this.road_name_, true);
        jceDisplayer.displaySimple(this.action_, true);
        jceDisplayer.displaySimple(this.direction_, true);
        jceDisplayer.displaySimple(this.num_traffic_light_, true);
        jceDisplayer.displaySimple(this.roadnames_, true);
        jceDisplayer.displaySimple(this.adcode_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRouteSegmentItem item = (JCRouteSegmentItem) obj;
        // Compares all nine fields in tag order, including the road name list, and stops at the
        // first one that differs.
        return JceUtil.equals(this.from_, item.from_) && JceUtil.equals(this.to_, item.to_) && JceUtil.equals(this.distance_, item.distance_) && JceUtil.equals(this.road_name_, item.road_name_) && JceUtil.equals(this.action_, item.action_) && JceUtil.equals(this.direction_, item.direction_) && JceUtil.equals(this.num_traffic_light_, item.num_traffic_light_) && JceUtil.equals(this.roadnames_, item.roadnames_) && JceUtil.equals(this.adcode_, item.adcode_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRouteSegmentItem";
    }

    public String getAction_() {
        return this.action_;
    }

    public int getAdcode_() {
        return this.adcode_;
    }

    public String getDirection_() {
        return this.direction_;
    }

    public int getDistance_() {
        return this.distance_;
    }

    public int getFrom_() {
        return this.from_;
    }

    public int getNum_traffic_light_() {
        return this.num_traffic_light_;
    }

    public String getRoad_name_() {
        return this.road_name_;
    }

    public ArrayList<JCRouteSegmentRoadName> getRoadnames_() {
        return this.roadnames_;
    }

    public int getTo_() {
        return this.to_;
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
        // Every tag is optional here. Each numeric field passes its current value as the fallback,
        // so a missing tag leaves the field unchanged, for example 0 on a new object.
        this.from_ = jceInputStream.read(this.from_, 0, false);
        this.to_ = jceInputStream.read(this.to_, 1, false);
        this.distance_ = jceInputStream.read(this.distance_, 2, false);
        this.road_name_ = jceInputStream.readString(3, false);
        this.action_ = jceInputStream.readString(4, false);
        this.direction_ = jceInputStream.readString(5, false);
        this.num_traffic_light_ = jceInputStream.read(this.num_traffic_light_, 6, false);
        // The reader builds each decoded entry from the sample element in the cached list. The
        // cast to the raw ArrayList type is unchecked.
        this.roadnames_ = (ArrayList) jceInputStream.read(cache_roadnames_, 7, false);
        this.adcode_ = jceInputStream.read(this.adcode_, 8, false);
    }

    public void setAction_(String action_) {
        this.action_ = action_;
    }

    public void setAdcode_(int adcode_) {
        this.adcode_ = adcode_;
    }

    public void setDirection_(String direction_) {
        this.direction_ = direction_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setFrom_(int from_) {
        this.from_ = from_;
    }

    public void setNum_traffic_light_(int num_traffic_light_) {
        this.num_traffic_light_ = num_traffic_light_;
    }

    public void setRoad_name_(String road_name_) {
        this.road_name_ = road_name_;
    }

    public void setRoadnames_(ArrayList<JCRouteSegmentRoadName> roadnames_) {
        this.roadnames_ = roadnames_;
    }

    public void setTo_(int to_) {
        this.to_ = to_;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The numeric fields are always written, even when zero, so tags 0 to 2 and tags 6 and 8
        // appear in every encoding.
        jceOutputStream.write(this.from_, 0);
        jceOutputStream.write(this.to_, 1);
        jceOutputStream.write(this.distance_, 2);
        String roadName = this.road_name_;
        // A null string is skipped, so its tag is missing and readFrom handles it as absent; tags
        // 4 and 5 follow the same rule.
        if (roadName != null) {
            jceOutputStream.write(roadName, 3);
        }
        String action = this.action_;
        if (action != null) {
            jceOutputStream.write(action, 4);
        }
        String direction = this.direction_;
        if (direction != null) {
            jceOutputStream.write(direction, 5);
        }
        jceOutputStream.write(this.num_traffic_light_, 6);
        ArrayList<JCRouteSegmentRoadName> roadnames = this.roadnames_;
        // Only a null list leaves tag 7 out; an empty list that is not null is still written.
        if (roadnames != null) {
            jceOutputStream.write(roadnames, 7);
        }
        jceOutputStream.write(this.adcode_, 8);
    }

    /**
     * Keeps the passed list reference rather than copying it, so later changes to that list show
     * up in this item and in its next encoding.
     */
    public JCRouteSegmentItem(int from_, int to_, int distance_, String road_name_, String action_, String direction_, int num_traffic_light_, ArrayList<JCRouteSegmentRoadName> roadnames_, int adcode_) {
        this.from_ = from_;
        this.to_ = to_;
        this.distance_ = distance_;
        this.road_name_ = road_name_;
        this.action_ = action_;
        this.direction_ = direction_;
        this.num_traffic_light_ = num_traffic_light_;
        this.roadnames_ = roadnames_;
        this.adcode_ = adcode_;
    }
}
