/*
 * Hosts a navigation map view, binds it to a route navigator, and passes navigation state on to
 * its overlay layers. Each constructor resets the shared state and then calls initView, which
 * inflates the layout, creates the map view, wraps the map in a controller and builds a route
 * layer with default start, destination and waypoint icons. bindNavigator registers one listener
 * on the main looper and binds every overlay; onViewUnBound undoes that and removes the route
 * markers. Setters for mode, follow state, locator style and traffic update fields, then push the
 * change to child containers, the locator icon or traffic observers. Delayed follow resumption and
 * overview cancellation run as Runnables on a main-looper Handler.
 */
package app.navigation.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.alreza.dispatch.rider.R;
import com.tencent.gaya.foundation.api.interfaces.Observers;
import com.tencent.gaya.foundation.api.interfaces.Removable;
import com.tencent.navix.core.NavigatorX;
import com.tencent.navix.core.jni.DispatchCallback;
import com.tencent.talvitec.core.view.NavigatorBaseView;
import com.tencent.talvitec.core.view.NavigatorMapView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LocationCompass;
import com.tencent.tencentmap.mapsdk.maps.model.LocationNavigationGravityline;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import reporting.ErrorReporter;
import map.navigator.NavigatorMapOperator;
import layer.LayerReleaser;
import layer.MapLayerContract;
import layer.NavigatorLayer;
import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.NavMode;
import attrs.NavigatorAttributes;
import com.tencent.talvitec.core.common.jce.navcore.GpsChangeStatus;
import app.navigation.RouteEventListener;
import app.navui.NavViewPresenter;
import app.navui.NavViewTask;
import app.navui.NavViewWrapper;
import app.navui.NavigationView;
import app.navui.NavigationViewImpl;
import app.report.CoreReportForwarder;
import app.channel.RouteLayer;
import config.AutoFollowConfig;
import locator.LocatorStyle;
import locator.LocatorStyleConfig;
import locator.LocatorIcon;
import config.NavOverlookConfig;
import config.RouteIconStyle;
import config.RouteMarkerStyleConfig;
import app.engine.CleanupRegistry;
import traffic.TrafficEvent;
import traffic.TrafficSettings;
import util.NavLayerOptionKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class MapLayer extends NavigatorBaseView implements MapLayerContract {
    /**
     * Main-looper handler for followRunnable and overviewRunnable, so both are always removed from
     * and posted to the same queue.
     */
    public final Handler handler;
    /**
     * Guards bindNavigator and onViewUnBound against running twice, and tells addOverlay and
     * removeOverlay whether an overlay must be bound or unbound right away.
     */
    public boolean attached;

    /**
     * Every overlay layer, bound and unbound together with this layer; may hold the same overlay
     * more than once if it is added twice.
     */
    public final ArrayList<NavigatorLayer> overlays;

    public NavigatorMapOperator mapController;
    /**
     * Child views added through addOverlay; removeOverlay drops an entry only for NavigationView
     * overlays.
     */
    public final ArrayList<NavigationViewImpl> childViews;
    /**
     * Null until updateLocationStyle stores a merged config; a value set through
     * setLocatorStyleConfig may have null day or night icons, which are then filled with defaults.
     */
    public LocatorStyleConfig locatorStyle;
    /**
     * State wrappers that refreshChildModes updates; addOverlay moves a wrapper here from its
     * previous host so a wrapper sits in one host's list at a time.
     */
    public final ArrayList<NavViewWrapper> containers;
    public AutoFollowConfig autoFollowConfig;
    public NavOverlookConfig overlookConfig;
    public boolean followed;
    public final TrafficSettings settings;
    public boolean hasLocation;
    /**
     * When false, resumeFollow does nothing and setResumeFollowedTaskValid has cancelled any
     * pending followRunnable.
     */
    public boolean resumeFollowValid;
    public RouteEventListener navigator;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public MyLocationStyle locationStyle;
    public RouteLayer routeLayer;
    public NavMode navMode;
    public DayNightMode mapTheme;
    /**
     * Latest GPS status; a weak status switches the locator to its weak icon in
     * updateLocationStyle.
     */
    public GpsStatusChange locationState;
    /**
     * Passed as the gravity line start point whenever the locator style is refreshed; while null
     * the line is built with width 0.
     */
    public LatLng lastLocation;
    /**
     * Mode that restoreNavMode goes back to; set to the initial 3D heading-up mode in the
     * constructors.
     */
    public NavMode lastNavMode;
    /**
     * Single listener instance, so the same object that bindNavigator registers is the one
     * onViewUnBound removes.
     */
    public final MapNavigationListener navigatorListener;
    /**
     * Posted by scheduleResumeFollow 5000 ms after following stops, and cancelled when following
     * resumes or the task is marked invalid.
     */
    public final Runnable followRunnable;
    /**
     * Only removed from the handler here, by cancelOverview when the mode or overlook config
     * changes.
     */
    public final Runnable overviewRunnable;

    public MapLayer(Context context) {
        super(context);
        // Registers this layer with a LayerReleaser in the cleanup registry before any other field
        // is set.
        CleanupRegistry.register(0L, this, new LayerReleaser(this));
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = false;
        this.overlays = new ArrayList<>();
        this.childViews = new ArrayList<>();
        this.locatorStyle = null;
        this.containers = new ArrayList<>();
        this.navMode = NavMode.MODE_3D_TOWARDS_UP;
        this.autoFollowConfig = new AutoFollowConfig();
        this.followed = true;
        this.mapTheme = DayNightMode.DAY;
        this.locationState = null;
        this.settings = new TrafficSettings();
        this.lastLocation = null;
        this.hasLocation = false;
        this.resumeFollowValid = true;
        this.overlookConfig = new NavOverlookConfig();
        this.lastNavMode = this.navMode;
        NavigationUtils.dpToPxFloat(getContext(), 20f);
        new EmptyCameraListener(this);
        this.navigatorListener = new MapNavigationListener(1, this);
        this.followRunnable = new DeferredRunnable(this, 0);
        this.overviewRunnable = new DeferredRunnable(this, 1);
        // initView runs last, after all fields are set; it assigns the map view, map, controller
        // and route layer.
        initView(context, null);
    }

    public MapLayer(Context context, AttributeSet attrs) {
        // NavigatorAttributes are hidden from the base view by passing null, but the original
        // attrs still reach initView and so the map view.
        super(context, attrs instanceof NavigatorAttributes ? null : attrs);
        CleanupRegistry.register(0L, this, new LayerReleaser(this));
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = false;
        this.overlays = new ArrayList<>();
        this.childViews = new ArrayList<>();
        this.locatorStyle = null;
        this.containers = new ArrayList<>();
        this.navMode = NavMode.MODE_3D_TOWARDS_UP;
        this.autoFollowConfig = new AutoFollowConfig();
        this.followed = true;
        this.mapTheme = DayNightMode.DAY;
        this.locationState = null;
        this.settings = new TrafficSettings();
        this.lastLocation = null;
        this.hasLocation = false;
        this.resumeFollowValid = true;
        this.overlookConfig = new NavOverlookConfig();
        this.lastNavMode = this.navMode;
        NavigationUtils.dpToPxFloat(getContext(), 20f);
        new EmptyCameraListener(this);
        this.navigatorListener = new MapNavigationListener(1, this);
        this.followRunnable = new DeferredRunnable(this, 0);
        this.overviewRunnable = new DeferredRunnable(this, 1);
        initView(context, attrs);
    }

    public MapLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs instanceof NavigatorAttributes ? null : attrs, defStyleAttr);
        CleanupRegistry.register(0L, this, new LayerReleaser(this));
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = false;
        this.overlays = new ArrayList<>();
        this.childViews = new ArrayList<>();
        this.locatorStyle = null;
        this.containers = new ArrayList<>();
        this.navMode = NavMode.MODE_3D_TOWARDS_UP;
        this.autoFollowConfig = new AutoFollowConfig();
        this.followed = true;
        this.mapTheme = DayNightMode.DAY;
        this.locationState = null;
        this.settings = new TrafficSettings();
        this.lastLocation = null;
        this.hasLocation = false;
        this.resumeFollowValid = true;
        this.overlookConfig = new NavOverlookConfig();
        this.lastNavMode = this.navMode;
        NavigationUtils.dpToPxFloat(getContext(), 20f);
        new EmptyCameraListener(this);
        this.navigatorListener = new MapNavigationListener(1, this);
        this.followRunnable = new DeferredRunnable(this, 0);
        this.overviewRunnable = new DeferredRunnable(this, 1);
        initView(context, attrs);
    }

    @Override
    public void bindNavigator(RouteEventListener navigator) {
        // A second bind, or a null navigator, is ignored; to switch navigators, call onViewUnBound
        // first.
        if (this.attached || navigator == null) return;
        this.navigator = navigator;

        // Callbacks are delivered on the main looper, so the listener can touch views directly.
        this.navigator.startRouteWithLooper(this.navigatorListener, Looper.getMainLooper());

        for (NavigatorLayer navOverlay : this.overlays) {
            navOverlay.bindNavigator(navigator);
        }
        // Set only after every overlay is bound, so overlays added during the loop are not bound
        // twice.
        this.attached = true;

        // When the navigator's g() check passes, the layout update runs at once with onMapLayout
        // true.
        if (((NavigatorX) navigator).g()) this.onLayoutUpdated(true);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.talvitec_layout_navigation_view, this);
        this.mapView = new NavigatorMapView(context, attrs);
        NavigatorMapView.getMapViewType(attrs);
        this.addView(this.mapView);

        // The compass is shown and the map style and traffic mode set once here; later setters may
        // change them.
        this.tencentMap = this.mapView.getMap();
        this.tencentMap.setLocationCompassHidden(false);
        this.tencentMap.setMapStyle(1012);
        this.tencentMap.setTrafficMode(1, 15);

        // Every overlay added later receives this controller through addOverlay.
        this.mapController = new NavigatorMapOperator(this.tencentMap);

        TencentMap tencent = MapLayer.this.tencentMap;
        // Route layer starts with an empty marker map, not hidden, and draws on the same map;
        // setRouteMarkerStyleConfig can replace the default icons built below.
        RouteLayer RouteLayer = new RouteLayer();
        RouteLayer.markers = new HashMap<String, Marker>();
        RouteLayer.hidden = false;
        HashMap<String, LocatorIcon> maps = new HashMap<String, LocatorIcon>();
        RouteIconStyle style = new RouteIconStyle();
        LocatorIcon other1Icon = new LocatorIcon(R.drawable.talvitec_marker_icon_start_point);
        LocatorIcon other2Icon = new LocatorIcon(R.drawable.talvitec_marker_icon_dest);
        LocatorIcon other3Icon = new LocatorIcon(R.drawable.talvitec_marker_icon_dest_point);
        LocatorIcon other4Icon = new LocatorIcon(R.drawable.talvitec_marker_icon_waypoint);
        RouteLayer.markerStyle = new RouteMarkerStyleConfig(style, other1Icon, other2Icon, other3Icon, other4Icon, maps);
        RouteLayer.map = tencent;
        MapLayer.this.routeLayer = RouteLayer;

        // A touch listener on the map view sees every touch on the map itself.
        this.mapView.setOnTouchListener(new MoveTouchListener(this));
    }

    /**
     * Does nothing until the controller exists; other modes, such as the remaining overview, leave
     * the camera where it is.
     */
    public void moveCameraTo(LatLng latLng, float degree) {
        if (this.mapController != null) {
            NavMode navMode = this.navMode;
            if (navMode == NavMode.MODE_3D_TOWARDS_UP) {
                // Heading-up view at zoom 18 with the heading inverted: a degree of 90 gives
                // bearing -90, so travel direction points up the screen.
                this.mapController.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
                        .target(latLng)
                        .zoom(18).bearing(-degree).build()));
            } else if (navMode == NavMode.MODE_2D_TOWARDS_NORTH) {
                // North-up view keeps bearing 0 whatever the heading.
                this.mapController.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder()
                        .target(latLng)
                        .zoom(18).bearing(0).build()));
            }
        }
    }

    public final void startLocationSource(LatLng latLng, float degree, LatLng startPoint) {
        // With no start point the location layer is left untouched; NavLayerListener passes
        // lastLocation here.
        if (startPoint != null) {
            this.tencentMap.setMyLocationEnabled(true);
            // The style must be applied before the location source is installed, so the first fix
            // already shows the right icon and gravity line.
            updateLocationStyle(this.locationStyle, startPoint);
            this.tencentMap.setLocationSource(new FixedLocationSource(this, latLng, degree));
        }
    }

    public final void updateLocationStyle(MyLocationStyle originStyle, LatLng startPoint) {
        if (originStyle == null) {
            // With no earlier style a new one is made; later calls reuse and change the stored
            // style object.
            originStyle = new MyLocationStyle();
            originStyle.myLocationType(1);
        }
        final GpsStatusChange gpsStatusChanged = this.locationState;
        boolean result = false;
        // Long-term and short-term weak GPS both select the weak locator icon; a null or any other
        // status keeps the normal icon.
        if (gpsStatusChanged != null) {
            if (gpsStatusChanged.getType() == GpsChangeStatus.LongTermGPSWeak
                    || gpsStatusChanged.getType() == GpsChangeStatus.ShortTermGPSWeak) {
                result = true;
            }
        }
        LocatorStyleConfig preserved = this.locatorStyle;
        boolean isDarkMode = this.mapTheme == DayNightMode.NIGHT;
        LocatorStyleConfig config;
        if (preserved == null) {
            // With no custom config the defaults are used as they are.
            config = NavigationUtils.createMapIcons();
        } else {
            // missing day or night icons fall back to the defaults
            LocatorStyleConfig defaultMapIcons = NavigationUtils.createMapIcons();
            LocatorStyle styleDay = null, styleNight = null;
            if (defaultMapIcons != null) {
                styleDay = defaultMapIcons.dayIcons;
                styleNight = defaultMapIcons.nightIcons;
            }
            LocatorStyle iconStyleDay = preserved.dayIcons != null ? preserved.dayIcons : styleDay;
            LocatorStyle iconStyleNight = preserved.nightIcons != null ? preserved.nightIcons : styleNight;
            config = new LocatorStyleConfig(iconStyleDay, iconStyleNight);
        }
        LocatorStyle styleIcons;
        // Only NIGHT picks the night icons; any other theme uses the day icons.
        if (isDarkMode) {
            styleIcons = config.nightIcons;
        } else {
            styleIcons = config.dayIcons;
        }
        originStyle.icon(BitmapDescriptorFactory.fromBitmap(
                (result ? styleIcons.weakLocatorIcon : styleIcons.locatorIcon).getBitmap()));

        Bitmap result2 = styleIcons.compassIcon.getBitmap();
        Bitmap result3 = styleIcons.northIcon.getBitmap();
        Bitmap result4 = styleIcons.eastIcon.getBitmap();
        Bitmap result5 = styleIcons.southIcon.getBitmap();
        Bitmap result6 = styleIcons.westIcon.getBitmap();
        int result7 = styleIcons.color;
        // If all four direction bitmaps are null, only the center compass bitmap is set; otherwise
        // the array is always filled in the order east, south, west, north.
        if (result3 == null && result4 == null && result5 == null && result6 == null) {
            originStyle.setLocationCompass(new LocationCompass(BitmapDescriptorFactory.fromBitmap(result2), null));
        } else {
            BitmapDescriptor[] bitmaps = new BitmapDescriptor[4];
            bitmaps[0] = BitmapDescriptorFactory.fromBitmap(result4);
            bitmaps[1] = BitmapDescriptorFactory.fromBitmap(result5);
            bitmaps[2] = BitmapDescriptorFactory.fromBitmap(result6);
            bitmaps[3] = BitmapDescriptorFactory.fromBitmap(result3);
            originStyle.setLocationCompass(new LocationCompass(BitmapDescriptorFactory.fromBitmap(result2), bitmaps));
        }
        // A known start point draws the gravity line at the style's width; without one the width
        // is 0, which keeps the color but draws no visible width.
        if (startPoint != null) {
            originStyle.setLocationNavigationGravityline(new LocationNavigationGravityline(styleIcons.gravityLineWidth, result7, startPoint));
        } else {
            originStyle.setLocationNavigationGravityline(new LocationNavigationGravityline(0, result7, startPoint));
        }
        // The merged config is stored, so a later refresh starts from icons that already have any
        // defaults filled in.
        this.locatorStyle = config;
        this.tencentMap.setMyLocationStyle(originStyle);
        NavMode navMode = this.navMode;
        // Compass visibility is reset on every update from navMode, overriding any earlier
        // setLocatorCompassEnable call; only the 2D north-up and 3D heading-up modes show it.
        if (navMode == NavMode.MODE_2D_TOWARDS_NORTH || navMode == NavMode.MODE_3D_TOWARDS_UP) {
            this.tencentMap.setLocationCompassHidden(false);
        } else {
            this.tencentMap.setLocationCompassHidden(true);
        }
        // Stored so refreshLocationStyle can reapply it; refreshLocationStyle does nothing while
        // this is null.
        this.locationStyle = originStyle;
    }

    public final void addOverlay(NavigationViewImpl overlay) {
        this.overlays.add(overlay);
        this.childViews.add(overlay);
        overlay.mapOperator = this.mapController;
        // If the overlay already has nav listeners, an error is reported and the method returns
        // after the list adds and controller hand-off, without moving its wrapper, binding it or
        // adding its view.
        Iterator iterator = overlay.navListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            ErrorReporter.report();
            return;
        }

        final MapLayer mapLayer = this;
        final NavViewWrapper navViewWrapper = overlay.stateListener;
        final MapLayer navOverlay = overlay.mapView;
        // Re-adding to this same host leaves the containers list unchanged; moving from another
        // host removes the wrapper there first.
        if (navOverlay != mapLayer) {
            if (navOverlay != null) {
                navOverlay.containers.remove(navViewWrapper);
            }
            mapLayer.containers.add(navViewWrapper);
        }
        overlay.mapView = mapLayer;
        // When not yet attached, the later bindNavigator call binds this overlay through the
        // overlays loop.
        if (this.attached) {
            overlay.bindNavigator(this.navigator);
        }
        // Gives the new overlay the current mode and follow state before its view is added.
        this.refreshChildModes();
        this.addView(overlay.getView());
    }

    public final void scheduleResumeFollow(boolean followed) {
        // Removing first keeps at most one follow task pending, so a call with true only cancels
        // it.
        this.handler.removeCallbacks(this.followRunnable);
        if (!followed) {
            // resume following the location after 5 s
            this.handler.postDelayed(this.followRunnable, 5000);
        }
    }

    public final void refreshChildModes() {
        for (NavViewWrapper wrapper : this.containers) {
            NavMode navMode = this.navMode;
            boolean followed = this.followed;
            NavViewPresenter view = wrapper.presenter;
            // The mode and vision config are applied right away, while the NavViewTask with mode
            // and follow state runs later on the view's own queue.
            view.navMode = navMode;
            view.applyMapVisionConfig();
            view.post(new NavViewTask(view, navMode, followed));
        }
    }

    public final void refreshLocationStyle() {
        // Does nothing before a navigator is bound or before any style exists, so style setters
        // called early take effect at the next updateLocationStyle.
        if (this.navigator != null) {
            MyLocationStyle locationStyle = this.locationStyle;
            if (locationStyle != null) {
                updateLocationStyle(locationStyle, this.lastLocation);
            }
        }
    }

    public final void cancelOverview() {
        this.handler.removeCallbacks(this.overviewRunnable);
    }

    public final void removeOverlay(NavigatorLayer overlay) {
        this.overlays.remove(overlay);
        // Overlays are bound only while attached, so they are unbound only then.
        if (this.attached) {
            overlay.onViewUnBound();
        }
        if (overlay instanceof NavigationView) {
            NavigationView view = (NavigationView) overlay;
            this.childViews.remove(view);
            view.mapOperator = null;
            // Same listener check as addOverlay; on this path the view also stays in the hierarchy
            // because removeView is skipped.
            Iterator iterator = view.navListeners.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                ErrorReporter.report();
                return;
            }
            // The overlay is cast to NavViewPresenter to reach its state wrapper and host.
            NavViewPresenter presenter = (NavViewPresenter) view;
            NavViewWrapper wrapper = presenter.stateListener;
            MapLayer hostLayer = presenter.mapView;
            if (hostLayer != null) {
                hostLayer.containers.remove(wrapper);
            }
            presenter.mapView = null;
        }
        removeView(overlay.getView());
    }

    @Override
    public void onViewUnBound() {
        // Without a bind this is a no-op, so calling it twice is harmless.
        if (!this.attached) return;

        if (this.navigator != null) {
            ((NavigatorX) this.navigator).removeListener(this.navigatorListener);
            // Clearing the navigator makes resumeFollow, restoreNavMode and refreshLocationStyle
            // do nothing until the next bind.
            this.navigator = null;
        }

        for (NavigatorLayer overlay : this.overlays) {
            overlay.onViewUnBound();
        }
        RouteLayer routeLayer = this.routeLayer;
        if (routeLayer != null) {
            // Each named route marker is removed from the map and then set to null, so a second
            // call cannot remove it again.
            HashMap<String, Marker> markers = routeLayer.markers;
            Removable startMarker = routeLayer.startMarker;
            if (startMarker != null) {
                startMarker.remove();
                routeLayer.startMarker = null;
            }
            Removable destMarker = routeLayer.destMarker;
            if (destMarker != null) {
                destMarker.remove();
                routeLayer.destMarker = null;
            }
            Removable destPointMarker = routeLayer.destPointMarker;
            if (destPointMarker != null) {
                destPointMarker.remove();
                routeLayer.destPointMarker = null;
            }
            Removable routeMarker = routeLayer.routeMarker;
            if (routeMarker != null) {
                routeMarker.remove();
                routeLayer.routeMarker = null;
            }
            for (String key : markers.keySet()) {
                Removable marker = markers.get(key);
                if (marker != null) {
                    marker.remove();
                }
            }
            // Cleared only after every marker is removed from the map, so no marker is left behind
            // with no reference.
            markers.clear();
        }
        this.attached = false;
    }

    public void setAutoFollowConfig(AutoFollowConfig autoFollowConfig) {
        // Logging is wrapped so a failure in the report forwarder never stops the setting from
        // being applied; every setter below follows the same pattern.
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setAutoFollowConfig " + autoFollowConfig);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.autoFollowConfig = autoFollowConfig;
        // Restarts the 5 s follow delay with the current state even though the config value itself
        // is not read here.
        this.scheduleResumeFollow(this.followed);
    }

    @Override
    public void setFollowed(boolean followed) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setFollowed " + followed);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Scheduling runs before the equality check, so calling setFollowed(false) twice restarts
        // the 5 s timer at the second call while children are refreshed only once.
        this.scheduleResumeFollow(followed);
        if (this.followed == followed) return;
        this.followed = followed;
        this.refreshChildModes();
    }

    public void setLocatorCompassEnable(boolean enable) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setLocatorCompassEnable " + enable);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Takes effect until the next updateLocationStyle, which sets visibility from navMode
        // again.
        this.tencentMap.setLocationCompassHidden(!enable);
    }

    public void setLocatorStyleConfig(LocatorStyleConfig locatorStyle) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setLocatorStyleConfig " + locatorStyle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Passing null falls back to default icons on the next style update.
        this.locatorStyle = locatorStyle;
        this.refreshLocationStyle();
    }

    public void setMapStyle(int style) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setMapStyle " + style);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Relies on initView having created mapController, which every constructor does.
        this.mapController.setMapStyle(style, true);
    }

    @Override
    public void setNavMode(NavMode navMode) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setNavMode " + navMode);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The mode is stored before refreshing so children and the compass see the new value; any
        // pending overview task is cancelled in between.
        this.navMode = navMode;
        this.refreshChildModes();
        this.cancelOverview();
        this.refreshLocationStyle();
    }

    public void setNavOverlookConfig(NavOverlookConfig navOverlookConfig) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setNavOverlookConfig " + navOverlookConfig);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.overlookConfig = navOverlookConfig;
        this.cancelOverview();
    }

    public void setResumeFollowedTaskValid(boolean valid) {
        this.resumeFollowValid = valid;
        if (valid) {
            this.scheduleResumeFollow(this.followed);
        } else {
            // Once disabled, scheduleResumeFollow is skipped here and resumeFollow also refuses to
            // act.
            this.handler.removeCallbacks(this.followRunnable);
        }
    }

    public void setRouteElementHidden(boolean hidden) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setRouteElementHidden " + hidden);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.routeLayer.hidden = hidden;
        // Redraws at once, whether or not a navigator is bound.
        this.routeLayer.refresh();
    }

    public void setRouteMarkerStyleConfig(RouteMarkerStyleConfig routeMarkerStyleConfig) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setRouteMarkerStyleConfig " + routeMarkerStyleConfig);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.routeLayer.markerStyle = routeMarkerStyleConfig;
        RouteEventListener navigator = this.navigator;
        // The new style is always stored, but markers are redrawn only when a navigator is bound
        // and passes its g() check.
        if (navigator != null && ((NavigatorX) navigator).g()) {
            this.routeLayer.refresh();
        }
    }

    public void setTrafficEnabled(boolean enabled) {
        try {
            CoreReportForwarder.instance.logCore("NavLayer", "setTrafficEnabled " + enabled);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        TencentMap map = this.tencentMap;
        if (map != null) {
            map.setTrafficEnabled(enabled);
        }

        TrafficSettings settings = this.settings;
        Observers observers = settings.observers;
        boolean previous = false;
        // With an existing value, observers hear code 19 only on a real change; the first call
        // always sends code 20. For example, true then true then false sends 20, nothing, then 19.
        if (settings.asBundle().has(NavLayerOptionKeys.keyOf(1))) {
            previous = settings.asBundle().get(NavLayerOptionKeys.keyOf(1), false);
            settings.asBundle().set(NavLayerOptionKeys.keyOf(1), enabled);
            if (previous != enabled) {
                observers.notifyObservers(TrafficEvent.class, new DispatchCallback(19, enabled));
                return;
            }
            return;
        }
        settings.asBundle().set(NavLayerOptionKeys.keyOf(1), enabled);
        observers.notifyObservers(TrafficEvent.class, new DispatchCallback(20, enabled));
    }

    /**
     * Called with true from bindNavigator and with false when navigation starts.
     */
    public abstract void onLayoutUpdated(boolean onMapLayout);

    /**
     * Resumes following only with a bound navigator that passes its g() check and a valid resume
     * task.
     */
    public static void resumeFollow(MapLayer navMapLayer) {
        if (navMapLayer.navigator != null && ((NavigatorX) navMapLayer.navigator).g()
                && navMapLayer.resumeFollowValid) {
            navMapLayer.setFollowed(true);
        }
    }

    /**
     * Restores the saved mode before turning following back on, so children refresh with the old
     * mode and the overview task is cancelled.
     */
    public static void restoreNavMode(MapLayer navLayer1) {
        if (navLayer1.navigator != null && ((NavigatorX) navLayer1.navigator).g()) {
            navLayer1.setNavMode(navLayer1.lastNavMode);
            navLayer1.setFollowed(true);
        }
    }

}
