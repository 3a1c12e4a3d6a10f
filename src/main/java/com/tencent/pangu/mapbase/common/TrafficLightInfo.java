package com.tencent.pangu.mapbase.common;

/**
 * One traffic light on a route (RouteVisitor.getTrafficLightInfoList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class TrafficLightInfo {
}
