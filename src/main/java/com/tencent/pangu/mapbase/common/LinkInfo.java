package com.tencent.pangu.mapbase.common;

/**
 * One road link of a route (RouteVisitor.getLinkinfoList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class LinkInfo {
}
