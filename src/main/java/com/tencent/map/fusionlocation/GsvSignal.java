/*
 * Getters only. Each list element carries its own constellation type next to the report's
 * getGnssType.
 */
package com.tencent.map.fusionlocation;

import java.util.List;

/**
 * One satellites-in-view report: the constellation, when it was taken, how many satellites it
 * holds and each satellite's details.
 */
public interface GsvSignal {
    int getGnssType();

    long getTickTime();

    int getUsedNum();

    List<GsvSignalSatelliteInfo> getSatelliteInfos();
}
