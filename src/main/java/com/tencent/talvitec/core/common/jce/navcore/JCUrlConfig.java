/*
 * Holds eleven endpoint strings and moves them through the Jce tagged stream format. writeTo emits
 * each non-null field under its own tag from 0 to 10, and readFrom reads the same tags back in the
 * same order. The tag number is a field's identity on the wire, so it must stay identical in both
 * methods. Field initializers supply default endpoints for instances built with the no-argument
 * constructor, and display and displaySimple render the fields in the same declaration order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCUrlConfig extends JceStruct implements Cloneable {

    /**
     * Every field is a public String with a built-in default, but readFrom reassigns all of them,
     * so the defaults hold only for objects that are never read from a stream or set.
     */
    public String drive_route_url = "https://gateway.navservice.example/nav/route";
    public String drive_traffic_url = "https://gateway.navservice.example/nav/traffic";
    public String upload_location_url = "https://gateway.navservice.example/nav/trackupload";
    public String walk_route_url = "https://gateway.navservice.example/direction/nav/walk";
    public String action_url = "https://gateway.navservice.example/nav/actionupload";
    public String reflux_url = "https://feedback.navservice.example";
    public String replaced_enlarged_map_url = "https://tiles.navservice.example";
    public String toll_station_url = "https://gateway.navservice.example/nav/etctoll";
    public String traffic_light_url = "https://gateway.navservice.example/nav/traffic/light_sync";
    public String guidance_url = "https://gateway.navservice.example/nav/guidance";
    public String non_motor_traffic_light_url = "https://gateway.navservice.example/nav/traffic/moto_light_sync";

    public JCUrlConfig() {
    }

    /**
     * Takes all eleven values positionally in field order. Because every parameter is a String,
     * swapping two arguments still compiles, and null arguments are stored as given and later
     * skipped by writeTo.
     */
    public JCUrlConfig(String drive_route_url, String drive_traffic_url, String upload_location_url, String walk_route_url, String action_url, String reflux_url, String replaced_enlarged_map_url, String toll_station_url, String traffic_light_url, String guidance_url, String non_motor_traffic_light_url) {
        this.drive_route_url = drive_route_url;
        this.drive_traffic_url = drive_traffic_url;
        this.upload_location_url = upload_location_url;
        this.walk_route_url = walk_route_url;
        this.action_url = action_url;
        this.reflux_url = reflux_url;
        this.replaced_enlarged_map_url = replaced_enlarged_map_url;
        this.toll_station_url = toll_station_url;
        this.traffic_light_url = traffic_light_url;
        this.guidance_url = guidance_url;
        this.non_motor_traffic_light_url = non_motor_traffic_light_url;
    }

    @Override
    public String className() {
        // Short, module-qualified name, as opposed to the Java package name returned by
        // fullClassName.
        return "navcore.JCUrlConfig";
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
        // Writes each field labelled with its own name, indented by i, in the same order as the
        // wire tags.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.drive_route_url, "drive_route_url");
        jceDisplayer.display(this.drive_traffic_url, "drive_traffic_url");
        jceDisplayer.display(this.upload_location_url, "upload_location_url");
        jceDisplayer.display(this.walk_route_url, "walk_route_url");
        jceDisplayer.display(this.action_url, "action_url");
        jceDisplayer.display(this.reflux_url, "reflux_url");
        jceDisplayer.display(this.replaced_enlarged_map_url, "replaced_enlarged_map_url");
        jceDisplayer.display(this.toll_station_url, "toll_station_url");
        jceDisplayer.display(this.traffic_light_url, "traffic_light_url");
        jceDisplayer.display(this.guidance_url, "guidance_url");
        jceDisplayer.display(this.non_motor_traffic_light_url, "non_motor_traffic_light_url");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        // Same order as display but without labels. Every call passes true except the last, so a
        // separator follows each value except the final one.
        jceDisplayer.displaySimple(this.drive_route_url, true);
        jceDisplayer.displaySimple(this.drive_traffic_url, true);
        jceDisplayer.displaySimple(this.upload_location_url, true);
        jceDisplayer.displaySimple(this.walk_route_url, true);
        jceDisplayer.displaySimple(this.action_url, true);
        jceDisplayer.displaySimple(this.reflux_url, true);
        jceDisplayer.displaySimple(this.replaced_enlarged_map_url, true);
        jceDisplayer.displaySimple(this.toll_station_url, true);
        jceDisplayer.displaySimple(this.traffic_light_url, true);
        jceDisplayer.displaySimple(this.guidance_url, true);
        jceDisplayer.displaySimple(this.non_motor_traffic_light_url, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCUrlConfig config = (JCUrlConfig) obj;
        // Compares all eleven fields pairwise with JceUtil.equals and stops at the first pair that
        // differs.
        return JceUtil.equals(this.drive_route_url, config.drive_route_url) && JceUtil.equals(this.drive_traffic_url, config.drive_traffic_url) && JceUtil.equals(this.upload_location_url, config.upload_location_url) && JceUtil.equals(this.walk_route_url, config.walk_route_url) && JceUtil.equals(this.action_url, config.action_url) && JceUtil.equals(this.reflux_url, config.reflux_url) && JceUtil.equals(this.replaced_enlarged_map_url, config.replaced_enlarged_map_url) && JceUtil.equals(this.toll_station_url, config.toll_station_url) && JceUtil.equals(this.traffic_light_url, config.traffic_light_url) && JceUtil.equals(this.guidance_url, config.guidance_url) && JceUtil.equals(this.non_motor_traffic_light_url, config.non_motor_traffic_light_url);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCUrlConfig";
    }

    public String getAction_url() {
        return this.action_url;
    }

    public String getDrive_route_url() {
        return this.drive_route_url;
    }

    public String getDrive_traffic_url() {
        return this.drive_traffic_url;
    }

    public String getGuidance_url() {
        return this.guidance_url;
    }

    public String getNon_motor_traffic_light_url() {
        return this.non_motor_traffic_light_url;
    }

    public String getReflux_url() {
        return this.reflux_url;
    }

    public String getReplaced_enlarged_map_url() {
        return this.replaced_enlarged_map_url;
    }

    public String getToll_station_url() {
        return this.toll_station_url;
    }

    public String getTraffic_light_url() {
        return this.traffic_light_url;
    }

    public String getUpload_location_url() {
        return this.upload_location_url;
    }

    public String getWalk_route_url() {
        return this.walk_route_url;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance. The exception is created and caught here only to print a
        // stack trace each time a hash is requested.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 10 must line up with writeTo. Each tag is read as optional and no fallback
        // value is passed in, so a tag missing from the stream leaves the field with whatever
        // readString yields rather than its initializer.
        this.drive_route_url = jceInputStream.readString(0, false);
        this.drive_traffic_url = jceInputStream.readString(1, false);
        this.upload_location_url = jceInputStream.readString(2, false);
        this.walk_route_url = jceInputStream.readString(3, false);
        this.action_url = jceInputStream.readString(4, false);
        this.reflux_url = jceInputStream.readString(5, false);
        this.replaced_enlarged_map_url = jceInputStream.readString(6, false);
        this.toll_station_url = jceInputStream.readString(7, false);
        this.traffic_light_url = jceInputStream.readString(8, false);
        this.guidance_url = jceInputStream.readString(9, false);
        this.non_motor_traffic_light_url = jceInputStream.readString(10, false);
    }

    /**
     * The setters store their argument without checks. Setting a field to null makes writeTo leave
     * that tag out of the stream.
     */
    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setDrive_route_url(String drive_route_url) {
        this.drive_route_url = drive_route_url;
    }

    public void setDrive_traffic_url(String drive_traffic_url) {
        this.drive_traffic_url = drive_traffic_url;
    }

    public void setGuidance_url(String guidance_url) {
        this.guidance_url = guidance_url;
    }

    public void setNon_motor_traffic_light_url(String non_motor_traffic_light_url) {
        this.non_motor_traffic_light_url = non_motor_traffic_light_url;
    }

    public void setReflux_url(String reflux_url) {
        this.reflux_url = reflux_url;
    }

    public void setReplaced_enlarged_map_url(String replaced_enlarged_map_url) {
        this.replaced_enlarged_map_url = replaced_enlarged_map_url;
    }

    public void setToll_station_url(String toll_station_url) {
        this.toll_station_url = toll_station_url;
    }

    public void setTraffic_light_url(String traffic_light_url) {
        this.traffic_light_url = traffic_light_url;
    }

    public void setUpload_location_url(String upload_location_url) {
        this.upload_location_url = upload_location_url;
    }

    public void setWalk_route_url(String walk_route_url) {
        this.walk_route_url = walk_route_url;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local, checked, and written only when non-null. A null field
        // leaves its tag out, which readFrom accepts because every tag is read as optional.
        String driveRouteUrl = this.drive_route_url;
        if (driveRouteUrl != null) {
            jceOutputStream.write(driveRouteUrl, 0);
        }
        String driveTrafficUrl = this.drive_traffic_url;
        if (driveTrafficUrl != null) {
            jceOutputStream.write(driveTrafficUrl, 1);
        }
        String uploadLocationUrl = this.upload_location_url;
        if (uploadLocationUrl != null) {
            jceOutputStream.write(uploadLocationUrl, 2);
        }
        String walkRouteUrl = this.walk_route_url;
        if (walkRouteUrl != null) {
            jceOutputStream.write(walkRouteUrl, 3);
        }
        String actionUrl = this.action_url;
        if (actionUrl != null) {
            jceOutputStream.write(actionUrl, 4);
        }
        String refluxUrl = this.reflux_url;
        if (refluxUrl != null) {
            jceOutputStream.write(refluxUrl, 5);
        }
        String replacedEnlargedMapUrl = this.replaced_enlarged_map_url;
        if (replacedEnlargedMapUrl != null) {
            jceOutputStream.write(replacedEnlargedMapUrl, 6);
        }
        String tollStationUrl = this.toll_station_url;
        if (tollStationUrl != null) {
            jceOutputStream.write(tollStationUrl, 7);
        }
        String trafficLightUrl = this.traffic_light_url;
        if (trafficLightUrl != null) {
            jceOutputStream.write(trafficLightUrl, 8);
        }
        String guidanceUrl = this.guidance_url;
        if (guidanceUrl != null) {
            jceOutputStream.write(guidanceUrl, 9);
        }
        String nonMotorTrafficLightUrl = this.non_motor_traffic_light_url;
        if (nonMotorTrafficLightUrl != null) {
            // Tag 10 is the highest in use, so a new field needs a fresh tag here and the same tag
            // in readFrom.
            jceOutputStream.write(nonMotorTrafficLightUrl, 10);
        }
    }
}
