package com.tencent.pangu.mapbase.common;

/**
 * The ad-map extension of a guidance segment (RouteVisitor.getAdMapDataList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class GuidanceSegmentAdExt {
}
