package com.tencent.pangu.mapbase.common;

/**
 * A traffic zone or event on a route (RouteVisitor.getFirstTrafficZones, RouteUpdateVisitor.getTrafficZones). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class RouteEvent {
}
