/*
 * Holds the parameters of a driver route request as a JCE struct of fifty tagged fields, and
 * converts it to and from the JCE binary format. writeTo emits the fields under tags 0 to 49 in
 * declaration order and skips null references other than theSuper. readFrom reads the same tags
 * back in the same ascending order. It relies on the static cache_ prototypes to learn the types
 * of nested structs and list elements, and on each primitive field's current value as the fallback
 * for an absent tag. Only tag 0, the nested JCRouteReqParam, is required when decoding. display
 * and displaySimple render the fields through JceDisplayer, and equals compares all fifty fields
 * with JceUtil.equals.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.navix.core.common.jce.navcore.UserHintType;

import java.util.ArrayList;

/**
 * The static cache_ members are shared by every instance and every decoding thread, because
 * readFrom passes them to the stream as type templates. Instance fields are public and can also be
 * reached through the getters and setters below, which add no checks.
 */
public final class JCDriverRouteReqParam extends JceStruct implements Cloneable {
    // Prototype instances used by JceInputStream to decode nested fields
    public static JCRouteReqParam cache_theSuper = new JCRouteReqParam();
    /**
     * The list gets one JCNaviSearchPoint in the static block. The decoder takes the element type
     * of tag 1 from that first element, so the list must not be emptied.
     */
    public static ArrayList<JCNaviSearchPoint> cache_waypoints_ = new ArrayList<>();
    /**
     * Set to 0 in the static block. readFrom reads tag 9 with this.usr_hint_ as the default, not
     * this value.
     */
    public static int cache_usr_hint_;
    /**
     * Created in the static block with one JCLocation element, which types the list read under tag
     * 13.
     */
    public static ArrayList<JCLocation> cache_locations_;
    public static JCTruckParam cache_truck_param_;
    /**
     * Two levels of template: the static block gives the outer list one inner list that holds one
     * JCLatLon. That lets tag 19 decode as a list of lists of points.
     */
    public static ArrayList<ArrayList<JCLatLon>> cache_limit_area_vec_;
    /**
     * This and the next three ints are set to 0 in the static block. readFrom reads tags 21 to 24
     * with the instance fields as defaults instead.
     */
    public static int cache_lane_ver_;
    public static int cache_br_ver_;
    public static int cache_camera_ver_;
    public static int cache_cloud_ver_;
    /**
     * Holds a single empty string, added in the static block, so tag 28 decodes as a list of
     * strings.
     */
    public static ArrayList<String> cache_ref_routeids_;
    /**
     * Separate templates are kept for tags 32 and 33 even though both are JCLocation.
     */
    public static JCLocation cache_adsorb_location_;
    public static JCLocation cache_orig_location_;
    /**
     * Templates for tags 35 and 36, both JCLatLon.
     */
    public static JCLatLon cache_tl_latlng_;
    public static JCLatLon cache_br_latlng_;
    public static int cache_route_request_async;
    /**
     * Gets one JCLocation element in the static block to type the list read under tag 42.
     */
    public static ArrayList<JCLocation> cache_route_points_;
    public static int cache_car_energy_type_;
    /**
     * Template for the struct read under tag 46.
     */
    public static JCMotoParam cache_moto_params_;

    /**
     * Tag 0. It is the only tag readFrom marks as required, so an encoded stream must carry it. It
     * starts null and is written by writeTo without a null check.
     */
    public JCRouteReqParam theSuper = null;
    /**
     * Tag 1. Null by default, and writeTo omits the tag while it is null.
     */
    public ArrayList<JCNaviSearchPoint> waypoints_ = null;
    /**
     * Tag 2. It starts true, so a fresh instance decoded from a stream without tag 2 keeps true.
     */
    public boolean is_multi_route_ = true;
    /**
     * Tags 3 to 8 are plain ints that writeTo writes even when they are 0.
     */
    public int traffic_ = 0;
    public int no_highway_ = 0;
    public int no_toll_ = 0;
    public int highway_ = 0;
    public int big_road_ = 0;
    public int short_time_ = 0;
    /**
     * Tag 9. The default comes from the imported UserHintType's None constant, not a literal.
     */
    public int usr_hint_ = UserHintType.UserHintType_None.value();
    /**
     * Tag 10, a float that starts at -1.0f. readFrom keeps -1.0f when tag 10 is absent from the
     * stream.
     */
    public float course_ = -1.0f;
    /**
     * Strings start as "" rather than null. writeTo only skips null strings, so a default instance
     * writes an empty string under tags 11 and 12.
     */
    public String route_id_ = "";
    public String ws_request_id_ = "";
    /**
     * Tag 13. Null by default, and skipped by writeTo while null.
     */
    public ArrayList<JCLocation> locations_ = null;
    public String license_plate_ = "";
    public boolean is_green_car_ = false;
    public int nav_scene_ = 0;
    public String user_id_ = "";
    /**
     * Tags 18 and 19 are reference fields that start null, so a default instance omits both tags
     * when written.
     */
    public JCTruckParam truck_param_ = null;
    public ArrayList<ArrayList<JCLatLon>> limit_area_vec_ = null;
    public boolean avoid_covid_area_ = false;
    /**
     * Tags 21 to 24 default to QNaviRGConstant values. Those values survive decoding when the
     * stream lacks these tags.
     */
    public int lane_ver_ = QNaviRGConstant.kLaneVer.value();
    public int br_ver_ = QNaviRGConstant.kBrVer.value();
    public int camera_ver_ = QNaviRGConstant.kCameraVer.value();
    public int cloud_ver_ = QNaviRGConstant.kCouldVer.value();
    /**
     * Tag 25, written as a long.
     */
    public long eta_time_stamp = 0L;
    public boolean avoid_limit_ = true;
    public String now_routeid_ = "";
    public ArrayList<String> ref_routeids_ = null;
    /**
     * Tags 29 to 31. The two ints start at -1, and that value is kept on decode when their tags
     * are missing.
     */
    public long start_nav_timestamp = 0L;
    public int remain_time_sec = -1;
    public int remain_distance = -1;
    /**
     * Tags 32 and 33 are distinct JCLocation references. Each is omitted from the stream while
     * null.
     */
    public JCLocation adsorb_location_ = null;
    public JCLocation orig_location_ = null;
    /**
     * Tag 34 starts at -1 and, like the other ints, is written unconditionally.
     */
    public int adsorb_point_idx_ = -1;
    /**
     * Tags 35 and 36 start null and are written only once set.
     */
    public JCLatLon tl_latlng_ = null;
    public JCLatLon br_latlng_ = null;
    public int zoomlevel_ = 0;
    public int screenwidth_ = 0;
    public int screenheight_ = 0;
    /**
     * Tag 40. The default is the ROUTE_SLICE_NONE value of JCRouteRequestAsync.
     */
    public int route_request_async = JCRouteRequestAsync.ROUTE_SLICE_NONE.value();
    public int short_dist_ = 0;
    public ArrayList<JCLocation> route_points_ = null;
    /**
     * Tag 43 defaults to false, while tag 44 on the next line defaults to true.
     */
    public boolean is_route_coords_cutoff_ = false;
    public boolean is_reroute_coords_cutoff_ = true;
    /**
     * Tag 45. It starts at the CarEnergyTypeInvalid value.
     */
    public int car_energy_type_ = CarEnergyType.CarEnergyTypeInvalid.value();
    public JCMotoParam moto_params_ = null;
    public int order_source_ = 0;
    public String order_id_ = "";
    /**
     * Tag 49, the highest tag. A new field needs tag 50 or above, added to both readFrom and
     * writeTo.
     */
    public String history_loc_info_stream_ = "";

    static {
        // cache_waypoints_ was created at its declaration, so only its element is added here.
        cache_waypoints_.add(new JCNaviSearchPoint());
        cache_usr_hint_ = 0;
        cache_locations_ = new ArrayList<>();
        cache_locations_.add(new JCLocation());
        cache_truck_param_ = new JCTruckParam();
        cache_limit_area_vec_ = new ArrayList<>();
        // The inner list is built first and then added, giving cache_limit_area_vec_ one entry of
        // one point.
        ArrayList<JCLatLon> limitArea = new ArrayList<>();
        limitArea.add(new JCLatLon());
        cache_limit_area_vec_.add(limitArea);
        cache_lane_ver_ = 0;
        cache_br_ver_ = 0;
        cache_camera_ver_ = 0;
        cache_cloud_ver_ = 0;
        cache_ref_routeids_ = new ArrayList<>();
        // An empty string suffices here because only its type matters to the decoder.
        cache_ref_routeids_.add("");
        cache_adsorb_location_ = new JCLocation();
        cache_orig_location_ = new JCLocation();
        cache_tl_latlng_ = new JCLatLon();
        cache_br_latlng_ = new JCLatLon();
        cache_route_request_async = 0;
        cache_route_points_ = new ArrayList<>();
        cache_route_points_.add(new JCLocation());
        cache_car_energy_type_ = 0;
        cache_moto_params_ = new JCMotoParam();
    }

    /**
     * Leaves every field at its declared default. theSuper stays null until a caller sets tag 0.
     */
    public JCDriverRouteReqParam() {
    }

    /**
     * Parameters follow tag order 0 to 49. Lists and structs are stored as given, not copied, so
     * later changes by the caller show through this object.
     */
    public JCDriverRouteReqParam(JCRouteReqParam theSuper, ArrayList<JCNaviSearchPoint> waypoints_, boolean is_multi_route_, int traffic_, int no_highway_, int no_toll_, int highway_, int big_road_, int short_time_, int usr_hint_, float course_, String route_id_, String ws_request_id_, ArrayList<JCLocation> locations_, String license_plate_, boolean is_green_car_, int nav_scene_, String user_id_, JCTruckParam truck_param_, ArrayList<ArrayList<JCLatLon>> limit_area_vec_, boolean avoid_covid_area_, int lane_ver_, int br_ver_, int camera_ver_, int cloud_ver_, long eta_time_stamp, boolean avoid_limit_, String now_routeid_, ArrayList<String> ref_routeids_, long start_nav_timestamp, int remain_time_sec, int remain_distance, JCLocation adsorb_location_, JCLocation orig_location_, int adsorb_point_idx_, JCLatLon tl_latlng_, JCLatLon br_latlng_, int zoomlevel_, int screenwidth_, int screenheight_, int route_request_async, int short_dist_, ArrayList<JCLocation> route_points_, boolean is_route_coords_cutoff_, boolean is_reroute_coords_cutoff_, int car_energy_type_, JCMotoParam moto_params_, int order_source_, String order_id_, String history_loc_info_stream_) {
        this.theSuper = theSuper;
        this.waypoints_ = waypoints_;
        this.is_multi_route_ = is_multi_route_;
        this.traffic_ = traffic_;
        this.no_highway_ = no_highway_;
        this.no_toll_ = no_toll_;
        this.highway_ = highway_;
        this.big_road_ = big_road_;
        this.short_time_ = short_time_;
        this.usr_hint_ = usr_hint_;
        this.course_ = course_;
        this.route_id_ = route_id_;
        this.ws_request_id_ = ws_request_id_;
        this.locations_ = locations_;
        this.license_plate_ = license_plate_;
        this.is_green_car_ = is_green_car_;
        this.nav_scene_ = nav_scene_;
        this.user_id_ = user_id_;
        this.truck_param_ = truck_param_;
        this.limit_area_vec_ = limit_area_vec_;
        this.avoid_covid_area_ = avoid_covid_area_;
        this.lane_ver_ = lane_ver_;
        this.br_ver_ = br_ver_;
        this.camera_ver_ = camera_ver_;
        this.cloud_ver_ = cloud_ver_;
        this.eta_time_stamp = eta_time_stamp;
        this.avoid_limit_ = avoid_limit_;
        this.now_routeid_ = now_routeid_;
        this.ref_routeids_ = ref_routeids_;
        this.start_nav_timestamp = start_nav_timestamp;
        this.remain_time_sec = remain_time_sec;
        this.remain_distance = remain_distance;
        this.adsorb_location_ = adsorb_location_;
        this.orig_location_ = orig_location_;
        this.adsorb_point_idx_ = adsorb_point_idx_;
        this.tl_latlng_ = tl_latlng_;
        this.br_latlng_ = br_latlng_;
        this.zoomlevel_ = zoomlevel_;
        this.screenwidth_ = screenwidth_;
        this.screenheight_ = screenheight_;
        this.route_request_async = route_request_async;
        this.short_dist_ = short_dist_;
        this.route_points_ = route_points_;
        this.is_route_coords_cutoff_ = is_route_coords_cutoff_;
        this.is_reroute_coords_cutoff_ = is_reroute_coords_cutoff_;
        this.car_energy_type_ = car_energy_type_;
        this.moto_params_ = moto_params_;
        this.order_source_ = order_source_;
        this.order_id_ = order_id_;
        this.history_loc_info_stream_ = history_loc_info_stream_;
    }

    /**
     * Short name with the navcore prefix. fullClassName below gives the package-qualified form.
     */
    public String className() {
        return "navcore.JCDriverRouteReqParam";
    }

    /**
     * Object.clone makes a shallow copy: the clone shares every list and nested struct with this
     * instance. The class implements Cloneable, so the null branch is reached only if that
     * declaration is removed.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends one labelled entry per field to sb at the given indent level, in tag order, so the
     * output lines up with the wire layout.
     */
    public void display(StringBuilder sb, int level) {
        // A new displayer is made per call, so the method keeps no state between calls.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.waypoints_, "waypoints_");
        jceDisplayer.display(this.is_multi_route_, "is_multi_route_");
        jceDisplayer.display(this.traffic_, "traffic_");
        jceDisplayer.display(this.no_highway_, "no_highway_");
        jceDisplayer.display(this.no_toll_, "no_toll_");
        jceDisplayer.display(this.highway_, "highway_");
        jceDisplayer.display(this.big_road_, "big_road_");
        jceDisplayer.display(this.short_time_, "short_time_");
        jceDisplayer.display(this.usr_hint_, "usr_hint_");
        jceDisplayer.display(this.course_, "course_");
        jceDisplayer.display(this.route_id_, "route_id_");
        jceDisplayer.display(this.ws_request_id_, "ws_request_id_");
        jceDisplayer.display(this.locations_, "locations_");
        jceDisplayer.display(this.license_plate_, "license_plate_");
        jceDisplayer.display(this.is_green_car_, "is_green_car_");
        jceDisplayer.display(this.nav_scene_, "nav_scene_");
        jceDisplayer.display(this.user_id_, "user_id_");
        jceDisplayer.display(this.truck_param_, "truck_param_");
        jceDisplayer.display(this.limit_area_vec_, "limit_area_vec_");
        jceDisplayer.display(this.avoid_covid_area_, "avoid_covid_area_");
        jceDisplayer.display(this.lane_ver_, "lane_ver_");
        jceDisplayer.display(this.br_ver_, "br_ver_");
        jceDisplayer.display(this.camera_ver_, "camera_ver_");
        jceDisplayer.display(this.cloud_ver_, "cloud_ver_");
        jceDisplayer.display(this.eta_time_stamp, "eta_time_stamp");
        jceDisplayer.display(this.avoid_limit_, "avoid_limit_");
        jceDisplayer.display(this.now_routeid_, "now_routeid_");
        jceDisplayer.display(this.ref_routeids_, "ref_routeids_");
        jceDisplayer.display(this.start_nav_timestamp, "start_nav_timestamp");
        jceDisplayer.display(this.remain_time_sec, "remain_time_sec");
        jceDisplayer.display(this.remain_distance, "remain_distance");
        jceDisplayer.display(this.adsorb_location_, "adsorb_location_");
        jceDisplayer.display(this.orig_location_, "orig_location_");
        jceDisplayer.display(this.adsorb_point_idx_, "adsorb_point_idx_");
        jceDisplayer.display(this.tl_latlng_, "tl_latlng_");
        jceDisplayer.display(this.br_latlng_, "br_latlng_");
        jceDisplayer.display(this.zoomlevel_, "zoomlevel_");
        jceDisplayer.display(this.screenwidth_, "screenwidth_");
        jceDisplayer.display(this.screenheight_, "screenheight_");
        jceDisplayer.display(this.route_request_async, "route_request_async");
        jceDisplayer.display(this.short_dist_, "short_dist_");
        jceDisplayer.display(this.route_points_, "route_points_");
        jceDisplayer.display(this.is_route_coords_cutoff_, "is_route_coords_cutoff_");
        jceDisplayer.display(this.is_reroute_coords_cutoff_, "is_reroute_coords_cutoff_");
        jceDisplayer.display(this.car_energy_type_, "car_energy_type_");
        jceDisplayer.display(this.moto_params_, "moto_params_");
        jceDisplayer.display(this.order_source_, "order_source_");
        jceDisplayer.display(this.order_id_, "order_id_");
        jceDisplayer.display(this.history_loc_info_stream_, "history_loc_info_stream_");
    }

    /**
     * Same field order as display, but without labels.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The boolean asks JceDisplayer for a separator after each value.
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.waypoints_, true);
        jceDisplayer.displaySimple(this.is_multi_route_, true);
        jceDisplayer.displaySimple(this.traffic_, true);
        jceDisplayer.displaySimple(this.no_highway_, true);
        jceDisplayer.displaySimple(this.no_toll_, true);
        jceDisplayer.displaySimple(this.highway_, true);
        jceDisplayer.displaySimple(this.big_road_, true);
        jceDisplayer.displaySimple(this.short_time_, true);
        jceDisplayer.displaySimple(this.usr_hint_, true);
        jceDisplayer.displaySimple(this.course_, true);
        jceDisplayer.displaySimple(this.route_id_, true);
        jceDisplayer.displaySimple(this.ws_request_id_, true);
        jceDisplayer.displaySimple(this.locations_, true);
        jceDisplayer.displaySimple(this.license_plate_, true);
        jceDisplayer.displaySimple(this.is_green_car_, true);
        jceDisplayer.displaySimple(this.nav_scene_, true);
        jceDisplayer.displaySimple(this.user_id_, true);
        jceDisplayer.displaySimple(this.truck_param_, true);
        jceDisplayer.displaySimple(this.limit_area_vec_, true);
        jceDisplayer.displaySimple(this.avoid_covid_area_, true);
        jceDisplayer.displaySimple(this.lane_ver_, true);
        jceDisplayer.displaySimple(this.br_ver_, true);
        jceDisplayer.displaySimple(this.camera_ver_, true);
        jceDisplayer.displaySimple(this.cloud_ver_, true);
        jceDisplayer.displaySimple(this.eta_time_stamp, true);
        jceDisplayer.displaySimple(this.avoid_limit_, true);
        jceDisplayer.displaySimple(this.now_routeid_, true);
        jceDisplayer.displaySimple(this.ref_routeids_, true);
        jceDisplayer.displaySimple(this.start_nav_timestamp, true);
        jceDisplayer.displaySimple(this.remain_time_sec, true);
        jceDisplayer.displaySimple(this.remain_distance, true);
        jceDisplayer.displaySimple(this.adsorb_location_, true);
        jceDisplayer.displaySimple(this.orig_location_, true);
        jceDisplayer.displaySimple(this.adsorb_point_idx_, true);
        jceDisplayer.displaySimple(this.tl_latlng_, true);
        jceDisplayer.displaySimple(this.br_latlng_, true);
        jceDisplayer.displaySimple(this.zoomlevel_, true);
        jceDisplayer.displaySimple(this.screenwidth_, true);
        jceDisplayer.displaySimple(this.screenheight_, true);
        jceDisplayer.displaySimple(this.route_request_async, true);
        jceDisplayer.displaySimple(this.short_dist_, true);
        jceDisplayer.displaySimple(this.route_points_, true);
        jceDisplayer.displaySimple(this.is_route_coords_cutoff_, true);
        jceDisplayer.displaySimple(this.is_reroute_coords_cutoff_, true);
        jceDisplayer.displaySimple(this.car_energy_type_, true);
        jceDisplayer.displaySimple(this.moto_params_, true);
        jceDisplayer.displaySimple(this.order_source_, true);
        jceDisplayer.displaySimple(this.order_id_, true);
        // The last field passes false, so no separator trails the final value.
        jceDisplayer.displaySimple(this.history_loc_info_stream_, false);
    }

    public boolean equals(Object o) {
        // A null argument yields false before any field is read.
        if (o == null) {
            return false;
        }
        JCDriverRouteReqParam param = (JCDriverRouteReqParam) o;
        // Compares all fifty fields in tag order, and && stops at the first mismatch. Lists and
        // nested structs are compared through JceUtil.equals rather than by reference.
        return JceUtil.equals(this.theSuper, param.theSuper) && JceUtil.equals(this.waypoints_, param.waypoints_) && JceUtil.equals(this.is_multi_route_, param.is_multi_route_) && JceUtil.equals(this.traffic_, param.traffic_) && JceUtil.equals(this.no_highway_, param.no_highway_) && JceUtil.equals(this.no_toll_, param.no_toll_) && JceUtil.equals(this.highway_, param.highway_) && JceUtil.equals(this.big_road_, param.big_road_) && JceUtil.equals(this.short_time_, param.short_time_) && JceUtil.equals(this.usr_hint_, param.usr_hint_) && JceUtil.equals(this.course_, param.course_) && JceUtil.equals(this.route_id_, param.route_id_) && JceUtil.equals(this.ws_request_id_, param.ws_request_id_) && JceUtil.equals(this.locations_, param.locations_) && JceUtil.equals(this.license_plate_, param.license_plate_) && JceUtil.equals(this.is_green_car_, param.is_green_car_) && JceUtil.equals(this.nav_scene_, param.nav_scene_) && JceUtil.equals(this.user_id_, param.user_id_) && JceUtil.equals(this.truck_param_, param.truck_param_) && JceUtil.equals(this.limit_area_vec_, param.limit_area_vec_) && JceUtil.equals(this.avoid_covid_area_, param.avoid_covid_area_) && JceUtil.equals(this.lane_ver_, param.lane_ver_) && JceUtil.equals(this.br_ver_, param.br_ver_) && JceUtil.equals(this.camera_ver_, param.camera_ver_) && JceUtil.equals(this.cloud_ver_, param.cloud_ver_) && JceUtil.equals(this.eta_time_stamp, param.eta_time_stamp) && JceUtil.equals(this.avoid_limit_, param.avoid_limit_) && JceUtil.equals(this.now_routeid_, param.now_routeid_) && JceUtil.equals(this.ref_routeids_, param.ref_routeids_) && JceUtil.equals(this.start_nav_timestamp, param.start_nav_timestamp) && JceUtil.equals(this.remain_time_sec, param.remain_time_sec) && JceUtil.equals(this.remain_distance, param.remain_distance) && JceUtil.equals(this.adsorb_location_, param.adsorb_location_) && JceUtil.equals(this.orig_location_, param.orig_location_) && JceUtil.equals(this.adsorb_point_idx_, param.adsorb_point_idx_) && JceUtil.equals(this.tl_latlng_, param.tl_latlng_) && JceUtil.equals(this.br_latlng_, param.br_latlng_) && JceUtil.equals(this.zoomlevel_, param.zoomlevel_) && JceUtil.equals(this.screenwidth_, param.screenwidth_) && JceUtil.equals(this.screenheight_, param.screenheight_) && JceUtil.equals(this.route_request_async, param.route_request_async) && JceUtil.equals(this.short_dist_, param.short_dist_) && JceUtil.equals(this.route_points_, param.route_points_) && JceUtil.equals(this.is_route_coords_cutoff_, param.is_route_coords_cutoff_) && JceUtil.equals(this.is_reroute_coords_cutoff_, param.is_reroute_coords_cutoff_) && JceUtil.equals(this.car_energy_type_, param.car_energy_type_) && JceUtil.equals(this.moto_params_, param.moto_params_) && JceUtil.equals(this.order_source_, param.order_source_) && JceUtil.equals(this.order_id_, param.order_id_) && JceUtil.equals(this.history_loc_info_stream_, param.history_loc_info_stream_);
    }

    /**
     * Package-qualified counterpart of className.
     */
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriverRouteReqParam";
    }

    /**
     * Getters return the stored reference itself. Changing a returned list or struct changes this
     * object.
     */
    public JCLocation getAdsorb_location_() {
        return this.adsorb_location_;
    }

    public int getAdsorb_point_idx_() {
        return this.adsorb_point_idx_;
    }

    public boolean getAvoid_covid_area_() {
        return this.avoid_covid_area_;
    }

    public boolean getAvoid_limit_() {
        return this.avoid_limit_;
    }

    public int getBig_road_() {
        return this.big_road_;
    }

    public JCLatLon getBr_latlng_() {
        return this.br_latlng_;
    }

    public int getBr_ver_() {
        return this.br_ver_;
    }

    public int getCamera_ver_() {
        return this.camera_ver_;
    }

    public int getCar_energy_type_() {
        return this.car_energy_type_;
    }

    public int getCloud_ver_() {
        return this.cloud_ver_;
    }

    public float getCourse_() {
        return this.course_;
    }

    public long getEta_time_stamp() {
        return this.eta_time_stamp;
    }

    public int getHighway_() {
        return this.highway_;
    }

    public String getHistory_loc_info_stream_() {
        return this.history_loc_info_stream_;
    }

    public boolean getIs_green_car_() {
        return this.is_green_car_;
    }

    public boolean getIs_multi_route_() {
        return this.is_multi_route_;
    }

    public boolean getIs_reroute_coords_cutoff_() {
        return this.is_reroute_coords_cutoff_;
    }

    public boolean getIs_route_coords_cutoff_() {
        return this.is_route_coords_cutoff_;
    }

    public int getLane_ver_() {
        return this.lane_ver_;
    }

    public String getLicense_plate_() {
        return this.license_plate_;
    }

    /**
     * Returns the live outer list. Its inner lists are shared too.
     */
    public ArrayList<ArrayList<JCLatLon>> getLimit_area_vec_() {
        return this.limit_area_vec_;
    }

    /**
     * May return null, because readFrom and the constructor can leave the field unset.
     */
    public ArrayList<JCLocation> getLocations_() {
        return this.locations_;
    }

    public JCMotoParam getMoto_params_() {
        return this.moto_params_;
    }

    public int getNav_scene_() {
        return this.nav_scene_;
    }

    public int getNo_highway_() {
        return this.no_highway_;
    }

    public int getNo_toll_() {
        return this.no_toll_;
    }

    public String getNow_routeid_() {
        return this.now_routeid_;
    }

    public String getOrder_id_() {
        return this.order_id_;
    }

    public int getOrder_source_() {
        return this.order_source_;
    }

    public JCLocation getOrig_location_() {
        return this.orig_location_;
    }

    public ArrayList<String> getRef_routeids_() {
        return this.ref_routeids_;
    }

    public int getRemain_distance() {
        return this.remain_distance;
    }

    public int getRemain_time_sec() {
        return this.remain_time_sec;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    public ArrayList<JCLocation> getRoute_points_() {
        return this.route_points_;
    }

    public int getRoute_request_async() {
        return this.route_request_async;
    }

    public int getScreenheight_() {
        return this.screenheight_;
    }

    public int getScreenwidth_() {
        return this.screenwidth_;
    }

    public int getShort_dist_() {
        return this.short_dist_;
    }

    public int getShort_time_() {
        return this.short_time_;
    }

    public long getStart_nav_timestamp() {
        return this.start_nav_timestamp;
    }

    /**
     * Null until set by setTheSuper, the full constructor, or readFrom, which requires tag 0.
     */
    public JCRouteReqParam getTheSuper() {
        return this.theSuper;
    }

    public JCLatLon getTl_latlng_() {
        return this.tl_latlng_;
    }

    public int getTraffic_() {
        return this.traffic_;
    }

    public JCTruckParam getTruck_param_() {
        return this.truck_param_;
    }

    public String getUser_id_() {
        return this.user_id_;
    }

    public int getUsr_hint_() {
        return this.usr_hint_;
    }

    public ArrayList<JCNaviSearchPoint> getWaypoints_() {
        return this.waypoints_;
    }

    public String getWs_request_id_() {
        return this.ws_request_id_;
    }

    public int getZoomlevel_() {
        return this.zoomlevel_;
    }

    /**
     * Prints the stack trace of a locally thrown exception and then returns 0, so every instance
     * hashes to 0 regardless of its fields.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads tags in ascending order, the same order writeTo emits them. Each field is assigned
     * from the stream result, replacing whatever it held.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // The true flag makes tag 0 mandatory. cache_theSuper serves only as the type template.
        this.theSuper = (JCRouteReqParam) jceInputStream.read(cache_theSuper, 0, true);
        // The shared template list is passed, not this.waypoints_, so a list held before decoding
        // is not used as a fallback.
        this.waypoints_ = (ArrayList) jceInputStream.read(cache_waypoints_, 1, false);
        // Primitive reads pass the field's current value as the default. For example, a fresh
        // instance decoding a stream with no tag 2 keeps is_multi_route_ at true.
        this.is_multi_route_ = jceInputStream.read(this.is_multi_route_, 2, false);
        this.traffic_ = jceInputStream.read(this.traffic_, 3, false);
        this.no_highway_ = jceInputStream.read(this.no_highway_, 4, false);
        this.no_toll_ = jceInputStream.read(this.no_toll_, 5, false);
        this.highway_ = jceInputStream.read(this.highway_, 6, false);
        this.big_road_ = jceInputStream.read(this.big_road_, 7, false);
        this.short_time_ = jceInputStream.read(this.short_time_, 8, false);
        // Tag 9 is read with this.usr_hint_ as default, so a missing tag keeps the UserHintType
        // None value.
        this.usr_hint_ = jceInputStream.read(this.usr_hint_, 9, false);
        // A fresh instance keeps -1.0f when tag 10 is missing.
        this.course_ = jceInputStream.read(this.course_, 10, false);
        // readString takes no default argument, so the field's previous string cannot act as the
        // fallback for tag 11.
        this.route_id_ = jceInputStream.readString(11, false);
        this.ws_request_id_ = jceInputStream.readString(12, false);
        this.locations_ = (ArrayList) jceInputStream.read(cache_locations_, 13, false);
        this.license_plate_ = jceInputStream.readString(14, false);
        this.is_green_car_ = jceInputStream.read(this.is_green_car_, 15, false);
        this.nav_scene_ = jceInputStream.read(this.nav_scene_, 16, false);
        this.user_id_ = jceInputStream.readString(17, false);
        this.truck_param_ = (JCTruckParam) jceInputStream.read(cache_truck_param_, 18, false);
        // The nested template lets the decoder build a list of lists of JCLatLon for tag 19.
        this.limit_area_vec_ = (ArrayList) jceInputStream.read(cache_limit_area_vec_, 19, false);
        this.avoid_covid_area_ = jceInputStream.read(this.avoid_covid_area_, 20, false);
        // Tags 21 to 24 fall back to the QNaviRGConstant defaults on a fresh instance.
        this.lane_ver_ = jceInputStream.read(this.lane_ver_, 21, false);
        this.br_ver_ = jceInputStream.read(this.br_ver_, 22, false);
        this.camera_ver_ = jceInputStream.read(this.camera_ver_, 23, false);
        this.cloud_ver_ = jceInputStream.read(this.cloud_ver_, 24, false);
        this.eta_time_stamp = jceInputStream.read(this.eta_time_stamp, 25, false);
        this.avoid_limit_ = jceInputStream.read(this.avoid_limit_, 26, false);
        this.now_routeid_ = jceInputStream.readString(27, false);
        // Tag 28 is typed as a list of strings by the one-string template.
        this.ref_routeids_ = (ArrayList) jceInputStream.read(cache_ref_routeids_, 28, false);
        this.start_nav_timestamp = jceInputStream.read(this.start_nav_timestamp, 29, false);
        // remain_time_sec and remain_distance keep -1 on a fresh instance when tags 30 and 31 are
        // missing.
        this.remain_time_sec = jceInputStream.read(this.remain_time_sec, 30, false);
        this.remain_distance = jceInputStream.read(this.remain_distance, 31, false);
        // Tags 32 and 33 each use their own JCLocation template.
        this.adsorb_location_ = (JCLocation) jceInputStream.read(cache_adsorb_location_, 32, false);
        this.orig_location_ = (JCLocation) jceInputStream.read(cache_orig_location_, 33, false);
        // Keeps -1 on a fresh instance if tag 34 is absent.
        this.adsorb_point_idx_ = jceInputStream.read(this.adsorb_point_idx_, 34, false);
        this.tl_latlng_ = (JCLatLon) jceInputStream.read(cache_tl_latlng_, 35, false);
        this.br_latlng_ = (JCLatLon) jceInputStream.read(cache_br_latlng_, 36, false);
        this.zoomlevel_ = jceInputStream.read(this.zoomlevel_, 37, false);
        this.screenwidth_ = jceInputStream.read(this.screenwidth_, 38, false);
        this.screenheight_ = jceInputStream.read(this.screenheight_, 39, false);
        // Keeps the ROUTE_SLICE_NONE value on a fresh instance when tag 40 is absent.
        this.route_request_async = jceInputStream.read(this.route_request_async, 40, false);
        this.short_dist_ = jceInputStream.read(this.short_dist_, 41, false);
        // Tag 42 uses the single-JCLocation template list.
        this.route_points_ = (ArrayList) jceInputStream.read(cache_route_points_, 42, false);
        this.is_route_coords_cutoff_ = jceInputStream.read(this.is_route_coords_cutoff_, 43, false);
        // Keeps true on a fresh instance when tag 44 is missing, unlike tag 43, which falls back
        // to false.
        this.is_reroute_coords_cutoff_ = jceInputStream.read(this.is_reroute_coords_cutoff_, 44, false);
        this.car_energy_type_ = jceInputStream.read(this.car_energy_type_, 45, false);
        // Tag 46 uses the shared JCMotoParam template.
        this.moto_params_ = (JCMotoParam) jceInputStream.read(cache_moto_params_, 46, false);
        this.order_source_ = jceInputStream.read(this.order_source_, 47, false);
        this.order_id_ = jceInputStream.readString(48, false);
        // Tag 49 is the last one read. Any added field must be read after it with a higher tag.
        this.history_loc_info_stream_ = jceInputStream.readString(49, false);
    }

    /**
     * Setters store the argument as is, without copies or checks, and writeTo later skips the tag
     * if the stored value is null.
     */
    public void setAdsorb_location_(JCLocation adsorb_location_) {
        this.adsorb_location_ = adsorb_location_;
    }

    /**
     * Any int is accepted; -1 is the declared default.
     */
    public void setAdsorb_point_idx_(int adsorb_point_idx_) {
        this.adsorb_point_idx_ = adsorb_point_idx_;
    }

    public void setAvoid_covid_area_(boolean avoid_covid_area_) {
        this.avoid_covid_area_ = avoid_covid_area_;
    }

    public void setAvoid_limit_(boolean avoid_limit_) {
        this.avoid_limit_ = avoid_limit_;
    }

    /**
     * Tags 3 to 8 are plain ints that writeTo sends even when 0.
     */
    public void setBig_road_(int big_road_) {
        this.big_road_ = big_road_;
    }

    public void setBr_latlng_(JCLatLon br_latlng_) {
        this.br_latlng_ = br_latlng_;
    }

    public void setBr_ver_(int br_ver_) {
        this.br_ver_ = br_ver_;
    }

    public void setCamera_ver_(int camera_ver_) {
        this.camera_ver_ = camera_ver_;
    }

    public void setCar_energy_type_(int car_energy_type_) {
        this.car_energy_type_ = car_energy_type_;
    }

    public void setCloud_ver_(int cloud_ver_) {
        this.cloud_ver_ = cloud_ver_;
    }

    /**
     * The float is sent under tag 10 exactly as stored.
     */
    public void setCourse_(float course_) {
        this.course_ = course_;
    }

    public void setEta_time_stamp(long eta_time_stamp) {
        this.eta_time_stamp = eta_time_stamp;
    }

    public void setHighway_(int highway_) {
        this.highway_ = highway_;
    }

    public void setHistory_loc_info_stream_(String history_loc_info_stream_) {
        this.history_loc_info_stream_ = history_loc_info_stream_;
    }

    public void setIs_green_car_(boolean is_green_car_) {
        this.is_green_car_ = is_green_car_;
    }

    public void setIs_multi_route_(boolean is_multi_route_) {
        this.is_multi_route_ = is_multi_route_;
    }

    public void setIs_reroute_coords_cutoff_(boolean is_reroute_coords_cutoff_) {
        this.is_reroute_coords_cutoff_ = is_reroute_coords_cutoff_;
    }

    public void setIs_route_coords_cutoff_(boolean is_route_coords_cutoff_) {
        this.is_route_coords_cutoff_ = is_route_coords_cutoff_;
    }

    public void setLane_ver_(int lane_ver_) {
        this.lane_ver_ = lane_ver_;
    }

    public void setLicense_plate_(String license_plate_) {
        this.license_plate_ = license_plate_;
    }

    /**
     * Stores the outer list by reference. Later edits to it or its inner lists change what writeTo
     * sends.
     */
    public void setLimit_area_vec_(ArrayList<ArrayList<JCLatLon>> limit_area_vec_) {
        this.limit_area_vec_ = limit_area_vec_;
    }

    /**
     * Setting null makes writeTo omit tag 13.
     */
    public void setLocations_(ArrayList<JCLocation> locations_) {
        this.locations_ = locations_;
    }

    public void setMoto_params_(JCMotoParam moto_params_) {
        this.moto_params_ = moto_params_;
    }

    public void setNav_scene_(int nav_scene_) {
        this.nav_scene_ = nav_scene_;
    }

    public void setNo_highway_(int no_highway_) {
        this.no_highway_ = no_highway_;
    }

    public void setNo_toll_(int no_toll_) {
        this.no_toll_ = no_toll_;
    }

    public void setNow_routeid_(String now_routeid_) {
        this.now_routeid_ = now_routeid_;
    }

    public void setOrder_id_(String order_id_) {
        this.order_id_ = order_id_;
    }

    public void setOrder_source_(int order_source_) {
        this.order_source_ = order_source_;
    }

    public void setOrig_location_(JCLocation orig_location_) {
        this.orig_location_ = orig_location_;
    }

    /**
     * A null list omits tag 28 from the stream.
     */
    public void setRef_routeids_(ArrayList<String> ref_routeids_) {
        this.ref_routeids_ = ref_routeids_;
    }

    public void setRemain_distance(int remain_distance) {
        this.remain_distance = remain_distance;
    }

    public void setRemain_time_sec(int remain_time_sec) {
        this.remain_time_sec = remain_time_sec;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    /**
     * Stored by reference; a null value makes writeTo skip tag 42.
     */
    public void setRoute_points_(ArrayList<JCLocation> route_points_) {
        this.route_points_ = route_points_;
    }

    public void setRoute_request_async(int route_request_async) {
        this.route_request_async = route_request_async;
    }

    public void setScreenheight_(int screenheight_) {
        this.screenheight_ = screenheight_;
    }

    public void setScreenwidth_(int screenwidth_) {
        this.screenwidth_ = screenwidth_;
    }

    public void setShort_dist_(int short_dist_) {
        this.short_dist_ = short_dist_;
    }

    public void setShort_time_(int short_time_) {
        this.short_time_ = short_time_;
    }

    public void setStart_nav_timestamp(long start_nav_timestamp) {
        this.start_nav_timestamp = start_nav_timestamp;
    }

    /**
     * theSuper is tag 0, which readFrom requires and writeTo writes without a null check, so it
     * should be set before encoding.
     */
    public void setTheSuper(JCRouteReqParam theSuper) {
        this.theSuper = theSuper;
    }

    public void setTl_latlng_(JCLatLon tl_latlng_) {
        this.tl_latlng_ = tl_latlng_;
    }

    public void setTraffic_(int traffic_) {
        this.traffic_ = traffic_;
    }

    /**
     * Setting null drops tag 18 from the encoded output.
     */
    public void setTruck_param_(JCTruckParam truck_param_) {
        this.truck_param_ = truck_param_;
    }

    public void setUser_id_(String user_id_) {
        this.user_id_ = user_id_;
    }

    public void setUsr_hint_(int usr_hint_) {
        this.usr_hint_ = usr_hint_;
    }

    /**
     * A null list omits tag 1, and readFrom then reads tag 1 as optional.
     */
    public void setWaypoints_(ArrayList<JCNaviSearchPoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    public void setWs_request_id_(String ws_request_id_) {
        this.ws_request_id_ = ws_request_id_;
    }

    /**
     * Tags 37 to 39 are plain ints written even when 0.
     */
    public void setZoomlevel_(int zoomlevel_) {
        this.zoomlevel_ = zoomlevel_;
    }

    /**
     * Emits tags 0 to 49 in ascending order, matching readFrom. Primitive fields are written
     * unconditionally, while reference fields other than theSuper are written only when non-null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written without a null check, because readFrom treats tag 0 as required.
        jceOutputStream.write(this.theSuper, 0);
        // The field is copied to a local so the null test and the write see the same reference.
        ArrayList<JCNaviSearchPoint> waypoints = this.waypoints_;
        if (waypoints != null) {
            jceOutputStream.write(waypoints, 1);
        }
        // Booleans and numbers are written even at their defaults, so the reader receives them
        // explicitly.
        jceOutputStream.write(this.is_multi_route_, 2);
        jceOutputStream.write(this.traffic_, 3);
        jceOutputStream.write(this.no_highway_, 4);
        jceOutputStream.write(this.no_toll_, 5);
        jceOutputStream.write(this.highway_, 6);
        jceOutputStream.write(this.big_road_, 7);
        jceOutputStream.write(this.short_time_, 8);
        jceOutputStream.write(this.usr_hint_, 9);
        jceOutputStream.write(this.course_, 10);
        // Only null is skipped. The default "" is non-null and is written as an empty string under
        // tag 11.
        String routeId = this.route_id_;
        if (routeId != null) {
            jceOutputStream.write(routeId, 11);
        }
        String wsRequestId = this.ws_request_id_;
        if (wsRequestId != null) {
            jceOutputStream.write(wsRequestId, 12);
        }
        ArrayList<JCLocation> locations = this.locations_;
        if (locations != null) {
            jceOutputStream.write(locations, 13);
        }
        String licensePlate = this.license_plate_;
        if (licensePlate != null) {
            jceOutputStream.write(licensePlate, 14);
        }
        jceOutputStream.write(this.is_green_car_, 15);
        jceOutputStream.write(this.nav_scene_, 16);
        String userId = this.user_id_;
        if (userId != null) {
            jceOutputStream.write(userId, 17);
        }
        // A null truck_param_ leaves tag 18 out of the stream, so readFrom sees it as absent.
        JCTruckParam truckParam = this.truck_param_;
        if (truckParam != null) {
            jceOutputStream.write(truckParam, 18);
        }
        // The nested list is written whole under tag 19, inner lists included.
        ArrayList<ArrayList<JCLatLon>> limitAreaVec = this.limit_area_vec_;
        if (limitAreaVec != null) {
            jceOutputStream.write(limitAreaVec, 19);
        }
        jceOutputStream.write(this.avoid_covid_area_, 20);
        jceOutputStream.write(this.lane_ver_, 21);
        jceOutputStream.write(this.br_ver_, 22);
        jceOutputStream.write(this.camera_ver_, 23);
        jceOutputStream.write(this.cloud_ver_, 24);
        // eta_time_stamp is written as a long under tag 25.
        jceOutputStream.write(this.eta_time_stamp, 25);
        jceOutputStream.write(this.avoid_limit_, 26);
        String nowRouteId = this.now_routeid_;
        if (nowRouteId != null) {
            jceOutputStream.write(nowRouteId, 27);
        }
        // A null list omits tag 28. An empty list is still written under that tag.
        ArrayList<String> refRouteIds = this.ref_routeids_;
        if (refRouteIds != null) {
            jceOutputStream.write(refRouteIds, 28);
        }
        jceOutputStream.write(this.start_nav_timestamp, 29);
        jceOutputStream.write(this.remain_time_sec, 30);
        jceOutputStream.write(this.remain_distance, 31);
        // Tags 32 and 33 are checked separately, so either can be present without the other.
        JCLocation adsorbLocation = this.adsorb_location_;
        if (adsorbLocation != null) {
            jceOutputStream.write(adsorbLocation, 32);
        }
        JCLocation origLocation = this.orig_location_;
        if (origLocation != null) {
            jceOutputStream.write(origLocation, 33);
        }
        jceOutputStream.write(this.adsorb_point_idx_, 34);
        // Tags 35 and 36 are each written only when their point is set.
        JCLatLon tlLatLng = this.tl_latlng_;
        if (tlLatLng != null) {
            jceOutputStream.write(tlLatLng, 35);
        }
        JCLatLon brLatLng = this.br_latlng_;
        if (brLatLng != null) {
            jceOutputStream.write(brLatLng, 36);
        }
        jceOutputStream.write(this.zoomlevel_, 37);
        jceOutputStream.write(this.screenwidth_, 38);
        jceOutputStream.write(this.screenheight_, 39);
        // route_request_async is sent as a plain int under tag 40.
        jceOutputStream.write(this.route_request_async, 40);
        jceOutputStream.write(this.short_dist_, 41);
        // route_points_ is written under tag 42 only when non-null.
        ArrayList<JCLocation> routePoints = this.route_points_;
        if (routePoints != null) {
            jceOutputStream.write(routePoints, 42);
        }
        jceOutputStream.write(this.is_route_coords_cutoff_, 43);
        jceOutputStream.write(this.is_reroute_coords_cutoff_, 44);
        jceOutputStream.write(this.car_energy_type_, 45);
        // The motorcycle parameters go under tag 46 only when set.
        JCMotoParam motoParams = this.moto_params_;
        if (motoParams != null) {
            jceOutputStream.write(motoParams, 46);
        }
        jceOutputStream.write(this.order_source_, 47);
        String orderId = this.order_id_;
        if (orderId != null) {
            jceOutputStream.write(orderId, 48);
        }
        // Tag 49 is the last field written, and the method ends after it.
        String historyLocInfoStream = this.history_loc_info_stream_;
        if (historyLocInfoStream != null) {
            jceOutputStream.write(historyLocInfoStream, 49);
        }
    }
}
