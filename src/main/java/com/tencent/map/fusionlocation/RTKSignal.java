/*
 * Getters only. Unlike LocationSignal it has no tick time or date fields, only getTimestamp. It
 * adds getRtkStatus, getUndulation, three velocity components and three standard deviations.
 */
package com.tencent.map.fusionlocation;

/**
 * One RTK fix that the host hands to the location engine: position, speed in km/h, RTK status,
 * dilution of precision, geoid undulation, velocity in east/north/up and the position standard
 * deviations.
 */
public interface RTKSignal {
    int getIsEncrypted();

    int getRtkStatus();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getBearing();

    float getSpeed();

    long getTimestamp();

    float getHdop();

    float getVdop();

    float getPdop();

    float getUndulation();

    float getVelEast();

    float getVelNorth();

    float getVelUp();

    float getStdLatitude();

    float getStdLongitude();

    float getStdHeight();

    int getSatelliteNum();
}
