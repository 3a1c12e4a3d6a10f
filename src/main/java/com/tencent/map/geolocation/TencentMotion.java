/*
 * Implementations supply both values; nothing here checks the confidence range.
 */
package com.tencent.map.geolocation;

/**
 * The user's motion state attached to a location; getSubType gives the motion kind code and
 * getSubConfidence its confidence from 0 to 1.
 */
public interface TencentMotion {
    int getSubType();

    double getSubConfidence();
}
