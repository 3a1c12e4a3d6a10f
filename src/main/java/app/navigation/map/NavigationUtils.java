/*
 * Gathers static helpers for the navigation map screen, plus an abstract base that implements
 * PrfFunction. createInstance is a class-keyed factory: navigators, the map layer, the two nav
 * views and the vehicle layer are built lazily into static fields, so repeated requests share one
 * instance, while configs, option builders, reroute requests and session managers are new per
 * call. The other helpers cover window and inset handling by SDK level, dp conversion, distance
 * and duration text, view-tree search, Context unwrapping and photo-picker limits. They also cover
 * Tink parameter parsing and an AES-CMAC PRF that adds a Conscrypt-backed part when available.
 * Reflection reaches APIs newer than the compiled SDK, and sneakyThrow rethrows checked errors
 * unchanged.
 */
package app.navigation.map;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.window.BackEvent;

import androidx.core.view.WindowInsetsCompat;
import androidx.customview.poolingcontainer.PoolingContainer;

import com.alreza.dispatch.rider.R;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.JCDestAndWaypointRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCDestinationRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCOffCourseRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCOffRouteWithParamUpdate;
import com.tencent.talvitec.core.common.jce.navcore.JCRefreshRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCRestoreRouteRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCSearchPreferenceRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCSwitchParallelRoadRerouteParam;
import com.tencent.talvitec.core.common.jce.navcore.JCWaypointRerouteParam;
import com.tencent.talvitec.ui.internal.NavEtaInfoView;

import crypto.aescmac.AesCmacKey;
import crypto.aescmac.PrfFunction;

import backevent.BackEventData;

import app.scoring.StringCallback;

import checks.Preconditions;

import cmac.LocalCmacPrf;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import config.ConfigKeys;
import config.NavConfig;
import config.NavConfigObserver;

import display.DisplayMetricsTarget;

import app.crypto.keys.ErrorReporter;

import insetsapi.InsetsApi30;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.internal.ConscryptUtil;


import layerapi.VehicleLayerApi;

import locator.LocatorIcon;
import locator.LocatorStyle;
import locator.LocatorStyleConfig;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType;

import app.travel.BikeOptionsBuilder;
import app.travel.CyclingOptionsBuilder;
import app.travel.DrivingOptionsBuilder;
import app.travel.RouteOptionsBuilder;
import app.travel.TruckOptionsBuilder;
import app.travel.WalkOptionsBuilder;

import navdata.NavigationMode;

import navimpl.DrivingNavigator;
import navimpl.NavigatorImpl;
import navimpl.NavigatorLifecycleCallbacks;
import navimpl.WalkingNavigator;

import app.navigation.NavigatorOptions;

import pickrequest.PickRequest;

import prfimpl.CombinedPrf;

import reroute.DestAndWaypointReroute;
import reroute.RerouteRequest;
import reroute.DestinationReroute;
import reroute.OffCourseReroute;
import reroute.OffRouteWithParamUpdateReroute;
import reroute.RefreshReroute;
import reroute.RestoreRouteReroute;
import reroute.SearchPreferenceReroute;
import reroute.SwitchParallelRoadReroute;
import reroute.WaypointReroute;

import service.SessionManager;

import vehicle.VehicleLayer;


import viewmatch.ViewPredicate;


import windowmetrics.MetricsDefaults;
import windowmetrics.WindowMetricsCalculator;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import javax.crypto.Mac;

public abstract class NavigationUtils implements PrfFunction {
    /**
     * Lazily filled by createMapIcons and returned from then on, so the day and night styles are
     * built at most once per class load.
     */
    public static LocatorStyleConfig locatorIcons;

    /**
     * Driving navigator cached by createInstance; once set, every DrivingNavigator request returns
     * this object without reapplying config or options.
     */
    public static NavigatorImpl navigator;

    public static WalkingNavigator walkingNavigator;

    public static RidingNavigator ridingNavigator;

    /**
     * Map layer cached by createInstance; the Context passed on the first successful call is the
     * one it keeps.
     */
    public static NavLayer navLayer;

    public static RidingNavView compassView;

    public static RiderNavView locatorView;

    public static VehicleLayer vehicleLayer;

    public static long lastUpdateTime;

    public static Method getSystemPropertyMethod;

    public static Method setSystemPropertyMethod;

    public static Method rethrowMethod;

    /**
     * From API 30 up the Window API decides whether the decor fits system windows; below that the
     * same effect is reached through legacy system UI visibility flags on the decor view.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        if (sdkInt >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    /**
     * Builds a read-only-style set by element count: zero gives the shared EmptySet, one gives
     * Collections.singleton, and more fill a LinkedHashSet, which keeps first-seen order and drops
     * duplicates, e.g. (a, b, a) gives {a, b}.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            int index = 0;
            if (length != 1) {
                // The capacity comes from mapCapacity so the set does not resize while the
                // elements are added.
                LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
                int count = elements.length;
                for (; index < count; index++) {
                    set.add(elements[index]);
                }
                return set;
            }
            Set set = Collections.singleton(elements[0]);
            set.getClass();
            return set;
        }
        return EmptySet.INSTANCE;
    }

    /**
     * Reads one attribute from the platform Animation.Activity style and returns its resource id,
     * or -1 when the style does not define it.
     */
    public static int resolveActivityAnimation(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        // The TypedArray must be recycled after reading; it is done after getResourceId so the
        // value is already copied out.
        array.recycle();
        return resourceId;
    }

    /**
     * Depth-first, pre-order search: a view is tested before its children, the first match stops
     * the walk, and a null view or a leaf that fails the predicate gives false.
     */
    public static boolean containsMatchingView(View view, ViewPredicate predicate) {
        if (view != null) {
            if (!predicate.test(view)) {
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int index = 0; index < group.getChildCount(); index++) {
                        if (containsMatchingView(group.getChildAt(index), predicate)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps at most the first 127 chars, e.g. a 200-char string is cut to 127 and a 127-char one
     * is returned as is; null input throws from length().
     */
    public static String truncate(String text) {
        if (text.length() <= 127) {
            return text;
        }
        return text.substring(0, 127);
    }

    public static final BackEventData toBackEventData(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // The frame time exists only from SDK 36, so older devices report 0 and the other four
        // fields come straight from the event.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? frameTimeMillis(event) : 0L;
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static float dpToPxFloat(Context context, float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the given context's
        // display density, kept as a float.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion, but against the application context obtained from NavigatorContext.share(),
     * with the result cast to int and so truncated toward zero, e.g. 10.5 dp at density 2.0 gives
     * 21.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(1, dp,
                NavigatorContext.share().getApplicationContext().getResources().getDisplayMetrics());
    }

    /**
     * Day and night styles share color and scale and differ only in their drawables; the pair is
     * cached in locatorIcons on first call.
     */
    public static LocatorStyleConfig createMapIcons() {
        if (locatorIcons == null) {
            LocatorStyle dayBuilder = LocatorStyle.builder();
            dayBuilder.compassIcon = new LocatorIcon(R.drawable.talvitec_location_compass_nav);
            dayBuilder.locatorIcon = new LocatorIcon(R.drawable.talvitec_location_locator);
            dayBuilder.weakLocatorIcon = new LocatorIcon(R.drawable.talvitec_location_locator_weak);
            dayBuilder.northIcon = new LocatorIcon(R.drawable.talvitec_location_compass_north);
            dayBuilder.eastIcon = new LocatorIcon(R.drawable.talvitec_location_compass_east);
            dayBuilder.southIcon = new LocatorIcon(R.drawable.talvitec_location_compass_south);
            dayBuilder.westIcon = new LocatorIcon(R.drawable.talvitec_location_compass_west);
            dayBuilder.color = -65536;
            dayBuilder.scale = 1.0F;
            LocatorStyle dayStyle = dayBuilder.build();
            LocatorStyle nightBuilder = LocatorStyle.builder();
            nightBuilder.compassIcon = new LocatorIcon(R.drawable.talvitec_location_compass_nav_night);
            nightBuilder.locatorIcon = new LocatorIcon(R.drawable.talvitec_location_locator_night);
            nightBuilder.weakLocatorIcon = new LocatorIcon(R.drawable.talvitec_location_locator_weak_night);
            nightBuilder.northIcon = new LocatorIcon(R.drawable.talvitec_location_compass_north_night);
            nightBuilder.eastIcon = new LocatorIcon(R.drawable.talvitec_location_compass_east_night);
            nightBuilder.southIcon = new LocatorIcon(R.drawable.talvitec_location_compass_south_night);
            nightBuilder.westIcon = new LocatorIcon(R.drawable.talvitec_location_compass_west_night);
            nightBuilder.color = -65536;
            nightBuilder.scale = 1.0F;
            LocatorStyle nightStyle = nightBuilder.build();
            locatorIcons = new LocatorStyleConfig(dayStyle, nightStyle);
        }
        return locatorIcons;
    }

    /**
     * isAssignableFrom is true when type equals or extends the listed class, so the first matching
     * branch in this order wins, and a subclass request gets an instance of the listed class;
     * unmatched types give null.
     */
    public static Object createInstance(Class type, Bundle bundle, Object... args) {
        boolean isRerouteRequest = RerouteRequest.class.isAssignableFrom(type);
        NavLayer layer = null;
        RidingNavView compass = null;
        RiderNavView locator = null;
        if (isRerouteRequest) {
            if (DestAndWaypointReroute.class.isAssignableFrom(type)) {
                DestAndWaypointReroute request = new DestAndWaypointReroute();
                new JCDestAndWaypointRerouteParam();
                return request;
            }
            if (DestinationReroute.class.isAssignableFrom(type)) {
                DestinationReroute request = new DestinationReroute();
                new JCDestinationRerouteParam();
                return request;
            }
            if (OffCourseReroute.class.isAssignableFrom(type)) {
                OffCourseReroute request = new OffCourseReroute();
                new JCOffCourseRerouteParam();
                return request;
            }
            // RefreshReroute is the one reroute request whose param field is filled here; the
            // other branches return the request as constructed.
            if (RefreshReroute.class.isAssignableFrom(type)) {
                RefreshReroute request = new RefreshReroute();
                request.param = new JCRefreshRerouteParam();
                return request;
            }
            if (RestoreRouteReroute.class.isAssignableFrom(type)) {
                RestoreRouteReroute request = new RestoreRouteReroute();
                new JCRestoreRouteRerouteParam();
                return request;
            }
            if (SearchPreferenceReroute.class.isAssignableFrom(type)) {
                SearchPreferenceReroute request = new SearchPreferenceReroute();
                new JCSearchPreferenceRerouteParam();
                return request;
            }
            if (SwitchParallelRoadReroute.class.isAssignableFrom(type)) {
                SwitchParallelRoadReroute request = new SwitchParallelRoadReroute();
                new JCSwitchParallelRoadRerouteParam();
                return request;
            }
            if (WaypointReroute.class.isAssignableFrom(type)) {
                WaypointReroute request = new WaypointReroute();
                new JCWaypointRerouteParam();
                return request;
            }
            if (OffRouteWithParamUpdateReroute.class.isAssignableFrom(type)) {
                OffRouteWithParamUpdateReroute request = new OffRouteWithParamUpdateReroute();
                new JCOffRouteWithParamUpdate();
                return request;
            }
        } else {
            if (NavConfig.class.isAssignableFrom(type)) {
                return new NavConfig();
            }
            if (RouteOptionsBuilder.class.isAssignableFrom(type)) {
                // The bundle argument is used only by this branch; all other types ignore it.
                return new RouteOptionsBuilder(bundle);
            }
            if (DrivingOptionsBuilder.class.isAssignableFrom(type)) {
                return new DrivingOptionsBuilder();
            }
            if (TruckOptionsBuilder.class.isAssignableFrom(type)) {
                return new TruckOptionsBuilder();
            }
            if (CyclingOptionsBuilder.class.isAssignableFrom(type)) {
                return new CyclingOptionsBuilder();
            }
            if (BikeOptionsBuilder.class.isAssignableFrom(type)) {
                return new BikeOptionsBuilder();
            }
            if (WalkOptionsBuilder.class.isAssignableFrom(type)) {
                return new WalkOptionsBuilder();
            }
            if (SessionManager.class.isAssignableFrom(type)) {
                return new SessionManager(NavigatorContext.share().getApplicationContext(),
                        NavigatorContext.share().getConfig().optionsModel);
            }
            // First call builds the driving navigator, wires config and lifecycle callbacks,
            // applies options, and caches it; later calls skip all of this.
            if (DrivingNavigator.class.isAssignableFrom(type)) {
                if (NavigationUtils.navigator == null) {
                    NavigatorImpl drivingNavigator = new NavigatorImpl(NavigationMode.TravelModeDriving);
                    NavigatorLifecycleCallbacks lifecycleCallbacks = new NavigatorLifecycleCallbacks(drivingNavigator);
                    NavigatorOptions options = new NavigatorOptions();
                    options.mode = 0;
                    options.level = 0;
                    String junctionEnabledKey = ConfigKeys.JUNCTION_ENABLED;
                    Bundle configBundle = new Bundle();
                    Object[] configArgs = {null};
                    // The config comes from this same factory, which returns a fresh NavConfig,
                    // and junction support is switched on with its asset path before the observer
                    // is registered.
                    NavConfig config = (NavConfig) createInstance(NavConfig.class, configBundle, configArgs);
                    config.values.set(ConfigKeys.JUNCTION_ENABLED, true);
                    config.values.set(ConfigKeys.JUNCTION_PATH, "com/tencent/navix/junction");
                    NavConfigObserver configObserver = new NavConfigObserver(config);
                    drivingNavigator.eventHub.coreObservers.register(configObserver);
                    NavigatorContext navigatorContext = drivingNavigator.navigatorContext;
                    try {
                        // Lifecycle callbacks need an Application; any other context type skips
                        // registration, and any exception here is printed so construction still
                        // finishes.
                        if (navigatorContext.getApplicationContext() instanceof Application) {
                            ((Application) navigatorContext.getApplicationContext())
                                    .registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Options (mode 0, level 0) are applied after observers and callbacks are in
                    // place, and the field is set only afterwards.
                    drivingNavigator.applyOptions(options);
                    NavigationUtils.navigator = drivingNavigator;
                }
                return NavigationUtils.navigator;
            }
            if (WalkingNavigator.class.isAssignableFrom(type)) {
                if (walkingNavigator == null) {
                    walkingNavigator = new WalkingNavigator(NavigationMode.TravelModeWalking);
                }
                return walkingNavigator;
            }
            if (RidingNavigator.class.isAssignableFrom(type)) {
                if (ridingNavigator == null) {
                    ridingNavigator = new RidingNavigator(NavigationMode.TravelModeRiding);
                }
                return ridingNavigator;
            }
            if (NavLayer.class.isAssignableFrom(type)) {
                if (NavigationUtils.navLayer == null) {
                    // args length picks the constructor: 3 adds a defStyle int, 2 an AttributeSet,
                    // 1 only a Context. Null args or another length leave layer null, so the field
                    // stays null and the next call tries again.
                    if (args != null) {
                        if (args.length == 3) {
                            layer = new NavLayer((Context) args[0], (AttributeSet) args[1], ((Integer) args[2]).intValue());
                        } else if (args.length == 2) {
                            layer = new NavLayer((Context) args[0], (AttributeSet) args[1]);
                        } else if (args.length == 1) {
                            layer = new NavLayer((Context) args[0]);
                        }
                    }
                    NavigationUtils.navLayer = layer;
                }
                return NavigationUtils.navLayer;
            }
            if (RidingNavView.class.isAssignableFrom(type)) {
                // Same argument rules as the map layer; once a view is cached, later args are
                // ignored and the first instance is returned.
                if (compassView == null) {
                    if (args != null) {
                        if (args.length == 3) {
                            compass = new RidingNavView((Context) args[0], (AttributeSet) args[1], ((Integer) args[2]).intValue());
                        } else if (args.length == 2) {
                            compass = new RidingNavView((Context) args[0], (AttributeSet) args[1]);
                        } else if (args.length == 1) {
                            compass = new RidingNavView((Context) args[0]);
                        }
                    }
                    compassView = compass;
                }
                return compassView;
            }
            if (RiderNavView.class.isAssignableFrom(type)) {
                // Same argument rules again; a wrong element type in args fails with
                // ClassCastException at the cast.
                if (locatorView == null) {
                    if (args != null) {
                        if (args.length == 3) {
                            locator = new RiderNavView((Context) args[0], (AttributeSet) args[1], ((Integer) args[2]).intValue());
                        } else if (args.length == 2) {
                            locator = new RiderNavView((Context) args[0], (AttributeSet) args[1]);
                        } else if (args.length == 1) {
                            locator = new RiderNavView((Context) args[0]);
                        }
                    }
                    locatorView = locator;
                }
                return locatorView;
            }
            if (ChannelHolder.class.isAssignableFrom(type)) {
                // A new holder per call, unlike the cached navigators and views.
                return new ChannelHolder(0, (byte) 0);
            }
            if (VehicleLayerApi.class.isAssignableFrom(type)) {
                if (vehicleLayer == null) {
                    vehicleLayer = new VehicleLayer();
                }
                return vehicleLayer;
            }
        }
        return null;
    }

    /**
     * Below 1000 the plain meter count gets the first suffix; from 1000 up the value becomes
     * kilometers with one decimal in the default locale, plus the second suffix.
     */
    public static String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "\u7c73";
        }
        String kilometers = String.format(Locale.getDefault(), "%.1f", Double.valueOf(meters / 1000.0));
        // The last two chars are dropped when the text ends in ".0" or the distance exceeds
        // 1,000,000 m, e.g. 1000 gives "1", 1500 gives "1.5", and 2,345,678 gives "2345".
        return (kilometers.endsWith(".0") || meters > 1000000 ? kilometers.substring(0, kilometers.length() - 2) : kilometers)
                .concat("\u516c\u91cc");
    }

    /**
     * Reads android.os.SystemProperties.get(key) by reflection on each call; any failure,
     * including a missing class or method, returns an empty string.
     */
    public static String getSystemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class)
                    .invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }

    public static boolean isBlank(String text) {
        // trim() strips chars up to U+0020, so a string of spaces or tabs counts as blank; isEmpty
        // below treats such a string as non-empty.
        return text == null || text.trim().length() == 0;
    }

    /**
     * Up to 60 minutes prints minutes alone, e.g. 60 gives 60; above that it prints hours then
     * minutes, e.g. 125 gives 2 and 5, and a zero remainder is printed as 1, so 120 gives 2 and 1.
     */
    public static String formatDuration(int minutes) {
        if (minutes <= 60) {
            return minutes + "\u5206";
        }
        int hours = minutes / 60;
        int remainder = minutes % 60;
        return hours + "\u5c0f\u65f6" + (remainder <= 0 ? 1 : remainder) + "\u5206";
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Does nothing when no Activity is found in the context chain; otherwise it passes the window
     * size in pixels and the given context's density to the target's renderer.
     */
    public static void updateScreenMetrics(Context context, DisplayMetricsTarget target) {
        try {
            Context activityContext = findActivity(context);
            if (activityContext != null) {
                WindowMetricsCalculator.INSTANCE.getClass();
                int metricsFlag = MetricsDefaults.DEFAULT_FLAGS;
                int sdkInt = Build.VERSION.SDK_INT;
                Rect bounds;
                if (sdkInt >= 30) {
                    // From API 30 the maximum window bounds are used; older devices use the
                    // default display's real size, anchored at (0, 0).
                    bounds = activityContext.getSystemService(WindowManager.class).getMaximumWindowMetrics().getBounds();
                    bounds.getClass();
                } else {
                    Object systemService = activityContext.getSystemService("window");
                    systemService.getClass();
                    Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                    defaultDisplay.getClass();
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    bounds = new Rect(0, 0, point.x, point.y);
                }
                WindowInsetsCompat insets;
                if (sdkInt >= 30) {
                    if (sdkInt < 30) {
                        throw new Exception("Incompatible SDK version");
                    }
                    insets = InsetsApi30.INSTANCE.getInsets(activityContext);
                } else {
                    // The builder picks its implementation by SDK level (29 and up, or the legacy one).
                    insets = new WindowInsetsCompat.Builder().build();
                    insets.getClass();
                }
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                // Inverted bounds go to Preconditions.fail instead of producing a negative size;
                // normal bounds such as (0, 0, 1080, 2340) give width 1080 and height 2340.
                if (left <= right) {
                    if (top <= bottom) {
                        insets.getClass();
                        float width = new Rect(left, top, right, bottom).width();
                        float height = new Rect(left, top, right, bottom).height();
                        float density = context.getResources().getDisplayMetrics().density;
                        target.renderer.updateDisplayMetrics(0, width, height, density);
                        return;
                    }
                    Preconditions.fail("top must be less than or equal to bottom, top: " + top + ", bottom: " + bottom);
                    return;
                }
                Preconditions.fail("Left must be less than or equal to right, left: " + left + ", right: " + right);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tells the pooling-container listeners of every descendant of the view that it is released.
     */
    public static final void eventToLog(NavEtaInfoView view) {
        PoolingContainer.callPoolingContainerOnReleaseForChildren(view);
    }

    /**
     * The local CMAC PRF is always built from the raw key bytes and is the fallback result.
     */
    public static PrfFunction createCmacAead(AesCmacKey cmacKey) {
        byte[] keyBytes;
        LocalCmacPrf localPrf = new LocalCmacPrf(keyBytes = cmacKey.key.toByteArray(InsecureSecretKeyAccess.get()));
        try {
            // Conscrypt is used only when present and able to create an AESCMAC Mac; a missing
            // provider or algorithm raises GeneralSecurityException, and the catch then returns
            // the local PRF alone.
            Provider provider = ConscryptUtil.providerOrNull();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }
            Mac.getInstance("AESCMAC", provider);
            CombinedPrf providerPrf = new CombinedPrf(keyBytes, provider);
            // When the provider works, the result pairs the local PRF with the provider-backed one
            // over the same key bytes.
            return new CombinedPrf(localPrf, providerPrf, 13, false);
        } catch (GeneralSecurityException e) {
            return localPrf;
        }
    }

    /**
     * Follows ContextWrapper base contexts until it reaches an Activity; a null context or a
     * non-wrapper, non-Activity context ends the search with null.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * The platform limit applies from API 33, or on API 30-32 when the R extension version is at
     * least 2; otherwise there is no cap beyond Integer.MAX_VALUE.
     */
    public static int getPickImagesMaxItems(PickRequest request) {
        Long maxItems = request.maxItems;
        int sdkInt = Build.VERSION.SDK_INT;
        int limit;
        if (sdkInt < 33 && (sdkInt < 30 || SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) < 2)) {
            limit = Integer.MAX_VALUE;
        } else {
            limit = MediaStore.getPickImagesMaxLimit();
        }
        // A requested count below the limit wins, e.g. 5 with limit 100 gives 5; null or a larger
        // request gives the limit. A negative request below the int range makes toIntExact throw
        // ArithmeticException.
        if (maxItems != null && maxItems < limit) {
            return Math.toIntExact(maxItems);
        }
        return limit;
    }

    /**
     * Returns null when no activity handles the picker action; the flags passed to resolveActivity
     * are fixed here.
     */
    public static ResolveInfo resolvePickImagesActivity(Context context) {
        context.getClass();
        return context.getPackageManager()
                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * Maps each picker media type to a MIME filter; image-and-video gives null, and any other
     * subtype throws NoWhenBranchMatchedException.
     */
    public static String getMimeType(VisualMediaType mediaType) {
        mediaType.getClass();
        if (mediaType instanceof ImageOnly) {
            return "image/*";
        }
        if (mediaType instanceof VideoOnly) {
            return "video/*";
        }
        if (!(mediaType instanceof ImageAndVideo)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Unwraps a reflection call failure: a runtime cause is rethrown as is, others go to
     * throwUnchecked; any other exception is only logged at verbose level.
     */
    public static void getMaxPeekHeight(String methodName, Exception exception) {
        // The reflected method's own failure arrives wrapped, so its cause is what gets rethrown.
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            ErrorReporter.throwUnchecked(cause);
            return;
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    /**
     * Parses serialized key-template bytes into Tink parameters; type URLs with no registered
     * parser yield legacy parameters.
     */
    public static Parameters parseKeysetHandle(byte[] serialized) {
        try {
            return TinkProtoParametersFormat.parse(serialized);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Legacy parameters serialize their stored template directly; others go through the registry.
     */
    public static byte[] serializeKeyset(Parameters keyEntry) throws GeneralSecurityException {
        // Throws GeneralSecurityException when the parameters cannot be serialized.
        return TinkProtoParametersFormat.serialize(keyEntry);
    }

    /**
     * Subclasses supply these members; this class provides none of their behavior.
     */
    public abstract Object getValue();

    public abstract String decryptString(int index, int limit, byte[] bytes)
            throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

    public abstract int encryptString(int index, int limit, String text, byte[] bytes);

    public abstract int computeChecksum(int index, int limit, byte[] bytes);

    public abstract NavigationUtils withKeyPrefix(String prefix, StringCallback callback);

    // BackEvent.getFrameTimeMillis() is SDK 36, above the API the build compiles against
    private static long frameTimeMillis(BackEvent event) {
        try {
            // A reflection failure is treated like an older device and reports 0.
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(event);
        } catch (ReflectiveOperationException e) {
            return 0L;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
