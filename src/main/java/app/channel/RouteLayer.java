/*
 * Keeps the map, plan, style and visibility, plus the line and markers it has drawn. render first
 * removes the old line and the start and destination markers. It then draws a polyline through the
 * first route's points and places start and destination markers from the plan.
 */
package app.channel;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;

import config.RouteMarkerStyleConfig;

import locator.LocatorIcon;

import navdata.NonMotorRouteInfo;
import navdata.RoutePlanBase;
import navdata.SearchPointInfo;

/**
 * The route of the current plan on the map: the main route's line and the start and destination
 * markers, in the icons of markerStyle. render() redraws it from routePlan; while hidden nothing is
 * drawn.
 */
public final class RouteLayer {
    public TencentMap map;
    public RouteMarkerStyleConfig markerStyle;
    public RoutePlanBase routePlan;
    public boolean hidden;
    public HashMap<String, Marker> markers = new HashMap<>();
    public Marker startMarker;
    public Marker destMarker;
    public Marker destPointMarker;
    public Marker routeMarker;
    public Polyline routeLine;

    /** Draws routePlan again: the old line and markers go first. */
    public final void render() {
        // Clearing happens before the hidden check, so hiding the layer and calling render removes
        // what was drawn.
        clear();
        RoutePlanBase plan = routePlan;
        if (hidden || map == null || plan == null) {
            return;
        }
        if (plan.routes != null && !plan.routes.isEmpty()) {
            // Only the first route is drawn, and it is cast to NonMotorRouteInfo.
            NonMotorRouteInfo route = (NonMotorRouteInfo) plan.routes.get(0);
            // A line needs at least two points; with fewer, routeLine stays null.
            if (route.points != null && route.points.size() > 1) {
                ArrayList<LatLng> points = new ArrayList<>();
                for (Object point : route.points) {
                    points.add((LatLng) point);
                }
                // The line is drawn in a fixed opaque colour, 12 wide.
                routeLine = map.addPolyline(new PolylineOptions().addAll(points).color(0xFF1E64C8).width(12.0F));
            }
        }
        // Without a marker style, only the line is drawn.
        if (markerStyle != null) {
            startMarker = addMarker(plan.start, markerStyle.startIcon);
            destMarker = addMarker(plan.destination, markerStyle.destIcon);
        }
    }

    /** The same as render(): markerStyle or hidden changed. */
    public final void refresh() {
        render();
    }

    private Marker addMarker(SearchPointInfo point, LocatorIcon icon) {
        // A missing point or icon leaves the marker field null, and clear skips null fields.
        if (point == null || icon == null) {
            return null;
        }
        MarkerOptions options = new MarkerOptions(new LatLng(point.latitude, point.longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(icon.getBitmap()))
                .anchor(markerStyle.style.anchorX, markerStyle.style.anchorY);
        return map.addMarker(options);
    }

    /**
     * Each field is removed and then set to null, so a later clear doesn't remove the same object
     * twice.
     */
    private void clear() {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (destMarker != null) {
            destMarker.remove();
            destMarker = null;
        }
    }
}
