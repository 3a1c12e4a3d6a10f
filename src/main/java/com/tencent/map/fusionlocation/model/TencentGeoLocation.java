/*
 * Pairs a location fix with a status code, a reason string and a timestamp, and converts between
 * three location shapes. Two constructors wrap a PosPoint or a LocationSignal in an anonymous
 * TencentLocation whose getters read the source on every call instead of copying it. Both set
 * status to 0 and reason to "ok", and return null, 0, -1 or "" for fields the source lacks.
 * transLocationSignal goes the other way: it exposes the held location as a LocationSignal and
 * adds satellite availability, satellite counts and dilution-of-precision values taken from the
 * shared NmeaAnalysis instance and from GnssStatusAnalysis. The PosPoint adapter divides speed by
 * 3.6, and transLocationSignal multiplies it by 3.6 again.
 */
package com.tencent.map.fusionlocation.model;

import android.os.Bundle;
import android.os.SystemClock;

import app.scoring.CoordinateConverter;
import app.scoring.Logger3;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentMotion;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.map.geolocation.internal.TencentExtraKeys;
import com.tencent.map.geolocation.util.DateUtils;
import com.tencent.map.geolocation.util.EmulatorDetector;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.map.geolocation.util.NmeaAnalysis;
import com.tencent.pangu.mapbase.common.PosPoint;

import java.util.List;

/**
 * There are no setters, so status, reason and timestamp are fixed once a constructor has run.
 */
public class TencentGeoLocation {
    private static final String TAG = "TencentGeoLocation";
    /**
     * Either the caller-supplied location or an adapter over a constructor's source. Only the
     * first constructor can leave it null, and transLocationSignal then returns null.
     */
    private TencentLocation location;
    /**
     * Both adapter constructors set status to 0 and reason to "ok". The first constructor stores
     * whatever the caller passes.
     */
    private int status;
    private String reason;
    /**
     * Milliseconds for both adapter constructors. The first constructor stores its argument
     * unchanged.
     */
    private long timestamp;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public TencentGeoLocation(TencentLocation location, int status, String reason, long timestamp) {
        this.location = location;
        this.status = status;
        this.reason = reason;
        this.timestamp = timestamp;
    }

    /**
     * Each getter re-reads pos, so the wrapper reflects pos at call time. pos must be non-null,
     * and for the coordinate getters its geo coordinate must be non-null too.
     */
    public TencentGeoLocation(final PosPoint pos) {
        location = new TencentLocation() {
            public double getLatitude() {
                return pos.getGeoCoordinate().getLat();
            }

            public double getLongitude() {
                return pos.getGeoCoordinate().getLng();
            }

            public double getAltitude() {
                return pos.getAlt();
            }

            public float getAccuracy() {
                return pos.getPosAcc();
            }

            public String getProvider() {
                // Source type 0 maps to "gps". Every other value, including unknown ones, maps to
                // "network".
                return pos.getSourceType() == 0 ? "gps" : "network";
            }

            public String getSourceProvider() {
                // Delegates to getFusionProvider, so both report the same CoordinateConverter
                // mapping.
                return getFusionProvider();
            }

            public double getDirection() {
                return pos.getCourse();
            }

            public String getFusionProvider() {
                return CoordinateConverter.sourceTypeToProvider(pos.getSourceType());
            }

            public String getNation() {
                return null;
            }

            public String getProvince() {
                return null;
            }

            public String getCity() {
                return null;
            }

            public String getDistrict() {
                return null;
            }

            public String getStreet() {
                return null;
            }

            public String getStreetNo() {
                return null;
            }

            public String getCityCode() {
                return null;
            }

            public String getCityPhoneCode() {
                return null;
            }

            public float getBearing() {
                // Reads the same course as getDirection, so bearing and direction always agree for
                // this adapter.
                return pos.getCourse();
            }

            public float getSpeed() {
                // Divides by 3.6, the km/h-to-m/s factor: a PosPoint speed of 36 gives 10.
                return pos.getSpeed() / 3.6f;
            }

            public long getTime() {
                // Multiplied by 1000, so 12 becomes 12000. The 1000L literal makes the
                // multiplication long arithmetic, so it cannot overflow int.
                return pos.getTimestamp() * 1000L;
            }

            public long getElapsedRealtime() {
                // Returns the clock at the moment of the call, not when pos was produced, so
                // repeated calls give growing values.
                return SystemClock.elapsedRealtime();
            }

            public String getIndoorBuildingId() {
                return null;
            }

            public String getIndoorBuildingName() {
                // Returns an empty string rather than null, unlike the other building getters.
                return "";
            }

            public int getIndoorLocationType() {
                return 0;
            }

            public String getIndoorBuildingFloor() {
                return null;
            }

            public TencentMotion getMotion() {
                return null;
            }

            public int getCoordinateType() {
                return 0;
            }

            public int getInOutStatus() {
                // Fixed at -1 for this adapter. The LocationSignal adapter passes the real value
                // through.
                return -1;
            }

            public Bundle getExtra() {
                return null;
            }

            public String getAddress() {
                return null;
            }

            public List<TencentPoi> getPoiList() {
                return null;
            }

            public int isMockGps() {
                return 0;
            }

            public String getName() {
                return null;
            }

            public String getTown() {
                return null;
            }

            public String getVillage() {
                return null;
            }

            public Integer getAreaStat() {
                return null;
            }

            public int getGPSRssi() {
                return 0;
            }

            public int getGpsQuality() {
                // Maps the quality confidence to a score: 2 gives 100, 1 gives 87, and any other
                // value, negatives included, gives 50.
                int qualyConf = pos.getQualityConf();

                switch (qualyConf) {
                    case 2:
                        return 100;
                    case 1:
                        return 87;
                    default:
                        return 50;
                }
            }

            public int getFakeReason() {
                return 0;
            }

            @Override
            public float getDeltaAngle() {
                return 0;
            }

            @Override
            public float getDeltaSpeed() {
                return 0;
            }
        };
        status = 0;
        reason = "ok";
        // Uses the same scaling as getTime, so getTimestamp() matches location.getTime() at
        // construction.
        timestamp = pos.getTimestamp() * 1000L;
    }

    /**
     * Same adapter pattern as the PosPoint constructor, but values mostly pass through unchanged:
     * speed is not rescaled, time is used as is, and elapsed realtime is the signal's tick time
     * rather than the current clock.
     */
    public TencentGeoLocation(final LocationSignal locationSignal) {
        location = new TencentLocation() {
            public double getLatitude() {
                return locationSignal.getLatitude();
            }

            public double getLongitude() {
                return locationSignal.getLongitude();
            }

            public double getAltitude() {
                return locationSignal.getAltitude();
            }

            public float getAccuracy() {
                return locationSignal.getAccuracy();
            }

            public String getProvider() {
                // Type 0 becomes "gps" and any other type becomes "network". getType in
                // transLocationSignal applies the reverse mapping.
                return locationSignal.getType() == 0 ? "gps" : "network";
            }

            public String getSourceProvider() {
                return getFusionProvider();
            }

            public double getDirection() {
                return locationSignal.getDirection();
            }

            public String getFusionProvider() {
                // Uses the route source field, not getType, so getProvider and getFusionProvider
                // can disagree for the same signal.
                return CoordinateConverter.sourceTypeToProvider(locationSignal.getSourceForRoute());
            }

            public String getNation() {
                return null;
            }

            public String getProvince() {
                return null;
            }

            public String getCity() {
                return null;
            }

            public String getDistrict() {
                return null;
            }

            public String getStreet() {
                return null;
            }

            public String getStreetNo() {
                return null;
            }

            public String getCityCode() {
                return null;
            }

            public String getCityPhoneCode() {
                return null;
            }

            public float getBearing() {
                return locationSignal.getBearing();
            }

            public float getSpeed() {
                return locationSignal.getSpeed();
            }

            public long getTime() {
                return locationSignal.getTimestamp();
            }

            public long getElapsedRealtime() {
                return locationSignal.getTickTime();
            }

            public String getIndoorBuildingId() {
                return null;
            }

            public String getIndoorBuildingName() {
                return "";
            }

            public int getIndoorLocationType() {
                return 0;
            }

            public String getIndoorBuildingFloor() {
                return null;
            }

            public TencentMotion getMotion() {
                return null;
            }

            public int getCoordinateType() {
                return 0;
            }

            public int getInOutStatus() {
                // Passes the signal's in/out value through. getInOut in transLocationSignal reads
                // it back.
                return locationSignal.getInOut();
            }

            public Bundle getExtra() {
                return null;
            }

            public String getAddress() {
                return null;
            }

            public List<TencentPoi> getPoiList() {
                return null;
            }

            public int isMockGps() {
                return 0;
            }

            public String getName() {
                return null;
            }

            public String getTown() {
                return null;
            }

            public String getVillage() {
                return null;
            }

            public Integer getAreaStat() {
                return null;
            }

            public int getGPSRssi() {
                return 0;
            }

            public int getGpsQuality() {
                // Reuses the availability flag as the quality value. For a signal built by
                // transLocationSignal that flag is 0 or 1, not the 50 to 100 scale of the PosPoint
                // adapter.
                return locationSignal.getGpsAvailable();
            }

            public int getFakeReason() {
                return 0;
            }

            @Override
            public float getDeltaAngle() {
                return locationSignal.getDeltaAngle();
            }

            @Override
            public float getDeltaSpeed() {
                return locationSignal.getDeltaSpeed();
            }
        };
        status = 0;
        reason = "ok";
        // Copied unscaled, matching getTime.
        timestamp = locationSignal.getTimestamp();
    }

    /**
     * Returns null when location is null. Every getter reads location live, and several consult
     * global satellite state rather than the fix itself.
     */
    public LocationSignal transLocationSignal() {

        if (location != null) {

            return new LocationSignal() {

                @Override
                public double getAltitude() {
                    return location.getAltitude();
                }

                @Override
                public float getAccuracy() {
                    return location.getAccuracy();
                }

                @Override
                public float getBearing() {
                    return location.getBearing();
                }

                @Override
                public float getSpeed() {
                    // Multiplies by 3.6, the m/s-to-km/h factor: 10 becomes 36, which undoes the
                    // PosPoint adapter's division.
                    return location.getSpeed() * 3.6f;
                }

                @Override
                public int getType() {
                    // Returns 0 only when the provider is exactly "gps". Any other provider, null
                    // included, gives 1, since calling equals on the literal tolerates null.
                    return !"gps".equals(location.getProvider()) ? 1 : 0;
                }

                @Override
                public int getGpsAvailable() {

                    // Availability comes from global NMEA state, not from this fix. Systems 0 to 3
                    // are queried and their flags summed.
                    NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
                    int gpsFlag = nmeaAnalysis.getSatelliteSystem(0).getIsAvailable();
                    int glonassFlag = nmeaAnalysis.getSatelliteSystem(1)
                            .getIsAvailable();
                    int beidouFlag = nmeaAnalysis.getSatelliteSystem(2)
                            .getIsAvailable();
                    int qzssFlag = nmeaAnalysis.getSatelliteSystem(3).getIsAvailable();
                    int glx = gpsFlag + glonassFlag + beidouFlag + qzssFlag;
                    // A sum of at least 1 makes re 1. For example, flags 0, 1, 0, 0 sum to 1.
                    int re = (glx >= 1) ? 1 : 0;
                    if (Logger3.isEnabled()) {
                        Logger3.debug(TAG, "gpsAvalable = " + re + ", judge from RMC A and V");
                    }

                    // Fallback when no system is flagged: a fix whose provider is "gps" and that
                    // has at least 4 used satellites still counts as available. With 3 satellites
                    // re stays 0.
                    if (re == 0) {
                        int usedSatelliteNum = GnssStatusAnalysis.getUsedSatelliteNum(nmeaAnalysis.getLastGnssStatus());
                        if (Logger3.isEnabled()) {
                            Logger3.debug(TAG, "getUsedSatelliteNum = " + usedSatelliteNum);
                        }
                        String locProvider = location.getProvider();
                        if ("gps".equals(locProvider) && usedSatelliteNum >= 4) {
                            if (Logger3.isEnabled()) {
                                Logger3.debug(TAG,
                                        "used satellite >= 4, and current location is gps, gpsAvaliable set to 1");
                            }
                            re = 1;
                        }
                    }

                    boolean mockSwitch = TencentExtraKeys.MOCK_LOCATION_FILTER;
                    int mockFlag = location.isMockGps();
                    boolean emulator = EmulatorDetector.detect();

                    // result stays 1 unless the filter switch is on, no emulator is detected and
                    // the fix is not flagged mock; only then does re decide. For example, switch
                    // on, real device, mock flag 0 and re 0 give 0. With the switch off the method
                    // returns 1 whatever re is.
                    int result = 1;
                    if (mockSwitch && !emulator && mockFlag != 1) {
                        result = re;
                    }
                    if (Logger3.isEnabled()) {
                        Logger3.debug(TAG, "MOCK_LOCATION_FILTER:" + mockSwitch
                                + ", gpsAvailable: " + re + ", mockGps: " + mockFlag + ", isEmulator: " + emulator
                                + ", re: " + result);
                    }
                    return result;
                }

                @Override
                public int getSatelliteNum() {
                    // Global visible GPS satellite count from GnssStatusAnalysis, independent of
                    // this location.
                    return GnssStatusAnalysis
                            .getVisGpsSatelliteNum();
                }

                @Override
                public int getSourceForRoute() {
                    // Converts the fusion provider string back to a source type, the reverse of
                    // the sourceTypeToProvider call used by the adapters.
                    return CoordinateConverter.providerToSourceType(location.getFusionProvider());
                }

                @Override
                public float getHdop() {

                    // The HDOP, VDOP and PDOP getters all choose their system through
                    // getValidDopSystem, so they share one selection rule.
                    int type = getValidDopSystem();
                    NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
                    float result = nmeaAnalysis.getSatelliteSystem(type).getHdop();
                    return result;
                }

                @Override
                public float getVdop() {
                    int type = getValidDopSystem();
                    NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();

                    float result = nmeaAnalysis.getSatelliteSystem(type).getVdop();
                    return result;
                }

                @Override
                public float getPdop() {
                    int type = getValidDopSystem();
                    NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
                    float result = nmeaAnalysis.getSatelliteSystem(type).getPdop();
                    return result;
                }

                // Picks the first system with a positive HDOP, checking in the order 0, 2, 3, 1.
                // For example, HDOP 0 on system 0 and 1.2 on system 2 selects 2. If none is
                // positive it returns 0, and callers then read system 0's non-positive values.
                private int getValidDopSystem() {
                    NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
                    float hdop = nmeaAnalysis.getSatelliteSystem(0).getHdop();
                    if (hdop > 0) {
                        return 0;
                    }
                    hdop = nmeaAnalysis.getSatelliteSystem(2).getHdop();
                    if (hdop > 0) {
                        return 2;
                    }
                    hdop = nmeaAnalysis.getSatelliteSystem(3).getHdop();
                    if (hdop > 0) {
                        return 3;
                    }
                    hdop = nmeaAnalysis.getSatelliteSystem(1).getHdop();
                    if (hdop > 0) {
                        return 1;
                    }
                    return 0;
                }

                @Override
                public double getLongitude() {
                    return location.getLongitude();
                }

                @Override
                public double getLatitude() {
                    return location.getLatitude();
                }

                @Override
                public int getInOut() {
                    return location.getInOutStatus();
                }

                @Override
                public int getIsEncrypted() {
                    // Reports the coordinate type as the encryption flag. Both adapters return 0
                    // for it.
                    return location.getCoordinateType();
                }

                @Override
                public float getDirection() {
                    return (float) location.getDirection();
                }

                @Override
                public long getTimestamp() {
                    return location.getTime();
                }

                @Override
                public long getTickTime() {
                    // For a PosPoint-backed location this is the clock at call time, not the fix
                    // time.
                    return location.getElapsedRealtime();
                }

                @Override
                public int getYear() {
                    // Each date part is derived from getTime on every call, so the six date
                    // getters compute their values independently.
                    return DateUtils.getYear(location.getTime());
                }

                @Override
                public int getMonth() {
                    return DateUtils.getMonth(location.getTime());
                }

                @Override
                public int getDay() {
                    return DateUtils.getDay(location.getTime());
                }

                @Override
                public int getHour() {
                    return DateUtils.getHour(location.getTime());
                }

                @Override
                public int getMinute() {
                    return DateUtils.getMinute(location.getTime());
                }

                @Override
                public int getSecond() {
                    return DateUtils.getSecond(location.getTime());
                }

                @Override
                public double getQuality() {
                    // Widens the integer quality score to a double.
                    return location.getGpsQuality();
                }

                @Override
                public int getMotion() {
                    // Returns 0 when there is no motion object, otherwise its subtype.
                    if (location.getMotion() != null) {
                        return location.getMotion().getSubType();
                    }
                    return 0;
                }

                @Override
                public float getDeltaAngle() {
                    return location.getDeltaAngle();
                }

                @Override
                public float getDeltaSpeed() {
                    return location.getDeltaSpeed();
                }

                @Override
                public double getMainConfidence() {
                    // Always 0; no confidence is derived from the location.
                    return 0;
                }

                @Override
                public String toString() {
                    // Calls every getter, so building this string also runs getGpsAvailable's
                    // emulator detection and debug logging.
                    return "lati: " + getLatitude()
                            + ", long: " + getLongitude()
                            + ", alti: " + getAltitude()
                            + ", acc: " + getAccuracy()
                            + ", bear: " + getBearing()
                            + ", speed: " + getSpeed()
                            + ", type: " + getType()
                            + ", gpsAvai: " + getGpsAvailable()
                            + ", satelliteNum: " + getSatelliteNum()
                            + ", sourceForRoute: " + getSourceForRoute()
                            + ", hdop: " + getHdop()
                            + ", vdop: " + getVdop()
                            + ", pdop: " + getPdop()
                            + ", time: " + getTimestamp()
                            + ", elapseTime: " + getTickTime()
                            + ", motion: " + getMotion()
                            + ", quality: " + getQuality()
                            + ", inOut: " + getInOut()
                            + ", encrypted: " + getIsEncrypted();
                }
            };
        }
        return null;
    }

    /**
     * Returns the held reference itself. For adapter instances its values follow the wrapped
     * source.
     */
    public TencentLocation getLocation() {
        return location;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Taken once at construction, whereas location.getTime() is re-read from the source on each
     * call.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String toString() {
        // Building id and floor print as null for both adapter types, because those getters return
        // null.
        return "Lati: " + location.getLatitude() + ", " + "Long: " +
                location.getLongitude() + ", " +
                "buildingId: " + location.getIndoorBuildingId() +
                ", floor: " + location.getIndoorBuildingFloor() +
                ", status: " + status;
    }

}
