package com.tencent.pangu.mapbase.common;

/**
 * The remaining time and distance to a via point (RouteVisitor.getViaEtaInfoList). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class ViaRemainInfo {
}
