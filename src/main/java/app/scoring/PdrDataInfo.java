/*
 * Mutable holder for one pedestrian-dead-reckoning sample. It holds step count, heading, distance,
 * noise and turning estimates, raw sensor statistics, phone attitude flags and motion mode. The
 * timestamp is mTimeMs, inherited from BaseLocationInfo. Both constructors and copyFrom go through
 * setAll, so all fields and the timestamp are assigned in one place. toFormattedString gives a
 * compact comma list in a fixed order, and toString gives a labelled form; isValid reports whether
 * the core movement values are usable numbers.
 */
package app.scoring;

public class PdrDataInfo extends BaseLocationInfo {

    public double steps;
    public double heading;
    public double distance;
    public double noise;
    public double turning;
    public double usrHeadingEst;
    public int attitudeIndicator;
    public int attitudeChanged;
    public boolean timedUpdate;
    public double rawTotalAcc;
    public double rawHorizGyr;
    public double autocorr;
    public double meanAccEast;
    public double meanAccNorth;
    public double meanTurnRate;
    public int motionMode;

    /**
     * Deep enough for this class, since every copied field is a primitive; the new object shares
     * nothing with src. A null src throws.
     */
    public PdrDataInfo(PdrDataInfo info){
        this.copyFrom(info);
    }

    /**
     * Stamps the sample with the current wall-clock time. Both attitude fields, the three means
     * and motionMode start at 0, and timedUpdate starts false. varRawTotalAcc, rawHorizontalGyr
     * and autocorStepSignificance are stored in rawTotalAcc, rawHorizGyr and autocorr.
     */
    public PdrDataInfo(double steps, double heading, double distance, double
            noise, double turning, double usrHeadingEst, double varRawTotalAcc, double
                               rawHorizontalGyr, double autocorStepSignificance){
        this.setAll(System.currentTimeMillis(), steps, heading, distance, noise, turning, usrHeadingEst,
                varRawTotalAcc, rawHorizontalGyr, autocorStepSignificance, 0, 0, false, 0, 0, 0, 0);

    }

    /**
     * Passes the fields to setAll in setAll's parameter order; reordering either list would
     * silently mix up fields of the same type.
     */
    public void copyFrom(PdrDataInfo src){
        setAll(src.mTimeMs, src.steps, src.heading, src.distance, src.noise, src.turning, src.usrHeadingEst,
                src.rawTotalAcc, src.rawHorizGyr, src.autocorr, src.attitudeIndicator,
                src.attitudeChanged, src.timedUpdate, src.meanAccEast, src.meanAccNorth,
                src.meanTurnRate, src.motionMode);
    }

    /**
     * Prints the values without labels, in setAll's parameter order but with the timestamp last.
     * Any reader of this string depends on that position order. The timestamp and the closing
     * bracket are handed to StringUtil.Builders.finishLong.
     */
    public String toFormattedString() {
        StringBuilder str_builder = new StringBuilder();
        str_builder.append("FormatedPdrDataInfo:[");
        str_builder.append(steps);
        str_builder.append(",");
        str_builder.append(heading);
        str_builder.append(",");
        str_builder.append(distance);
        str_builder.append(",");
        str_builder.append(noise);
        str_builder.append(",");
        str_builder.append(turning);
        str_builder.append(",");
        str_builder.append(usrHeadingEst);
        str_builder.append(",");
        str_builder.append(this.attitudeIndicator);
        str_builder.append(",");
        str_builder.append(this.attitudeChanged);
        str_builder.append(",");
        str_builder.append(this.timedUpdate);
        str_builder.append(",");
        str_builder.append(this.rawTotalAcc);
        str_builder.append(",");
        str_builder.append(this.rawHorizGyr);
        str_builder.append(",");
        str_builder.append(this.autocorr);
        str_builder.append(",");

        str_builder.append(this.meanAccEast);
        str_builder.append(",");
        str_builder.append(this.meanAccNorth);
        str_builder.append(",");
        str_builder.append(this.meanTurnRate);
        str_builder.append(",");
        str_builder.append(this.motionMode);
        str_builder.append(",");


        return StringUtil.Builders.finishLong(str_builder, mTimeMs, "]");
    }

    @Override
    public String toString() {
        // Several labels differ from the field names (rawTotalAcc prints as varRawTotalAcc,
        // meanTurnRate as meanTurnRateVertical), so anything that parses this output must use the
        // labels shown here.
        return "PdrDataInfo{" +
                "mSteps=" + steps +
                ", mHeading=" + heading +
                ", mDistance=" + distance +
                ", mNoise=" + noise +
                ", mTurning=" + turning +
                ", mUsrHeadingEst=" + usrHeadingEst +
                ", mPhoneAttitudeIndicator=" + attitudeIndicator +
                ", mPhoneAttitudeChanged=" + attitudeChanged +
                ", mTimedUpdate=" + timedUpdate +
                ", varRawTotalAcc=" + rawTotalAcc +
                ", varRawHorizontalGyr=" + rawHorizGyr +
                ", autocorStepSignificance=" + autocorr +
                ", meanAccEast=" + meanAccEast +
                ", meanAccNorth=" + meanAccNorth +
                ", meanTurnRateVertical=" + meanTurnRate +
                ", motionMode=" + motionMode +
                ", mTimeMs=" + mTimeMs +
                '}';
    }

    public int getMotionMode() {
        return motionMode;
    }

    public void setMotionMode(int motionMode) {
        this.motionMode = motionMode;
    }

    public double getRawTotalAcc() {
        return rawTotalAcc;
    }

    /** A sample is usable when its step count, heading and distance are finite numbers. */
    public boolean isValid() {
        // noise, turning and the other statistics are not checked, so a sample with a NaN noise
        // value still counts as valid.
        return !Double.isNaN(steps) && !Double.isInfinite(steps) && !Double.isNaN(heading)
                && !Double.isInfinite(heading) && !Double.isNaN(distance) && !Double.isInfinite(distance);
    }

    /**
     * steps, distance, rawTotalAcc and attitudeChanged have getters but no setters; they change
     * only through setAll, copyFrom or the public fields.
     */
    public double getSteps() {
        return steps;
    }

    public double getHeading() {
        return heading;
    }

    public double getDistance() {
        return distance;
    }

    public double getNoise() {
        return noise;
    }

    public void setNoise(double noise) {
        this.noise = noise;
    }

    public double getTurning() {
        return turning;
    }

    public void setTurning(double turning) {
        this.turning = turning;
    }

    public double getUsrHeadingEst() {
        return usrHeadingEst;
    }

    public void setUsrHeadingEst(double usrHeadingEst) {
        this.usrHeadingEst = usrHeadingEst;
    }

    public int getAttitudeIndicator() {
        return attitudeIndicator;
    }

    public void setAttitudeIndicator(int attitudeIndicator) {
        this.attitudeIndicator = attitudeIndicator;
    }

    public int getAttitudeChanged() {
        return attitudeChanged;
    }

    public boolean isTimedUpdate() {
        return timedUpdate;
    }

    public void setTimedUpdate(boolean timedUpdate) {
        this.timedUpdate = timedUpdate;
    }

    public double getAutocorr() {
        return autocorr;
    }

    public void setAutocorr(double autocorr) {
        this.autocorr = autocorr;
    }

    public double getMeanAccEast() {
        return meanAccEast;
    }

    public void setMeanAccEast(double meanAccEast) {
        this.meanAccEast = meanAccEast;
    }

    public double getMeanAccNorth() {
        return meanAccNorth;
    }

    public void setMeanAccNorth(double meanAccNorth) {
        this.meanAccNorth = meanAccNorth;
    }

    public double getMeanTurnRate() {
        return meanTurnRate;
    }

    public void setMeanTurnRate(double meanTurnRate) {
        this.meanTurnRate = meanTurnRate;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    /**
     * Parameter names differ from some fields: phoneAttitudeIndicator and phoneAttitudeChanged go
     * to the attitude fields, and meanTurnRateZ goes to meanTurnRate.
     */
    public void setAll(long timeMs, double steps, double heading, double distance, double noise,
                          double turning, double usrHeadingEst, double rawTotalAcc,
                          double rawHorizGyr, double autocorr, int phoneAttitudeIndicator,
                          int phoneAttitudeChanged, boolean timedUpdate, double meanAccEast,
                          double meanAccNorth, double meanTurnRateZ, int motionMode) {
        // mTimeMs is the inherited timestamp that both string forms print last.
        this.mTimeMs = timeMs;
        this.steps = steps;
        this.heading = heading;
        this.distance = distance;
        this.noise = noise;
        this.turning = turning;
        this.usrHeadingEst = usrHeadingEst;
        this.rawTotalAcc = rawTotalAcc;
        this.rawHorizGyr = rawHorizGyr;
        this.autocorr = autocorr;
        this.attitudeIndicator = phoneAttitudeIndicator;
        this.attitudeChanged = phoneAttitudeChanged;
        this.timedUpdate = timedUpdate;
        this.meanAccEast = meanAccEast;
        this.meanAccNorth = meanAccNorth;
        this.meanTurnRate = meanTurnRateZ;
        this.motionMode = motionMode;
    }
}
