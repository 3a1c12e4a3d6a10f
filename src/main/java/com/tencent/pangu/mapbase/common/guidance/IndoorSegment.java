package com.tencent.pangu.mapbase.common.guidance;

/**
 * One indoor stretch of a route, listed in CarRouteExt.vIndoorSegments. No caller reads or writes
 * a member yet, so it carries none.
 */
public class IndoorSegment {
}
