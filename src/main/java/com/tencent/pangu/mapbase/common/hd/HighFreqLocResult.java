/*
 * Holds one high-frequency position frame as fields with a getter and setter each: time, rate, VDR
 * status, place, motion, two attitude quaternions, and nested results for the HD lane, guide
 * areas, obstacles, scenes and guardian. Getters hand out the live nested objects and setters
 * store the caller's objects, so changes made through either path show in this frame. clone is the
 * way to get an independent frame. There is no equals or hashCode, so frames compare by identity.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.LocMappedSceneResult;
import com.tencent.pangu.mapbase.common.ObstacleDescriptor;

import support.CloneFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of one high-frequency position frame. clone() gives a deep copy, so a copy can be
 * changed without touching the original.
 */
public class HighFreqLocResult implements Cloneable {
    private long timeStamp;
    private int frequency;          // 定位频率
    private int vdrStatus;          // VDR状态
    private double longitude;
    private double latitude;
    private double altitude;
    private float yaw;
    private float speed;
    private float acc;              // 精度
    private double qw;              // 姿态四元数
    private double qx;
    private double qy;
    private double qz;
    private double qwFusion;        // 融合后的姿态四元数
    private double qxFusion;
    private double qyFusion;
    private double qzFusion;
    /**
     * Nested results start as empty objects and empty lists rather than null, so a fresh frame's
     * getters never return null. A setter may still put null here, and clone tolerates that.
     */
    private HDLaneMatchResult hdLaneMatchResult = new HDLaneMatchResult();
    private List<HDGuideAreaMatchResult> hdGuideAreaMatchResult = new ArrayList<>();
    private List<ObstacleDescriptor> obstacleInfos = new ArrayList<>();
    private LocMappedSceneResult sceneResult = new LocMappedSceneResult();
    private HighFreqGuardianInfo guardianInfo = new HighFreqGuardianInfo();

    /**
     * Deep copy: every nested result and list is copied, element by element for the lists.
     */
    @Override
    public HighFreqLocResult clone() {
        try {
            // super.clone copies every primitive field and, for the moment, the references too.
            // The steps below replace each reference with a copy.
            HighFreqLocResult clone = (HighFreqLocResult) super.clone();
            if (hdLaneMatchResult != null) {
                clone.hdLaneMatchResult = hdLaneMatchResult.clone();
            }
            // The lists are rebuilt element by element, because copying only the list would leave
            // the copy sharing each mutable result with the original.
            if (hdGuideAreaMatchResult != null) {
                clone.hdGuideAreaMatchResult = new ArrayList<>();
                for (HDGuideAreaMatchResult area : hdGuideAreaMatchResult) {
                    // A null entry stays null at the same index, so the copy has the same size and
                    // order as the original.
                    clone.hdGuideAreaMatchResult.add(area != null ? area.clone() : null);
                }
            }
            if (obstacleInfos != null) {
                clone.obstacleInfos = new ArrayList<>();
                // How deep each obstacle is copied is decided by ObstacleDescriptor.clone.
                for (ObstacleDescriptor obstacle : obstacleInfos) {
                    clone.obstacleInfos.add(obstacle != null ? obstacle.clone() : null);
                }
            }
            if (sceneResult != null) {
                // LocMappedSceneResult.clone gives new lists of immutable Integers, and
                // HighFreqGuardianInfo.clone copies four ints, so both are full copies.
                clone.sceneResult = sceneResult.clone();
            }
            if (guardianInfo != null) {
                clone.guardianInfo = guardianInfo.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public float getAcc() {
        return acc;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getFrequency() {
        return frequency;
    }

    public HighFreqGuardianInfo getGuardianInfo() {
        return guardianInfo;
    }

    /**
     * Returns the live list, so adding to it or changing its entries changes this frame but not
     * any earlier clone.
     */
    public List<HDGuideAreaMatchResult> getHDGuideAreaMatchResult() {
        return hdGuideAreaMatchResult;
    }

    /**
     * Returns the live result, so setting its fields changes this frame.
     */
    public HDLaneMatchResult getHDLaneMatchResult() {
        return hdLaneMatchResult;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Also returns the live list; copy it before changing it if this frame must stay as it is.
     */
    public List<ObstacleDescriptor> getObstacleInfos() {
        return obstacleInfos;
    }

    public double getQw() {
        return qw;
    }

    public double getQwFusion() {
        return qwFusion;
    }

    public double getQx() {
        return qx;
    }

    public double getQxFusion() {
        return qxFusion;
    }

    public double getQy() {
        return qy;
    }

    public double getQyFusion() {
        return qyFusion;
    }

    public double getQz() {
        return qz;
    }

    public double getQzFusion() {
        return qzFusion;
    }

    public LocMappedSceneResult getSceneResult() {
        return sceneResult;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getVdrStatus() {
        return vdrStatus;
    }

    public float getYaw() {
        return yaw;
    }

    public void setAcc(float acc) {
        this.acc = acc;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * Stores the caller's object itself, so the caller's later changes show in this frame.
     */
    public void setGuardianInfo(HighFreqGuardianInfo guardianInfo) {
        this.guardianInfo = guardianInfo;
    }

    /**
     * Keeps the caller's list, not a copy, so the caller and this frame share it until a clone is
     * taken.
     */
    public void setHDGuideAreaMatchResult(List<HDGuideAreaMatchResult> hdGuideAreaMatchResult) {
        this.hdGuideAreaMatchResult = hdGuideAreaMatchResult;
    }

    public void setHDLaneMatchResult(HDLaneMatchResult hdLaneMatchResult) {
        this.hdLaneMatchResult = hdLaneMatchResult;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setObstacleInfos(List<ObstacleDescriptor> obstacleInfos) {
        this.obstacleInfos = obstacleInfos;
    }

    public void setQw(double qw) {
        this.qw = qw;
    }

    public void setQwFusion(double qwFusion) {
        this.qwFusion = qwFusion;
    }

    public void setQx(double qx) {
        this.qx = qx;
    }

    public void setQxFusion(double qxFusion) {
        this.qxFusion = qxFusion;
    }

    public void setQy(double qy) {
        this.qy = qy;
    }

    public void setQyFusion(double qyFusion) {
        this.qyFusion = qyFusion;
    }

    public void setQz(double qz) {
        this.qz = qz;
    }

    public void setQzFusion(double qzFusion) {
        this.qzFusion = qzFusion;
    }

    public void setSceneResult(LocMappedSceneResult sceneResult) {
        this.sceneResult = sceneResult;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVdrStatus(int vdrStatus) {
        this.vdrStatus = vdrStatus;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }
}
