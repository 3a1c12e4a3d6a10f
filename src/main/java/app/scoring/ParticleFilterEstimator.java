package app.scoring;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;


/**
 *  This class is an indoor ParticleFilter
 */
public class ParticleFilterEstimator {

    public static final File sDataDir = FileUtil2.getSubDir(AppContext.get(), "data");
    /**
     * covariance of the estimate
     */
    public Matrix2 covariance;
    /**
     * estimated state vector, x in row 0 and y in row 2
     */
    public Matrix2 state;
    /**
     * particles, each holding x, y, step scale and heading
     */
    public double[][] particles;
    /**
     *  Copy of particles at the previous step
     */
    public double[][] prevParticles;
    /**
     * particle weights
     */
    public double[] weights;
    /**
     * map data of the current floor
     */
    public GridMap mapData;
    /**
     *  Particle filter standard deviation
     */
    public double stdX, stdY;
    /**
     * the status if the estimator is initialized
     */
    public boolean initialized = false;
    /**
     * count of particle
     */
    public int particleCount;
    /**
     * dimension of the state vector
     */
    public int stateSize;
    /**
     * a pseudo random generator for random sampling.
     */
    public Random random;
    /**
     * last location.
     */
    public double lastX, lastY;
    /**
     * factor of allowed spreading of particles
     */
    public double spread;
    /**
     * heading in rad, mean direction of the particles
     */
    public double heading;
    /**
     * the current floor's name
     */
    public String floorName;
    /**
     * floor filter of the current building
     */
    public FloorFilter floorFilter;

    /**
     * The generator is created once here and survives reset(), so one estimator keeps a single
     * random stream across re-initialisations.
     */
    public ParticleFilterEstimator() {
        this.random = new Random();
        this.reset();
    }

    /**
     * Returns the estimator to the uninitialised state; the next usable fix in processUpdate
     * re-runs floor filter and particle setup. Spread starts at 1 and heading at NaN until
     * updateEstimate runs.
     */
    public void reset() {
        this.initialized = false;
        this.mapData = null;
        this.particleCount = 0;
        this.stateSize = 0;
        this.particles = null;
        this.prevParticles = null;
        this.weights = null;
        this.state = null;
        this.covariance = null;
        this.stdY = 0;
        this.stdX = 0;
        this.lastY = 0;
        this.lastX = 0;
        this.spread = 1;
        this.heading = Double.NaN;
        this.floorName = null;
        this.floorFilter = null;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public Matrix2 getState() {
        return this.state;
    }

    public Matrix2 getCovariance() {
        return this.covariance;
    }

    /**
     * Example: a stored heading of -pi/2 becomes 0, and -pi becomes pi/2 + ... wrapped to 3*pi/2.
     * Values above 3*pi/2 stored as up to pi give at most 3*pi/2, so the result stays below 2*pi.
     */
    public double getHeading() {
        // shift by a quarter turn and wrap negative values into [0, 2 pi)
        double h = this.heading + Math.PI / 2;
        if (h < 0) {
            h += Math.PI * 2;
        }
        return h;
    }

    public String getFloorName() {
        return this.floorFilter != null && this.floorFilter.getCurrentFloor() != null ? this.floorFilter.getCurrentFloor().getName() : null;
    }

    /**
     * An initialisation of the particle filter
     *
     * @param p0            total number of particles
     * @param x0            initial location, X
     * @param y0            initial location, Y
     * @param heading0      initial heading (not used)
     * @param velocityNorm0 initial movement speed (not used)
     * @param maplayoutdata grid map of the floor
     */
    public void initFilter(int p0, double x0, double y0, double heading0, double velocityNorm0, GridMap maplayoutdata) {
        // Four state entries per particle: x, y, step scale and heading, matching the indices used
        // in propagate and scatterParticles.
        this.stateSize = 4;
        this.particleCount = p0;
        this.mapData = maplayoutdata;
        // setting up matrix
        this.particles = new double[p0][this.stateSize];
        this.weights = new double[p0];

        // Grid indices use 0.2 per cell after subtracting the map shift; example: x0 = 3.05 with
        // shift 1.0 gives floor(2.05 / 0.2) = 10. They are only logged here.
        int gridX = (int) Math.floor((x0 - MapOffset.getResult()[0]) / 0.2);
        int gridY = (int) Math.floor((y0 - MapOffset.getResult()[1]) / 0.2);
        if (Logger3.isEnabled())
            Logger3.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + "Init XY and grid:" + x0 + "," + y0 + "," + gridX + "," + gridY);

        // Needs mapData set above, since scattering reads the map cells; weights are also filled
        // with 1 for each placed particle.
        this.scatterParticles(x0, y0);

        if (Logger3.isEnabled())
            Logger3.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + " init DtPf init after while");
        this.state = new Matrix2(new double[][]{
                {x0}, {0}, {y0}, {0}
        });
        this.covariance = Matrix2.diagonal(new double[]{
                10, 1, 10, 1
        });
        this.heading = Double.NaN;
        if (Logger3.isEnabled()) Logger3.debug("#GRIND#DtPfEstimator", "PF has X" + this.state.toFormattedString(2, 2));
        this.lastX = x0;
        this.lastY = y0;
        // Allocated after scattering so resample has a buffer of the same shape to copy particles
        // into.
        this.prevParticles = new double[this.particleCount][this.stateSize];
        this.initialized = true;
        // Set after scatterParticles, which itself sets spread to 10 on success.
        this.stdX = 5;
        this.stdY = 5;
        if (Logger3.isEnabled()) Logger3.debug("#GRIND#DtPfEstimator", "indoor pf estimator initialized：" + x0 + ", " + y0);
    }

    /**
     * Processing PDR measuring data.
     * Propagates the particles, then reweights and resamples them.
     *
     * @param observation
     * @param innoise
     * @param isPoorPdrQuality
     * @return
     */
    public final double updateWithMeasurement(double[] observation, NlpDataInfo innoise, boolean isPoorPdrQuality) {
        // raise the spread when the PDR input is poor
        if (innoise != null) {
            // Fixes whose accuracy is not exactly 10 are only logged here and are not used for
            // weighting below.
            if (Logger3.isEnabled()) Logger3.debug("#GRIND#DtPfEstimator", "nlpDataInfo for PF: " + innoise.toString());
            if (innoise.getAccuracy() != 10.0) {
                Logger3.debug("#GRIND#DtPfEstimator", "nlpDataInfo discarded since accuracy is not 10");
            }
            if (isPoorPdrQuality) this.spread = 10;
        }

        // Converts the observation's x and -y parts to an angle and subtracts a quarter turn; the
        // second line wraps the result into (-pi, pi].
        double measuredHeading = Math.atan2(observation[0], -observation[1]) - Math.atan2(1, 0);
        measuredHeading = Math.atan2(Math.sin(measuredHeading), Math.cos(measuredHeading));
        double measuredStride = MathUtil.wrapAngle(observation[2]);
        double dt = observation[3];
        double altitude = observation[7];
        // The map constraint is applied only when a grid map is loaded; otherwise particles move
        // without the wall check.
        this.propagate(dt, measuredHeading, measuredStride, this.mapData != null, true, observation[0], observation[1]);
        // filtering when innoise has nl and acc = 10m
        if (innoise != null && innoise.getAccuracy() == 10.0) {
            this.lastX = innoise.getX();
            this.lastY = innoise.getY();
            double observedX = innoise.getX();
            double observedY = innoise.getY();
            double noiseSD = innoise.getAccuracy();
            // Halves the distance of spread from 1 on each accepted fix; example: 10 becomes 5.5,
            // then 3.25.
            this.spread = this.spread * 0.5 + 0.5;
            // updateWeights always returns true, so every accepted fix is followed by resampling.
            if (this.updateWeights(observedX, observedY, noiseSD))
                this.resample(1);
            else
                this.scatterParticles(this.lastX, this.lastY);
        } else if (dt != 0 && this.mapData != null) {  // resampling only when there is no nl
            // Without a fix, particles are resampled only when a step happened and the map has
            // zeroed the weights of blocked moves.
            this.resample(0);
        }

        // With dt equal to 0 the state, heading and covariance keep their last values.
        if (dt != 0)
            this.updateEstimate();

        return 1;
    }

    /**
     * Propagation using the supplied movement parameters
     *
     * @param dt                movement input of this step
     * @param heading           measured heading (not used here)
     * @param movement          heading change of this step
     * @param constrainToMap    whether moves through blocked cells are penalized
     * @param constrainToPrev   whether moves against the measured direction are penalized
     * @param prevMovementSpeed measured direction, x part
     * @param currentSpeedN     measured direction, y part
     */
    public final void propagate(double dt, double heading, double movement, boolean constrainToMap, boolean constrainToPrev, double prevMovementSpeed, double currentSpeedN) {
        // move each particle along an arc, with noise scaled by the spread
        double X, Y, PastX, PastY;
        boolean canMove = false;
        for (int i = 0; i < this.particleCount; i++) {
            PastX = this.particles[i][0];
            PastY = this.particles[i][1];
            // Moves along a circular arc whose turn is movement; a movement of 0 uses the
            // straight-line limit of the arc.
            double lx = this.particles[i][2] * dt / movement;
            X = (Math.sin(this.particles[i][3] + movement) - Math.sin(this.particles[i][3])) * lx;
            double ly = -dt * this.particles[i][2] / movement;
            Y = (Math.cos(this.particles[i][3] + movement) - Math.cos(this.particles[i][3])) * ly;
            if (movement == 0) {
                X = this.particles[i][2] * dt * Math.cos(this.particles[i][3]);
                Y = this.particles[i][2] * dt * Math.sin(this.particles[i][3]);
            }
            this.particles[i][0] = Math.sqrt(this.spread) * (this.random.nextGaussian() * 0.2) * dt + X + this.particles[i][0];
            this.particles[i][1] = Math.sqrt(this.spread) * (this.random.nextGaussian() * 0.2) * dt + Y + this.particles[i][1];
            // The step scale is redrawn each step around 0.7, spread by +/- 0.1 times
            // sqrt(spread), not carried from the previous value.
            this.particles[i][2] = Math.sqrt(this.spread) * ((this.random.nextDouble() - 0.5) * 0.2) + 0.7;
            this.particles[i][3] = Math.sqrt(this.spread) * (this.random.nextGaussian() * 0.2) + movement + this.particles[i][3];

            if (constrainToMap) {
                int pastGridX = (int) Math.floor((PastX - MapOffset.getResult()[0]) / 0.2);
                int pastGridY = (int) Math.floor((PastY - MapOffset.getResult()[1]) / 0.2);
                int gridX = (int) Math.floor((this.particles[i][0] - MapOffset.getResult()[0]) / 0.2);
                int gridY = (int) Math.floor((this.particles[i][1] - MapOffset.getResult()[1]) / 0.2);
                // isPathClear returns true for a blocked or off-map move, so this zeroes the
                // weight of particles that hit a wall.
                if (this.isPathClear(pastGridX, pastGridY, gridX, gridY))
                    this.weights[i] *= 0;
                // Records whether at least one particle still has weight after the map check.
                canMove |= this.weights[i] != 0;
            }
            if (dt != 0 && constrainToPrev) { // only when there is movement
                // Cosine between the measured direction and the particle's move, mapped from [-1,
                // 1] to [0, 1]; example: opposite directions give 0, same direction 1. A
                // zero-length vector makes this NaN.
                double dotProduct = prevMovementSpeed * X + currentSpeedN * Y;
                double normProd = MathUtil.norm(new double[]{prevMovementSpeed, currentSpeedN});
                double xyNorm = MathUtil.norm(new double[]{X, Y});
                dotProduct = dotProduct / normProd;
                dotProduct = dotProduct / xyNorm;
                dotProduct++;
                dotProduct /= 2;
                this.weights[i] *= Math.pow(dotProduct, (0.2 * this.spread)); // vector lean based constraint
                // if the particle's heading and vector differs, decrease its weight
                // the magnitude of the rate of change of weight is based on spreading
                // if spreading is large, a antagonistic heading and vector translate into almost no weight
            }
        }
        // If every particle was blocked, the cloud is rebuilt around the last fix instead of
        // keeping all-zero weights.
        if (constrainToMap && !canMove)
            this.scatterParticles(this.lastX, this.lastY);
    }

    /**
     * Scatters the particles around the given location onto walkable cells of the map
     *
     * @param x0 X
     * @param y0 Y
     */
    public final void scatterParticles(double x0, double y0) {
        long now = System.currentTimeMillis();
        // spreading the particles according to normal distribution
        double sigma = 5;
        double xPanTry, yPanTry;
        int gridXTry, gridYTry, curParticle = 0;
        while (curParticle < this.particleCount) {
            xPanTry = x0 + this.random.nextGaussian() * sigma;
            yPanTry = y0 + this.random.nextGaussian() * sigma;
            gridXTry = (int) Math.floor((xPanTry - MapOffset.getResult()[0]) / 0.2);
            gridYTry = (int) Math.floor((yPanTry - MapOffset.getResult()[1]) / 0.2);
            if ((gridXTry >= 0 && gridYTry >= 0
                    && gridXTry < this.mapData.getSize()[0]
                    && gridYTry < this.mapData.getSize()[1])
                    && this.mapData.getCells()[gridXTry][gridYTry]) {
                // successful
                this.particles[curParticle][0] = xPanTry;
                this.particles[curParticle][1] = yPanTry;
                // Initial step scale is uniform in [0.2, 1.2) and heading uniform in [-pi, pi).
                this.particles[curParticle][2] = 0.7 + (this.random.nextDouble() - 0.5) * 1;
                this.particles[curParticle][3] = (this.random.nextDouble() - 0.5) * 2 * Math.PI;
                this.weights[curParticle] = 1;
                curParticle++;
            }
            // Stops after 300 ms so an unreachable or mostly blocked area cannot hang the caller;
            // particles after curParticle then keep their old values and spread is not reset.
            if (System.currentTimeMillis() - now > 300) { // emergency vent, if is stucked in this loop for 300 milliseconds, finish the init
                ErrorLog.log("timeout! init failed!");
                return;
            }
        }
        // reset spreading
        this.spread = 10;
        Logger3.debug("#GRIND#DtPfEstimator", "particle filter soft reset!");
    }

    /**
     * checks the move between two grid cells against the map
     *
     * @param i1st first location on map grid
     * @param j1st first location on map grid
     * @param i2nd second location
     * @param j2nd second location
     * @return true if a cell is off the map or the move crosses a blocked cell
     */
    public final boolean isPathClear(int i1st, int j1st, int i2nd, int j2nd) {
        // invalid grid coordinate
        if (i1st < 0 || j1st < 0 || i2nd < 0 || j2nd < 0
                || i1st > this.mapData.getSize()[0] - 1 || j1st > this.mapData.getSize()[1] - 1
                || i2nd > this.mapData.getSize()[0] - 1 || j2nd > this.mapData.getSize()[1] - 1) {
            // An off-map start or end counts as blocked.
            return true;
        }

        if (!this.mapData.getCells()[i2nd][j2nd]) { // second grid is not walkable
            return true;
        }

        int longPath; // determining the fill slope
        // Number of steps along the longer axis; intermediate cells 1..longPath-1 are checked, so
        // adjacent or identical cells test only the end cell.
        longPath = Math.max(Math.abs(i2nd - i1st), Math.abs(j2nd - j1st));
        double stepX = (i2nd - i1st) * this.mapData.getCellSize() / (double) longPath;
        double stepY = (j2nd - j1st) * this.mapData.getCellSize() / (double) longPath;

        double currentI, currentJ;
        int i, j;
        for (int k = 1; k < longPath; k++) {
            // Samples start from the centre of the first cell; example: cell size 0.2 and i1st 3
            // give 0.7.
            currentI = k * stepX + this.mapData.getCellSize() * (i1st + 0.5);
            currentJ = k * stepY + this.mapData.getCellSize() * (j1st + 0.5);
            i = (int) Math.floor(currentI / this.mapData.getCellSize());
            j = (int) Math.floor(currentJ / this.mapData.getCellSize());
            if (!this.mapData.getCells()[i][j]) // blocked cell on the way
                return true;
        }

        return false;
    }

    /**
     * updating the weight with NLP coordinates
     *
     * @param xpos    NLP coordinates in xpos
     * @param ypos    NLP coordinates in ypos
     * @param nlpAcc  NLP locations in accuracy
     */
    public final boolean updateWeights(double xpos, double ypos, double nlpAcc) {
        double prob, distVec, minDist = Double.POSITIVE_INFINITY;
        for (int i = 0; i < this.particleCount; i++) {
            distVec = MathUtil.distance(xpos - this.particles[i][0], ypos - this.particles[i][1]);
            prob = this.weights[i];
            // Exponential fall-off with distance, scaled by accuracy and spread; example: distance
            // 10, accuracy 10, spread 1 multiplies the weight by exp(-0.1) / 10.
            prob *= Math.exp(-distVec / nlpAcc / (10 / this.spread)) / nlpAcc;
            this.weights[i] = prob;
            if (distVec < minDist)
                minDist = distVec;
        }
        return true;
    }


    /**
     * Resampling particles based on the weights.
     *
     * @param measurementCount not used
     */
    public final void resample(int measurementCount) {
        // Snapshot of the particles, since resampled copies are written back into the same rows
        // being read.
        for (int i = 0; i < this.particleCount; i++)
            System.arraycopy(this.particles[i], 0, this.prevParticles[i], 0, 4);

        double weightSum = MathUtil.sum(this.weights);
        // sums used for the deviation of the resampled coordinates
        double meanX2;
        double meanX;
        double meanY2;
        double meanY;

        // Normalises weights to sum 1; an all-zero sum gives NaN weights, and then no particle is
        // copied.
        for (int i = 0; i < this.particleCount; i++)
            this.weights[i] = this.weights[i] / weightSum;

        double beta;
        double u = this.random.nextDouble();
        meanX2 = 0;
        meanX = 0;
        meanY2 = 0;
        meanY = 0;
        // systematic resampling, the cumulative weight is scanned from the start for every particle
        for (int i = 0; i < this.particleCount; i++) {
            // Systematic resampling: one shared random offset u, so thresholds are evenly spaced
            // at (i + u) / N.
            beta = (i + u) / this.particleCount;
            int k = 0;
            double cumulative = 0;
            while (k < this.particleCount) {
                cumulative += this.weights[k];
                if (cumulative > beta) {
                    System.arraycopy(this.prevParticles[k], 0, this.particles[i], 0, 4);
                    meanX += this.particles[i][0];
                    meanX2 += (this.particles[i][0] * this.particles[i][0]);
                    meanY += this.particles[i][1];
                    meanY2 += (this.particles[i][1] * this.particles[i][1]);
                    break;
                }
                k++;
            }
        }
        Arrays.fill(this.weights, 1);
        // Standard deviation from the sums: sqrt(E[x^2] - E[x]^2). Rows not replaced still count
        // in N but not in the sums.
        this.stdX = Math.sqrt(meanX2 / this.particleCount - (meanX * meanX / this.particleCount / this.particleCount));
        this.stdY = Math.sqrt(meanY2 / this.particleCount - (meanY * meanY / this.particleCount / this.particleCount));
        if (Logger3.isEnabled())
            Logger3.debug("#GRIND#DtPfEstimator", "stdPx and stdPy: " + this.stdX + "," + this.stdY);

        Arrays.fill(this.weights, 1);
    }

    /**
     * Updating the estimate based on current set of particles
     */
    public final void updateEstimate() {
        double sin = 0, cos = 0;
        double silX = 0, silY = 0;
        for (int i = 0; i < this.particleCount; i++) {
            // sum of the coordinates
            silX += this.particles[i][0]; //  sum of coordinate X
            silY += this.particles[i][1]; //  sum of coordinate Y
            // Sum of the direction units
            sin += Math.sin(this.particles[i][3]);
            cos += Math.cos(this.particles[i][3]);
        }
        // Rows 1 and 3 of the state are always 0; position is the plain mean because resampling
        // leaves equal weights.
        this.state.set(0, 0, silX / this.particleCount);
        this.state.set(1, 0, 0);
        this.state.set(2, 0, silY / this.particleCount);
        this.state.set(3, 0, 0);
        // Circular mean of particle headings, so angles near -pi and pi average correctly.
        this.heading = Math.atan2(sin, cos);
        // The diagonal holds the standard deviations from the last resample, not variances.
        this.covariance.set(0, 0, this.stdX);
        this.covariance.set(1, 1, 1);
        this.covariance.set(2, 2, this.stdY);
        this.covariance.set(3, 3, 1);
    }

    /**
     * Feeds one PDR observation and an optional NLP fix into the filter.
     *
     * @param measurement PDR observation values
     * @param nlp         NLP fix with building and floor
     * @param timestamp   timestamp for NLP observation data
     */
    public void processUpdate(double[] measurement, NlpDataInfo nlp, long timestamp) {
        // The history value of the indoor filtration (The location changes)
        if (isUsable(nlp) && nlp.needsReset()) {
            //  Clear past-value-filter
            this.reset();
        }

        // Before initialisation only a usable fix with building, floor and accuracy 10 can start
        // the filter; PDR-only input is dropped.
        if (!isInitialized()) {
            //  initialized positioning
            if (isUsable(nlp)) {
                if (Logger3.isEnabled())
                    Logger3.debug("#GRIND#DtPfEstimator", "building_floor: " + nlp.getBuildingId() + "_" + nlp.getFloorName());

                //  init floor
                boolean init = initFloorFilter(nlp, timestamp);  //  init floorFilter
                Logger3.record("FLR", "init=" + init);
                // Uses the floor filter's floor when its init succeeded, otherwise the fix's own
                // floor name.
                this.floorName = init && this.floorFilter != null ? this.floorFilter.getCurrentFloor().getName() : nlp.getFloorName();
                // initialized positioning
                initParticles(nlp);
            }
        } else { // filter already initialized, update it
            boolean trustNL = true;
            boolean isPoorPdrQuality = true;

            if (isUsable(nlp)) {
                String nlpFloorName = nlp.getFloorName();
                // Deciding whether to update the his
                try {
                    if (this.floorFilter != null && this.floorFilter.isInitialized()) {
                        BuildingFloorList floorOptions = MapDataManager.getInstance().loadFloorData(sDataDir,
                                nlp.getBuildingId());
                        //  Acquire the corresponding building elevation
                        if (floorOptions != null) {
                            // Throws if the floor is missing from the weight map; the catch below
                            // then falls back to the fix's floor.
                            double elevation = floorOptions.toWeightMap().get(nlp.getFloorName());
                            this.floorFilter.refresh(elevation, SensorConfig.getValue(),
                                    timestamp, true);
                            nlpFloorName = this.floorFilter.getCurrentFloor().getName();
                        }
                    }
                } catch (Exception e) {

                    ErrorLog.report("DTPF", "fl fltr", e);
                    nlpFloorName = nlp.getFloorName();

                }
                // Either nl and head provider for no indoor use is provided, or the scene has substantially changed
                if (nlpFloorName.equals(nlp.getFloorName())) { // 如果最可能的楼层与输入的匹配
                    if (!nlpFloorName.equals(this.floorName)) { // 并且新的场与旧的不同
                        this.floorName = nlpFloorName; // set the new scene
                        loadMapData(nlp); // 加载新的barricade数据
                        isPoorPdrQuality = true;
                        Logger3.debug("#GRIND#DtPfEstimator", "replaced barricades");
                    } else {
                        isPoorPdrQuality = false;
                    }
                } else { // 输入场非最可能场，使用pdr作为唯一输入
                    // A disagreeing floor means the fix is ignored and only PDR moves the
                    // particles.
                    trustNL = false;
                }
            } else { // 不信任nl.
                trustNL = false;
            }
            this.updateWithMeasurement(measurement, trustNL ? nlp : null, isPoorPdrQuality);
        }
    }

    /**
     * loading map data using the corresponding Site in NLP
     *
     * @param nlp latest NLP fix
     */
    public final void loadMapData(NlpDataInfo nlp) {
        try {
            GridMap latestMapData =
                    MapDataManager.getInstance().loadGridMap(sDataDir, nlp.getBuildingId(), nlp.getFloorName());
            if (latestMapData == null) {
                Logger3.record("DTPF", "no data," + nlp.getBuildingId() + "," + nlp.getFloorName());
                // Clearing mapData disables the map constraint and map-based resampling in later
                // updates.
                this.mapData = null;
            } else {
                this.mapData = latestMapData;
                Logger3.record("PDR", String.format(Locale.ENGLISH, "lloShift,%.3f,%.3f", MapOffset.getResult()[0], MapOffset.getResult()[1]));
            }
            if (Logger3.isEnabled())
                Logger3.debug("#GRIND#DtPfEstimator", "Finished loading map data, " + (this.mapData == null ? "failed" : "succeed"));
        } catch (Exception e) {
            ErrorLog.report("DTPF", "ld map", e);
        }
    }

    /**
     * initializing the floor filtering, the corresponding data are loaded using the site ID provided by NLP.
     */
    public final boolean initFloorFilter(NlpDataInfo nlp, long timestamp) {
        BuildingFloorList floorOptions = null;
        // load floor data
        try {
            floorOptions = MapDataManager.getInstance().loadFloorData(sDataDir, nlp.getBuildingId());
        } catch (Exception e) {
            ErrorLog.report("FLR", "load FLG", e);
        }
        if (floorOptions == null) {
            Logger3.record("FLR", "no fl data," + nlp.getBuildingId() + "," + nlp.getFloorName());
            return false;
        }
        // 初始化楼层过滤器
        try {
            this.floorFilter = new FloorFilter();
            Logger3.record("FLR", String.format(Locale.ENGLISH, "flr init,%.3f,%s", SensorConfig.getValue(), nlp.getFloorName()));
            return this.floorFilter.initialize(floorOptions, nlp.getFloorName(),
                    SensorConfig.getValue(), timestamp);
        } catch (Exception e) {
            ErrorLog.report("FLR", "init FLF", e);
        }
        return false;
    }

    /**
     * init the particles with indoor position
     */
    public final void initParticles(NlpDataInfo nlp) {
        // load the data
        loadMapData(nlp);
        // init the filter
        if (this.mapData != null) {
            try {
                if (Logger3.isEnabled())
                    Logger3.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + " init DtPf init");
                // Always starts with 250 particles at the fix position.
                this.initFilter(250, nlp.getX(),
                        nlp.getY(), 0, 10, this.mapData);
                if (Logger3.isEnabled())
                    Logger3.debug("#GRIND#DtPfEstimator", "timetick! " + System.currentTimeMillis() + " init DtPf init finished");
            } catch (Exception e) {
                ErrorLog.report("DTPF", "init", e);
            }
        } else
            Logger3.debug("#GRIND#DtPfEstimator", "No map layout data");
    }

    public final boolean isUsable(NlpDataInfo nlp) {
        // Only fixes with accuracy exactly 10 count as usable, matching the checks in
        // updateWithMeasurement.
        return nlp != null && nlp.getBuildingId() != null && nlp.getFloorName() != null && nlp.getAccuracy() == 10.0;
    }
}
