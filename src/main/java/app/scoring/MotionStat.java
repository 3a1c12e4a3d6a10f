/*
 * Singleton that screens incoming location samples. It retains up to nine samples no older than
 * one minute relative to the newest, and up to nine motion events from the last 20 s. addSample
 * rejects a sample as fake when at least four retained earlier samples share its exact position
 * and its accuracy is under 20, or when the walking state holds and either speed estimate exceeds
 * 5. recordEvent derives that walking state from the event history.
 */
package app.scoring;

import android.location.Location;

import java.util.LinkedList;

public class MotionStat {

    public static MotionStat mInstance = new MotionStat();
    /**
     * Oldest first; a new sample is appended before the checks run, so a rejected sample is still
     * retained.
     */
    public LinkedList<LocationRecord3> samples = new LinkedList<>();
    public LinkedList<MotionEvent2> events = new LinkedList<>();

    // 1 when the recent events mostly report state 1, otherwise -1
    public int state = -1;
    /**
     * Index 0 is the mean reported speed and index 1 is distance over time per second;
     * computeAverages overwrites and returns this same array.
     */
    public double[] speeds = {0.0,0.0};

    public class MotionEvent2 {
        public int state;
        public double value;
        public long timeMs;
        public MotionEvent2(int state, double value, long timeMs) {
            this.state = state;
            this.value = value;
            this.timeMs = timeMs;
        }
    }

    public static MotionStat getInstance(){
        return mInstance;
    }

    /**
     * Returns -1 for a fake sample, -2 for a speed rejection, and otherwise the retained count; a
     * null sample just returns the count.
     */
    public synchronized int addSample(LocationRecord3 newSample) {
        if (newSample != null) {
            LocationRecord3 lastSample = new LocationRecord3(newSample);
            samples.add(lastSample);

            if (!checkFakeSamples(lastSample)) {
                return -1;
            }
            if (!checkSpeedLimit()) {
                return -2;
            }
        }
        return samples.size();
    }

    public final boolean checkFakeSamples(LocationRecord3 newSample) {
        // First caps the list at nine entries, then drops samples more than 60000 ms older than
        // the new one.
        while (samples.size() > 9) {
            samples.remove(0);
        }

        while (samples.size() > 0) {
            LocationRecord3 oldestSample = samples.getFirst();
            if(newSample.time - oldestSample.time > 1 * 60 * 1000) {
                samples.remove(0);
            } else {
                break;
            }
        }

        int sampleSize = samples.size();
        if(sampleSize >= 4) {
            int sameCount = 0;
            // Compares the new sample, which is the last element, against every earlier one.
            for(int i = sampleSize-2; i >= 0; i-- ) {
                Location preLocation = samples.get(i).location;
                if (!isDifferentPosition(newSample.location, preLocation)) {
                    sameCount++;
                }
            }

            // For example, with nine retained samples where four earlier ones match exactly and
            // the accuracy is 10, the sample is rejected.
            if(sameCount >= 4 && newSample.location.getAccuracy() < 20) {
                Logger3.warn("TxGpsMotionStat","ten times same! fake");
                return false;
            }
        }

        return true;
    }

    /**
     * Positions differ when either coordinate moves by at least 1e-7 degrees; if l1 has a zero
     * latitude or longitude it never counts as different.
     */
    public final boolean isDifferentPosition(Location l1, Location l2) {
        if (l1.getLatitude() != 0 && l1.getLongitude() != 0) {
            double dltaLatitude = l1.getLatitude() - l2.getLatitude();
            double dltaLongitude = l1.getLongitude() - l2.getLongitude();
            if (Math.abs(dltaLatitude) >= 0.0000001d || Math.abs(dltaLongitude) >= 0.0000001d) {
                return true;
            }
        }

        return false;
    }

    public final boolean checkSpeedLimit() {
        if(events.isEmpty()){
            Logger3.debug("MotionStat", "motionQueue is empty");
            return true;
        }

        //get average speeds over the retained samples
        double[] speedArray = computeAverages  ();

        long currTime = System.currentTimeMillis();
        long delt = currTime-events.getLast().timeMs ;
        // Rejects only when the last event is under 5 s old, the state is 1 and either speed is
        // above 5.
        if( delt<5000 && state==1 && (speedArray[0]>5 || speedArray[1]>5.0)){
            Logger3.debug("MotionStat", "speedArray[0]>5 || speedArray[1]>5");
            return false;
        }

        return true;
    }

    public synchronized void recordEvent(int state, double value){
        MotionEvent2 evt = new MotionEvent2(state, value, System.currentTimeMillis());
        events.add(evt);

        while (events.size() > 9) {
            events.remove(0);
        }

        // Age pruning runs after the count cap and uses the current wall clock.
        while (events.size() > 0) {
            MotionEvent2 oldestEvent = events.getFirst();
            if (System.currentTimeMillis()-oldestEvent.timeMs > 20 * 1000) {
                events.remove(0);
            }else{
                break;
            }
        }


        int walkOK = 0;
        for (MotionEvent2 motionEvent : events){
            if (motionEvent.state == 1){
                walkOK++;
            }
        }

        // State 1 needs the newest event to be 1 and more than seven of the at most nine retained
        // events to be 1, so eight or nine.
        boolean newWalkDetected = (events.getLast().state == 1);
        if(newWalkDetected && walkOK>7){
            this.state = 1;
        }else{
            this.state = -1;
        }
    }

    /**
     * For example, three samples spaced 2000 ms apart with 10 distance units between each give 20
     * over 4000 ms, so speeds[1] is 5 per second. speeds[0] averages getSpeed over all N samples,
     * and both stay 0 when fewer than two samples exist or the total time is zero.
     */
    public double[] computeAverages() {
        speeds[0] = 0.0;
        speeds[1] = 0.0;

        if (samples.size()<2) {
            return speeds;
        }
        double distance = 0.0;
        long deltaTime = 0;
        int N = samples.size();
        double total = 0;

        for (int i = 1; i < N; i++) {
            LocationRecord3 lastGoodSample = samples.get(i);
            LocationRecord3 preGoodSample =  samples.get(i-1);
            double dist = GeoDistance.distance(preGoodSample.location.getLatitude(),preGoodSample.location.getLongitude(),
                    lastGoodSample.location.getLatitude(), lastGoodSample.location.getLongitude());

            distance += dist;
            long delt = lastGoodSample.time-preGoodSample.time;
            deltaTime += delt;
            total += preGoodSample.location.getSpeed();
        }

        total += samples.getLast().location.getSpeed();

        if(deltaTime>0) {
            speeds[0] = total / N;
            speeds[1] = distance / deltaTime * 1000;
        }

        if (Logger3.isEnabled())
            Logger3.debug("MotionStat", "ave speed:" + speeds[0] + " dist/time :" + speeds[1]);

        return speeds;
    }
}
