package com.tencent.map.geolocation.routematch.bean.init;

/**
 * User attributes the host passes to the route matcher through setRouteMatchConfig.
 */
public class RouteMatchConfig {
}
