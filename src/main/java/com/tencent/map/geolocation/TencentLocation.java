/*
 * Read-only view of a location result; every member is a getter, so each implementation decides
 * how values are stored and whether they are copied.
 */
package com.tencent.map.geolocation;

import android.os.Bundle;

import java.util.List;

/**
 * One location result as the engine hands it to its users: position, motion, address, indoor and
 * signal-quality fields, with free-form extras in getExtra().
 */
public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getProvider();

    String getSourceProvider();

    double getDirection();

    String getFusionProvider();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getCityCode();

    String getCityPhoneCode();

    float getBearing();

    float getSpeed();

    long getTime();

    long getElapsedRealtime();

    String getIndoorBuildingId();

    String getIndoorBuildingName();

    int getIndoorLocationType();

    String getIndoorBuildingFloor();

    TencentMotion getMotion();

    int getCoordinateType();

    int getInOutStatus();

    Bundle getExtra();

    String getAddress();

    List<TencentPoi> getPoiList();

    /**
     * Returns an int rather than a boolean; getFakeReason gives a separate reason code.
     */
    int isMockGps();

    String getName();

    String getTown();

    String getVillage();

    /**
     * Returns a boxed Integer, so an implementation may return null here, while the primitive
     * getters must always return a value.
     */
    Integer getAreaStat();

    /**
     * getGPSRssi and getGpsQuality are separate int measures of signal quality, alongside the
     * float accuracy.
     */
    int getGPSRssi();

    int getGpsQuality();

    int getFakeReason();

    float getDeltaAngle();

    float getDeltaSpeed();
}
