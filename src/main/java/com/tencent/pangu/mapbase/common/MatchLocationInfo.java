/*
 * Holds one location-matching snapshot: the raw position, the road, onemap road, per-route, lane,
 * scene and guardian results, and a set of integer status codes. Each nested result object is
 * created by its field initializer, so a fresh instance can be read without null checks until a
 * setter stores null. clone() returns a copy whose nested results are independent, so the copy can
 * be changed without touching the source. equals() compares all 18 fields, and hashCode() mixes
 * all of them except laneResult. Getters and setters hand out and store the live references, not
 * copies.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.ArrayList;

public class MatchLocationInfo implements Cloneable {

    /**
     * Each reference field below starts non-null, so only a setter or a direct assignment can make
     * one null; clone(), equals() and hashCode() all check for null before using these fields.
     */
    public PosPoint originPos = new PosPoint(); // 原始定位点
    public RoadMatchResult roadResult = new RoadMatchResult(); // 道路匹配结果
    public OnemapRoadMatchResult onemapRoadResult = new OnemapRoadMatchResult(); // onemap 道路匹配结果
    /**
     * Holds one MatchResult per route; clone() gives the copy a new list rather than sharing this
     * one.
     */
    public ArrayList<MatchResult> routeResult = new ArrayList<>(); // 路线匹配结果
    public ExtraInfo extraInfo = new ExtraInfo(); // 附加信息
    public LaneMatchResult laneResult = new LaneMatchResult(); // 车道匹配结果
    /**
     * Left null until set, unlike the nested result objects; equals() and hashCode() treat null as
     * a value of its own that matches only another null.
     */
    public String mainRouteId; // 主路线 id
    public int posType; // 定位类型
    public int posSubType; // 子定位类型
    public int sceneProperty; // 场景分类
    public int matchStatus; // 匹配状态
    public int posStatus;
    public int posFusionType;
    public int posLogoDisplayType;
    public LocMappedSceneResult sceneResult = new LocMappedSceneResult();
    public PosGuardianInfo posGuardianInfo = new PosGuardianInfo(); // 定位守护信息
    /**
     * Starts at 1 rather than 0, so an instance whose frequency is never set still compares and
     * hashes with freq 1.
     */
    public int freq = 1; // 定位频率

    public int rerouteSubSceneState = 0;

    public MatchLocationInfo() {
    }

    /**
     * Returns a deep copy of the nested results, so changing the copy's route, road, lane or scene
     * data leaves this instance unchanged; mainRouteId is an immutable String and the rest are
     * ints, so the field-by-field copy is enough for them.
     */
    @Override
    public MatchLocationInfo clone() {
        try {
            // Object.clone() copies every field as is, so at this point the copy still shares each
            // nested object with this one; the steps below replace those shared references with
            // fresh clones.
            MatchLocationInfo clone = (MatchLocationInfo) super.clone();
            // A null field stays null in the copy, because the shallow copy above has already
            // carried the null over.
            if (originPos != null) {
                clone.originPos = originPos.clone();
            }
            if (roadResult != null) {
                clone.roadResult = roadResult.clone();
            }
            if (onemapRoadResult != null) {
                clone.onemapRoadResult = onemapRoadResult.clone();
            }
            if (routeResult != null) {
                // A new list is built instead of calling ArrayList.clone(), which would copy only
                // the list and leave both instances pointing at the same MatchResult objects; the
                // loop keeps the source order.
                clone.routeResult = new ArrayList<>();
                for (MatchResult result : routeResult) {
                    clone.routeResult.add(result.clone());
                }
            }
            if (laneResult != null) {
                clone.laneResult = laneResult.clone();
            }
            if (extraInfo != null) {
                clone.extraInfo = extraInfo.clone();
            }
            if (sceneResult != null) {
                clone.sceneResult = sceneResult.clone();
            }
            if (posGuardianInfo != null) {
                clone.posGuardianInfo = posGuardianInfo.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    /**
     * Two instances are equal only when every field matches: ints are compared directly, and
     * mainRouteId and the nested objects use their own equals(), with null equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain MatchLocationInfo, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MatchLocationInfo that = (MatchLocationInfo) o;

        if (matchStatus != that.matchStatus) {
            return false;
        }
        if (sceneProperty != that.sceneProperty) {
            return false;
        }
        if (posType != that.posType) {
            return false;
        }
        if (posSubType != that.posSubType) {
            return false;
        }
        if (mainRouteId != null ? !mainRouteId.equals(that.mainRouteId) : that.mainRouteId != null) {
            return false;
        }
        if (originPos != null ? !originPos.equals(that.originPos) : that.originPos != null) {
            return false;
        }
        if (roadResult != null ? !roadResult.equals(that.roadResult) : that.roadResult != null) {
            return false;
        }
        if (onemapRoadResult != null ? !onemapRoadResult.equals(that.onemapRoadResult)
                : that.onemapRoadResult != null) {
            return false;
        }
        // ArrayList.equals() compares element by element, in order, through MatchResult.equals(),
        // so the same results in a different order make the two instances unequal.
        if (routeResult != null ? !routeResult.equals(that.routeResult) : that.routeResult != null) {
            return false;
        }
        if (laneResult != null ? !laneResult.equals(that.laneResult) : that.laneResult != null) {
            return false;
        }
        if (posStatus != that.posStatus) {
            return false;
        }
        if (posFusionType != that.posFusionType) {
            return false;
        }
        if (posLogoDisplayType != that.posLogoDisplayType) {
            return false;
        }
        if (sceneResult != null ? !sceneResult.equals(that.sceneResult) : that.sceneResult != null) {
            return false;
        }
        if (posGuardianInfo != null ? !posGuardianInfo.equals(that.posGuardianInfo)
                : that.posGuardianInfo != null) {
            return false;
        }
        if (freq != that.freq) {
            return false;
        }
        if (extraInfo != null ? !extraInfo.equals(that.extraInfo) : that.extraInfo != null) {
            return false;
        }
        return rerouteSubSceneState == that.rerouteSubSceneState;
    }

    /**
     * Getters return the stored references themselves, so changing a returned object changes this
     * instance; call clone() first when an independent copy is needed.
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public int getFreq() {
        return freq;
    }

    public LaneMatchResult getLaneResult() {
        return laneResult;
    }

    public String getMainRouteId() {
        return mainRouteId;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public OnemapRoadMatchResult getOnemapRoadResult() {
        return onemapRoadResult;
    }

    public PosPoint getOriginPos() {
        return originPos;
    }

    public int getPosFusionType() {
        return posFusionType;
    }

    public PosGuardianInfo getPosGuardianInfo() {
        return posGuardianInfo;
    }

    public int getPosLogoDisplayType() {
        return posLogoDisplayType;
    }

    public int getPosStatus() {
        return posStatus;
    }

    public int getPosSubType() {
        return posSubType;
    }

    public int getPosType() {
        return posType;
    }

    public int getRerouteSubSceneState() {
        return rerouteSubSceneState;
    }

    public RoadMatchResult getRoadResult() {
        return roadResult;
    }

    public ArrayList<MatchResult> getRouteResult() {
        return routeResult;
    }

    public int getSceneProperty() {
        return sceneProperty;
    }

    public LocMappedSceneResult getSceneResult() {
        return sceneResult;
    }

    /**
     * Combines the fields with the multiply-by-31 scheme and lets int overflow wrap. Leaving
     * laneResult out still gives equal objects equal hashes, because equals() checks every field
     * mixed in here.
     */
    @Override
    public int hashCode() {
        int result = mainRouteId != null ? mainRouteId.hashCode() : 0;
        // Worked example: with mainRouteId null the running value is 0, so after this line it
        // equals posType, and after the next it is 31 * posType + posSubType, e.g. posType 2 and
        // posSubType 3 give 65.
        result = 31 * result + posType;
        result = 31 * result + posSubType;
        result = 31 * result + (originPos != null ? originPos.hashCode() : 0);
        result = 31 * result + (roadResult != null ? roadResult.hashCode() : 0);
        result = 31 * result + (onemapRoadResult != null ? onemapRoadResult.hashCode() : 0);
        result = 31 * result + (routeResult != null ? routeResult.hashCode() : 0);
        result = 31 * result + matchStatus;
        result = 31 * result + sceneProperty;
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        result = 31 * result + posStatus;
        result = 31 * result + posFusionType;
        result = 31 * result + (sceneResult != null ? sceneResult.hashCode() : 0);
        result = 31 * result + (posLogoDisplayType);
        result = 31 * result + (posGuardianInfo != null ? posGuardianInfo.hashCode() : 0);
        result = 31 * result + freq;
        result = 31 * result + rerouteSubSceneState;
        return result;
    }

    /**
     * Setters store the given reference without copying it, so the caller and this instance then
     * share that object; a null is stored as is and the other methods handle it.
     */
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public void setLaneResult(LaneMatchResult laneResult) {
        this.laneResult = laneResult;
    }

    public void setMainRouteId(String mainRouteId) {
        this.mainRouteId = mainRouteId;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setOnemapRoadResult(OnemapRoadMatchResult onemapRoadResult) {
        this.onemapRoadResult = onemapRoadResult;
    }

    public void setOriginPos(PosPoint originPos) {
        this.originPos = originPos;
    }

    public void setPosFusionType(int posFusionType) {
        this.posFusionType = posFusionType;
    }

    public void setPosGuardianInfo(PosGuardianInfo posGuardianInfo) {
        this.posGuardianInfo = posGuardianInfo;
    }

    public void setPosLogoDisplayType(int posLogoDisplayType) {
        this.posLogoDisplayType = posLogoDisplayType;
    }

    public void setPosStatus(int posStatus) {
        this.posStatus = posStatus;
    }

    public void setPosSubType(int posSubType) {
        this.posSubType = posSubType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setRerouteSubSceneState(int rerouteSubSceneState) {
        this.rerouteSubSceneState = rerouteSubSceneState;
    }

    public void setRoadResult(RoadMatchResult roadResult) {
        this.roadResult = roadResult;
    }

    /**
     * The list is kept as given, so later adds or removes by the caller show up in this instance's
     * routeResult.
     */
    public void setRouteResult(ArrayList<MatchResult> routeResult) {
        this.routeResult = routeResult;
    }

    public void setSceneProperty(int sceneProperty) {
        this.sceneProperty = sceneProperty;
    }

    public void setSceneResult(LocMappedSceneResult sceneResult) {
        this.sceneResult = sceneResult;
    }

}
