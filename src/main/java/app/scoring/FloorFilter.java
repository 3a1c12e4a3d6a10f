/*
 * Tracks which building floor the device is on with a discrete probability filter that keeps one
 * weighted entry per floor. initialize seeds the weights from each floor's height distance to a
 * starting floor. Each later refresh runs resample, a transition step that spreads probability
 * between floors, then updateWeights, an observation step that rescales by closeness to an
 * observed height; on final results pickBest commits the highest-weighted floor. particles holds
 * the normalized belief, predictedParticles the intermediate prior, and weights is a scratch array
 * shared by all three steps, so a successful initialize must come before refresh.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class FloorFilter {
    /**
     * Set to true only at the end of a successful initialize.
     */
    public boolean initialized = false;

    public BuildingFloor currentFloor;

    /**
     * Normalized belief, one entry per floor in floor-list order; its weights sum to 1 after
     * initialize and after each updateWeights.
     */
    public ArrayList<FloorWeight> particles;

    public long lastUpdateMs;

    public boolean useBaro;

    /**
     * Prior built by resample, in the same order and of the same length as particles, so index q
     * names the same floor in both lists.
     */
    public ArrayList<FloorWeight> predictedParticles;

    /**
     * Scratch buffer of floor-count length, overwritten by initialize, resample and updateWeights;
     * its contents hold meaning only within a single call.
     */
    public double[] weights;

    /**
     * Zero counts as no earlier reading, and refresh then uses a barometric change of zero.
     */
    public double lastBaroHeight;

    /**
     * Taken from the wall clock rather than from timeMs because refresh compares it with
     * System.currentTimeMillis to hold off the barometer for 3 s.
     */
    public long initTimeMs;


    public static class FloorWeight {
        public BuildingFloor floor;

        public double weight;

        public FloorWeight(BuildingFloor floor, double weight) {
            this.floor = floor;
            this.weight = weight;
        }

        public static BuildingFloor getFloor(FloorWeight fw) {
            return fw.floor;
        }

        public static double getWeight(FloorWeight fw) {
            return fw.weight;
        }

        public BuildingFloor getFloor() {
            return floor;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }

    /**
     * 初始化滤波器
     * @param floors 楼层list
     * @param floorId 初始楼层id
     * @param baroHeight 高度
     * @param timeMs 时间
     * @return 初始化后，状态
     */
    public boolean initialize(BuildingFloorList floors, String floorId,  double baroHeight, long timeMs) {
        if (floors == null) {
            return false;
        }

        ArrayList<BuildingFloor> floorsList = floors.getItems();
        if (EmptyChecks.isEmptyCollection(floorsList)) {
            Logger3.log("#GRIND#FloorFilter", "floor list is empty");
            return false;
        }
        // floorId must be a key of this map, and its value is the reference height that every
        // floor is measured against below.
        if (floors.toWeightMap().get(floorId) == null) {
            Logger3.log("#GRIND#FloorFilter", "Floor filter failed in initialization");
            return false;
        }

        particles = new ArrayList<>();
        predictedParticles = new ArrayList<>();
        // Each floor gets exp(-|dh|/8)/8 before normalization. For floors at heights 0, 4 and 8
        // with a start height of 0, the raw values are 0.125, 0.0758 and 0.046 (sum 0.2468), which
        // normalize to about 0.507, 0.307 and 0.186.
        double h = 8.0;
        double sigma = 8.0;
        weights = new double[floorsList.size()];
        double sumWeight = 0.0;
        for (int i=0; i<floorsList.size(); i++) {
            double deltaHeight = Math.abs(floorsList.get(i).getHeight() - floors.toWeightMap().get(floorId));
            weights[i] = Math.exp(-deltaHeight/h)/sigma;
            sumWeight += weights[i];
            if (floorsList.get(i).getId().equals(floorId)) {
                currentFloor = floorsList.get(i);
            }
        }
        // A second pass is needed because normalization requires the full sum from the first loop.
        for (int i = 0; i < floorsList.size(); i++) {
            particles.add(new FloorWeight(floorsList.get(i), weights[i]/sumWeight));
            predictedParticles.add(new FloorWeight(floorsList.get(i),0.0));
        }
        lastUpdateMs = timeMs;
        // Covers the case where the id is in the height map but no list entry carries it;
        // currentFloor may still hold a floor from an earlier initialization, so the id is
        // compared.
        if(currentFloor!=null && currentFloor.getId().equals(floorId)){
            Logger3.log("#GRIND#FloorFilter", "Floor filter initialized, floorId: " + floorId + ", and baroHeight: " +baroHeight);
        }else{
            Logger3.log("#GRIND#FloorFilter", "Floor filter failed in initialization");
            return false;
        }

        initTimeMs = System.currentTimeMillis();
        initialized = true;
        return true;
    }


    public boolean isInitialized() {
        return initialized;
    }

    public BuildingFloor getCurrentFloor() {
        return currentFloor;
    }

    /**
     * 楼层概率更新
     * @param particleHeight 观测高度
     * @param baroHeight 气压高度
     * @param timeMs 当前时间
     * @param isFinalResult TRUE将更新楼层id，FALSE只更新概率
     */
    public void refresh(double particleHeight, double baroHeight, long timeMs, boolean isFinalResult) {

        StringBuilder buffer = StringUtil.beginDoubleField("Refresh floor filter info: ", ",", particleHeight);
        buffer.append(baroHeight);
        StringUtil.appendLongField(buffer, ",", timeMs, ",");
        buffer.append(isFinalResult);

        Logger3.log("#GRIND#FloorFilter", buffer.toString());

        // Timestamps that are equal or earlier drop the whole update, leaving lastBaroHeight and
        // lastUpdateMs unchanged; a 500 ms gap gives 0.5 s.
        double deltaTimeS = (timeMs - lastUpdateMs) / 1000.0;
        if (deltaTimeS <= 0.0) {
            Logger3.log("#GRIND#FloorFilter", "delta T is negative!");
            return;
        }
        //dont using barometer in the first 3 seconds after initialization.
        useBaro = (System.currentTimeMillis() - initTimeMs > 3000 && PdrSensorProvider.pressureRegistered) ;
        Logger3.log("#GRIND#FloorFilter", "Use barometer: " + useBaro);

        lastUpdateMs = timeMs;
        double deltaBaroHeight = 0.0;
        if (lastBaroHeight != 0.0) {
            deltaBaroHeight = baroHeight - lastBaroHeight;
        }
        Logger3.log("#GRIND#FloorFilter", "Delta Baro Height: " +deltaBaroHeight);
        // The order matters: resample builds predictedParticles from the current particles, then
        // updateWeights reads that prior and writes particles back.
        resample(deltaBaroHeight, deltaTimeS);
        // particleHeight is the height that updateWeights compares each floor against.
        updateWeights(particleHeight, deltaBaroHeight);

        if (isFinalResult) {
            // Only final results move currentFloor; otherwise only the probabilities change.
            pickBest();
            Logger3.e("FLR", String.format(Locale.ENGLISH, "flr,%.3f,%.3f,%.3f,%s", particleHeight, baroHeight, deltaBaroHeight,currentFloor.getId()));
        }
        // Stored after the update so the next call's change spans consecutive refreshes.
        lastBaroHeight = baroHeight;

    }

    /**
     * Multiplies the belief by a transition matrix: each source floor p gets a Laplace-shaped row
     * over target floors q, the row is normalized, and it is added into predictedParticles scaled
     * by p's weight. Without the barometer the scale is deltaTimeS/4, so a 2 s gap gives 0.5 and a
     * 3-unit floor gap gets exp(-6) relative to staying put. With the barometer the kernel is
     * centred on the barometric change and its scale is multiplied by |deltaBaroHeight|+0.5.
     */
    public final void resample(double deltaBaroHeight, double deltaTimeS) {
        double baroHeightSigma = 4.0;
        double height = 0.5;
        /* 初始化PredictedParticles */
        for (FloorWeight fw : predictedParticles) {
            fw.setWeight(0.0);
        }
        /*state transition*/
        for (int p = 0; p < particles.size(); p++) {
            Arrays.fill(weights, 0.0);
            double sumWeight = 0;
            for (int q = 0; q < particles.size(); q++) {
                double w = 0.0;
                if (!useBaro) {
                    w = Math.exp(-Math.abs(particles.get(q).getFloor().getHeight() - particles.get(p).getFloor().getHeight())/ (deltaTimeS/baroHeightSigma))/ (deltaTimeS/baroHeightSigma);
                } else {
                    w = Math.exp(-Math.abs(particles.get(q).getFloor().getHeight() - particles.get(p).getFloor().getHeight() - deltaBaroHeight)/ (deltaTimeS/baroHeightSigma)/(Math.abs(deltaBaroHeight)+height))/ (deltaTimeS/baroHeightSigma)/(Math.abs(deltaBaroHeight)+height);
                }
                weights[q] = w;
                sumWeight += w;
            }
            // Normalizing each row preserves p's mass, so the predicted weights keep the same
            // total as particles.
            for (int q = 0; q < particles.size(); q++) {
                weights[q] /= sumWeight;
                predictedParticles.get(q).
                        setWeight(predictedParticles.get(q).getWeight() + weights[q] * particles.get(p).getWeight());
            }
        }
    }

    /**
     * Likelihood per floor is exp(-|h_q - observed|/8)/8 times the prior. For an observed height
     * of 3.5 with floors at 0 and 4, this gives factors exp(-0.4375)=0.646 and exp(-0.0625)=0.939
     * before the /8. The result is normalized back into particles.
     */
    public final void updateWeights(double baroHeight, double deltaBaroHeight) {
        double baroHeightSigma = 8.0;
        double barometerBaroHeightSigma = 4.0;
        double height = 0.5;
        /* observation */
        if (useBaro && Math.abs(deltaBaroHeight) < height) {
            Arrays.fill(weights, 0.0);
            for (int p = 0; p < particles.size(); p++) {
                for (int q = 0; q < predictedParticles.size(); q++) {

                    // Accumulates, over the old belief, how well the offset from each earlier
                    // floor matches deltaBaroHeight, using a Laplace kernel of scale 4.
                    weights[q] += particles.get(p).getWeight()*Math.exp(- Math.abs(predictedParticles.get(q).getFloor().getHeight()  - particles.get(p).getFloor().getHeight() - deltaBaroHeight)/ barometerBaroHeightSigma)/ barometerBaroHeightSigma;
                }
            }
        }
        double sumWeight = 0.0;
        for (int q = 0; q < predictedParticles.size(); q++) {
            double
                    w = Math.exp(-Math.abs(FloorWeight.getFloor(predictedParticles.get(q)).getHeight() - baroHeight)/ baroHeightSigma)/ baroHeightSigma * predictedParticles.get(q).getWeight();
            //add more weight to those corresponding to the movement(the method above)
            if (useBaro && Math.abs(deltaBaroHeight) < height) {
                w *= weights[q];
            }
            sumWeight += w;
            predictedParticles.get(q).setWeight(w);
        }
        // Copies by index, which relies on both lists sharing the floor order set in initialize.
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).setWeight(predictedParticles.get(i).getWeight()/sumWeight);
        }
    }

    /**
     * Picks the floor with the greatest weight and returns that weight; because the test is a
     * strict >, a tie keeps the earlier floor. At least one particle must exist.
     */
    public final double pickBest() {
        FloorWeight bestFloor = particles.get(0);
        double maxWeight = FloorWeight.getWeight(particles.get(0));
        for (int i = 1; i < particles.size(); i++) {
            if (particles.get(i).getWeight() > bestFloor.getWeight()) {
                bestFloor = particles.get(i);
                maxWeight = FloorWeight.getWeight(particles.get(i));
            }
        }

        currentFloor =  bestFloor.getFloor();

        return maxWeight;
    }
}
