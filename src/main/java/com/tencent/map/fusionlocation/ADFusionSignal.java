/*
 * Getters only: a position with speed and GNSS quality figures, a tick time and a timestamp, then
 * lane-match fields ending with the time of that match.
 */
package com.tencent.map.fusionlocation;

/**
 * A fused position with lane information that the host hands to the location engine. getAltitude
 * holds pitch, roll and bearing.
 */
public interface ADFusionSignal {
    double getLatitude();

    double getLongitude();

    float[] getAltitude();

    float getSpeed();

    int getGpsAvailable();

    float getHdop();

    float getVdop();

    long getTickTime();

    long getTimestamp();

    int getLaneID();

    int getLaneIndex();

    int getStatus();

    double getLaneDisL();

    double getLaneDisR();

    int getLaneNum();

    int getLaneCnt();

    int getPLaneline();

    int getChaneLane();

    long getLaneMatchTime();
}
