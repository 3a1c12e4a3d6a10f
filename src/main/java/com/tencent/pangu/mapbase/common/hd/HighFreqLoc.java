/*
 * Read-only view of one high-frequency position, with one getter per datum and no setters.
 * HighFreqLocResult declares getters with the same names and return types, but it does not declare
 * this interface, so a HighFreqLocResult is not itself a HighFreqLoc.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.LocMappedSceneResult;
import com.tencent.pangu.mapbase.common.ObstacleDescriptor;

import java.util.List;

/**
 * One high-frequency position: where and how the vehicle moves, its attitude as raw and fused
 * quaternions, and the HD lane, guide area, obstacle, scene and guardian results for it.
 */
public interface HighFreqLoc {
    long getTimeStamp();

    int getFrequency();

    int getVdrStatus();

    double getLongitude();

    double getLatitude();

    double getAltitude();

    float getYaw();

    float getSpeed();

    float getAcc();

    double getQw();

    double getQx();

    double getQy();

    double getQz();

    double getQwFusion();

    double getQxFusion();

    double getQyFusion();

    double getQzFusion();

    HDLaneMatchResult getHDLaneMatchResult();

    /**
     * The list may hold several guide areas. The entry whose getIsMain returns true is the main
     * one.
     */
    List<HDGuideAreaMatchResult> getHDGuideAreaMatchResult();

    List<ObstacleDescriptor> getObstacleInfos();

    LocMappedSceneResult getSceneResult();

    HighFreqGuardianInfo getGuardianInfo();
}
