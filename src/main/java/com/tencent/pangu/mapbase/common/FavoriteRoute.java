package com.tencent.pangu.mapbase.common;

/**
 * The saved-route marks of a route (RouteVisitor.getFavoriteRoute). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class FavoriteRoute {
}
