package com.tencent.pangu.mapbase.common.guidance;

/**
 * 红绿灯感应测信息 of a TrafficJamInfo. No caller reads or writes a member yet, so it carries none;
 * equality is by identity.
 */
public class TrafficLightWaitInfo {
}
