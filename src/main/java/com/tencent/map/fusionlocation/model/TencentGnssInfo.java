/*
 * Holds satellite counts, one visible and one used count per constellation plus the two totals,
 * alongside an untyped gnssInfo payload. It extends GnssStatusAnalysis but adds only stored state.
 * Every count starts at 0 and each setter overwrites its field without validation, so nothing
 * keeps the per-system counts consistent with the totals or rejects negative values. Callers fill
 * it through the setters and read it back through the getters or toString.
 */
package com.tencent.map.fusionlocation.model;

import com.tencent.map.geolocation.util.GnssStatusAnalysis;

/**
 * Instances are filled field by field, so a partly filled object reports 0 for every count not yet
 * set.
 */
public class TencentGnssInfo extends GnssStatusAnalysis {
    /**
     * Untyped payload: the getter returns the same reference the setter stored. toString prints it
     * through its own toString, or as "null" when unset.
     */
    private Object gnssInfo;

    /**
     * The totals are set independently of the per-system fields. Setting GPS to 5 and GLONASS to 3
     * leaves this at 0 until setVisibleSatellite is called.
     */
    private int mVisibleSatellite = 0;//可视卫星总数
    private int mVisGPSSatelliteNum = 0;//可视GPS卫星数
    private int mVisSBASSSatelliteNum = 0;//可视SBASS卫星数
    private int mVisGLONASSSatelliteNum = 0;//可视GLONASS卫星数
    private int mVisQZSSSatelliteNum = 0;//可视QZSS卫星数
    private int mVisBEIDOUSatelliteNum = 0;//可视BeiDou卫星数
    private int mVisGALILEOSatelliteNum = 0;//可视Galileo卫星数
    private int mVisIRNSSSatelliteNum = 0;//可视IRNSS卫星数

    /**
     * Used counts follow the same rule and are independent of the visible counts, so a used count
     * can exceed its visible count if a caller sets it that way.
     */
    private int usedSatellite = 0;//使用卫星总数
    private int usedGPSSatelliteNum = 0;//使用GPS卫星数
    private int usedSBASSSatelliteNum = 0;//使用SBASS卫星数
    private int usedGLONASSSatelliteNum = 0;//使用GLONASS卫星数
    private int usedQZSSSatelliteNum = 0;//使用QZSS卫星数
    private int usedBEIDOUSatelliteNum = 0;//使用BeiDou卫星数
    private int usedGALILEOSatelliteNum = 0;//使用Galileo卫星数
    private int usedIRNSSSatelliteNum = 0;//使用IRNSS卫星数


    public Object getGnssInfo() {
        return gnssInfo;
    }

    public void setGnssInfo(Object gnssInfo) {
        this.gnssInfo = gnssInfo;
    }

    public int getVisibleSatellite() {
        return mVisibleSatellite;
    }

    public void setVisibleSatellite(int mVisibleSatellite) {
        this.mVisibleSatellite = mVisibleSatellite;
    }

    public int getVisGPSSatelliteNum() {
        return mVisGPSSatelliteNum;
    }

    public void setVisGPSSatelliteNum(int mVisGPSSatelliteNum) {
        this.mVisGPSSatelliteNum = mVisGPSSatelliteNum;
    }

    public int getVisSBASSSatelliteNum() {
        return mVisSBASSSatelliteNum;
    }

    public void setVisSBASSSatelliteNum(int mVisSBASSSatelliteNum) {
        this.mVisSBASSSatelliteNum = mVisSBASSSatelliteNum;
    }

    public int getVisGLONASSSatelliteNum() {
        return mVisGLONASSSatelliteNum;
    }

    public void setVisGLONASSSatelliteNum(int mVisGLONASSSatelliteNum) {
        this.mVisGLONASSSatelliteNum = mVisGLONASSSatelliteNum;
    }

    public int getVisQZSSSatelliteNum() {
        return mVisQZSSSatelliteNum;
    }

    public void setVisQZSSSatelliteNum(int mVisQZSSSatelliteNum) {
        this.mVisQZSSSatelliteNum = mVisQZSSSatelliteNum;
    }

    public int getVisBEIDOUSatelliteNum() {
        return mVisBEIDOUSatelliteNum;
    }

    public void setVisBEIDOUSatelliteNum(int mVisBEIDOUSatelliteNum) {
        this.mVisBEIDOUSatelliteNum = mVisBEIDOUSatelliteNum;
    }

    public int getVisGALILEOSatelliteNum() {
        return mVisGALILEOSatelliteNum;
    }

    /**
     * Spelled with a lowercase v, unlike the other setters; callers must match this exact name.
     */
    public void setvisGALILEOSatelliteNum(int mVisGALILEOSatelliteNum) {
        this.mVisGALILEOSatelliteNum = mVisGALILEOSatelliteNum;
    }

    public int getVisIRNSSSatelliteNum() {
        return mVisIRNSSSatelliteNum;
    }

    public void setVisIRNSSSatelliteNum(int mVisIRNSSSatelliteNum) {
        this.mVisIRNSSSatelliteNum = mVisIRNSSSatelliteNum;
    }

    /**
     * Spelled with a lowercase u; the matching setter is setUsedSatellite.
     */
    public int getusedSatellite() {
        return usedSatellite;
    }

    public void setUsedSatellite(int usedSatellite) {
        this.usedSatellite = usedSatellite;
    }

    public int getUsedGPSSatelliteNum() {
        return usedGPSSatelliteNum;
    }

    public void setUsedGPSSatelliteNum(int usedGPSSatelliteNum) {
        this.usedGPSSatelliteNum = usedGPSSatelliteNum;
    }

    public int getUsedSBASSSatelliteNum() {
        return usedSBASSSatelliteNum;
    }

    public void setUsedSBASSSatelliteNum(int usedSBASSSatelliteNum) {
        this.usedSBASSSatelliteNum = usedSBASSSatelliteNum;
    }

    public int getUsedGLONASSSatelliteNum() {
        return usedGLONASSSatelliteNum;
    }

    public void setUsedGLONASSSatelliteNum(int usedGLONASSSatelliteNum) {
        this.usedGLONASSSatelliteNum = usedGLONASSSatelliteNum;
    }

    public int getUsedQZSSSatelliteNum() {
        return usedQZSSSatelliteNum;
    }

    public void setUsedQZSSSatelliteNum(int usedQZSSSatelliteNum) {
        this.usedQZSSSatelliteNum = usedQZSSSatelliteNum;
    }

    public int getUsedBEIDOUSatelliteNum() {
        return usedBEIDOUSatelliteNum;
    }

    public void setUsedBEIDOUSatelliteNum(int usedBEIDOUSatelliteNum) {
        this.usedBEIDOUSatelliteNum = usedBEIDOUSatelliteNum;
    }

    public int getUsedGALILEOSatelliteNum() {
        return usedGALILEOSatelliteNum;
    }

    public void setUsedGALILEOSatelliteNum(int usedGALILEOSatelliteNum) {
        this.usedGALILEOSatelliteNum = usedGALILEOSatelliteNum;
    }

    public int getUsedIRNSSSatelliteNum() {
        return usedIRNSSSatelliteNum;
    }

    public void setUsedIRNSSSatelliteNum(int usedIRNSSSatelliteNum) {
        this.usedIRNSSSatelliteNum = usedIRNSSSatelliteNum;
    }
    /**
     * Lists per-system counts in the order GPS, GLONASS, BEIDOU, GALILEO, QZSS, SBASS, IRNSS
     * rather than declaration order, with shortened keys such as mVisGPS. Anything parsing this
     * string must follow that order.
     */
    @Override
    public String toString() {
        return "TencentGnssInfo{" +
                        "gnssInfo=" + gnssInfo +
                        ", mVisibleSatellite=" + mVisibleSatellite +
                        ", mVisGPS=" + mVisGPSSatelliteNum +
                        ", mVisGLONASS=" + mVisGLONASSSatelliteNum +
                        ", mVisBEIDOU=" + mVisBEIDOUSatelliteNum +
                        ", mVisGALILEO=" + mVisGALILEOSatelliteNum +
                        ", mVisQZSS=" + mVisQZSSSatelliteNum +
                        ", mVisSBASS=" + mVisSBASSSatelliteNum +
                        ", mVisIRNSS=" + mVisIRNSSSatelliteNum +
                        ", usedSatellite=" + usedSatellite +
                        ", usedGPS=" + usedGPSSatelliteNum +
                        ", usedGLONASS=" + usedGLONASSSatelliteNum +
                        ", usedBEIDOU=" + usedBEIDOUSatelliteNum +
                        ", usedGALILEO=" + usedGALILEOSatelliteNum +
                        ", usedQZSS=" + usedQZSSSatelliteNum +
                        ", usedSBASS=" + usedSBASSSatelliteNum +
                        ", usedIRNSS=" + usedIRNSSSatelliteNum +
                        '}';
    }
}
