/*
 * Carries one GNSS receiver-clock reading plus one satellite measurement as a bus record of type
 * 23, and turns it into compact JSON. fromClock copies values from an Android GnssClock and
 * fromMeasurement copies them from a GnssMeasurement. The two fill separate fields of the same
 * instance and return it, so they can be chained in either order. toJsonString2 writes selected
 * fields under short keys, and toByteArray passes that text on as UTF-8 bytes.
 */
package app.scoring;

import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.os.SystemClock;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONObject;

public class GnssBusData extends BaseBusData
{
    /**
     * Keys are short fixed labels in a fixed order; agcLevelDb and elapsedRealtime are set by the
     * from* methods but are not written here. JSONObject.put throws JSONException for a NaN or
     * infinite double; the catch logs that error and the method returns "{}".
     */
    public String toJsonString2()
    {
        JSONObject jsonObject=new JSONObject();
        try
        {
            jsonObject.put("tickT", tickTime);
            jsonObject.put("utcT", utcTime);

            jsonObject.put("LeapS", leapSeconds);

            jsonObject.put("TimeNs", timeNanos);
            jsonObject.put("TimeUnNs", timeUncertaintyNanos);

            jsonObject.put("FBiasNs", fullBiasNanos);

            jsonObject.put("BiasNs", biasNanos);
            jsonObject.put("BiasUnNs", biasUncertaintyNanos);

            jsonObject.put("DNsPS", driftNanosPerSec);
            jsonObject.put("DUnNsPS", driftUncertaintyNanosPerSec);

            jsonObject.put("HwrClk", hwClockDiscontinuity);

            jsonObject.put("Svid", svid);
            jsonObject.put("ConsType", constellationType);

            jsonObject.put("TOffNs", timeOffsetNanos);

            jsonObject.put("State", state);

            jsonObject.put("RecSvT", receivedSvTimeNanos);
            jsonObject.put("RecSvTUn", receivedSvTimeUncertaintyNanos);

            jsonObject.put("Cn0", cn0DbHz);
            jsonObject.put("Pse", pseudorangeRate);
            jsonObject.put("PseUn", pseudorangeRateUncertainty);

            jsonObject.put("AcDRS", accumDeltaRangeState);
            jsonObject.put("AcDRM", accumDeltaRangeMeters);
            jsonObject.put("AcDRUnM", accumDeltaRangeUncertainty);

            jsonObject.put("CrFrqHz", carrierFrequencyHz);
            jsonObject.put("CrCyc", carrierCycles);
            jsonObject.put("CrPh", carrierPhase);
            jsonObject.put("CrPhUn", carrierPhaseUncertainty);

            jsonObject.put("MultiIn", multipathIndicator);
            jsonObject.put("Snr", snrDb);
            jsonObject.put("end", batchEnd);

            return jsonObject.toString();
        }
        catch (Throwable th)
        {
            Logger3.error("BaseBusData", getType() + " toJsonString() error.", th);
        }

        return "{}";
    }


    @Override
    public int getType()
    {
        // Constant type code 23, also used as the prefix of this class's error log lines.
        return 23;
    }

    /**
     * fromClock resets this to 0, and toJsonString2 writes it under the key "end".
     */
    public int batchEnd;
    public int batchIndex=-1;
    public long timeStamp=0;

    /**
     * Serialized as tickT and utcT, but neither fromClock nor fromMeasurement assigns them, so
     * they stay 0 unless a caller sets them directly.
     */
    public long tickTime;
    public long clockTime=0;
    
    public long utcTime;


    public int leapSeconds;
    public double timeUncertaintyNanos;
    public double biasNanos;
    public double driftUncertaintyNanosPerSec;

    public double prevDriftNanos=0;


    public double agcLevelDb;

    public float carrierFrequencyHz;

    public float sampleFloatA=0;
    public float sampleFloatB=0;
    public float sampleFloatC=0;
    public float sampleFloatD=0;
    public float sampleFloatE=0;
    public float sampleFloatF=0;



    public long carrierCycles;
    public double carrierPhase;
    public double carrierPhaseUncertainty;
    public int multipathIndicator;
    public double snrDb;
    public double elapsedRealtime;
    public long timeNanos;
    public long fullBiasNanos;
    public double biasUncertaintyNanos;
    public double driftNanosPerSec;
    public int hwClockDiscontinuity;
    public int svid;
    public int constellationType;
    public double timeOffsetNanos;
    public int state;
    public long receivedSvTimeNanos;
    public long receivedSvTimeUncertaintyNanos; 
    public double cn0DbHz;
    public double pseudorangeRate;
    public double pseudorangeRateUncertainty;
    public int accumDeltaRangeState;
    public double accumDeltaRangeMeters;
    public double accumDeltaRangeUncertainty;





    public double prevBiasNanos=0;
    public double prevFullBias=0;

    @Override
    public BaseBusData build(byte[] bArr)
    {
        return null;
    }

    /**
     * Copies the receiver clock state, stamps elapsedRealtime with SystemClock.elapsedRealtime()
     * in milliseconds at copy time, and resets batchEnd to 0. Optional values whose has* check
     * fails are stored as 0, so a 0 can mean either absent or a real zero. timeNanos,
     * fullBiasNanos and the discontinuity count are copied without a check.
     */
    public GnssBusData fromClock(GnssClock gnssClock)
    {
        batchEnd=0;
        elapsedRealtime=SystemClock.elapsedRealtime();
        timeNanos = gnssClock.getTimeNanos();
        leapSeconds = gnssClock.hasLeapSecond() ? gnssClock.getLeapSecond() : 0;
        timeUncertaintyNanos = gnssClock.hasTimeUncertaintyNanos() ? gnssClock.getTimeUncertaintyNanos() : 0;
        fullBiasNanos=gnssClock.getFullBiasNanos();
        biasNanos=gnssClock.hasBiasNanos()?gnssClock.getBiasNanos():0;
        biasUncertaintyNanos=gnssClock.hasBiasUncertaintyNanos()?gnssClock.getBiasUncertaintyNanos():0;
        driftNanosPerSec=gnssClock.hasDriftNanosPerSecond()?gnssClock.getDriftNanosPerSecond():0;
        driftUncertaintyNanosPerSec=gnssClock.hasDriftUncertaintyNanosPerSecond()?gnssClock.getDriftUncertaintyNanosPerSecond():0;
        hwClockDiscontinuity=gnssClock.getHardwareClockDiscontinuityCount();
        return this;
    }


    /**
     * Copies per-satellite values. Carrier frequency, cycles, phase, phase uncertainty, SNR and
     * AGC level become 0 when their has* check fails; the other values are copied as reported.
     */
    public GnssBusData fromMeasurement(GnssMeasurement gnssMeasurement)
    {
        
        svid=gnssMeasurement.getSvid();
        timeOffsetNanos=gnssMeasurement.getTimeOffsetNanos();
        state=gnssMeasurement.getState();
        
        receivedSvTimeNanos=gnssMeasurement.getReceivedSvTimeNanos();
        receivedSvTimeUncertaintyNanos=gnssMeasurement.getReceivedSvTimeUncertaintyNanos();
        cn0DbHz=gnssMeasurement.getCn0DbHz();
        pseudorangeRate=gnssMeasurement.getPseudorangeRateMetersPerSecond();
        pseudorangeRateUncertainty=gnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond();

        accumDeltaRangeState=gnssMeasurement.getAccumulatedDeltaRangeState();
        accumDeltaRangeMeters=gnssMeasurement.getAccumulatedDeltaRangeMeters();
        accumDeltaRangeUncertainty=gnssMeasurement.getAccumulatedDeltaRangeUncertaintyMeters();

        carrierFrequencyHz=gnssMeasurement.hasCarrierFrequencyHz()?gnssMeasurement.getCarrierFrequencyHz():0;
        carrierCycles=gnssMeasurement.hasCarrierCycles()?gnssMeasurement.getCarrierCycles():0;
        carrierPhase=gnssMeasurement.hasCarrierPhase()?gnssMeasurement.getCarrierPhase():0;
        carrierPhaseUncertainty=gnssMeasurement.hasCarrierPhaseUncertainty()?gnssMeasurement.getCarrierPhaseUncertainty():0;
        multipathIndicator=gnssMeasurement.getMultipathIndicator();

        snrDb=gnssMeasurement.hasSnrInDb()?gnssMeasurement.getSnrInDb():0;
        constellationType=gnssMeasurement.getConstellationType();


        agcLevelDb=gnssMeasurement.hasAutomaticGainControlLevelDb()?gnssMeasurement.getAutomaticGainControlLevelDb():0;

        return this;
    }

    /**
     * Returns the UTF-8 bytes of toJsonString2's text, which is "{}" after a JSON failure;
     * Constants.EMPTY_BYTES is returned only if the encoding step itself throws.
     */
    @Override
    public byte[] toByteArray()
    {
        byte[] result=Constants.EMPTY_BYTES;

        try
        {
            result=toJsonString2().getBytes("UTF-8");
        }
        catch(Throwable th)
        {
            Logger3.error("BaseBusData", getType()+" toByteArray() error.", th);
        }
        return result;
    }
}
