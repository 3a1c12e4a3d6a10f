package com.tencent.pangu.mapbase.common.hd;

/**
 * A lane-level traffic light of a route (RoutePlanVisitor.getHDTrafficLightData). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class HDTrafficLightInfo {
}
