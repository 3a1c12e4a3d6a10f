package com.tencent.pangu.mapbase.heterologousmatch;

/**
 * The map-matching extras of a route plan (RoutePlanVisitor.getExtraMMRouteInfo). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class MMRouteExtraInfo {
}
