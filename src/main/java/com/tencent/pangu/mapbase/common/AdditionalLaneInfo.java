package com.tencent.pangu.mapbase.common;

/**
 * 附加车道信息, one entry of RawLaneInfo.additionalLaneInfo. No caller reads or writes a member yet,
 * so it carries none; equality is by identity.
 */
public class AdditionalLaneInfo {
}
