/*
 * Riding navigator that keeps the newest riding guidance and plans riding routes. The constructor
 * passes startRoute a NavDataKeeper, which copies each NonMotorNavData update into navData and
 * clears it on finish; getNavData reads that field. planRoute builds a request from a
 * RoutePlanBase, waits for the search result, and reports the first route id or an error code to a
 * RoutePlanCallback.
 */
package app.navigation.map;

import com.tencent.navix.core.NavigatorX;
import com.tencent.gaya.foundation.api.comps.models.Options;
import com.tencent.navix.core.common.jce.navcore.VehicleType;
import com.tencent.talvitec.core.common.jce.navcore.JCLatLon;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoutePlan;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRouteReqParam;
import com.tencent.talvitec.core.common.jce.navcore.JCRouteReqParam;

import app.delivery.RoutePlanCallback;
import app.keyname.KeyNameType;
import app.listeners.NavListener;

import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.NavDataBase;
import navdata.NavFailureInfo;
import navdata.NavRoutesInfo;
import navdata.RouteErrorInfo;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;
import navdata.NavigationMode;
import navdata.NonMotorNavData;
import navdata.RoutePlanBase;
import navdata.SearchPointInfo;

/**
 * The navigator for riding, made once by the factory; it also plans the riding route that the
 * navigation screen then starts.
 */
public final class RidingNavigator extends NavigatorX implements NavDataSource {
    /** The latest guidance data the core reported, kept by NavDataKeeper. */
    public volatile NonMotorNavData navData;

    public RidingNavigator(NavigationMode mode) {
        super(mode);
        startRoute(new NavDataKeeper(this));
    }

    @Override
    public final NonMotorNavData getNavData() {
        return navData;
    }

    /**
     * Plans a route from the plan's start to its destination (the holder made by
     * RouteOptionsBuilder) and answers the callback with the main route id or the core's error.
     */
    public final void planRoute(ChannelHolder request, RoutePlanCallback callback) {
        // The request's delegate must be a RoutePlanBase; otherwise this cast throws
        // ClassCastException.
        RoutePlanBase plan = (RoutePlanBase) request.delegate;
        JCRouteReqParam base = new JCRouteReqParam();
        base.travel_mode_ = g.a();
        // A null start or destination becomes an empty search point; see searchPoint.
        base.start_ = searchPoint(plan.start);
        base.end_ = searchPoint(plan.destination);
        JCNonMotorRouteReqParam req = new JCNonMotorRouteReqParam();
        req.theSuper = base;
        // Without options, vehicle type and multi-route keep whatever the request objects hold.
        // With options, an absent vehicle type defaults to e-bike and an absent multi-route flag
        // to false.
        if (plan.options != null) {
            Options options = plan.options.asBundle();
            VehicleType vehicleType = options.get(KeyNameType.VehicleType.keyName, VehicleType.VehicleTypeEBike);
            base.vehicle_type_ = vehicleType.value();
            req.is_multi_route_ = options.get(KeyNameType.MultiRoute.keyName, false);
        }
        JCNonMotorRoutePlan result = j.searchRoute(g.a(), req, null);
        // A null result reports -1, a non-zero errcode is passed through, and errcode 0 with no
        // routes reports 0. The message is always null, so the callback builds its text from the
        // code.
        if (result == null || result.errcode_ != 0 || result.routes_ == null || result.routes_.isEmpty()) {
            callback.onRoutePlanFailed(result == null ? -1 : result.errcode_, null);
            return;
        }
        // Only the first route's id is reported, even when multi-route planning returned several
        // routes.
        callback.onRoutePlan(result.routes_.get(0).route_id_);
    }

    /**
     * Builds a search point whose POI holds the coordinates; for null, the returned point has no
     * POI set.
     */
    private static JCNaviSearchPoint searchPoint(SearchPointInfo point) {
        JCNaviSearchPoint searchPoint = new JCNaviSearchPoint();
        if (point != null) {
            searchPoint.theSuper = new JCNaviPOI();
            searchPoint.theSuper.latLng_ = new JCLatLon(point.latitude, point.longitude);
        }
        return searchPoint;
    }

    /** Keeps the riding guidance data of every update; the other events are for the screen. */
    public static final class NavDataKeeper implements NavListener {
        public final RidingNavigator navigator;

        public NavDataKeeper(RidingNavigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public final void onNavDataInfoUpdate(NavDataBase info) {
            // Updates of other NavDataBase types are ignored and leave the last riding data in
            // place.
            if (info instanceof NonMotorNavData) {
                navigator.navData = (NonMotorNavData) info;
            }
        }

        /**
         * The remaining callbacks do nothing; only data updates and finish change navData.
         */
        @Override public final void onSessionEvent(int type, RoutePlanBase data) {}
        @Override public final void onVoiceEvent(TtsVoiceOption data) {}
        @Override public final void onGuidanceUpdate(GpsStatusChange data) {}
        @Override public final void onRouteResult(String errorMsg, NavFailureInfo errorInfo) {}
        @Override public final void onRecalculate() {}
        @Override public final void onEventUpdate(RoutePlanBase data) {}
        @Override public final void onErrorCode(int index) {}
        @Override public final void onDayNightStatusChange(DayNightMode status) {}
        @Override public final void onSearchResult(TtsMessage data) {}
        @Override public final void onTrafficUpdate(int type, RouteErrorInfo data) {}
        @Override public final void onRouteOptions(NavRoutesInfo data) {}
        @Override public final void onReset() {}
        @Override public final void onPermissionResult(String text, boolean flag) {}

        /** The guidance has ended: the data of the old route is dropped. */
        @Override
        public final void onFinish() {
            navigator.navData = null;
        }
    }
}
