/*
 * Round-trips navigation core messages through the JCE stream encoding. A full drive route plan is
 * written to bytes and must read back equal, and a waypoint lacking its required field must fail
 * to decode. Plain JUnit runs these tests, with no Android runtime.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import static org.junit.Assert.assertEquals;

import com.qq.taf.jce.JceDecodeException;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class JceCodecTest {

    @Test
    public void routePlanSurvivesWriteAndRead() {
        JCDriveRoute route = new JCDriveRoute();
        route.route_id_ = "route-1";
        route.distance_ = 123456;
        ArrayList<JCDriveRoute> routes = new ArrayList<>();
        routes.add(route);
        // A default-constructed route rides along, so unset fields must survive the trip too.
        routes.add(new JCDriveRoute());
        JCFollowExplainControl control = new JCFollowExplainControl();
        control.recommand_reason_ = "faster by 5 min";
        control.bubble_labels_ = new ArrayList<>();
        control.bubble_labels_.add("fast");
        // 5,000,000,000 exceeds Integer.MAX_VALUE, 2,147,483,647, so the field must survive as a
        // full long.
        control.attitude_ = 5000000000L;
        HashMap<String, JCFollowExplainControl> controls = new HashMap<>();
        controls.put("route-1", control);
        JCCustomRouteReason reason = new JCCustomRouteReason();
        // A negative value is in the mix as well.
        reason.customer_state_ = -3;
        reason.filter_links_ = new ArrayList<>();
        reason.filter_links_.add(new JCRouteFilterLink());
        JCDriverRoutePlan plan = new JCDriverRoutePlan(0, 1, "session", "session-v2", routes, controls, 1, 300, reason);

        JceInputStream in = new JceInputStream();
        // The plan's bytes are written with utf-8 string encoding and wrapped as the input to read
        // from.
        in.wrap(plan.toByteArray("utf-8"));
        JCDriverRoutePlan decoded = new JCDriverRoutePlan();
        decoded.readFrom(in);

        // Equality covers the whole plan, nested map and reason included; the next line
        // spot-checks one string inside the map.
        assertEquals(plan, decoded);
        assertEquals("faster by 5 min", decoded.explain_control_map_.get("route-1").recommand_reason_);
    }

    @Test(expected = JceDecodeException.class)
    public void waypointWithoutItsRequiredSearchPointFails() {
        // Tags 2 and 3 only: tag 0, the search point, is required when reading.
        JceOutputStream out = new JceOutputStream();
        // write takes the value, then the tag: 120 goes under tag 2 and 800 under tag 3.
        out.write(120, 2);
        out.write(800, 3);
        JceInputStream in = new JceInputStream();
        in.wrap(out.toByteArray());
        new JCNavWaypoint().readFrom(in);
    }
}
