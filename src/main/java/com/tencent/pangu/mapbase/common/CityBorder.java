package com.tencent.pangu.mapbase.common;

/**
 * A border between two cities crossed by a route (RouteVisitor.getCityBorders). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class CityBorder {
}
