package com.tencent.map.geolocation;

/**
 * The user's motion state attached to a location; getSubType gives the motion kind code.
 */
public interface TencentMotion {
    int getSubType();
}
