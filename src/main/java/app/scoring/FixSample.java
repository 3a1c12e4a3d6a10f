/*
 * Holds one positioning fix sample as SensorData: its time, a mode and a satellite count, each
 * with a confidence value. Getters and a compact toString expose these values.
 */
package app.scoring;

public class FixSample extends SensorData
{
    public long timestamp;

    public int mode;

    public double modeConfidence;

    public int satelliteCount;

    public double satelliteConfidence;

    public FixSample(long time, int mode, double modeConfidence,
            int satelliteCount, double satelliteConfidence)
    {
        this.timestamp = time;
        this.mode = mode;
        this.modeConfidence = modeConfidence;
        this.satelliteCount = satelliteCount;
        this.satelliteConfidence = satelliteConfidence;
    }


    public int getSatelliteCount()
    {
        return satelliteCount;
    }

    public long getTime()
    {
        return timestamp;
    }

    @Override
    public String toString()
    {
        // Prints as [t:…,m:…,mC:…,s:…,sC:…], with the fields in declaration order.
        return "[t:" + timestamp + ",m:" + mode + ",mC:" + modeConfidence + ",s:" + satelliteCount + ",sC:"
                + satelliteConfidence + "]";
    }
}
