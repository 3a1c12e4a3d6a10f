/*
 * Getters only: getPrn, L1 signal strength, elevation, azimuth, fix use and constellation.
 */
package com.tencent.map.fusionlocation;

/**
 * One satellite of a GsvSignal.
 */
public interface GsvSignalSatelliteInfo {
    int getPrn();

    int getSnrL1();

    int getElevation();

    int getAzimuth();

    boolean usedInFix();

    int getConstellationType();
}
