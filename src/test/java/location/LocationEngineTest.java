/*
 * Drives a riding navigation end to end under Robolectric and checks the WGS-84 to GCJ-02
 * conversion. ride() grants fine location and initialises through MapSdkInitializer. It starts a
 * RidingNavigator whose dynamic-proxy listener collects every remainingDistance from
 * NonMotorNavData updates, then plans a route along one meridian and starts its first route. The
 * tests inject GPS fixes through Dart.gpsFix and compare the last collected distance with the one
 * at start. RefusedFixTest reuses ride and last.
 */
package location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.tencent.navix.core.NavigatorContext;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.JCLatLon;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviPOI;
import com.tencent.talvitec.core.common.jce.navcore.JCNaviSearchPoint;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoutePlan;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRouteReqParam;
import com.tencent.talvitec.core.common.jce.navcore.JCRouteReqParam;

import app.delivery.MapSdkInitializer;
import dart.Dart;
import app.listeners.NavListener;
import app.navigation.map.RidingNavigator;
import app.scoring.CoordinateConverter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import navdata.NonMotorNavData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location engine between the device's GPS and the navigator. */
@RunWith(RobolectricTestRunner.class)
public class LocationEngineTest {
    /**
     * Wraps the coordinate in the POI nested inside the search point, which is the shape the route
     * request takes for its start and end.
     */
    private static JCNaviSearchPoint point(double lat, double lng) {
        JCNaviSearchPoint point = new JCNaviSearchPoint();
        point.theSuper = new JCNaviPOI();
        point.theSuper.latLng_ = new JCLatLon(lat, lng);
        return point;
    }

    /** Starts a ride between the two latitudes along the meridian; the remaining distances it reports. */
    static List<Integer> ride(Application app, double fromLat, double toLat, double lng) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapSdkInitializer.INSTANCE.initialize(app);
        RidingNavigator navigator = (RidingNavigator) NavigatorContext.share().createObject(RidingNavigator.class);
        List<Integer> remaining = new ArrayList<>();
        // The proxy answers every NavListener method, but it records only onNavDataInfoUpdate
        // calls whose argument is NonMotorNavData, in the order they arrive.
        navigator.startRoute((NavListener) Proxy.newProxyInstance(LocationEngineTest.class.getClassLoader(), new Class<?>[] {NavListener.class}, (proxy, method, args) -> {
            if (method.getName().equals("onNavDataInfoUpdate") && args[0] instanceof NonMotorNavData) {
                remaining.add(((NonMotorNavData) args[0]).getRouteItem().remainingDistance);
            }
            // A proxy method with a primitive boolean return must not get null, because unboxing
            // null throws a NullPointerException, so those calls answer false.
            return method.getReturnType() == boolean.class ? false : null;
        }));
        JCNonMotorRouteReqParam req = new JCNonMotorRouteReqParam();
        req.theSuper = new JCRouteReqParam();
        // Start and end differ only in latitude. For 39.9 to 39.918 that is 0.018 degrees, about 2
        // km.
        req.theSuper.start_ = point(fromLat, lng);
        req.theSuper.end_ = point(toLat, lng);
        JCNonMotorRoutePlan plan = NavigatorX.j.searchRoute(navigator.g.a(), req, null);
        navigator.i(plan.routes_.get(0).route_id_);
        shadowOf(Looper.getMainLooper()).idle();
        Dart.pass(1000);
        return remaining;
    }

    /**
     * Throws IndexOutOfBoundsException when no update was recorded, so a ride that never reported
     * fails the test here.
     */
    static int last(List<Integer> values) {
        return values.get(values.size() - 1);
    }

    @Test
    public void aDeviceFixReachesTheNavigatorAfterNavigationStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> remaining = ride(app, 39.9, 39.918, 116.4);
        int atStart = last(remaining);

        // The fix at 39.912 lies about 1.3 km along the roughly 2 km route. The remaining distance
        // should therefore fall to about 700 m, well under the start value minus 500.
        Dart.gpsFix(app, 39.912, 116.4);
        Dart.pass(2000);
        assertTrue(last(remaining) < atStart - 500);
    }

    @Test
    public void wgs84ToGcj02MovesAPointInChinaAndLeavesOneOutside() {
        double[] outside = new double[2];
        CoordinateConverter.wgsToGcj(new double[] {51.5, -0.12}, outside);
        // A delta of 0 demands that the London point come back exactly unchanged.
        assertArrayEquals(new double[] {51.5, -0.12}, outside, 0);
        double[] inside = new double[2];
        CoordinateConverter.wgsToGcj(new double[] {39.9, 116.4}, inside);
        double metres = NavigatorX.j.distance(new JCLatLon(39.9, 116.4), new JCLatLon(inside[0], inside[1]));
        // The Beijing point must move between 100 and 1000 m yet keep its latitude within 0.01
        // degrees, which is about 1.1 km.
        assertTrue(metres > 100 && metres < 1000);
        assertEquals(39.9, inside[0], 0.01);
    }
}
