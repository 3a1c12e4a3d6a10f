package com.tencent.pangu.mapbase.common;

/**
 * A via point or alternative station of a route result (RouteVisitor.getViaList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class RouteResultNode {
}
