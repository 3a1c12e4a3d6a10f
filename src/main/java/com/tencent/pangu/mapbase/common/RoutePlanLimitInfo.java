package com.tencent.pangu.mapbase.common;

/**
 * The restriction summary of a route plan (RoutePlanVisitor.getLimitInfo). No caller reads or writes a member yet, so it carries none; equality is by identity.
 */
public class RoutePlanLimitInfo {
}
