package com.tencent.pangu.mapbase.common;

/**
 * A restricted stretch of a route (RouteVisitor.getLimitRangeList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class LimitRange {
}
