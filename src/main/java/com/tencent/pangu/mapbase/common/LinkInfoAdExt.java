package com.tencent.pangu.mapbase.common;

/**
 * The ad-map extension of a road link (RouteVisitor.getAdMapDataLinkList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class LinkInfoAdExt {
}
