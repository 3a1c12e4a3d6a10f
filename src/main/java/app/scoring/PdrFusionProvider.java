/*
 * Fuses PdrDataInfo step frames with NlpData fixes through a StateEstimator and publishes
 * LocationDataInfo results to listeners. onLocationChanged sends PDR frames to processPdr, which
 * adds per-frame deltas into mStateVector. It sends NLP fixes to processNlp, which converts them
 * into local coordinates relative to a moving reference point. When a model download reports
 * status 0 or 1, and both a PDR frame and an NLP fix are present, initialize seeds the estimator
 * and starts a FusionHandler that calls fuse about once a second. fuse takes a snapshot of the
 * accumulated state, clears it, updates the estimator, moves the reference point by the estimated
 * displacement and reports the result. startFusion must run before data arrives because it
 * allocates the arrays, and lock guards what the data callbacks share with the handler thread.
 */
package app.scoring;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Handler;

import java.util.Arrays;
import java.util.Locale;

public class PdrFusionProvider extends BaseProvider implements ProviderListener {

    // 轨迹融合护线 定时器运行间隔 ms
    private static final int FUSION_INTERVAL = 1000;

    // handler message id 融合初始化
    private static final int MSG_ID_FUSION_START = 1201;
    // handler message id 融合停止
    private static final int MSG_ID_FUSION_STOP = 1202;

    // 轨迹融合护线 坐标系类型
    private static final int WGS84_TYPE = 0;

    // 轨迹融合护线 log TAG
    private static final String PDR_FUSION_TAG = "#GRIND#PdrFusionProvider";

    // 上一帧PDR数据
    public PdrDataInfo mLastPdrData;
    // 上一帧NLP数据
    public NlpData mLastNlpData;
    // NLP 数据比例系数
    public final double SCALE = 1.0;
    // 待融合的 NLP 数据
    public NlpDataInfo mFusionDataInfoNlp;

    // 轨迹融合护线 状态量更新中需要使用的状态向量数组
    public volatile double[] mStateVector;

    // 轨迹融合护线 状态量更新中需要使用的状态向量数组的副本
    public volatile double[] mStateVectorCopy;

    // 轨迹融合护线 WGS参考点 (NLP 为 GCJ 坐标时为 null)
    public double[] mWgsRef;

    // 轨迹融合护线 GCJ参考点
    public double[] mGcjRef;

    // 轨迹融合护线 上次融合时估计的位置 (东, 北)
    public double[] mOffset;

    // 轨迹融合护线 NLP 相对参考点的位置
    public double[] mPos;

    /**
     * Scratch output buffer for MathUtil.localToLatLng inside fuse; it is cleared before each use.
     */
    public double[] mTempPos;

    // 轨迹融合护线 运动模式
    public int mMotionMode;

    // gps | nlp | fusion_nlp
    public String mLocationType;

    // 轨迹融合护线 融合定时 Handler
    public FusionHandler mFusionHandler;

    // 轨迹融合护线 状态估计器
    public StateEstimator mStateEstimator;

    // 轨迹融合护线 参考点记录
    public CoordinateHolder referenceConverter;

    // NLP 定位精度 平滑值 每次收到 NLP 时更新
    public double nlpAccuracySmoothed;

    // accuracy estimate for fusion location
    public double accuracyEstimate;

    /**
     * Time at which the previous fuse ended, used by the 750 ms throttle in FusionHandler and set
     * again by initialize.
     */
    public long mLastFusionTime;

    public Context context;

    /**
     * The zero-length array serves only as a monitor for state shared between processPdr,
     * processNlp, initialize, fuse and the STOP handling.
     */
    public final byte[] lock = new byte[0];

    // 模型下载完成后置位
    public volatile boolean initialized = false;

    public PdrFusionProvider(Context context) {
        super(context);
        // local attributes
        this.context = context;
        // The estimator is created once and only reset afterwards, so getFloorId, tryInitFromNlp
        // and fuse can call it without a null check.
        mStateEstimator = new StateEstimator();
    }

    @Override
    public void startFusion() {
        // Holding lock while reallocating keeps processPdr and fuse from seeing a mix of old and
        // new arrays.
        synchronized (lock) {
            // reset member
            resetState();

            // Fusion ticks run on handlerThread's looper, so fuse and the STOP reset execute on
            // that thread.
            mFusionHandler = new FusionHandler(handlerThread.getLooper());

            // prepare for run
            mStateVector = new double[13];
            // Slot layout, set by processPdr: 0 sums step·sin(heading) and 1 sums
            // −step·cos(heading); 2 turning, 3 steps, 4 peak instability, 5 attitude changes, 6
            // smoothed total acceleration, 7 latest motion mode, 8 smoothed step frequency, 9 and
            // 10 acceleration deltas, 11 turn-rate delta, 12 distance.
            mStateVectorCopy = new double[13];
            mPos = new double[2];
            mTempPos = new double[2];
            mOffset = new double[2];
        }
    }

    @Override
    public void stopFusion() {
        if (null != mFusionHandler) {
            // Dropping queued work first means no further START tick is waiting ahead of the STOP
            // message.
            mFusionHandler.removeCallbacksAndMessages(null);
            mFusionHandler.sendEmptyMessage(MSG_ID_FUSION_STOP);
            // The reset itself happens later on the handler thread, when it processes
            // MSG_ID_FUSION_STOP, unless fusion has been started again by then.
            mFusionHandler = null;
        }
    }

    // 估计器已初始化时返回楼层 id
    public final String getFloorId() {
        if (mStateEstimator.isInited()){
            if(mStateEstimator.getFloorId() != null){
                return mStateEstimator.getFloorId();
            }else{
                return null;
            }
        }
        return null;
    }

    // 恢复初始状态
    public final void resetState() {
        // mLastNlpData, mPos and the handler are left alone, so after a restart the previous NLP
        // fix can seed initialization as soon as a PDR frame arrives.
        mStateEstimator.reset();
        // reset private attributes
        mStateVector = null;
        mStateVectorCopy = null;
        mWgsRef = null;
        mGcjRef = null;
        // in case restart
        mLastPdrData = null;
        mFusionDataInfoNlp = null;
        referenceConverter = null;
        mTempPos = null;
        mOffset = null;
        mMotionMode = 0;
        mLocationType = null;
        // accuracyEstimate restarts at 1000 and nlpAccuracySmoothed at 25. initialize later
        // replaces accuracyEstimate with the seed fix's accuracy.
        accuracyEstimate = 1000.0;
        nlpAccuracySmoothed = 25.0;
        // 15 zeroed slots; fuse shifts one motion mode into the end on each tick.
        stepBuffer = new int[15];
    }
    
    public class FusionHandler extends Handler {

        public FusionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (Logger3.isEnabled()) {
                Logger3.debug(PDR_FUSION_TAG, "fusion msg:" + msg.what);
            }

            try {
                switch (msg.what) {
                    case MSG_ID_FUSION_START:
                        // 定时触发下一次融合
                        removeMessages(MSG_ID_FUSION_START);
                        // The next tick is queued before fuse runs, so an exception inside fuse,
                        // caught below, does not stop the timer.
                        sendEmptyMessageDelayed(MSG_ID_FUSION_START, FUSION_INTERVAL);

                        final long current = System.currentTimeMillis();
                        // 距上次融合不足 750ms 时跳过本次
                        long timeSinceLastRun = current - mLastFusionTime;
                        // Example: a tick arriving 600 ms after the last run is skipped, and the
                        // one queued 1000 ms later runs. initialize sets mLastFusionTime right
                        // before posting the first START, so that first tick is skipped and fusion
                        // first runs about a second after initialization.
                        if (timeSinceLastRun > 750) {
                            fuse();
                            // The time is read after fuse returns, so the gap is measured from the
                            // end of the previous run, not its start.
                            mLastFusionTime = System.currentTimeMillis();
                        } else {
                            Logger3.debug(PDR_FUSION_TAG,
                                    "Last fusion just finished within less than 1s, last fusion timestamp:" + mLastFusionTime);
                        }
                        break;
                    case MSG_ID_FUSION_STOP:
                        removeCallbacksAndMessages(null);
                        synchronized (lock) {
                            // startFusion assigns a new handler while holding this same lock, so a
                            // stop followed quickly by a restart skips the reset and leaves the
                            // new arrays intact.
                            if (mFusionHandler == null) {
                                resetState();
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                // Catching Throwable keeps one failing message from taking down the handler
                // thread's looper.
                ErrorLogger.reportCrash("PDR", "fus kal", e);
            }
        }
    }

    public final static String TRACE = "PDR";

    // 最近若干次融合的运动模式
    public int[] stepBuffer;

    @Override
    public void onLocationChanged(BaseLocationInfo location) {
        if (null == location || !isRunning()) {
            return;
        }

        if (location instanceof PdrDataInfo) {
            try {
                PdrDataInfo pdrData = (PdrDataInfo) location;
                // Invalid frames are dropped without touching mLastPdrData, so the next valid
                // frame's deltas span back to the last valid one.
                if (pdrData.isValid()) {
                    synchronized (lock) {
                        // processPdr writes mStateVector, which fuse copies and clears under the
                        // same lock, so increments cannot be lost between the two.
                        processPdr(pdrData);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.reportCrash("PDR", "pdr data", e);
            }
        }

        if (location instanceof NlpData) {
            try {
                // NLP handling takes lock only around its own position update, so it is not
                // wrapped here.
                processNlp((NlpData)location);
            } catch (Exception e) {
                ErrorLogger.reportCrash("PDR", "nlp data", e);
            }
        }
    }

    /** pdr数据处理: 把与上一帧的增量累加到状态向量
     * @param pdrData
     */
    public final void processPdr(PdrDataInfo pdrData) {
        Logger3.debug(PDR_FUSION_TAG, "PDR: raw" + pdrData.toString());
        Logger3.debug(PDR_FUSION_TAG, pdrData.toFormattedString());

        // if state machine is inited start filter
        if (mStateEstimator.isInited()) {
            // This branch depends on mLastPdrData being set. initialization requires it, and
            // resetState clears it together with the estimator.
            Logger3.trace(TRACE, String.format(Locale.ENGLISH, "pdr,%.3f,%.3f,%.3f,%.3f,%.3f,%d,%d",
                    pdrData.getSteps(), pdrData.getHeading(), pdrData.getDistance(), pdrData.getAutocorr(),
                    pdrData.getTurning(), pdrData.getAttitudeIndicator(), pdrData.getAttitudeChanged()));

            Logger3.debug(PDR_FUSION_TAG, "Process PDR data, since mStateEstimator is isInited");
            // 步长增量
            double stepLength = pdrData.getDistance() - mLastPdrData.getDistance();

            // Math.sin and Math.cos below treat the heading as radians.
            double thetaFused = pdrData.getHeading();
            Logger3.debug(PDR_FUSION_TAG, "Fused heading: " + thetaFused);
            pdrData.getUsrHeadingEst();
            // 转角增量
            double omega = pdrData.getTurning() - mLastPdrData.getTurning();
            // 步数增量及步频
            double stepF = pdrData.getSteps() - mLastPdrData.getSteps();
            double stepFrequency = 0;
            if (pdrData.getTimestamp() - mLastPdrData.getTimestamp() > 0) {
                // Example: 2 new steps over 1000 ms give 1e3·2/1000 = 2 steps per second. A zero
                // or negative time gap leaves the frequency at 0.
                stepFrequency = 1e3 * stepF / (pdrData.getTimestamp() - mLastPdrData.getTimestamp());
            }
            
            // Example: an autocorrelation of 0.8 gives an instability of 0.2.
            double sensStdDev = 1.0 - pdrData.getAutocorr();
            Logger3.debug(PDR_FUSION_TAG, "Sensor Instability: " + sensStdDev);
            
            // 手机姿态是否变化
            double handDiff = pdrData.getAttitudeIndicator() == mLastPdrData.getAttitudeIndicator() ? 0 : 1D;
            double accEastWest = pdrData.getMeanAccEast() - mLastPdrData.getMeanAccEast();
            Logger3.debug(PDR_FUSION_TAG, "accIntegratedEast: " + accEastWest);
            double accNorth = pdrData.getMeanAccNorth() - mLastPdrData.getMeanAccNorth();
            Logger3.debug(PDR_FUSION_TAG, "accIntegratedNorth: " + accNorth);
            double turnIndex = pdrData.getMeanTurnRate() - mLastPdrData.getMeanTurnRate();

            //for x coord
            mStateVector[0] += stepLength * Math.sin(thetaFused);
            //for y coord
            mStateVector[1] -= stepLength * Math.cos(thetaFused);
            mStateVector[2] += omega;
            mStateVector[3] += stepF;
            // The peak value since the last fuse is kept, because fuse zeroes the slot after each
            // tick.
            mStateVector[4] = sensStdDev > mStateVector[4]
                    ? sensStdDev : mStateVector[4];
            mStateVector[5] += handDiff;

            // Zero means no sample since the last fuse. Otherwise the value is averaged in halves,
            // for example 9.6 then 10.0 gives 9.8.
            mStateVector[6] = mStateVector[6] == 0
                    ? pdrData.getRawTotalAcc() : mStateVector[6] * 0.5 + pdrData.getRawTotalAcc() * 0.5;

            // Motion mode is overwritten rather than summed, so fuse sees the mode of the latest
            // frame.
            mStateVector[7] = pdrData.getMotionMode();

            // Same halving as slot 6: 2 then 1 gives 1.5. A real frequency of 0 in between also
            // reseeds the next value.
            mStateVector[8] = mStateVector[8] == 0
                    ? stepFrequency : stepFrequency * 0.5
                    + mStateVector[8] * 0.5;

            mStateVector[9] += accEastWest;
            mStateVector[10] += accNorth;
            mStateVector[11] += turnIndex;
            mStateVector[12] += stepLength;

            Logger3.debug(PDR_FUSION_TAG, "AccTurnCheck: " + pdrData.getMeanAccEast() + ","
                    + pdrData.getMeanAccNorth() + "," + pdrData.getMeanTurnRate());
        }

        // record & save last PdrData as a copy
        mLastPdrData = new PdrDataInfo(pdrData);

        // fetch the lastest NlpData to init StateEst
        tryInitFromNlp();
    }

    // 有 PDR、NLP 且模型已下载时初始化状态估计器
    public final synchronized boolean tryInitFromNlp() {
        // This method is synchronized on the provider itself, not on lock, because it is also
        // reached from the download callback. It returns false while already initialized, before
        // any PDR frame, or before a model download has succeeded.
        if (mStateEstimator == null ||
                mStateEstimator.isInited() ||
                mLastPdrData == null ||! initialized) {
            return false;
        }

        if (null != mLastNlpData) {
            // update locationType
            mLocationType = "nlp";

            // The seed fix sits at the local origin (0,0), because initialize makes this same fix
            // the reference point.
            Arrays.fill(mPos, 0);
            Location location = mLastNlpData.getLocation();
            // A fix without a Location aborts before mFusionDataInfoNlp is touched, so the next
            // PDR or NLP event tries again.
            if (location == null) {
                return false;
            }

            String buildId = location.getExtras().getString("buildid", null);
            String floorName = location.getExtras().getString("floor", null);
            // @formatter:off
            mFusionDataInfoNlp = new NlpDataInfo(System.currentTimeMillis(),
                    mPos[0], mPos[1], buildId, floorName, location.getAccuracy(),
                    location.getSpeed(), location.getBearing(), SCALE,
                    location.hasSpeed(), location.hasBearing(), false, true);
            // @formatter:on
            Logger3.debug(PDR_FUSION_TAG, "mFusionDataInfoNlp filled by initialization.");

            // Sets the reference points, seeds the estimator and posts the first fusion tick.
            initialize(mLastNlpData);

            // processNlp uses a false result to publish the raw NLP fix instead.
            return mStateEstimator.isInited();
        }
        return false;
    }
    
    /**
     * Init state estimator w/ given NLP location
     */
    public final void initialize(BaseLocationInfo baseLocation) {
        // 默认定位类型为GPS
        mLocationType = "gps";

        // Anything other than NlpData only logs, leaving mLocationType as "gps" and the estimator
        // uninitialized.
        if (baseLocation instanceof NlpData) {
            NlpData nlpData = (NlpData) baseLocation;
            Location location = nlpData.getLocation();

            // SCALE is 1.0, so a 25 m Location accuracy stays 25.
            double accuracy = location.getAccuracy() * SCALE;

            // 使用高精度定位类型
            mLocationType = "nlp";

            // A coordinate type equal to WGS84_TYPE (0) keeps both a WGS and a GCJ reference. Any
            // other value keeps only GCJ, which later makes fuse report coordinate type 1.
            int coordinateType = nlpData.getCoordinateType();
            if (Logger3.isEnabled()) {
                Logger3.debug(PDR_FUSION_TAG, "initial localization coordinate type is: " + coordinateType);
            }

            // init member params
            String floor = location.getExtras().getString("floor", null);
            if (Logger3.isEnabled()) {
                Bundle bundle = location.getExtras();
                String buildId = bundle.getString("buildid", null);
                Logger3.debug(PDR_FUSION_TAG, "initialized by NLP: " +
                        nlpData.describe(floor, buildId, SCALE));
            }

            // 根据 高精度定位坐标类型 设置参考点
            if (coordinateType == WGS84_TYPE) {
                // 如果高精度为WGS84坐标系
                mWgsRef = new double[] {nlpData.getLocation().getLatitude(),
                        nlpData.getLocation().getLongitude()};
                // wgsToGcj fills this preallocated array from mWgsRef.
                mGcjRef = new double[2];
                CoordinateConverter.wgsToGcj(mWgsRef, mGcjRef);
            } else {
                // 如果高精度为GCJ02 坐标系

                mWgsRef = null;

                mGcjRef = new double[] {nlpData.getLocation().getLatitude(),
                        nlpData.getLocation().getLongitude()};
            }

            // notify to out
            notifyListeners(buildLocationData(location.getLatitude(), location.getLongitude(), location.getAltitude(),
                    location.getAccuracy(), location.getSpeed(), location.getAccuracy(), location.getBearing(),
                    0, 0, "nlp", coordinateType, mMotionMode, null, location,
                    mWgsRef != null ? mWgsRef.clone() : null, mGcjRef.clone(), floor,
                    mLastPdrData != null ? mLastPdrData.getSteps() : 0.0, mStateEstimator.getDirection()));

            // The converter survives until resetState and is re-pointed at each new GCJ reference.
            if (null == referenceConverter){
                referenceConverter = new CoordinateHolder();
            }
            // tempRef is a separate array, so fuse moving mGcjRef in place later does not change
            // what the converter was given.
            double[] tempRef = new double[]{mGcjRef[0], mGcjRef[1]};
            referenceConverter.setReference(tempRef);
            double[] reference = referenceConverter.getReference();
            Logger3.trace(TRACE, String.format(Locale.ENGLISH, "lloPdr,%.7f,%.7f",
                    reference[0], reference[1]));
            if (Logger3.isEnabled()) {
                Logger3.debug(PDR_FUSION_TAG, "Barricade reference lloGcj: " + Arrays.toString(mGcjRef));
            }

            synchronized (lock) {
                // Whatever increments mStateVector holds become the estimator's initial input, and
                // the vector is cleared so the first fuse sees only frames that arrive after
                // initialization.
                System.arraycopy(mStateVector, 0, mStateVectorCopy, 0, 13);
                Arrays.fill(mStateVector, 0);
            }

            mStateEstimator.init(mStateVectorCopy, baseLocation, mFusionDataInfoNlp,
                    System.currentTimeMillis());
            Logger3.trace(TRACE, "est init=" + mStateEstimator.isInited());

            mLocationType = "nlp";
            // The fused accuracy starts from the seed fix's accuracy instead of the 1000 set by
            // resetState.
            accuracyEstimate = accuracy;

            // we assume this was the first time to send fusion handler message
            mLastFusionTime = System.currentTimeMillis();
            // The tick arrives almost at once but is skipped by the 750 ms check, because
            // mLastFusionTime was just set.
            mFusionHandler.sendEmptyMessage(MSG_ID_FUSION_START);
            return;
        }

        Logger3.debug(PDR_FUSION_TAG, "data for initialization not valid.");
    }

    // 融合累积的 PDR 增量与最新 NLP, 输出定位结果
    public final void fuse() {
        if (mStateEstimator.isInited()) {
            NlpDataInfo fusionNlpData = null;
            synchronized (lock) {

                // this fusionNlpData can be null
                if (mFusionDataInfoNlp == null) {
                    fusionNlpData = null;
                } else {
                    // The copy is taken before the shared object is marked used. Its isUsed is
                    // therefore true only if an earlier tick already consumed this fix, so an
                    // unchanged fix is not fed to the estimator twice.
                    fusionNlpData = new NlpDataInfo(mFusionDataInfoNlp);
                }

                if (mFusionDataInfoNlp != null) {
                    // 标记该 NLP 已参与融合
                    mFusionDataInfoNlp.setUsed(true);
                }
                // The snapshot and clear happen together under lock, so each PDR increment lands
                // in exactly one tick.
                System.arraycopy(mStateVector, 0, mStateVectorCopy, 0, 13);
                Arrays.fill(mStateVector, 0);
            }
            
            // The buffer shifts left by one with the newest mode at the end; for example [a,b,…,o]
            // becomes [b,…,o,new].
            System.arraycopy(stepBuffer, 1, stepBuffer, 0, stepBuffer.length - 1);
            stepBuffer[stepBuffer.length - 1] = (int) mStateVectorCopy[7];

            // perform fuse
            String method = mLocationType;
            // A fresh fix triggers a measurement update and marks the output as "fusion_nlp".
            // Otherwise the estimator is only advanced to the current time.
            if (fusionNlpData != null && ! fusionNlpData.isUsed()) {
                mStateEstimator.update(mStateVectorCopy, fusionNlpData,
                        System.currentTimeMillis());
                method = "fusion_nlp";
            } else {
                // set to update KF to latest time
                mStateEstimator.update(mStateVectorCopy, null,
                        System.currentTimeMillis());
                // A null type, as after resetState, ends the tick without reporting a location.
                if (null == mLocationType) {
                    return;
                }
            }
            mLocationType = method;

            // Example: accumulated deltas of 3 and 4 give a velocity of 5.
            double velocity = MathUtil.norm(new double[]{mStateVectorCopy[9],
                    mStateVectorCopy[10]});
            double turnRate = mStateVectorCopy[11];
            mMotionMode = (int) mStateVectorCopy[7];

            // 记录当前位置与偏差量
            Matrix2 postMatrix = mStateEstimator.getState();
            // Rows 0 and 2 of the state are used as the two local position coordinates, and rows 1
            // and 3 as the components passed to atan2.
            Matrix2 postCovariance = mStateEstimator.getCovariance();

            Arrays.fill(mTempPos, 0);
            SceneOffset sceneOffset;
            synchronized (lock) {
                if (mWgsRef != null) {
                    // The reference moves by the estimate's change since the last tick, and
                    // mOffset then records that estimate. Example: estimate 12 with mOffset 10
                    // moves the reference 2 units, and the next tick measures from 12.
                    double offsetLongitude = postMatrix.get(0, 0) - mOffset[0];
                    double offsetLatitude = postMatrix.get(2, 0) - mOffset[1];
                    MathUtil.localToLatLng(offsetLongitude, offsetLatitude, mWgsRef[0], mWgsRef[1], mTempPos);
                    // The GCJ reference is recomputed from the moved WGS point, so the two
                    // references stay aligned.
                    sceneOffset = new WgsLatLng(mTempPos[0], mTempPos[1]).toGcj();
                    mWgsRef[0] = mTempPos[0];
                    mWgsRef[1] = mTempPos[1];
                    mGcjRef[0] = sceneOffset.getLatitude();
                    mGcjRef[1] = sceneOffset.getLongitude();
                    mOffset[0] = postMatrix.get(0, 0);
                    mOffset[1] = postMatrix.get(2, 0);
                } else {
                    double offsetLongitude = postMatrix.get(0, 0) - mOffset[0];
                    double offsetLatitude = postMatrix.get(2, 0) - mOffset[1];
                    MathUtil.localToLatLng(offsetLongitude, offsetLatitude, mGcjRef[0], mGcjRef[1], mTempPos);
                    // Without a WGS reference the moved point is already GCJ and is only wrapped.
                    sceneOffset = new SceneOffset(mTempPos[0], mTempPos[1]);
                    mGcjRef[0] = sceneOffset.getLatitude();
                    mGcjRef[1] = sceneOffset.getLongitude();
                    mOffset[0] = postMatrix.get(0, 0);
                    mOffset[1] = postMatrix.get(2, 0);
                }
            }

            double accLng = postCovariance.get(0, 0);
            // Horizontal accuracy is sqrt(P00 + P22); for example variances of 9 and 16 give 5.
            double horizontalUncertainty = Math.sqrt(postCovariance.get(2, 2) + accLng);
            accuracyEstimate = horizontalUncertainty;
            double accuracy = horizontalUncertainty;
            double accLat = postCovariance.get(1, 1);
            // The second figure, sqrt(P33 + P11), is passed on as the speed-accuracy argument of
            // notifyLocation.
            double altitudeUncertainty = Math.sqrt(postCovariance.get(3, 3) + accLat);
            double altitudeAccuracy = altitudeUncertainty;

            // 速度向量及其方向 (结果未用于输出)
            MathUtil.norm(new double[]{postMatrix.get(1, 0), postMatrix.get(3, 0)});
            double direction = Math.atan2(postMatrix.get(1, 0), -postMatrix.get(3, 0));
            direction = Math.toDegrees(direction);

            // 有 WGS 参考点时输出 WGS 坐标, 否则输出 GCJ 坐标
            double lat = mGcjRef[0];
            double lng = mGcjRef[1];
            int coordinateType;
            // Coordinate type 0 matches WGS84_TYPE and is used when a WGS reference exists;
            // otherwise the GCJ reference is reported with type 1.
            if (mWgsRef != null) {
                lat = mWgsRef[0];
                lng = mWgsRef[1];
                coordinateType = 0;
            } else {
                coordinateType = 1;
            }
            // Argument order: estimator speed fills the bearing parameter, altitudeAccuracy fills
            // speedAccuracy, and direction is passed as 0.0.
            notifyLocation(lat, lng, 0.0, mStateEstimator.getSpeed(),
                    accuracy, altitudeAccuracy, 0.0,
                    velocity, turnRate, method, coordinateType, sceneOffset);
        }
    }

    public final LocationDataInfo buildLocationData(double lat, double lng, double alt, float accuracy, float speed,
                                               float altAccuracy, float bearing, float isStill, float motionChange,
                                               String provider, int coordinateType, int motionMode, Location lastLocationGps,
                                               Location lastLocationNlp, double[] latLngWgs, double[] latLngGcj,
                                               String floorId, double steps, double pdrDirection) {
        // Field mapping: altAccuracy goes to speed accuracy, isStill to sensor delta speed and
        // motionChange to sensor delta angle. The timestamp is taken when the object is built, not
        // when the input was measured.
        LocationDataInfo.Builder builder = new LocationDataInfo.Builder();
        builder.setLatitude(lat)
                .setLongitude(lng)
                .setAltitude(alt)
                .setAccuracy(accuracy)
                .setSpeed(speed)
                .setSpeedAccuracy(altAccuracy)
                .setBearing(bearing)
                .setSensorDeltaSpeed(isStill)
                .setSensorDeltaAngle(motionChange)
                .setTimeMs(System.currentTimeMillis())
                .setProvider(provider)
                .setCoordinateType(coordinateType);
        // Extras carry what has no builder field; the Location and array entries may be null.
        Bundle extras = new Bundle();
        extras.putInt("motion_mode", motionMode);
        extras.putParcelable("last_location_gps", lastLocationGps);
        extras.putParcelable("last_location_nlp", lastLocationNlp);
        extras.putDoubleArray("lat_lng_wgs", latLngWgs);
        extras.putDoubleArray("lat_lng_gcj", latLngGcj);
        extras.putString("floor_id", floorId);
        extras.putDouble("steps", steps); // 步数
        extras.putDouble("pdr_direction", pdrDirection); // pdr方向
        builder.setExtra(extras);

        LocationDataInfo locationDataInfo = builder.build();
        if (Logger3.isEnabled()) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("fusion kalman notify to out, provider=" + provider);
            logBuilder.append(", locationDataInfo=" + locationDataInfo.toString());
            logBuilder.append("kf inititalized=" + mStateEstimator.isInited());
            Logger3.debug(PDR_FUSION_TAG, logBuilder.toString());
            Logger3.debug(PDR_FUSION_TAG, "fusion kalman notify to out (additional), "+
                    "lat_lng_wgs = " + Arrays.toString(latLngWgs) + ", lat_lng_gcj= " + Arrays.toString(latLngGcj));
        }
        return locationDataInfo;
    }

    public final boolean downloadModel(String cityId) {
        try {
            // The callback may fire after this method returns. A status of 0 or 1 marks the model
            // ready and retries initialization, which is why tryInitFromNlp is synchronized.
            return ModelDownloader.getInstance().download(context, cityId, new ModelDownloader.DownloadCallback() {
                @Override
                public void onFinished(int status, String message, Bundle bundle) {
                    if (Logger3.isEnabled()) {
                        Logger3.debug(PDR_FUSION_TAG, "download finish code = " + status + " message = " + message);
                    }
                    if (status == 0 || status == 1)  {
                        PdrFusionProvider.this.initialized = true;
                        tryInitFromNlp();
                    }
                }
            });
        } catch (Exception e) {
            ErrorLogger.reportCrash("FUS", "dl", e);
        }
        // Reached only when the download call throws.
        return false;
    }

    public final void notifyLocation(double lat, double lng, double alt, double bearing, double accuracy,
                                double speedAccuracy, double direction, double velocity, double turnRate,
                                String method, int coordinateType, SceneOffset offset) {
        String floorId = getFloorId();
        Location lastLocationNlp = null;
        if (mLastNlpData != null) {
            lastLocationNlp = mLastNlpData.getLocation();
        }
        double steps = 0;
        if (mLastPdrData != null) {
            steps = mLastPdrData.getSteps();
        }

        // The check applies only when a previous NLP fix exists to fall back on. Either an
        // abnormal-motion or an out-of-range result replaces the fused point with that fix.
        if (lastLocationNlp != null &&
                (MotionChecks.isAbnormal(lat, lng, alt, bearing, accuracy, speedAccuracy, direction,
                        velocity, turnRate) || MotionChecks.isOutOfRange(lat, lng, accuracy, speedAccuracy))) {
            // 融合结果异常 报告lastLocationNlp 并重置估计器
            LocationDataInfo locationDataInfo = buildLocationData(lastLocationNlp.getLatitude(),
                    lastLocationNlp.getLongitude(), lastLocationNlp.getAltitude(),
                    lastLocationNlp.getAccuracy(), lastLocationNlp.getSpeed(),
                    lastLocationNlp.getAccuracy(), lastLocationNlp.getBearing(),
                    0, 0, method, coordinateType, mMotionMode,
                    null, lastLocationNlp, null,
                    new double[]{lastLocationNlp.getLatitude(), lastLocationNlp.getLongitude()},
                    floorId, steps, mStateEstimator.getDirection());
            notifyListeners(locationDataInfo);
            // After this reset fuse reports nothing until a later PDR frame or NLP fix calls
            // tryInitFromNlp, which reseeds the references. Zeroing mOffset matches the
            // estimator's restart.
            mStateEstimator.reset();
            Arrays.fill(mOffset, 0);
        } else {
            // 报告计算数据
            LocationDataInfo locationDataInfo = buildLocationData(lat, lng, alt, (float)accuracy,
                    (float)bearing, (float)speedAccuracy, (float)direction,
                    (float)velocity, (float)turnRate, method, coordinateType, mMotionMode,
                    null, lastLocationNlp, null,
                    new double[] {offset.getLatitude(), offset.getLongitude()}, floorId, steps,
                    mStateEstimator.getDirection());
            // The GCJ array comes from the SceneOffset built in fuse, even when lat and lng are
            // WGS.
            notifyListeners(locationDataInfo);
        }
    }

    public final void processNlp(NlpData lastNlpData) {
        Logger3.debug(PDR_FUSION_TAG, "NLP: raw" + lastNlpData.getLocation().toString());

        Location location = lastNlpData.getLocation();
        int coordinateType = lastNlpData.getCoordinateType();

        // init member params
        Bundle bundle = location.getExtras();
        String buildId = bundle.getString("buildid", null);
        String floor = location.getExtras().getString("floor", null);

        Logger3.trace(TRACE, String.format("nlp,%s", lastNlpData.getLocation().getLatitude() + ","
                + lastNlpData.getLocation().getLongitude() + "," + lastNlpData.getLocation().getAccuracy()
                + "," + buildId + "," + floor + "," + coordinateType));

        Logger3.debug(PDR_FUSION_TAG, lastNlpData.describe(floor, buildId, SCALE));

        // Each fix triggers downloadModel with that fix's building id, which may be null, passed
        // as cityId.
        downloadModel(buildId);

        // The fix is stored first, so tryInitFromNlp below and later PDR frames can initialize
        // from it.
        mLastNlpData = lastNlpData;

        if (mStateEstimator.isInited()) {
            Logger3.debug(PDR_FUSION_TAG, "Process NLP data, since mStateEstimator is isInited");

            synchronized (lock) {
                Arrays.fill(mPos, 0);
                // The reference is chosen by the fix's own coordinate type, not by the type used
                // at initialization.
                if (coordinateType == WGS84_TYPE) {
                    MathUtil.latLngToLocal(location.getLatitude(),
                            location.getLongitude(), mWgsRef[0], mWgsRef[1], mPos);
                } else {
                    MathUtil.latLngToLocal(location.getLatitude(),
                            location.getLongitude(), mGcjRef[0], mGcjRef[1], mPos);
                }
                // The reference has moved to the last estimate, so adding mOffset puts the fix in
                // the estimator's frame. Example: mOffset (10,5) and a fix 3 east of the reference
                // give mPos (13,5).
                mPos[0] += mOffset[0];
                mPos[1] += mOffset[1];

                // One shared object is reused, so only the newest fix between two ticks reaches
                // the estimator.
                if (mFusionDataInfoNlp == null) {
                    mFusionDataInfoNlp = new NlpDataInfo(System.currentTimeMillis(),
                            mPos[0], mPos[1], buildId, floor, location.getAccuracy(), location.getSpeed(), location.getBearing(), SCALE, location.hasSpeed(), location.hasBearing(), false, lastNlpData.isReliable());
                } else {
                    mFusionDataInfoNlp.update(System.currentTimeMillis(),
                            mPos[0], mPos[1], buildId, floor, location.getAccuracy(), location.getSpeed(), location.getBearing(), SCALE, location.hasSpeed(), location.hasBearing(), false, lastNlpData.isReliable());
                }
                Logger3.debug(PDR_FUSION_TAG, "NLP:" + mFusionDataInfoNlp.toString());
            }
        } else if (!tryInitFromNlp()) {
            // 尚未初始化 直接输出 NLP 定位
            notifyListeners(buildLocationData(lastNlpData.getLocation().getLatitude(),
                    lastNlpData.getLocation().getLongitude(), lastNlpData.getLocation().getAltitude(),
                    lastNlpData.getLocation().getAccuracy(), lastNlpData.getLocation().getSpeed(),
                    lastNlpData.getLocation().getAccuracy(), lastNlpData.getLocation().getBearing(),
                    0, 0, "nlp", 1, mMotionMode, null, lastNlpData.getLocation(), null,
                    new double[]{lastNlpData.getLocation().getLatitude(), lastNlpData.getLocation().getLongitude()},
                    lastNlpData.getLocation().getExtras().getString("floor", null),
                    mLastPdrData != null ? mLastPdrData.getSteps() : 0.0, mStateEstimator.getDirection()));
        }

        // Accuracy is reduced to two levels, exactly 10 or else 25, and then averaged in halves:
        // from 25, a 10 m fix gives 17.5, then 13.75.
        final double accuracy = lastNlpData.getLocation().getAccuracy() == 10 ? 10 : 25;
        nlpAccuracySmoothed = 0.5 * nlpAccuracySmoothed + 0.5 * accuracy;
        Logger3.debug(PDR_FUSION_TAG, "nlpAccuracySmoothed: " + nlpAccuracySmoothed);
    }

    @Override
    public String getProviderName() {
        // The log tag doubles as the provider name.
        return PDR_FUSION_TAG;
    }
}
