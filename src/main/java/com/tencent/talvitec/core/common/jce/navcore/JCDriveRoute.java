/*
 * Holds one driving route as a JCE struct and converts it to and from the JCE binary format, where
 * each field has a fixed numeric tag from 0 to 26. Decoding runs through readFrom, which asks the
 * input stream for each tag in ascending order and passes the shared static cache objects as
 * templates, so the stream knows what type to build for nested structs and list elements. Encoding
 * through writeTo writes the same tags in the same order, leaving out any reference field that is
 * null but always writing the int fields. The display methods print the fields in that same tag
 * order, and equals compares them field by field.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * Extending JceStruct lets this route be read and written as a nested struct by the JCE streams,
 * and implementing Cloneable lets clone rely on Object.clone.
 */
public final class JCDriveRoute extends com.qq.taf.jce.JceStruct implements Cloneable {
    /**
     * The static cache_ fields are decoding templates shared by every instance, not route data:
     * readFrom hands them to the input stream so it knows what to build for each tag. Each list
     * gets exactly one prototype element, this one at the start of the static block, so changing
     * their contents or element types would change how every later route is decoded.
     */
    public static java.util.ArrayList<JCLatLon> cache_route_points_ = new java.util.ArrayList<>();
    public static JCNaviSearchPoint cache_origin_;
    public static JCNaviSearchPoint cache_destination_;
    public static java.util.ArrayList<JCRoutePoint> cache_traffic_lights_;
    public static java.util.ArrayList<JCRouteTrafficItem> cache_traffic_items_;
    public static java.util.ArrayList<JCRouteSegmentItem> cache_segment_items_;
    /**
     * A list of lists, so its template is itself nested: one outer list holding one inner list
     * that holds one JCEnlargedMap, giving the stream both levels of element type for tag 12.
     */
    public static java.util.ArrayList<java.util.ArrayList<JCEnlargedMap>> cache_enlarged_maps_;
    public static java.util.ArrayList<JCNavWaypoint> cache_waypoints_;
    public static java.util.ArrayList<JCRouteExplain> cache_route_explains_;
    public static java.util.ArrayList<JCRenderSegment> cache_render_segments_;
    public static java.util.ArrayList<JCForkPoint> cache_fork_points_;
    public static java.util.ArrayList<JCTurnRestrictionInfo> cache_turn_restrictions_;
    public static java.util.ArrayList<JCTruckRestrictionInfo> cache_truck_restrictions_;
    /**
     * Element type Integer means tag 24 is decoded as a list of ints; the single 0 added in the
     * static block only fixes that type.
     */
    public static java.util.ArrayList<Integer> cache_custom_tags_;
    public static JCEndWalkSceneAdsorbResult cache_end_walk_scene_adsorb_result_;
    /**
     * Route geometry at tag 0, left null by the no-arg constructor, so a fresh route writes no tag
     * 0 until points are set.
     */
    public java.util.ArrayList<JCLatLon> route_points_;

    static {
        // Fills every template before any instance exists; every list template gets one element
        // and the struct templates get a default instance, since an empty list would give the
        // stream no element type to decode into.
        cache_route_points_.add(new JCLatLon());
        cache_origin_ = new JCNaviSearchPoint();
        cache_destination_ = new JCNaviSearchPoint();
        cache_traffic_lights_ = new java.util.ArrayList<>();
        cache_traffic_lights_.add(new JCRoutePoint());
        cache_traffic_items_ = new java.util.ArrayList<>();
        cache_traffic_items_.add(new JCRouteTrafficItem());
        cache_segment_items_ = new java.util.ArrayList<>();
        cache_segment_items_.add(new JCRouteSegmentItem());
        cache_enlarged_maps_ = new java.util.ArrayList<>();
        // Builds the inner list first and then adds it to the outer one, giving the two-level
        // template described on the field.
        java.util.ArrayList<JCEnlargedMap> enlargedMaps = new java.util.ArrayList<>();
        enlargedMaps.add(new JCEnlargedMap());
        cache_enlarged_maps_.add(enlargedMaps);
        cache_waypoints_ = new java.util.ArrayList<>();
        cache_waypoints_.add(new JCNavWaypoint());
        cache_route_explains_ = new java.util.ArrayList<>();
        cache_route_explains_.add(new JCRouteExplain());
        cache_render_segments_ = new java.util.ArrayList<>();
        cache_render_segments_.add(new JCRenderSegment());
        cache_fork_points_ = new java.util.ArrayList<>();
        cache_fork_points_.add(new JCForkPoint());
        cache_turn_restrictions_ = new java.util.ArrayList<>();
        cache_turn_restrictions_.add(new JCTurnRestrictionInfo());
        cache_truck_restrictions_ = new java.util.ArrayList<>();
        cache_truck_restrictions_.add(new JCTruckRestrictionInfo());
        cache_custom_tags_ = new java.util.ArrayList<>();
        // The value 0 is irrelevant; only its Integer type matters to the decoder.
        cache_custom_tags_.add(0);
        cache_end_walk_scene_adsorb_result_ = new JCEndWalkSceneAdsorbResult();
    }
    /**
     * Origin and destination at tags 1 and 2 are nested structs; when null, writeTo omits them and
     * readFrom leaves them null if the tags are absent.
     */
    public JCNaviSearchPoint origin_;
    public JCNaviSearchPoint destination_;
    public String route_id_;
    /**
     * Distance, time, fee and traffic-light count are ints, so unlike the reference fields they
     * are always written, even when 0.
     */
    public int distance_;
    public int time_;
    public int fee_;
    public int num_traffic_light_;
    public String tag_;
    public java.util.ArrayList<JCRoutePoint> traffic_lights_;
    public java.util.ArrayList<JCRouteTrafficItem> traffic_items_;
    public java.util.ArrayList<JCRouteSegmentItem> segment_items_;
    public java.util.ArrayList<java.util.ArrayList<JCEnlargedMap>> enlarged_maps_;
    public java.util.ArrayList<JCNavWaypoint> waypoints_;
    public java.util.ArrayList<JCRouteExplain> route_explains_;
    /**
     * Plain int values at tags 15 and 16; like the other ints they are always encoded.
     */
    public int limit_status_;
    public int close_info_;
    public java.util.ArrayList<JCRenderSegment> render_segments_;
    public java.util.ArrayList<JCForkPoint> fork_points_;
    /**
     * Starts at -1 rather than 0 in the no-arg constructor, and readFrom keeps the current value
     * when tag 19 is missing.
     */
    public int recommend_type_;
    public java.util.ArrayList<JCTurnRestrictionInfo> turn_restrictions_;
    public java.util.ArrayList<JCTruckRestrictionInfo> truck_restrictions_;
    public int toll_distance_;
    /**
     * A string at tag 23; the no-arg constructor sets it to "" rather than null, so it is written
     * unless set to null later.
     */
    public String coors_;
    public java.util.ArrayList<Integer> custom_tags_;
    public String experience_route_id_;
    public JCEndWalkSceneAdsorbResult end_walk_scene_adsorb_result_;

    /**
     * Strings start as "" and are therefore written by writeTo, while all lists and nested structs
     * start as null and are therefore skipped. Ints start at 0, except recommend_type_, which
     * starts at -1.
     */
    public JCDriveRoute() {
        this.route_points_ = null;
        this.origin_ = null;
        this.destination_ = null;
        this.route_id_ = "";
        this.distance_ = 0;
        this.time_ = 0;
        this.fee_ = 0;
        this.num_traffic_light_ = 0;
        this.tag_ = "";
        this.traffic_lights_ = null;
        this.traffic_items_ = null;
        this.segment_items_ = null;
        this.enlarged_maps_ = null;
        this.waypoints_ = null;
        this.route_explains_ = null;
        this.limit_status_ = 0;
        this.close_info_ = 0;
        this.render_segments_ = null;
        this.fork_points_ = null;
        // Because readFrom passes the current value as the fallback, a route built here and
        // decoded from a stream without tag 19 ends with recommend_type_ still -1.
        this.recommend_type_ = -1;
        this.turn_restrictions_ = null;
        this.truck_restrictions_ = null;
        this.toll_distance_ = 0;
        this.coors_ = "";
        this.custom_tags_ = null;
        this.experience_route_id_ = "";
        this.end_walk_scene_adsorb_result_ = null;
    }

    /**
     * Stores every argument by reference without copying, so the caller's lists stay shared with
     * this route. A null string or list passed here is simply omitted by writeTo.
     */
    public JCDriveRoute(java.util.ArrayList<JCLatLon> route_points_, JCNaviSearchPoint origin_, JCNaviSearchPoint destination_, String route_id_, int distance_, int time_, int fee_, int num_traffic_light_, String tag_, java.util.ArrayList<JCRoutePoint> traffic_lights_, java.util.ArrayList<JCRouteTrafficItem> traffic_items_, java.util.ArrayList<JCRouteSegmentItem> segment_items_, java.util.ArrayList<java.util.ArrayList<JCEnlargedMap>> enlarged_maps_, java.util.ArrayList<JCNavWaypoint> waypoints_, java.util.ArrayList<JCRouteExplain> route_explains_, int limit_status_, int close_info_, java.util.ArrayList<JCRenderSegment> render_segments_, java.util.ArrayList<JCForkPoint> fork_points_, int recommend_type_, java.util.ArrayList<JCTurnRestrictionInfo> turn_restrictions_, java.util.ArrayList<JCTruckRestrictionInfo> truck_restrictions_, int toll_distance_, String coors_, java.util.ArrayList<Integer> custom_tags_, String experience_route_id_, JCEndWalkSceneAdsorbResult end_walk_scene_adsorb_result_) {
        this.route_points_ = route_points_;
        this.origin_ = origin_;
        this.destination_ = destination_;
        this.route_id_ = route_id_;
        this.distance_ = distance_;
        this.time_ = time_;
        this.fee_ = fee_;
        this.num_traffic_light_ = num_traffic_light_;
        this.tag_ = tag_;
        this.traffic_lights_ = traffic_lights_;
        this.traffic_items_ = traffic_items_;
        this.segment_items_ = segment_items_;
        this.enlarged_maps_ = enlarged_maps_;
        this.waypoints_ = waypoints_;
        this.route_explains_ = route_explains_;
        this.limit_status_ = limit_status_;
        this.close_info_ = close_info_;
        this.render_segments_ = render_segments_;
        this.fork_points_ = fork_points_;
        this.recommend_type_ = recommend_type_;
        this.turn_restrictions_ = turn_restrictions_;
        this.truck_restrictions_ = truck_restrictions_;
        this.toll_distance_ = toll_distance_;
        this.coors_ = coors_;
        this.custom_tags_ = custom_tags_;
        this.experience_route_id_ = experience_route_id_;
        this.end_walk_scene_adsorb_result_ = end_walk_scene_adsorb_result_;
    }

    /**
     * Short name used by the JCE framework, without the Java package prefix.
     */
    public String className() {
        return "navcore.JCDriveRoute";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares every list and nested struct with the
     * original and only the ints and string references are duplicated. The catch branch returns
     * null, but since the class implements Cloneable, super.clone does not throw here.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes each field on its own line under its name, in tag order from 0 to 26, at the given
     * indent level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.route_points_, "route_points_");
        jd.display(this.origin_, "origin_");
        jd.display(this.destination_, "destination_");
        jd.display(this.route_id_, "route_id_");
        jd.display(this.distance_, "distance_");
        jd.display(this.time_, "time_");
        jd.display(this.fee_, "fee_");
        jd.display(this.num_traffic_light_, "num_traffic_light_");
        jd.display(this.tag_, "tag_");
        jd.display(this.traffic_lights_, "traffic_lights_");
        jd.display(this.traffic_items_, "traffic_items_");
        jd.display(this.segment_items_, "segment_items_");
        jd.display(this.enlarged_maps_, "enlarged_maps_");
        jd.display(this.waypoints_, "waypoints_");
        jd.display(this.route_explains_, "route_explains_");
        jd.display(this.limit_status_, "limit_status_");
        jd.display(this.close_info_, "close_info_");
        jd.display(this.render_segments_, "render_segments_");
        jd.display(this.fork_points_, "fork_points_");
        jd.display(this.recommend_type_, "recommend_type_");
        jd.display(this.turn_restrictions_, "turn_restrictions_");
        jd.display(this.truck_restrictions_, "truck_restrictions_");
        jd.display(this.toll_distance_, "toll_distance_");
        jd.display(this.coors_, "coors_");
        jd.display(this.custom_tags_, "custom_tags_");
        jd.display(this.experience_route_id_, "experience_route_id_");
        jd.display(this.end_walk_scene_adsorb_result_, "end_walk_scene_adsorb_result_");
    }

    /**
     * Prints only the values, in the same tag order as display, with no field names.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.route_points_, true);
        jd.displaySimple(this.origin_, true);
        jd.displaySimple(this.destination_, true);
        jd.displaySimple(this.route_id_, true);
        jd.displaySimple(this.distance_, true);
        jd.displaySimple(this.time_, true);
        jd.displaySimple(this.fee_, true);
        jd.displaySimple(this.num_traffic_light_, true);
        jd.displaySimple(this.tag_, true);
        jd.displaySimple(this.traffic_lights_, true);
        jd.displaySimple(this.traffic_items_, true);
        jd.displaySimple(this.segment_items_, true);
        jd.displaySimple(this.enlarged_maps_, true);
        jd.displaySimple(this.waypoints_, true);
        jd.displaySimple(this.route_explains_, true);
        jd.displaySimple(this.limit_status_, true);
        jd.displaySimple(this.close_info_, true);
        jd.displaySimple(this.render_segments_, true);
        jd.displaySimple(this.fork_points_, true);
        jd.displaySimple(this.recommend_type_, true);
        jd.displaySimple(this.turn_restrictions_, true);
        jd.displaySimple(this.truck_restrictions_, true);
        jd.displaySimple(this.toll_distance_, true);
        jd.displaySimple(this.coors_, true);
        jd.displaySimple(this.custom_tags_, true);
        jd.displaySimple(this.experience_route_id_, true);
        // The last value passes false, so no separator follows it, while every earlier call passes
        // true to put one after its value.
        jd.displaySimple(this.end_walk_scene_adsorb_result_, false);
    }

    /**
     * Two routes are equal when every one of the 27 fields matches through JceUtil.equals, checked
     * in tag order.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCDriveRoute t = (JCDriveRoute) o;
        // The chain short-circuits, so comparison stops at the first field that differs; a new
        // field would have to be added here to affect equality.
        return JceUtil.equals(this.route_points_, t.route_points_) && JceUtil.equals(this.origin_, t.origin_) && JceUtil.equals(this.destination_, t.destination_) && JceUtil.equals(this.route_id_, t.route_id_) && JceUtil.equals(this.distance_, t.distance_) && JceUtil.equals(this.time_, t.time_) && JceUtil.equals(this.fee_, t.fee_) && JceUtil.equals(this.num_traffic_light_, t.num_traffic_light_) && JceUtil.equals(this.tag_, t.tag_) && JceUtil.equals(this.traffic_lights_, t.traffic_lights_) && JceUtil.equals(this.traffic_items_, t.traffic_items_) && JceUtil.equals(this.segment_items_, t.segment_items_) && JceUtil.equals(this.enlarged_maps_, t.enlarged_maps_) && JceUtil.equals(this.waypoints_, t.waypoints_) && JceUtil.equals(this.route_explains_, t.route_explains_) && JceUtil.equals(this.limit_status_, t.limit_status_) && JceUtil.equals(this.close_info_, t.close_info_) && JceUtil.equals(this.render_segments_, t.render_segments_) && JceUtil.equals(this.fork_points_, t.fork_points_) && JceUtil.equals(this.recommend_type_, t.recommend_type_) && JceUtil.equals(this.turn_restrictions_, t.turn_restrictions_) && JceUtil.equals(this.truck_restrictions_, t.truck_restrictions_) && JceUtil.equals(this.toll_distance_, t.toll_distance_) && JceUtil.equals(this.coors_, t.coors_) && JceUtil.equals(this.custom_tags_, t.custom_tags_) && JceUtil.equals(this.experience_route_id_, t.experience_route_id_) && JceUtil.equals(this.end_walk_scene_adsorb_result_, t.end_walk_scene_adsorb_result_);
    }

    /**
     * Fully qualified Java name, in contrast to the shorter name returned by className.
     */
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute";
    }

    /**
     * The getters return the stored references directly, so changing a returned list changes this
     * route as well.
     */
    public int getClose_info_() {
        return this.close_info_;
    }

    public String getCoors_() {
        return this.coors_;
    }

    /**
     * May return null, since the no-arg constructor leaves this list null and readFrom sets it to
     * null when tag 24 is missing.
     */
    public java.util.ArrayList<Integer> getCustom_tags_() {
        return this.custom_tags_;
    }

    public JCNaviSearchPoint getDestination_() {
        return this.destination_;
    }

    public int getDistance_() {
        return this.distance_;
    }

    public JCEndWalkSceneAdsorbResult getEnd_walk_scene_adsorb_result_() {
        return this.end_walk_scene_adsorb_result_;
    }

    public java.util.ArrayList<java.util.ArrayList<JCEnlargedMap>> getEnlarged_maps_() {
        return this.enlarged_maps_;
    }

    public String getExperience_route_id_() {
        return this.experience_route_id_;
    }

    public int getFee_() {
        return this.fee_;
    }

    public java.util.ArrayList<JCForkPoint> getFork_points_() {
        return this.fork_points_;
    }

    public int getLimit_status_() {
        return this.limit_status_;
    }

    public int getNum_traffic_light_() {
        return this.num_traffic_light_;
    }

    public JCNaviSearchPoint getOrigin_() {
        return this.origin_;
    }

    public int getRecommend_type_() {
        return this.recommend_type_;
    }

    public java.util.ArrayList<JCRenderSegment> getRender_segments_() {
        return this.render_segments_;
    }

    public java.util.ArrayList<JCRouteExplain> getRoute_explains_() {
        return this.route_explains_;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    /**
     * May return null for the same reason, when tag 0 was absent in the decoded stream or was
     * never set.
     */
    public java.util.ArrayList<JCLatLon> getRoute_points_() {
        return this.route_points_;
    }

    public java.util.ArrayList<JCRouteSegmentItem> getSegment_items_() {
        return this.segment_items_;
    }

    public String getTag_() {
        return this.tag_;
    }

    public int getTime_() {
        return this.time_;
    }

    public int getToll_distance_() {
        return this.toll_distance_;
    }

    public java.util.ArrayList<JCRouteTrafficItem> getTraffic_items_() {
        return this.traffic_items_;
    }

    public java.util.ArrayList<JCRoutePoint> getTraffic_lights_() {
        return this.traffic_lights_;
    }

    public java.util.ArrayList<JCTruckRestrictionInfo> getTruck_restrictions_() {
        return this.truck_restrictions_;
    }

    public java.util.ArrayList<JCTurnRestrictionInfo> getTurn_restrictions_() {
        return this.turn_restrictions_;
    }

    public java.util.ArrayList<JCNavWaypoint> getWaypoints_() {
        return this.waypoints_;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads tags 0 to 26 in ascending order, the order writeTo emits them, and marks each as
     * optional. List and struct fields are replaced by whatever the stream builds from the
     * matching cache template, while int fields fall back to their current value when their tag is
     * absent.
     */
    public void readFrom(JceInputStream is) {
        // The raw ArrayList cast holds because the template is an ArrayList of JCLatLon, so the
        // stream builds a list of that element type.
        this.route_points_ = (java.util.ArrayList) is.read(cache_route_points_, 0, false);
        this.origin_ = (JCNaviSearchPoint) is.read(cache_origin_, 1, false);
        this.destination_ = (JCNaviSearchPoint) is.read(cache_destination_, 2, false);
        // Reads tag 3 as a string; strings have no template, since the type is fixed by the call
        // itself.
        this.route_id_ = is.readString(3, false);
        // Passing this.distance_ as the default means a missing tag 4 leaves the field unchanged,
        // for example 0 on a freshly built route.
        this.distance_ = is.read(this.distance_, 4, false);
        this.time_ = is.read(this.time_, 5, false);
        this.fee_ = is.read(this.fee_, 6, false);
        this.num_traffic_light_ = is.read(this.num_traffic_light_, 7, false);
        this.tag_ = is.readString(8, false);
        this.traffic_lights_ = (java.util.ArrayList) is.read(cache_traffic_lights_, 9, false);
        this.traffic_items_ = (java.util.ArrayList) is.read(cache_traffic_items_, 10, false);
        this.segment_items_ = (java.util.ArrayList) is.read(cache_segment_items_, 11, false);
        // Decodes tag 12 using the nested template, producing a list of lists of enlarged maps.
        this.enlarged_maps_ = (java.util.ArrayList) is.read(cache_enlarged_maps_, 12, false);
        this.waypoints_ = (java.util.ArrayList) is.read(cache_waypoints_, 13, false);
        this.route_explains_ = (java.util.ArrayList) is.read(cache_route_explains_, 14, false);
        this.limit_status_ = is.read(this.limit_status_, 15, false);
        this.close_info_ = is.read(this.close_info_, 16, false);
        this.render_segments_ = (java.util.ArrayList) is.read(cache_render_segments_, 17, false);
        this.fork_points_ = (java.util.ArrayList) is.read(cache_fork_points_, 18, false);
        // With tag 19 absent, the field keeps its current value, which is -1 after the no-arg
        // constructor.
        this.recommend_type_ = is.read(this.recommend_type_, 19, false);
        this.turn_restrictions_ = (java.util.ArrayList) is.read(cache_turn_restrictions_, 20, false);
        this.truck_restrictions_ = (java.util.ArrayList) is.read(cache_truck_restrictions_, 21, false);
        this.toll_distance_ = is.read(this.toll_distance_, 22, false);
        this.coors_ = is.readString(23, false);
        // Uses the Integer template, so tag 24 is read as a list of boxed ints.
        this.custom_tags_ = (java.util.ArrayList) is.read(cache_custom_tags_, 24, false);
        this.experience_route_id_ = is.readString(25, false);
        // Tag 26 is the highest tag read, matching the last one writeTo writes.
        this.end_walk_scene_adsorb_result_ = (JCEndWalkSceneAdsorbResult) is.read(cache_end_walk_scene_adsorb_result_, 26, false);
    }

    /**
     * The setters replace the field with the given reference without copying or validating it, so
     * null is accepted and makes writeTo omit that tag.
     */
    public void setClose_info_(int close_info_) {
        this.close_info_ = close_info_;
    }

    public void setCoors_(String coors_) {
        this.coors_ = coors_;
    }

    /**
     * The list is stored as given, so later changes by the caller show up in this route and in its
     * next encoding.
     */
    public void setCustom_tags_(java.util.ArrayList<Integer> custom_tags_) {
        this.custom_tags_ = custom_tags_;
    }

    public void setDestination_(JCNaviSearchPoint destination_) {
        this.destination_ = destination_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setEnd_walk_scene_adsorb_result_(JCEndWalkSceneAdsorbResult end_walk_scene_adsorb_result_) {
        this.end_walk_scene_adsorb_result_ = end_walk_scene_adsorb_result_;
    }

    public void setEnlarged_maps_(java.util.ArrayList<java.util.ArrayList<JCEnlargedMap>> enlarged_maps_) {
        this.enlarged_maps_ = enlarged_maps_;
    }

    public void setExperience_route_id_(String experience_route_id_) {
        this.experience_route_id_ = experience_route_id_;
    }

    public void setFee_(int fee_) {
        this.fee_ = fee_;
    }

    public void setFork_points_(java.util.ArrayList<JCForkPoint> fork_points_) {
        this.fork_points_ = fork_points_;
    }

    public void setLimit_status_(int limit_status_) {
        this.limit_status_ = limit_status_;
    }

    public void setNum_traffic_light_(int num_traffic_light_) {
        this.num_traffic_light_ = num_traffic_light_;
    }

    public void setOrigin_(JCNaviSearchPoint origin_) {
        this.origin_ = origin_;
    }

    /**
     * Any int is stored, including -1, the value the no-arg constructor starts with.
     */
    public void setRecommend_type_(int recommend_type_) {
        this.recommend_type_ = recommend_type_;
    }

    public void setRender_segments_(java.util.ArrayList<JCRenderSegment> render_segments_) {
        this.render_segments_ = render_segments_;
    }

    public void setRoute_explains_(java.util.ArrayList<JCRouteExplain> route_explains_) {
        this.route_explains_ = route_explains_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    /**
     * Setting null here drops tag 0 from the next writeTo output.
     */
    public void setRoute_points_(java.util.ArrayList<JCLatLon> route_points_) {
        this.route_points_ = route_points_;
    }

    public void setSegment_items_(java.util.ArrayList<JCRouteSegmentItem> segment_items_) {
        this.segment_items_ = segment_items_;
    }

    public void setTag_(String tag_) {
        this.tag_ = tag_;
    }

    public void setTime_(int time_) {
        this.time_ = time_;
    }

    public void setToll_distance_(int toll_distance_) {
        this.toll_distance_ = toll_distance_;
    }

    public void setTraffic_items_(java.util.ArrayList<JCRouteTrafficItem> traffic_items_) {
        this.traffic_items_ = traffic_items_;
    }

    public void setTraffic_lights_(java.util.ArrayList<JCRoutePoint> traffic_lights_) {
        this.traffic_lights_ = traffic_lights_;
    }

    public void setTruck_restrictions_(java.util.ArrayList<JCTruckRestrictionInfo> truck_restrictions_) {
        this.truck_restrictions_ = truck_restrictions_;
    }

    public void setTurn_restrictions_(java.util.ArrayList<JCTurnRestrictionInfo> turn_restrictions_) {
        this.turn_restrictions_ = turn_restrictions_;
    }

    public void setWaypoints_(java.util.ArrayList<JCNavWaypoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    /**
     * Emits tags 0 to 26 in ascending order, the same order readFrom expects. A reference field is
     * written only when non-null, so a reader sees its tag as missing, while the int fields are
     * written every time.
     */
    public void writeTo(JceOutputStream os) {
        if (this.route_points_ != null) {
            // The cast to Collection selects the stream's list encoding for the route points at
            // tag 0.
            os.write((java.util.Collection) this.route_points_, 0);
        }
        if (this.origin_ != null) {
            // The cast to JceStruct makes the stream encode origin_ as a nested struct at tag 1.
            os.write((JceStruct) this.origin_, 1);
        }
        if (this.destination_ != null) {
            os.write((JceStruct) this.destination_, 2);
        }
        if (this.route_id_ != null) {
            os.write(this.route_id_, 3);
        }
        // The four ints at tags 4 to 7 are written with no null check, since primitives always
        // have a value.
        os.write(this.distance_, 4);
        os.write(this.time_, 5);
        os.write(this.fee_, 6);
        os.write(this.num_traffic_light_, 7);
        if (this.tag_ != null) {
            os.write(this.tag_, 8);
        }
        if (this.traffic_lights_ != null) {
            os.write((java.util.Collection) this.traffic_lights_, 9);
        }
        if (this.traffic_items_ != null) {
            os.write((java.util.Collection) this.traffic_items_, 10);
        }
        if (this.segment_items_ != null) {
            os.write((java.util.Collection) this.segment_items_, 11);
        }
        if (this.enlarged_maps_ != null) {
            os.write((java.util.Collection) this.enlarged_maps_, 12);
        }
        if (this.waypoints_ != null) {
            os.write((java.util.Collection) this.waypoints_, 13);
        }
        if (this.route_explains_ != null) {
            os.write((java.util.Collection) this.route_explains_, 14);
        }
        os.write(this.limit_status_, 15);
        os.write(this.close_info_, 16);
        if (this.render_segments_ != null) {
            os.write((java.util.Collection) this.render_segments_, 17);
        }
        if (this.fork_points_ != null) {
            os.write((java.util.Collection) this.fork_points_, 18);
        }
        // Written even when it still holds -1, so a reader receives -1 explicitly instead of
        // falling back to its own current value.
        os.write(this.recommend_type_, 19);
        if (this.turn_restrictions_ != null) {
            os.write((java.util.Collection) this.turn_restrictions_, 20);
        }
        if (this.truck_restrictions_ != null) {
            os.write((java.util.Collection) this.truck_restrictions_, 21);
        }
        os.write(this.toll_distance_, 22);
        if (this.coors_ != null) {
            os.write(this.coors_, 23);
        }
        if (this.custom_tags_ != null) {
            os.write((java.util.Collection) this.custom_tags_, 24);
        }
        if (this.experience_route_id_ != null) {
            os.write(this.experience_route_id_, 25);
        }
        if (this.end_walk_scene_adsorb_result_ != null) {
            // The last and highest tag; a new field would need a higher tag here and a matching
            // read at the end of readFrom.
            os.write((JceStruct) this.end_walk_scene_adsorb_result_, 26);
        }
    }
}
