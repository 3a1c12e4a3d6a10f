package com.tencent.pangu.mapbase.common.guidance;

/**
 * Target area of a SceneTypeInfo (toll-station entrance or other scene target). No caller reads or
 * writes a member yet, so it carries none; equality is by identity.
 */
public class MapRouteArea {
}
