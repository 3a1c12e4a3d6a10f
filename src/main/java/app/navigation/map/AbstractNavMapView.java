/*
 * Base for navigation map views that joins a Tencent map to a native map-business handle
 * (MapBizHandle) and a NavigatorX route session. Each constructor calls initMap, which builds the
 * locator style and the handle from the subclass's getMapType. bindNavigator then binds the
 * handle's wrapper to the native navigator and starts route events on the main looper, and
 * onViewUnBound undoes both. On each layout, onLayoutUpdated pushes screen size, padding and
 * route-element config to native code, hooks the camera listener, redraws milestone markers and
 * places the camera from the current route.
 */
package app.navigation.map;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.channel.MapBizHandle;
import app.channel.MapBizWrapper;
import app.navigation.RouteEventListener;
import config.RouteElementConfig;
import com.alreza.dispatch.rider.R;
import com.tencent.gaya.foundation.api.interfaces.Removable;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.navix.core.jni.NativeChannel;
import com.tencent.navix.core.jni.NavigatorJNI;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import crypto.BubbleResourceCache;
import convert.RouteElementConfigConverter;
import navdata.MilestoneMarker;
import navdata.NavMode;
import navdata.NonMotorNavData;
import navdata.NonMotorNavRouteItem;
import navdata.NonMotorRouteInfo;
import map.navigator.CameraListenerRelay;
import map.navigator.NavigatorMapOperator;
import navi.NavLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 地图视图基类
 */
public abstract class AbstractNavMapView extends MapLayer {
    
    /**
     * Base unit for the nav padding, 10 dp converted to pixels; onLayoutUpdated multiplies it by
     * 3, 15 and 12.
     */
    public final int edgePadding = NavigationUtils.dpToPx(10.0F);
    public MapBizHandle mapBizApi;
    /**
     * Markers currently drawn by refreshMilestones; each refresh removes and clears them before
     * adding new ones, so markers do not pile up across layouts.
     */
    public final ArrayList milestoneMarkers = new ArrayList();
    /**
     * In this file it is read only when a marker is created, so a change shows on markers from the
     * next refresh onward.
     */
    public boolean milestonesVisible = false;
    /**
     * Copied into the handle and sent to the native layer on every layout.
     */
    public RouteElementConfig routeElementConfig = RouteElementConfig.defaults().copy();

    /**
     * 首次布局时置为 true
     */
    public volatile boolean initialized = false;
    /**
     * Both listeners receive this view. bindNavigator starts the route with navigatorListener2 and
     * onViewUnBound removes it; cameraChangeListener is registered in onLayoutUpdated and removed
     * on unbind only when g() returns true.
     */
    public final CameraZoomListener cameraChangeListener = new CameraZoomListener(this);
    public final NavEventListener navigatorListener2 = new NavEventListener(this);

    public abstract int getMapType();

    @Override
    public final void bindNavigator(RouteEventListener navigator) {
        // The cast comes before the null check, so a null navigator passes through but a listener
        // that is not a NavigatorX throws ClassCastException before anything is bound.
        NavigatorX navigation = (NavigatorX) navigator;
        if (navigation != null) {
            MapBizWrapper wrapper = mapBizApi.wrapper;
            // mapBizApi is set by initMap in every constructor, so it is non-null here; the
            // wrapper is bound to this map's handle and the native navigator handle, the same pair
            // that onViewUnBound unbinds.
            wrapper.bind(mapBizApi.mapHandle, NavigatorJNI.instance().getNativeHandle());
            wrapper.bubbleCache = new BubbleResourceCache(5);
            // Route events go to navigatorListener2 on the main thread's looper.
            navigation.startRouteWithLooper(navigatorListener2, Looper.getMainLooper());
        }
        // The base class is told even when the navigator is null.
        super.bindNavigator(navigation);
    }

    @Override
    public void onLayoutUpdated(boolean firstTime) {
        hasLocation = true;
        if (locationStyle != null) {
            // Turns off the 1000 ms locator animation that initMap enabled.
            locationStyle.setAnimation(false);
        }
        if (mapBizApi != null) {
            float width = getWidth();
            float height = getHeight();
            MapBizWrapper wrapper = mapBizApi.wrapper;
            NavLog.logNative(EventLevel.Debug, "MapBizJNI setScreenConfig " + width + " " + height + " 1.0");
            NativeChannel channel = MapBizWrapper.nativeChannel;
            // Sends the view's current pixel width and height plus 1.0 through the native channel,
            // in the call logged as setScreenConfig.
            channel.call(0, wrapper.handle, 17, new Object[]{width, height, 1.0F});
            // Padding is in pixels, ordered left, top, right, bottom as the log line shows; with
            // edgePadding at 30 px, for example, the native call gets 90, 450, 90, 360.
            float sidePadding = edgePadding * 3;
            float topPadding = edgePadding * 15;
            float bottomPadding = edgePadding * 12;
            NavLog.logNative(EventLevel.Debug, "MapBizJNI setPaddingForNav " + sidePadding + " " + topPadding + " " + sidePadding + " " + bottomPadding);
            channel.call(0, mapBizApi.wrapper.handle, 16, new Object[]{sidePadding, topPadding, sidePadding, bottomPadding});
            // Copies the view's config into the handle before converting it, so
            // getRouteElementConfig in subclasses returns what native code received.
            mapBizApi.routeElementConfig = this.routeElementConfig;
            mapBizApi.wrapper.setRouteConfig(RouteElementConfigConverter.toNativeConfig(mapBizApi.routeElementConfig));
        }
        NavigatorMapOperator controller = mapController;
        if (controller != null) {
            // The relay is installed on the TencentMap only when register returns true and the
            // operator has a map.
            if (controller.listeners.register(cameraChangeListener)) {
                TencentMap map = controller.navigator;
                if (map != null) {
                    map.setOnCameraChangeListener(new CameraListenerRelay(controller));
                }
            }
        }
        refreshMilestones();
        RouteEventListener nav = navigator;
        if (nav != null) {
            // navigator must also implement NavDataSource, or this cast throws.
            NonMotorNavData navData = ((NavDataSource) nav).getNavData();
            if (navData != null) {
                NonMotorNavRouteItem currRoute = navData.getRouteItem();
                if (currRoute != null) {
                    NonMotorRouteInfo route = currRoute.routeInfo;
                    // Read before the firstTime branch, so routeInfo must be non-null even on the
                    // first layout.
                    ArrayList routePoints = currRoute.routeInfo.points;
                    if (firstTime) {
                        try {
                            // On the first layout only the route's end point is stored and
                            // initialized is set; if the end point is missing, the exception is
                            // printed and initialized stays false.
                            lastLocation = null;
                            lastLocation = new LatLng(route.endPoint.latitude, route.endPoint.longitude);
                            initialized = true;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } else if (routePoints.size() > 1) {
                        // 非首次：沿路线前两点的方向移动镜头
                        LatLng locationPoint0 = (LatLng) routePoints.get(0);
                        LatLng locationPoint1 = (LatLng) routePoints.get(1);
                        lastLocation = null;
                        lastLocation = new LatLng(route.endPoint.latitude, route.endPoint.longitude);
                        float distance[] = new float[3];
                        // distanceBetween fills distance, initial bearing and final bearing in
                        // that order. Index 1 is the bearing in degrees from point 0 toward point
                        // 1: for example, (0,0) to (0,0.001) gives about 90, due east.
                        Location.distanceBetween(locationPoint0.latitude, locationPoint0.longitude, locationPoint1.latitude, locationPoint1.longitude, distance);
                        final float direction = distance[1];
                        // The location source starts at the first route point facing along the
                        // route, with the end point as lastLocation; on a later layout with fewer
                        // than two points, the camera is not moved.
                        startLocationSource(locationPoint0, direction, lastLocation);
                        moveCameraTo(locationPoint0, direction);
                    }
                }
            }
        }
    }

    @Override
    public abstract MapBizHandle getMapBizApi();

    @Override
    public final void onViewUnBound() {
        if (navigator != null) {
            // hasLocation is cleared and the camera listener removed only when g() returns true;
            // the route listener and native binding are released either way.
            if (((NavigatorX) navigator).g()) {
                hasLocation = false;
                if (mapController != null) mapController.removeCameraListener(cameraChangeListener);
            }
            ((NavigatorX) navigator).removeListener(navigatorListener2);
            // Mirrors the bind in bindNavigator with the same map and native navigator handles.
            mapBizApi.wrapper.unbind(mapBizApi.mapHandle, NavigatorJNI.instance().getNativeHandle());
        }
        super.onViewUnBound();
    }

    public final void initMap() {
        locationStyle = new MyLocationStyle().setEnableLocatorCircle(false).setAnimation(true).setDuration(1000L).myLocationType(1);
        // getMapType is a virtual call made during construction, so subclass overrides run before
        // their own fields are initialised.
        mapBizApi = new MapBizHandle(tencentMap.getTencentMapHandle(), getMapType());
    }

    /**
     * 刷新路线里程碑的绘制
     */
    public final void refreshMilestones() {
        RouteEventListener nav = navigator;
        // Returns before touching existing markers when there is no navigator, nav data or current
        // route, so old markers stay on the map in those cases.
        if (nav == null) {
            return;
        }
        NonMotorNavData info = ((NavDataSource) nav).getNavData();
        if (info == null) {
            return;
        }
        NonMotorNavRouteItem currRoute = info.getRouteItem();
        if (currRoute == null) {
            return;
        }
        ArrayList milestones = currRoute.routeInfo.milestones;
        ArrayList current = this.milestoneMarkers;
        Iterator i = current.iterator();
        while (i.hasNext()) {
            Removable removable = (Removable) i.next();
            if (removable != null) removable.remove();
        }
        current.clear();
        i = milestones.iterator();
        while (i.hasNext()) {
            MilestoneMarker milestone = (MilestoneMarker) i.next();
            final int distance = milestone.distance;
            final LatLng position = milestone.position;
            final String distanceLabel;
            // Whole kilometres print with no decimals and other distances with one: 3000 m gives
            // "3km" and 2500 m gives "2.5km".
            if (distance % 1000 == 0) {
                distanceLabel = (distance / 1000) + "km";
            } else {
                distanceLabel = new DecimalFormat("0.0").format(distance * 0.001) + "km";
            }
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            Marker marker = null;
            // A fresh view is inflated for each milestone and rendered into that marker's icon.
            final View view = inflater.inflate(R.layout.talvitec_milestones_marker_layout, null);
            ((TextView) view.findViewById(R.id.tv_mil_distance)).setText(distanceLabel);
            NavigatorMapOperator controller = mapController;
            MarkerOptions options = new MarkerOptions(position)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .anchor(0.5F, 1.0F);
            TencentMap map = controller != null ? controller.navigator : null;
            if (map != null) {
                marker = map.addMarker(options);
            }
            // Without a controller or map, no marker is created and the milestone is skipped,
            // though the old markers were still removed above.
            if (marker == null) continue;
            marker.setVisible(this.milestonesVisible);
            marker.setInfoWindowEnable(false);
            current.add(marker);
        }
    }



    /**
     * @param followed 是否正在跟随
     */
    @Override
    public void setFollowed(boolean followed) {
        super.setFollowed(followed);
        MapBizHandle mapBizApi = this.mapBizApi;
        mapBizApi.wrapper.setFollowed(followed);
    }

    /**
     * 设置导航模式
     */
    @Override
    public void setNavMode(NavMode navMode) {
        // A null mode is ignored completely: neither the base class nor the wrapper is updated.
        if (navMode == null) return;
        super.setNavMode(navMode);
        MapBizHandle mapBizApi = this.mapBizApi;
        mapBizApi.wrapper.setNavMode(navMode);
    }

    public AbstractNavMapView(Context context) {
        super(context);
        // Every constructor ends with initMap, so mapBizApi and locationStyle exist before any
        // bind or layout call.
        initMap();
    }

    public AbstractNavMapView(Context context, AttributeSet attribute) {
        super(context, attribute);
        initMap();

    }

    public AbstractNavMapView(Context context, AttributeSet attribute, int defAttr) {
        super(context, attribute, defAttr);
        initMap();

    }
}
