package com.tencent.pangu.mapbase.common.guidance;

/**
 * 最近摄像头信息 of a TrafficJamInfo. No caller reads or writes a member yet, so it carries none;
 * equality is by identity.
 */
public class VideoCameraInfo {
}
