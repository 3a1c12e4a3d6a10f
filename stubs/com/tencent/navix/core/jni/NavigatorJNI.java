// Stands in for the native navigation core behind NavigatorJNI (an engine that is not rebuilt): it plans a straight riding route through the requested points and reports progress computed from each position it is handed.
package com.tencent.navix.core.jni;

import com.qq.taf.jce.JceStruct;
import com.tencent.talvitec.core.common.jce.navcore.JCError;
import com.tencent.talvitec.core.common.jce.navcore.JCLatLon;
import com.tencent.talvitec.core.common.jce.navcore.JCLocation;
import com.tencent.talvitec.core.common.jce.navcore.JCNavRouteLocation;
import com.tencent.talvitec.core.common.jce.navcore.JCNavTTSInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoutePlan;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRouteReqParam;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorSegment;
import com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint;
import com.tencent.talvitec.core.common.jce.navcore.JCRouteReqParam;
import com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError;
import com.tencent.talvitec.core.common.jce.navcore.NavDayNightMode;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;
import com.tencent.talvitec.core.jni.NavCallback;
import com.tencent.talvitec.core.jni.NonMotorNavListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plans routes and guides along them entirely in Java rather than in a native navigation engine:
 * searchRoute joins the request's points with straight legs instead of roads, and updateLocation
 * works out progress only from the positions it is handed.
 */
public class NavigatorJNI {

    /** Mean earth radius in metres, for haversine distances. */
    public static final double EARTH_RADIUS_M = 6371008.8;
    /** Riding speed used for every time estimate, metres per second (15 km/h). */
    public static double ridingSpeedMps = 15.0 / 3.6;
    /** Length of the steps a straight leg is cut into, metres. */
    public static double stepMeters = 50.0;
    /** Distance to the destination under which the ride counts as arrived, metres. */
    public static double arrivalMeters = 15.0;

    private static final NavigatorJNI INSTANCE = new NavigatorJNI();

    private final long nativeHandle = 0x4E41560000000000L | (System.identityHashCode(this) & 0xFFFFFFFFL);
    private NavCallback observer;
    private final Map<Integer, Long> fusionHandles = new HashMap<>();
    private final Map<String, Integer> appStates = new HashMap<>();
    private final Map<Integer, NavDayNightMode> dayNightModes = new HashMap<>();
    private JCNonMotorRoutePlan plan;
    private JCNonMotorRouteReqParam request;
    private String mainRouteId = "";
    private int mainRouteState;
    private int routeCounter;
    private JCNonMotorRoute route;
    private int travelMode = -1;
    private boolean navigating;
    private int announcedSegment = -1;
    private JCLocation lastLocation;
    private JCNonMotorNavDataInfo current;

    public static NavigatorJNI instance() {
        return INSTANCE;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    public synchronized void setNavigatorJNIObserver(NavCallback observer) {
        this.observer = observer;
    }

    public synchronized void setFusionLocationHandle(int travelMode, long handle) {
        fusionHandles.put(travelMode, handle);
    }

    public synchronized void setMainRoute(int travelMode, String routeId, int state) {
        this.mainRouteState = state;
        JCNonMotorRoute found = findRoute(routeId);
        if (found != null) {
            this.mainRouteId = routeId;
            if (navigating && travelMode == this.travelMode) {
                this.route = found;
                this.announcedSegment = -1;
            }
        }
    }

    public synchronized void setDayNightMode(int travelMode, NavDayNightMode mode) {
        dayNightModes.put(travelMode, mode);
    }

    public synchronized void setAppState(String sessionId, int state) {
        appStates.put(sessionId, state);
    }

    /**
     * The drive data of the mode; this core plans only riding and walking routes, so it holds no drive data
     * and answers null.
     */
    public synchronized JceStruct getCurrentNavDataInfo(int travelMode) {
        return null;
    }

    /**
     * Plans one straight route from the request's start to its end through its waypoints, cut into steps, and
     * reports it (or the error) to the observer.
     */
    public JCNonMotorRoutePlan searchRoute(int travelMode, JCNonMotorRouteReqParam req, RouteSearchReason reason) {
        NavCallback cb;
        if (reason == null) {
            reason = RouteSearchReason.Init;
        }
        JCNonMotorRoutePlan result = new JCNonMotorRoutePlan();
        String error;
        synchronized (this) {
            cb = observer;
            this.request = req;
            result.routes_ = new ArrayList<>();
            result.session_id_ = req != null && req.theSuper != null ? req.theSuper.session_id_ : "";
            List<JCNaviSearchPoint> points = new ArrayList<>();
            if (req != null && req.theSuper != null) {
                points.add(req.theSuper.start_);
                if (req.waypoints_ != null) {
                    points.addAll(req.waypoints_);
                }
                points.add(req.theSuper.end_);
            }
            String missing = null;
            if (points.isEmpty()) {
                missing = "no route request";
            } else {
                for (JCNaviSearchPoint p : points) {
                    if (latLngOf(p) == null) {
                        missing = "a route point has no coordinates";
                        break;
                    }
                }
            }
            if (missing != null) {
                result.errcode_ = 1;
                this.plan = result;
            } else {
                JCNonMotorRoute r = buildRoute(points);
                result.routes_.add(r);
                this.plan = result;
                this.mainRouteId = r.route_id_;
            }
            error = missing;
        }
        if (cb != null) {
            cb.onRouteSearchReason(reason);
            if (error != null) {
                cb.onRouteSearchError(reason, new JCError(result.errcode_, error));
            } else {
                cb.onRoutePlan(reason, result);
            }
        }
        return result;
    }

    /** Starts guidance on the given route (the main route when the id is empty or unknown). */
    public void startNavi(int travelMode, String routeId) {
        NavCallback cb;
        JCNonMotorRoute r;
        synchronized (this) {
            cb = observer;
            r = findRoute(routeId);
            if (r == null) {
                r = findRoute(mainRouteId);
            }
            if (r != null) {
                this.route = r;
                this.travelMode = travelMode;
                this.navigating = true;
                this.announcedSegment = -1;
                this.current = null;
            }
        }
        if (cb == null) {
            return;
        }
        if (r == null) {
            JCStartNavigationFailError error = new JCStartNavigationFailError();
            error.code_ = 1;
            error.msg_ = "no planned route " + routeId;
            cb.onStartNavigationFailed(plan != null ? plan.session_id_ : "", error);
            return;
        }
        cb.startNavListeners();
        JCLocation start = new JCLocation();
        start.latLng_ = r.route_points_.get(0);
        start.timestamp_ = System.currentTimeMillis();
        updateLocation(travelMode, start);
    }

    public void stopNavi(int travelMode) {
        NavCallback cb;
        synchronized (this) {
            if (!navigating || travelMode != this.travelMode) {
                return;
            }
            navigating = false;
            cb = observer;
        }
        if (cb != null) {
            cb.stopNavListeners();
        }
    }

    /**
     * Plans again from the last position (or the original start) to the destination through the waypoints not yet
     * passed, and keeps guiding on the new route. The result reaches the observer; the callback is not called.
     */
    public void reroute(int travelMode, Object callback) {
        JCNonMotorRouteReqParam req;
        boolean wasNavigating;
        synchronized (this) {
            if (request == null) {
                return;
            }
            wasNavigating = navigating;
            req = new JCNonMotorRouteReqParam();
            req.theSuper = new JCRouteReqParam();
            if (request.theSuper != null) {
                req.theSuper.travel_mode_ = request.theSuper.travel_mode_;
                req.theSuper.vehicle_type_ = request.theSuper.vehicle_type_;
                req.theSuper.start_ = request.theSuper.start_;
                req.theSuper.end_ = request.theSuper.end_;
                req.theSuper.session_id_ = request.theSuper.session_id_;
                req.theSuper.session_id_v2_ = request.theSuper.session_id_v2_;
            }
            req.waypoints_ = request.waypoints_;
            if (lastLocation != null && lastLocation.latLng_ != null) {
                JCNaviSearchPoint from = new JCNaviSearchPoint();
                from.theSuper = new JCNaviPOI(lastLocation.latLng_, "", "");
                req.theSuper.start_ = from;
                if (route != null && current != null && current.nav_routes_ != null && !current.nav_routes_.isEmpty()) {
                    // waypoints already passed on the current route are dropped
                    int idx = current.nav_routes_.get(0).curr_point_idx_;
                    ArrayList<JCNaviSearchPoint> left = new ArrayList<>();
                    for (JCNavWaypoint w : route.waypoints_) {
                        if (w.adsorb_route_point_.point_index_ > idx) {
                            left.add(w.orig_search_point_);
                        }
                    }
                    req.waypoints_ = left;
                }
            }
        }
        JCNonMotorRoutePlan result = searchRoute(travelMode, req, RouteSearchReason.Refresh);
        if (wasNavigating && result.errcode_ == 0) {
            startNavi(travelMode, result.routes_.get(0).route_id_);
        }
    }

    /**
     * A position from the location engine: matches it onto the route, then reports the matched point, the
     * remaining distance and time and the next instruction, a voice prompt when a new step begins, and arrival.
     */
    public void updateLocation(int travelMode, JCLocation location) {
        NavCallback cb;
        JCNonMotorNavDataInfo info;
        String prompt = null;
        boolean arrived = false;
        synchronized (this) {
            if (location == null || location.latLng_ == null) {
                return;
            }
            this.lastLocation = location;
            if (!navigating || route == null || travelMode != this.travelMode) {
                return;
            }
            cb = observer;
            List<JCLatLon> pts = route.route_points_;
            // nearest point on the polyline, in a local flat frame around the position
            int bestIdx = 0;
            double bestT = 0;
            double bestD = Double.MAX_VALUE;
            for (int i = 0; i + 1 < pts.size(); i++) {
                double[] a = local(location.latLng_, pts.get(i));
                double[] b = local(location.latLng_, pts.get(i + 1));
                double dx = b[0] - a[0];
                double dy = b[1] - a[1];
                double len2 = dx * dx + dy * dy;
                double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(a[0] * dx + a[1] * dy) / len2));
                double px = a[0] + t * dx;
                double py = a[1] + t * dy;
                double d = Math.sqrt(px * px + py * py);
                if (d < bestD) {
                    bestD = d;
                    bestIdx = i;
                    bestT = t;
                }
            }
            JCLatLon p0 = pts.get(bestIdx);
            JCLatLon p1 = pts.get(Math.min(bestIdx + 1, pts.size() - 1));
            JCLatLon matched = new JCLatLon(p0.lat_ + bestT * (p1.lat_ - p0.lat_), p0.lon_ + bestT * (p1.lon_ - p0.lon_));
            double remaining = distance(matched, p1);
            for (int i = bestIdx + 1; i + 1 < pts.size(); i++) {
                remaining += distance(pts.get(i), pts.get(i + 1));
            }
            int segIdx = 0;
            for (int i = 0; i < route.segment_items_.size(); i++) {
                if (bestIdx >= route.segment_items_.get(i).from) {
                    segIdx = i;
                }
            }
            JCNonMotorSegment seg = route.segment_items_.get(segIdx);
            double toTurn = distance(matched, p1);
            for (int i = bestIdx + 1; i < seg.to; i++) {
                toTurn += distance(pts.get(i), pts.get(i + 1));
            }
            boolean last = segIdx == route.segment_items_.size() - 1;
            String nextAction = last ? "arrive" : route.segment_items_.get(segIdx + 1).action;

            JCLocation adsorb = new JCLocation();
            adsorb.latLng_ = matched;
            adsorb.course_ = seg.outAngle;
            adsorb.speed_ = location.speed_;
            adsorb.timestamp_ = location.timestamp_;
            JCNavRouteLocation routeLocation = new JCNavRouteLocation(location, adsorb, bestIdx, segIdx, false, seg.to);

            JCNonMotorNavRoute navRoute = new JCNonMotorNavRoute();
            navRoute.route_id_ = route.route_id_;
            navRoute.remaining_dist_ = (int) Math.round(remaining);
            // The remaining time always uses the fixed ridingSpeedMps, whatever travel mode was
            // passed in, so walking routes get riding times and traffic plays no part.
            navRoute.remaining_time_ = (int) Math.round(remaining / ridingSpeedMps);
            navRoute.next_intersection_type_ = last ? 0 : route.segment_items_.get(segIdx + 1).maneuverType;
            navRoute.curr_road_name_ = seg.roadName;
            navRoute.next_road_name_ = last ? "" : route.segment_items_.get(segIdx + 1).roadName;
            navRoute.next_road_name_origin_ = navRoute.next_road_name_;
            navRoute.next_intersection_remaining_distance_ = (int) Math.round(toTurn);
            navRoute.curr_point_idx_ = bestIdx;
            navRoute.mon_motor_route_ = route;
            navRoute.nav_route_location_ = routeLocation;
            navRoute.matched_nav_route_location_ = routeLocation;
            navRoute.action_kind_ = navRoute.next_intersection_type_;
            navRoute.action_ = nextAction;

            info = new JCNonMotorNavDataInfo();
            info.nav_routes_ = new ArrayList<>();
            info.nav_routes_.add(navRoute);
            info.main_route_id_ = route.route_id_;
            info.speed_kmh_ = Math.round(location.speed_ * 3.6f);
            info.brief_info = seg.textInfo;
            this.current = info;

            if (remaining <= arrivalMeters) {
                arrived = true;
                navigating = false;
                prompt = "You have arrived";
            } else if (segIdx != announcedSegment) {
                announcedSegment = segIdx;
                prompt = seg.textInfo + ", then " + (last ? "arrive" : nextAction) + " in " + (int) Math.round(toTurn) + " metres";
            }
        }
        if (cb == null) {
            return;
        }
        if (cb instanceof NonMotorNavListener) {
            ((NonMotorNavListener) cb).onNonMotorNavDataInfo(info);
        }
        if (prompt != null) {
            cb.playTts(new JCNavTTSInfo(0, prompt, 0));
        }
        if (arrived) {
            cb.stopNavListeners();
        }
    }

    private JCNonMotorRoute findRoute(String routeId) {
        if (plan == null || plan.routes_ == null || routeId == null) {
            return null;
        }
        for (JCNonMotorRoute r : plan.routes_) {
            if (routeId.equals(r.route_id_)) {
                return r;
            }
        }
        return null;
    }

    private JCNonMotorRoute buildRoute(List<JCNaviSearchPoint> stops) {
        JCNonMotorRoute r = new JCNonMotorRoute();
        r.route_id_ = "route-" + (++routeCounter);
        r.origin_ = stops.get(0);
        r.destination_ = stops.get(stops.size() - 1);
        r.route_points_ = new ArrayList<>();
        r.segment_items_ = new ArrayList<>();
        r.waypoints_ = new ArrayList<>();
        r.milestones_ = new ArrayList<>();
        r.traffic_lights_ = new ArrayList<>();
        r.route_points_.add(latLngOf(stops.get(0)));
        double total = 0;
        float previousBearing = Float.NaN;
        // Each leg is a straight line between consecutive stops, cut into steps of at most
        // stepMeters, so the route follows no road; with the default 50 m steps, a 120 m leg
        // becomes three steps of 40 m each.
        for (int leg = 0; leg + 1 < stops.size(); leg++) {
            JCLatLon a = latLngOf(stops.get(leg));
            JCLatLon b = latLngOf(stops.get(leg + 1));
            double length = distance(a, b);
            int steps = Math.max(1, (int) Math.ceil(length / stepMeters));
            int from = r.route_points_.size() - 1;
            for (int s = 1; s <= steps; s++) {
                double f = (double) s / steps;
                r.route_points_.add(new JCLatLon(a.lat_ + f * (b.lat_ - a.lat_), a.lon_ + f * (b.lon_ - a.lon_)));
            }
            float bearing = (float) bearing(a, b);
            JCNonMotorSegment seg = new JCNonMotorSegment();
            seg.from = from;
            seg.to = r.route_points_.size() - 1;
            seg.roadLength = (int) Math.round(length);
            seg.outAngle = bearing;
            seg.dir = compass(bearing);
            seg.maneuverType = leg == 0 ? 0 : turnType(previousBearing, bearing);
            seg.action = leg == 0 ? "start" : turnName(seg.maneuverType);
            seg.roadName = "";
            seg.textInfo = "Ride " + seg.roadLength + " metres " + seg.dir;
            r.segment_items_.add(seg);
            total += length;
            if (leg + 1 < stops.size() - 1) {
                JCNavWaypoint w = new JCNavWaypoint();
                w.orig_search_point_ = stops.get(leg + 1);
                w.adsorb_route_point_ = new JCRoutePoint(b, seg.to, 0.0d);
                w.distance_ = (int) Math.round(total);
                w.time_ = (int) Math.round(total / ridingSpeedMps);
                r.waypoints_.add(w);
            }
            previousBearing = bearing;
        }
        r.distance_ = (int) Math.round(total);
        r.time_ = (int) Math.round(total / ridingSpeedMps);
        return r;
    }

    private static JCLatLon latLngOf(JCNaviSearchPoint p) {
        return p == null || p.theSuper == null ? null : p.theSuper.latLng_;
    }

    /** Haversine distance in metres. */
    public static double distance(JCLatLon a, JCLatLon b) {
        double p1 = Math.toRadians(a.lat_);
        double p2 = Math.toRadians(b.lat_);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.lon_ - a.lon_);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Initial bearing from a to b, degrees clockwise from north. */
    public static double bearing(JCLatLon a, JCLatLon b) {
        double p1 = Math.toRadians(a.lat_);
        double p2 = Math.toRadians(b.lat_);
        double dl = Math.toRadians(b.lon_ - a.lon_);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Metres east and north of origin (equirectangular, fine at riding distances). */
    private static double[] local(JCLatLon origin, JCLatLon p) {
        double x = Math.toRadians(p.lon_ - origin.lon_) * Math.cos(Math.toRadians(origin.lat_)) * EARTH_RADIUS_M;
        double y = Math.toRadians(p.lat_ - origin.lat_) * EARTH_RADIUS_M;
        return new double[] {x, y};
    }

    private static String compass(float bearing) {
        String[] names = {"north", "north-east", "east", "south-east", "south", "south-west", "west", "north-west"};
        return names[(int) Math.round(bearing / 45.0) % 8];
    }

    /** 1 straight, 2 left, 3 right, 4 U-turn, from the change of heading at a waypoint. */
    private static int turnType(float before, float after) {
        double delta = ((after - before) % 360 + 540) % 360 - 180;
        if (Math.abs(delta) < 30) {
            return 1;
        }
        if (Math.abs(delta) > 150) {
            return 4;
        }
        return delta < 0 ? 2 : 3;
    }

    private static String turnName(int type) {
        switch (type) {
            case 2:
                return "turn left";
            case 3:
                return "turn right";
            case 4:
                return "turn around";
            default:
                return "go straight";
        }
    }
}
