package com.tencent.pangu.mapbase;

/**
 * One entry of RouteNOAInfo.areaResults. No caller reads or writes a member yet, so it carries
 * none; equality is by identity.
 */
public class NodsArea {
}
