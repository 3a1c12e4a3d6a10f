package com.tencent.pangu.mapbase.common;

/**
 * The update status of one route in a route-update result (RouteUpdateVisitor.getRouteUpdateStatus). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class RouteUpdateStatus {
}
