package com.tencent.pangu.mapbase.common;

/**
 * One guidance segment of a route (RouteVisitor.getGuidanceSegments). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class GuidanceSegment {
}
