/*
 * Keeps the inputs for mock-location detection and stores each verdict in a static mockCode shared
 * by all instances. updateOutdoorState supplies the outdoor flag and time, parseNmeaRmc keeps
 * fakeLocation at the latest valid RMC position, and checkMockLocation builds a fresh detector
 * chain from these on every call. mockCode is -1 after reset or a skipped check and 0 when
 * detection throws.
 */
package app.scoring;

import android.location.Location;

public class MockLocationChecker {

    public volatile boolean outdoor = true;
    public volatile long lastOutdoorTime = 0;

    /**
     * Static, so reset() on any instance and the static setter overwrite the one value that
     * getMockCode returns.
     */
    public static int mockCode = -1;

    public boolean skipMockCheck = false;
    public Location fakeLocation;
    public EngineRunState nmeaSource;

    public MockLocationChecker(EngineRunState nmeaSource) {
        this.nmeaSource = nmeaSource;
        this.fakeLocation = new Location("gps");
    }

    public void reset() {
        outdoor = true;
        lastOutdoorTime = 0;
        mockCode = -1;
    }

    public void updateOutdoorState(boolean isOutdoor, long lastOutdoorTime) {
        this.outdoor = isOutdoor;
        this.lastOutdoorTime = lastOutdoorTime;
        Logger3.debug("FakeLocationProcess",
                "updateInOrOutState,outDoor=" + outdoor + ", lastOutdoorTime=" + this.lastOutdoorTime);
    }

    /**
     * A cheap prefilter runs first: the text must exceed five characters and so must its first
     * comma-separated token, which also needs 'R' at index 3, e.g. "$GPRMC" passes while "$GPGGA"
     * stops there. Only then are the four exact sentence names compared and the text split.
     */
    public void parseNmeaRmc(long currentTime, String nmea) {
        boolean needCheck = nmea != null && nmea.length() > 5;
        if (!needCheck) {
            return;
        }
        int pos = nmea.indexOf(",");
        String sentence = ((pos > 0) ? nmea.substring(0, pos).trim() : null);
        if (sentence != null && sentence.length() > 5) {
            needCheck = sentence.charAt(3) == 'R';
        } else {
            needCheck = false;
        }
        if (!needCheck) {
            return;
        }
        needCheck = "$GPRMC".equals(sentence)
                || "$GNRMC".equals(sentence)
                || "$BDRMC".equals(sentence)
                || "$GLRMC".equals(sentence);
        if (needCheck) {
            String[] rmc = nmea.split(",");
            // length >= 6 guarantees indexes 3 to 5 exist. An "S" or "W" hemisphere field makes the
            // value negative.
            if (rmc != null && rmc.length >= 6 && "A".equals(rmc[2])) {
                // Reached only for status "A". Both coordinates are parsed before any setter runs,
                // so a malformed field throws before fakeLocation changes and is only logged; the
                // time set is the device clock, not the RMC time field.
                try {
                    double lat = CoordinateUtil.parseNmeaDegree(rmc[3]);
                    if ("S".equals(rmc[4])) {
                        lat = -lat;
                    }
                    double lng = CoordinateUtil.parseNmeaDegree(rmc[5]);
                    if (rmc.length > 6 && "W".equals(rmc[6])) {
                        lng = -lng;
                    }
                    fakeLocation.setLatitude(lat);
                    fakeLocation.setLongitude(lng);
                    fakeLocation.setTime(System.currentTimeMillis());
                    Logger3.info("FakeLocationProcess", "GPRMC:Lat:" + CoordinateUtil.parseNmeaDegree(rmc[3]) + ",Lng" + CoordinateUtil.parseNmeaDegree(rmc[5]));
                } catch (Exception e) {
                    Logger3.log("FakeLocationProcess", "<" + nmea + ">", e);
                }
            }
        }
    }

    public void checkMockLocation(Location location) {
        try {
            if (skipMockCheck) {
                Logger3.debug("FakeLocationProcess", "checkMockLocation do not check mockCheck return directly");
                mockCode = -1;
                return;
            }
            // A new detector chain is built on each call from the current outdoor flag,
            // lastOutdoorTime and fakeLocation, so state updates take effect at the next check.
            MockDetector detector = new MockDetector(new IndoorMockDetector(
                    new MockDetectorBase(null,
                            outdoor,
                            fakeLocation),
                    outdoor,
                    lastOutdoorTime));
            int code = detector.detect(nmeaSource, location);
            Logger3.debug("FakeLocationProcess", "checkMockLocation antiMockGpsCode: " + code);
            mockCode = code;
        } catch (Throwable e) {
            Logger3.log("FakeLocationProcess", "", e);
            mockCode = 0;
        }
    }

    public static int getMockCode() {
        return mockCode;
    }

    public static void setMockCode(int code) {
        mockCode = code;
    }

    /**
     * With anti-mock disabled the check is always skipped; with it enabled, the
     * "close_judge_loc_check" config value decides.
     */
    public void setCloseMockCheck(boolean enableAntiMock) {
        if (enableAntiMock) {
            skipMockCheck =
                    ConfigManager.getInstance().getBoolean("close_judge_loc_check");
        } else {
            skipMockCheck = true;
        }
        Logger3.debug("FakeLocationProcess", "mIsCloseMockCheck: " + skipMockCheck + ", outConfig enableAntiMock: " + enableAntiMock);
    }
}
