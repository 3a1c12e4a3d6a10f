/*
 * Getters only. The fix time comes three ways: getTimestamp, getTickTime and the year-to-second
 * fields. Heading comes twice, as getBearing and getDirection. Each has its own getter, with
 * nothing in the interface relating them.
 */
package com.tencent.map.fusionlocation;

/**
 * One GNSS fix that the host hands to the location engine, or that the engine builds from a
 * location: position, speed in km/h, satellite quality, dilution of precision and the fix time
 * split into date fields.
 */
public interface LocationSignal {
    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getBearing();

    float getSpeed();

    int getType();

    int getGpsAvailable();

    int getSatelliteNum();

    int getSourceForRoute();

    float getHdop();

    float getVdop();

    float getPdop();

    int getInOut();

    int getIsEncrypted();

    float getDirection();

    long getTimestamp();

    long getTickTime();

    int getYear();

    int getMonth();

    int getDay();

    int getHour();

    int getMinute();

    int getSecond();

    double getQuality();

    int getMotion();

    float getDeltaAngle();

    float getDeltaSpeed();

    double getMainConfidence();
}
