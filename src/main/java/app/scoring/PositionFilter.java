/*
 * Smooths latitude and longitude fixes with a simple per-axis Kalman-style filter. update seeds
 * the state while latAge is negative, which holds at first and after reset. Otherwise it calls
 * applyKalman, which computes a gain for each axis, may extrapolate along the stored velocity, and
 * blends the new fix in. update may then snap the state straight to the fix. Results are read
 * through getLatitude and getLongitude.
 */
package app.scoring;

public class PositionFilter {

    public double latitude = -1.0D;
    public double lastAccuracy;
    public double longitude = -1.0D;
    /**
     * A negative value means the filter is unseeded. update checks only this field, and reset
     * leaves lonAge unchanged.
     */
    public double latAge = -1.0D;
    public double lonAge ;
    public float latAccuracy = -1.0F;
    public float lonAccuracy;
    public long lastTime = -1L;
    public double latVelocity = 0.0D;
    public double lonVelocity = 0.0D;
    public double[] kalmanGains = new double[2];


    public final void applyKalman(double[] kalmanGains, double lat, double lon, double accuracy, long time) {
        long timeSec = time - lastTime;
        // Steps shorter than one second count as one second, so the divisions by timeSec / 1000
        // never divide by zero. That integer division truncates, so 2500 ms gives 2.
        if (timeSec < 1000L) {
            timeSec = 1000L;
        }

        latAge += timeSec;
        lonAge += timeSec;
        // The gain grows with the accumulated variance and shrinks with the fix's accuracy squared
        // and five times the last jump: variance 100, accuracy 10 and jump 0 give 100 / 200 = 0.5.
        double gainLat = latAge / (latAge + accuracy * accuracy + 5.0F * latAccuracy);
        double gainLon = lonAge / (lonAge + accuracy * accuracy + 5.0F * lonAccuracy);
        kalmanGains[0] = gainLat;
        kalmanGains[1] = gainLon;
        boolean latDrift = isLatDrifting(lat);
        boolean lonDrift = isLonDrifting(lon);
        double newLat;
        double newLon;
        // Only when both gains reach 0.4 does the state store a new velocity, shrink the variances
        // and update lastTime. Otherwise the variances drop by the elapsed time, and the
        // velocities stay unchanged.
        if (gainLat >= 0.4 && gainLon >= 0.4) {
            double oldLat = this.latitude;
            // When the fix lies on the side the velocity points to, the state is first pushed
            // forward by velocity times elapsed whole seconds.
            if (latDrift) {
                this.latitude = oldLat + latVelocity * (timeSec / 1000L);
            }

            this.latitude = StringUtil.blend(lat, latitude, gainLat, latitude);
            latVelocity = (this.latitude - oldLat) / (timeSec / 1000L);
            newLon = this.longitude;
            if (lonDrift) {
                this.longitude = this.longitude + lonVelocity * (timeSec / 1000L);
            }

            this.longitude = StringUtil.blend(lon, longitude, gainLon, longitude);
            lonVelocity = (this.longitude - newLon) / (timeSec / 1000L);
            this.latAge = (1.0D - gainLat) * this.latAge;
            this.lonAge = (1.0D - gainLon) * lonAge;
            lastTime = time;
        } else {//gainLat 和 gainLon有一个小于0.4，
            newLat = this.latitude;
            if (latDrift) {
                this.latitude = this.latitude + latVelocity * (timeSec / 1000L);
            }

            this.latitude = StringUtil.blend(lat, this.latitude, gainLat, newLat);//速度拟合位置

            newLon = this.longitude;
            if (lonDrift) {
                this.longitude = this.longitude + lonVelocity * (timeSec / 1000L);
            }

            this.longitude = StringUtil.blend(lon, this.longitude, gainLon, newLon);
            this.latAge -= timeSec;
            this.lonAge -= timeSec;
        }

    }

    /**
     * True when the new longitude lies ahead of the stored one in the direction of the stored
     * velocity; zero velocity never counts.
     */
    public final boolean isLonDrifting(double lon) {
        return lonVelocity > 0.0 && lon - longitude > 0.0 || lonVelocity < 0.0 && lon - longitude < 0.0;
    }

    /**
     * Clears the latitude-side state only; position and lonAge are kept, and latAge -1 makes the
     * next update reseed.
     */
    public void reset() {
        latAge = -1.0D;
        latAccuracy = -1.0F;
        lastTime = -1L;
        latVelocity = 0.0D;
        lonVelocity = 0.0D;
    }


    public double getLongitude() {
        return longitude;
    }

    public void update(double latitude, double longitude, double accuracy, long time, int locationUpdatesCount) {
        // Accuracy is floored at 1, so a seeded variance of accuracy squared is at least 1.
        if (accuracy < 1.0D) {
            accuracy = 1.0D;
        }
        // lastTime starts at -1, so the first call also resets when its timestamp is above 119999.
        if (time - lastTime > 120000) { //重置复位，两分钟没有更新
            reset();
        }
        // The jump from the stored position is scaled by a million, so a change of 0.00002 gives
        // 20; it feeds the gain denominator in applyKalman.
        latAccuracy = (float) (1000000.0D * Math.abs(latitude - this.latitude));
        lonAccuracy = (float) (1000000.0D * Math.abs(longitude - this.longitude));
        if (latAge < 0.0D) {
            lastTime = time;
            this.latitude = latitude;
            this.longitude = longitude;
            latAge = accuracy * accuracy;
            lonAge = accuracy * accuracy;
        } else {

            applyKalman(kalmanGains, latitude, longitude, accuracy, time);
            boolean needCord = false;
            double kalmanleft = kalmanGains[0];
            double kalmanRight = kalmanGains[1];
            // A fix with accuracy 30 or better whose gains reach 0.5 on both axes replaces the
            // state outright and reseeds the variances.
            if (accuracy <= 30.0D && (kalmanleft >= 0.5 && kalmanRight >= 0.5)) {
                needCord = true;
            }

            if (needCord) {
                this.latitude = latitude;
                this.longitude = longitude;
                latVelocity = 0.0D;
                lonVelocity = 0.0D;
                lastTime = time;
                latAge = accuracy * accuracy;
                lonAge = accuracy * accuracy;
            }

            // A good fix also replaces the state when the previous accuracy was above 100 or the
            // caller's update count exceeds 5.
            if (accuracy <= 30.0D && (lastAccuracy > 100.0D || locationUpdatesCount > 5)) { // 不用卡尔曼，直接使用当前的位置信息
                this.latitude = latitude;
                this.longitude = longitude;
                latVelocity = 0.0D;
                lonVelocity = 0.0D;
                lastTime = time;
                latAge = accuracy * accuracy;
                lonAge = accuracy * accuracy;
            }

            // Stored only on non-seeding calls, so after a reseed the earlier value remains.
            lastAccuracy = accuracy;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public final boolean isLatDrifting(double lat) {
        return latVelocity > 0.0 && lat - latitude > 0.0 || latVelocity < 0.0 && lat - latitude < 0.0;
    }

}
