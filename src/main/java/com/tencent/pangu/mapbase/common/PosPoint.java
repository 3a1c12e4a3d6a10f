/*
 * Holds one position sample: a geographic coordinate, a Mercator centimetre position, timestamp,
 * source type, altitude, course, speeds, acceleration, accuracy and several confidence ints.
 * Several fields start at non-zero values: displaySpeed -1, acceleration -1000, smartLocConf -1,
 * the three confidences 2 and speedAvailable 1. clone() copies both coordinate objects through
 * their own clone(), so the copy does not share them. equals and hashCode cover every field except
 * displaySpeed and speedAvailable.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

public class PosPoint implements Cloneable{
	/**
	 * Both coordinate objects are created up front, so a fresh point has non-null coordinates. The
	 * setters can still replace them with null or with an object shared with other code.
	 */
	private GeoCoordinate geoCoordinate = new GeoCoordinate();
	private MercatorCentimeterPos centimeterPos = new MercatorCentimeterPos();
	private long timestamp;
	private int sourceType;
	private float alt;			// 海拔
	private float course;			// 行车方向
	private float speed;			// 位置点对应速度
    private float displaySpeed = -1;    // 显示的车速
    private float acceleration = -1000; // 位置点对应加速度
	private float posAcc;          //	位置点误差
	private int dirConf = 2;           //	方向可信度
	private int posConf = 2;		    //	位置点可信度
	private int qualityConf = 2;     	// 结果质量
    private int speedAvailable = 1;     // 车速是否可用
    private int smartLocConf = -1;     // SmartLoc置信度

    /**
     * super.clone copies the primitives. Each coordinate is then replaced by its own clone() when
     * non-null, and a null coordinate stays null. If CloneNotSupportedException is caught, the
     * failure is reported and null is returned.
     */
    @Override
    public PosPoint clone() {
        try {
            PosPoint point = (PosPoint) super.clone();
            if (geoCoordinate != null){
                point.geoCoordinate = geoCoordinate.clone();
            }
            if (centimeterPos != null) {
                point.centimeterPos = centimeterPos.clone();
            }
            return point;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PosPoint posPoint = (PosPoint) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // how the boxed Float values in hashCode behave, so equal points always hash alike.
        return timestamp == posPoint.timestamp &&
                sourceType == posPoint.sourceType &&
                Float.compare(posPoint.alt, alt) == 0 &&
                Float.compare(posPoint.course, course) == 0 &&
                Float.compare(posPoint.speed, speed) == 0 &&
                Float.compare(posPoint.posAcc, posAcc) == 0 &&
                Float.compare(posPoint.acceleration, acceleration) == 0 &&
                Objects.equals(geoCoordinate, posPoint.geoCoordinate) &&
                Objects.equals(centimeterPos, posPoint.centimeterPos) &&
                dirConf == posPoint.dirConf && posConf == posPoint.posConf &&
                qualityConf == posPoint.qualityConf && smartLocConf == posPoint.smartLocConf;
    }

    public float getAcceleration() {
        return acceleration;
    }

    public float getAlt() {
        return alt;
    }

    public MercatorCentimeterPos getCentimeterPos() {
        return centimeterPos;
    }

    public float getCourse() {
        return course;
    }

    public int getDirConf() {
        return dirConf;
    }

    public float getDisplaySpeed() {
        return displaySpeed;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public float getPosAcc() {
        return posAcc;
    }

    public int getPosConf() {
        return posConf;
    }

    public int getQualityConf() {
        return qualityConf;
    }

    public int getSmartLocConf() {
        return smartLocConf;
    }

    public int getSourceType() {
        return sourceType;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSpeedAvailable() {
        return speedAvailable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(geoCoordinate, centimeterPos, timestamp, sourceType, alt, course, speed, posAcc,
                acceleration, dirConf, posConf, qualityConf, smartLocConf);
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public void setAlt(float alt) {
        this.alt = alt;
    }

    /**
     * Stores the given object without copying. toString calls getX() and getY() on it, so after a
     * null is set here toString throws NullPointerException.
     */
    public void setCentimeterPos(MercatorCentimeterPos centimeterPos) {
        this.centimeterPos = centimeterPos;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public void setDirConf(int dirConf) {
        this.dirConf = dirConf;
    }

    public void setDisplaySpeed(float displaySpeed) {
        this.displaySpeed = displaySpeed;
    }

    /**
     * Stored without copying, so later changes the caller makes to that coordinate object show in
     * this point.
     */
    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public void setPosAcc(float posAcc) {
        this.posAcc = posAcc;
    }

    public void setPosConf(int posConf) {
        this.posConf = posConf;
    }

    public void setQualityConf(int qualityConf) {
        this.qualityConf = qualityConf;
    }

    public void setSmartLocConf(int smartLocConf) {
        this.smartLocConf = smartLocConf;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedAvailable(int speedAvailable) {
        this.speedAvailable = speedAvailable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Unlike equals, this output includes displaySpeed and speedAvailable. centimeterPos is
     * written as its bare x,y pair rather than through its own toString.
     */
    @Override
    public String toString() {
        return "PosPoint{" +
                "geoCoordinate=" + geoCoordinate +
                ", centimeterPos=" + centimeterPos.getX() + "," + centimeterPos.getY() +
                ", timestamp=" + timestamp +
                ", sourceType=" + sourceType +
                ", alt=" + alt +
                ", course=" + course +
                ", speed=" + speed +
                ", displaySpeed=" + displaySpeed +
                ", speedAvailable=" + speedAvailable +
                ", posAcc=" + posAcc +
                ", dirConf=" + dirConf +
                ", posConf=" + posConf +
                ", qualityConf=" + qualityConf +
                ", smartLocConf=" + smartLocConf +
                ", acceleration=" + acceleration +
                '}';
    }
}
