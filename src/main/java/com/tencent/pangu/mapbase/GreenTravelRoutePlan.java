package com.tencent.pangu.mapbase;

/**
 * Route plan handed to the route matcher while navigating (setRouteData). It is only passed on to
 * native code; no caller reads or writes a member, so it carries none.
 */
public class GreenTravelRoutePlan {
}
