/*
 * Holds one high-frequency location sample in a HighFreqLocResult and exposes it through the
 * HighFreqLoc getters, most of which read the shared result field. The result is filled in one of
 * two ways. build parses a compact JSON payload field by field into lane match, guide area,
 * obstacle, scene and guardian sub-objects, using fillPosPoint for every nested position.
 * buildDirect instead replaces the field with a clone of a ready result. describeLocInfo and
 * toString render summaries through the same getters, so they reflect whichever build ran last.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.HADLaneID;
import com.tencent.pangu.mapbase.common.LocLane;
import com.tencent.pangu.mapbase.common.LocLine;
import com.tencent.pangu.mapbase.common.LocMappedSceneResult;
import com.tencent.pangu.mapbase.common.MercatorCentimeterPos;
import com.tencent.pangu.mapbase.common.ObstacleDescriptor;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.pangu.mapbase.common.PosTpid;
import com.tencent.pangu.mapbase.common.hd.HDGuideAreaMatchResult;
import com.tencent.pangu.mapbase.common.hd.HDLaneMatchResult;
import com.tencent.pangu.mapbase.common.hd.HDLocLane;
import com.tencent.pangu.mapbase.common.hd.HighFreqGuardianInfo;
import com.tencent.pangu.mapbase.common.hd.HighFreqLoc;
import com.tencent.pangu.mapbase.common.hd.HighFreqLocResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HighFreqLocData extends BaseBusData implements HighFreqLoc {

    /**
     * Starts as an empty result so the getters work before any build. build mutates this object in
     * place, while buildDirect assigns a new object. A reference taken from getResult before
     * buildDirect therefore keeps pointing at the old one.
     */
    public HighFreqLocResult result = new HighFreqLocResult();

    // 解析失败的详细日志只输出一次
    public static boolean sHasTaged = false;

    public HighFreqLocData() {
    }

    /**
     * Every key read with a get* call is required. A missing or mistyped key throws JSONException,
     * which is caught below. Setters that already ran on result keep their new values, and
     * everything not yet reached keeps its previous value, so a failed parse can leave a mix of
     * old and new data.
     */
    @Override
    @Deprecated
    public BaseBusData build(byte[] data) {
        // Decodes with the platform default charset. This line is outside the try, so a null data
        // argument throws NullPointerException to the caller instead of reaching the JSON handler.
        String jsonString = new String(data);
        JSONObject object = null;
        try {
            object = new JSONObject(jsonString);
            // Top-level scalars come first. yaw, spd and acc are read as doubles and narrowed to
            // float.
            result.setTimeStamp(object.getLong("ts"));
            result.setFrequency(object.getInt("freq"));
            result.setLongitude(object.getDouble("lon"));
            result.setLatitude(object.getDouble("lat"));
            result.setAltitude(object.getDouble("alt"));
            result.setYaw((float) object.getDouble("yaw"));
            result.setSpeed((float) object.getDouble("spd"));
            result.setAcc((float) object.getDouble("acc"));
            result.setQw(object.getDouble("qw"));
            result.setQx(object.getDouble("qx"));
            result.setQy(object.getDouble("qy"));
            result.setQz(object.getDouble("qz"));
            result.setQwFusion(object.getDouble("qw_f"));
            result.setQxFusion(object.getDouble("qx_f"));
            result.setQyFusion(object.getDouble("qy_f"));
            result.setQzFusion(object.getDouble("qz_f"));
            result.setVdrStatus(object.getInt("vdrSta"));

            // 处理道路线结果
            HDLaneMatchResult hdLaneMatchResult = new HDLaneMatchResult();
            // The lane match block is built on a fresh HDLaneMatchResult and only attached to
            // result after all its keys parse. A failure inside it leaves the previous lane match
            // result in place.
            JSONObject laneMatRes = object.getJSONObject("hdLaneMRes");
            hdLaneMatchResult.setTimestamp(laneMatRes.getLong("ts"));
            hdLaneMatchResult.setWorkMode(laneMatRes.getInt("wM"));
            hdLaneMatchResult.setCurLaneNum(laneMatRes.getInt("curLN"));
            hdLaneMatchResult.setCurLaneNumConf((float) laneMatRes.getDouble("curLNCf"));
            hdLaneMatchResult.setTotalLaneCntConf((float) laneMatRes.getDouble("allLnCntCf"));

            // Each locLaneRes entry becomes one HDLocLane, kept in array order. It carries its
            // lane id, its tile and tp id pair, and a LocLane holding that lane's line list.
            JSONArray locLaneList = laneMatRes.getJSONArray("locLaneRes");
            List<HDLocLane> hdLocLaneList = new ArrayList<>();
            for (int i = 0; i < locLaneList.length(); i++) {
                HDLocLane hdLocLane = new HDLocLane();
                JSONObject locLaneJson = locLaneList.getJSONObject(i);
                hdLocLane.setLaneID(locLaneJson.getLong("lID"));
                JSONObject laneTpIDJson = locLaneJson.getJSONObject("lpId");
                PosTpid laneTpId = new PosTpid();
                laneTpId.setTileId(laneTpIDJson.getLong("tId"));
                laneTpId.setTpId(laneTpIDJson.getLong("tpId"));
                hdLocLane.setLaneTpId(laneTpId);

                LocLane locLane = new LocLane();
                locLane.setCurLaneMatchConf((float) locLaneJson.getDouble("curLMCf"));
                locLane.setLaneType(locLaneJson.getInt("lTy"));

                JSONArray locLineJsonList = locLaneJson.getJSONArray("lines");
                List<LocLine> locLineList = new ArrayList<>();
                for (int j = 0; j < locLineJsonList.length(); j++) {
                    LocLine locLine = new LocLine();
                    JSONObject lineJson = locLineJsonList.getJSONObject(j);
                    locLine.setType(lineJson.getInt("ty"));
                    locLine.setColor(lineJson.getInt("co"));
                    locLine.setWidth((float) lineJson.getDouble("wid"));
                    JSONArray cJsonArr = lineJson.getJSONArray("cs");
                    // The coefficient array always has four slots. Fewer JSON values leave the
                    // tail at zero; for example, cs [1.5, 2.0] gives {1.5, 2.0, 0, 0}. More than
                    // four overflow the array and throw ArrayIndexOutOfBoundsException, which is
                    // not a JSONException.
                    float[] cArr = new float[4];
                    for (int k = 0; k < cJsonArr.length(); k++) {
                        cArr[k] = (float) cJsonArr.getDouble(k);
                    }
                    locLine.setC(cArr);
                    locLine.setGeometryQuality((float) lineJson.getDouble("geoQua"));
                    locLine.setTypeQuality((float) lineJson.getDouble("tyQua"));
                    locLineList.add(locLine);
                }
                locLane.setLocLines(locLineList);
                hdLocLane.setLocLane(locLane);
                hdLocLaneList.add(hdLocLane);
            }
            hdLaneMatchResult.setLocLane(hdLocLaneList);

            // freedPos and laneMatPos are each parsed by fillPosPoint into their own new PosPoint.
            JSONObject freedPosJson = laneMatRes.getJSONObject("freedPos");
            PosPoint freedPos = new PosPoint();
            fillPosPoint(freedPos, freedPosJson);
            hdLaneMatchResult.setFreePoint(freedPos);

            JSONObject laneMatchPosJson = laneMatRes.getJSONObject("laneMatPos");
            PosPoint laneMatchPos = new PosPoint();
            fillPosPoint(laneMatchPos, laneMatchPosJson);
            hdLaneMatchResult.setLaneMatchedPos(laneMatchPos);
            hdLaneMatchResult.setLaneMatchedIndex(laneMatRes.getInt("laneMatIdx"));
            hdLaneMatchResult.setSlope(laneMatRes.getDouble("slope"));
            hdLaneMatchResult.setLogoDisplayType(laneMatRes.getInt("logoDisTy"));
            hdLaneMatchResult.setRatio((float) laneMatRes.getDouble("ratio"));
            result.setHDLaneMatchResult(hdLaneMatchResult);

            // 处理引导区域结果
            JSONArray guideAreaArray = object.getJSONArray("hdGARes");
            // Guide area entries keep JSON order. An empty hdGARes array yields an empty list, not
            // null, which describeLocInfo reports as empty.
            List<HDGuideAreaMatchResult> hdGuideAreaMatchResultList = new ArrayList<>();
            for (int k = 0; k < guideAreaArray.length(); k++) {
                JSONObject jsonObject = guideAreaArray.getJSONObject(k);
                HDGuideAreaMatchResult hdGuideAreaMatchResult = new HDGuideAreaMatchResult();
                hdGuideAreaMatchResult.setTimestamp(jsonObject.getLong("ts"));
                hdGuideAreaMatchResult.setWorkMode(jsonObject.getInt("wM"));
                hdGuideAreaMatchResult.setRouteId(jsonObject.getString("routeId"));
                hdGuideAreaMatchResult.setGuideAreaMatchedId(jsonObject.getString("matGAId"));
                hdGuideAreaMatchResult.setLaneMatchedIndex(jsonObject.getInt("matIdx"));
                hdGuideAreaMatchResult.setUpdateBatchId(jsonObject.getInt("batchId"));
                // isMain selects the entry describeLocInfo treats as the main match. Nothing here
                // limits how many entries carry it.
                hdGuideAreaMatchResult.setIsMain(jsonObject.getBoolean("isMain"));
                hdGuideAreaMatchResult.setLogoDisplayType(jsonObject.getInt("logoDisTy"));
                JSONObject freePosJson = jsonObject.getJSONObject("freePos");
                PosPoint posPoint = new PosPoint();
                fillPosPoint(posPoint, freePosJson);
                hdGuideAreaMatchResult.setFreePoint(posPoint);
                JSONObject matPosJson = jsonObject.getJSONObject("matPos");
                PosPoint matPosPoint = new PosPoint();
                fillPosPoint(matPosPoint, matPosJson);
                hdGuideAreaMatchResult.setLaneMatchedPos(matPosPoint);
                hdGuideAreaMatchResultList.add(hdGuideAreaMatchResult);
            }
            result.setHDGuideAreaMatchResult(hdGuideAreaMatchResultList);

            // 处理障碍物信息
            JSONArray obsArray = object.getJSONArray("obsts");
            // Each obstacle's offVel, matPos and gloPos arrays are copied at whatever length the
            // JSON gives, unlike the fixed four-slot line coefficients above.
            List<ObstacleDescriptor> obstacleDescriptorList = new ArrayList<>();
            for (int k = 0; k < obsArray.length(); k++) {
                JSONObject obstacleJson = obsArray.getJSONObject(k);
                ObstacleDescriptor descriptor = new ObstacleDescriptor();
                descriptor.setUid(obstacleJson.getInt("uid"));
                descriptor.setType(obstacleJson.getInt("ty"));
                descriptor.setStatus(obstacleJson.getInt("status"));
                descriptor.setYaw((float) obstacleJson.getDouble("yaw"));
                descriptor.setPitch((float) obstacleJson.getDouble("pitch"));
                JSONArray offVelArray = obstacleJson.getJSONArray("offVel");
                double[] offVelDouble = new double[offVelArray.length()];
                for (int i = 0; i < offVelArray.length(); i++) {
                    offVelDouble[i] = offVelArray.getDouble(i);
                }
                descriptor.setOffsetVelocity(offVelDouble);
                JSONArray matPosArray = obstacleJson.getJSONArray("matPos");
                double[] matPosDouble = new double[matPosArray.length()];
                for (int i = 0; i < matPosArray.length(); i++) {
                    matPosDouble[i] = matPosArray.getDouble(i);
                }
                descriptor.setMatchedPosition(matPosDouble);
                JSONArray gloPosArray = obstacleJson.getJSONArray("gloPos");
                double[] gloPosDouble = new double[gloPosArray.length()];
                for (int i = 0; i < gloPosArray.length(); i++) {
                    gloPosDouble[i] = gloPosArray.getDouble(i);
                }
                descriptor.setGlobalPosition(gloPosDouble);

                HADLaneID hadLaneID = new HADLaneID();
                // laneId is read as a long and cast to int, keeping only the low 32 bits; for
                // example, 4294967297 becomes 1. tileId stays a long.
                hadLaneID.laneId = (int) obstacleJson.getLong("laneId");
                hadLaneID.tileId = obstacleJson.getLong("tileId");
                descriptor.setLaneId(hadLaneID);

                JSONObject laneTpIdJson = obstacleJson.getJSONObject("lpId");
                PosTpid posTpid = new PosTpid();
                posTpid.setTileId(laneTpIdJson.getLong("tId"));
                posTpid.setTpId(laneTpIdJson.getLong("tpId"));
                descriptor.setLaneTpId(posTpid);

                // laneN and conf are narrowed to byte, so values outside -128..127 wrap; for
                // example, 200 becomes -56.
                descriptor.setLaneNum((byte) obstacleJson.getInt("laneN"));
                descriptor.setLaneMatchIdx(obstacleJson.getInt("laneMatIdx"));
                descriptor.setConfidence((byte) obstacleJson.getInt("conf"));
                descriptor.setNearest(obstacleJson.getBoolean("isNear"));
                descriptor.setDanger(obstacleJson.getBoolean("isDan"));
                obstacleDescriptorList.add(descriptor);
            }
            result.setObstacleInfos(obstacleDescriptorList);

            // 处理场景信息
            LocMappedSceneResult sceneResult = new LocMappedSceneResult();
            // Scene types and error codes are copied into integer lists in JSON order.
            JSONObject sceneJson = object.getJSONObject("sceneRes");
            JSONArray tysJson = sceneJson.getJSONArray("tys");
            List<Integer> tysList = new ArrayList<>();
            for (int i = 0; i < tysJson.length(); i++) {
                tysList.add(tysJson.getInt(i));
            }
            JSONArray errcodesJson = sceneJson.getJSONArray("errCodes");
            List<Integer> errCodesList = new ArrayList<>();
            for (int i = 0; i < errcodesJson.length(); i++) {
                errCodesList.add(errcodesJson.getInt(i));
            }
            sceneResult.setSceneTypes(tysList);
            sceneResult.setErrorCodes(errCodesList);
            result.setSceneResult(sceneResult);

            // 处理高频守护信息
            HighFreqGuardianInfo guardianInfo = new HighFreqGuardianInfo();
            // hdGuardianInfo is the only block checked with has before reading. When it is absent,
            // result still receives a newly constructed, unfilled HighFreqGuardianInfo rather than
            // keeping the previous one.
            if (object.has("hdGuardianInfo")) {
                JSONObject guardianInfoJson = object.getJSONObject("hdGuardianInfo");
                guardianInfo.setStyleType(guardianInfoJson.getInt("sty"));
                guardianInfo.setBizHideState(guardianInfoJson.getInt("bizSta"));
                guardianInfo.setGuidanceCardDisplayType(guardianInfoJson.getInt("gCardTy"));
                guardianInfo.setCameraTemplateType(guardianInfoJson.getInt("camTy"));
            }
            result.setGuardianInfo(guardianInfo);

        } catch (JSONException je) {
            // While Logger3 is enabled, every failure logs the full payload together with the
            // exception.
            if (Logger3.isEnabled()) {
                Logger3.log("BaseBusData", "build() error." + jsonString, je);
            }
            // sHasTaged is static, so the error-level dump happens once for all instances
            // combined. After the first failure in any instance, later failures reach only the
            // debug log above; nothing here resets the flag.
            if (!sHasTaged) {
                Logger3.error("HFP_ERR", "json:" + jsonString);
                Logger3.error("HFP_ERR", "e:" + je);
                sHasTaged = true;
            }
        }
        // Returns this after a parse error as well, so the return value cannot tell a failed parse
        // from a successful one.
        return this;
    }

    /**
     * Copies the scalar fields first, then builds a new GeoCoordinate from gcjPos lat/lng and a
     * new MercatorCentimeterPos from cmPos x/y. A missing key throws JSONException to the caller
     * after the earlier setters have already changed the target.
     */
    public final void fillPosPoint(PosPoint hdLaneMatchedPos, JSONObject laneMatchPosJson) throws JSONException {
        hdLaneMatchedPos.setSourceType(laneMatchPosJson.getInt("srcTy"));
        hdLaneMatchedPos.setAlt((float) laneMatchPosJson.getDouble("alt"));
        hdLaneMatchedPos.setTimestamp(laneMatchPosJson.getLong("ts"));
        hdLaneMatchedPos.setCourse((float) laneMatchPosJson.getDouble("cour"));
        hdLaneMatchedPos.setPosAcc((float) laneMatchPosJson.getDouble("acc"));
        hdLaneMatchedPos.setSpeed((float) laneMatchPosJson.getDouble("spd"));
        hdLaneMatchedPos.setDisplaySpeed((float) laneMatchPosJson.getDouble("disSpd"));
        hdLaneMatchedPos.setAcceleration((float) laneMatchPosJson.getDouble("acceleration"));
        hdLaneMatchedPos.setSpeedAvailable(laneMatchPosJson.getInt("spdA"));
        JSONObject gcjJson = laneMatchPosJson.getJSONObject("gcjPos");
        double lat = gcjJson.getDouble("lat");
        double lng = gcjJson.getDouble("lng");
        GeoCoordinate geoCoordinate = new GeoCoordinate();
        geoCoordinate.setLat(lat);
        geoCoordinate.setLng(lng);
        hdLaneMatchedPos.setGeoCoordinate(geoCoordinate);
        JSONObject cmJson = laneMatchPosJson.getJSONObject("cmPos");
        int x = cmJson.getInt("x");
        int y = cmJson.getInt("y");
        MercatorCentimeterPos centimeterPos = new MercatorCentimeterPos();
        centimeterPos.setX(x);
        centimeterPos.setY(y);
        hdLaneMatchedPos.setCentimeterPos(centimeterPos);
    }

    /**
     * Produces a one-line summary with the timestamp and the lane match work mode (or null). The
     * guide area list then appears as null, as empty, or as its size plus the work mode of the
     * main entry, or "no main" when no entry is main. Example: three entries with the second main
     * give "HGA size:3, HGA main workMode:" followed by that entry's mode.
     */
    public String describeLocInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("HighFreqLocInfo{");
        sb.append("ts:").append(getTimeStamp());
        if (getHDLaneMatchResult() != null) {
            sb.append(", HFP workMode:").append(getHDLaneMatchResult().getWorkMode());
        } else {
            sb.append(", HFP:").append("null");
        }
        if (getHDGuideAreaMatchResult() != null && !getHDGuideAreaMatchResult().isEmpty()) {
            sb.append(", HGA size:").append(getHDGuideAreaMatchResult().size());
            HDGuideAreaMatchResult main = null;
            // Stops at the first entry flagged main, so any later entries that are also flagged
            // are ignored.
            for (HDGuideAreaMatchResult match : getHDGuideAreaMatchResult()) {
                if (match.getIsMain()) {
                    main = match;
                    break;
                }
            }
            if (main != null) {
                sb.append(", HGA main workMode:").append(main.getWorkMode());
            } else {
                sb.append(", HGA:").append("no main");
            }

        } else if (getHDGuideAreaMatchResult() != null) {
            sb.append(", HGA:").append("empty");
        } else {
            sb.append(", HGA:").append("null");
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Only a HighFreqLocResult is accepted, and its clone() result is stored. Any other type is
     * reported and the current result is kept. A null argument fails instanceof and then throws
     * NullPointerException at getClass.
     */
    @Override
    public BaseBusData buildDirect(Object data) {
        if (data instanceof HighFreqLocResult) {
            this.result = ((HighFreqLocResult) data).clone();
        } else {
            Logger3.report("rmexp", "hfp buildDirectErr: obj="
                    + data.getClass().getName());
        }
        return this;
    }

    /**
     * The HighFreqLoc getters below read through the current result field, so they follow whatever
     * build or buildDirect last stored.
     */
    @Override
    public long getTimeStamp() {
        return result.getTimeStamp();
    }

    @Override
    public int getType() {
        // Constant type code, independent of what result contains.
        return 14;
    }

    @Override
    public int getVdrStatus() {
        return result.getVdrStatus();
    }

    @Override
    public double getLongitude() {
        return result.getLongitude();
    }

    @Override
    public double getLatitude() {
        return result.getLatitude();
    }

    @Override
    public double getAltitude() {
        return result.getAltitude();
    }

    @Override
    public float getYaw() {
        return result.getYaw();
    }

    @Override
    public float getSpeed() {
        return result.getSpeed();
    }

    @Override
    public float getAcc() {
        return result.getAcc();
    }

    @Override
    public double getQw() {
        return result.getQw();
    }

    @Override
    public double getQx() {
        return result.getQx();
    }

    @Override
    public double getQy() {
        return result.getQy();
    }

    @Override
    public double getQz() {
        return result.getQz();
    }

    @Override
    public double getQwFusion() {
        return result.getQwFusion();
    }

    @Override
    public double getQxFusion() {
        return result.getQxFusion();
    }

    @Override
    public double getQyFusion() {
        return result.getQyFusion();
    }

    @Override
    public double getQzFusion() {
        return result.getQzFusion();
    }

    @Override
    public int getFrequency() {
        return result.getFrequency();
    }

    @Override
    public HDLaneMatchResult getHDLaneMatchResult() {
        return result.getHDLaneMatchResult();
    }

    @Override
    public List<HDGuideAreaMatchResult> getHDGuideAreaMatchResult() {
        return result.getHDGuideAreaMatchResult();
    }

    @Override
    public HighFreqGuardianInfo getGuardianInfo() {
        return result.getGuardianInfo();
    }

    @Override
    public byte[] toByteArray() {
        // Returns a new zero-length array on each call, whatever result holds.
        return new byte[0];
    }

    @Override
    public List<ObstacleDescriptor> getObstacleInfos() {
        return result.getObstacleInfos();
    }

    @Override
    public LocMappedSceneResult getSceneResult() {
        return result.getSceneResult();
    }

    @Override
    public String toString() {
        // A fuller dump than describeLocInfo: every scalar, plus the nested results through their
        // own toString.
        return "HighFreqLocInfo{" +
                "mTimeStamp=" + getTimeStamp() +
                ", mVdrStatus=" + getVdrStatus() +
                ", mLongitude=" + getLongitude() +
                ", mLatitude=" + getLatitude() +
                ", mAltitude=" + getAltitude() +
                ", mYaw=" + getYaw() +
                ", mSpeed=" + getSpeed() +
                ", mAcc=" + getAcc() +
                ", mQw=" + getQw() +
                ", mQx=" + getQx() +
                ", mQy=" + getQy() +
                ", mQz=" + getQz() +
                ", mQwFusion=" + getQwFusion() +
                ", mQxFusion=" + getQxFusion() +
                ", mQyFusion=" + getQyFusion() +
                ", mQzFusion=" + getQzFusion() +
                ", mHDLaneMatchResult=" + getHDLaneMatchResult() +
                ", mHDGuideAreaMatchResult=" + getHDGuideAreaMatchResult() +
                ", mObstacleInfos=" + getObstacleInfos() +
                ", mSceneResult=" + getSceneResult() +
                ", mGuardianInfo=" + getGuardianInfo() +
                '}';
    }

    /**
     * Returns the live field, not a copy, so changes the caller makes show up in every getter.
     */
    public HighFreqLocResult getResult() {
        return result;
    }
}
