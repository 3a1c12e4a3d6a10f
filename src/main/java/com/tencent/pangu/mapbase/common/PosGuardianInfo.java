/*
 * Holds one positioning-state snapshot: confidence levels, driving-area and scene states, a motion
 * value and its confidence, display flags, a TTS id, two id lists and pedestrian–vehicle
 * separation data. All of it is set and read through plain accessors. The public static int groups
 * define state codes, and each group uses -1 for unknown. clone() gives the copy its own lists and
 * its own separation object, so editing a list on the copy leaves the source untouched. equals and
 * hashCode look only at the int fields and locTtsId, so snapshots that differ only in motionConf,
 * the lists or the separation data compare equal.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.ArrayList;
import java.util.Objects;

public class PosGuardianInfo implements Cloneable{
    /**
     * Driving-area codes run 0 to 2. The drivingAreaState field starts at the int default 0, so a
     * fresh instance reads as DrivingAreaState_Start, not DrivingAreaState_Null.
     */
    public static int DrivingAreaState_Null = -1; // 未知
    public static int DrivingAreaState_Start = 0; // 行驶开始，进场态
    public static int DrivingAreaState_In = 1; // 行驶中，在场态
    public static int DrivingAreaState_End = 2; // 行驶结束，离场态

    
	/**
	 * Scene codes run 0 to 12. posSceneState also starts at 0, which is PosSceneState_Indoor, and
	 * it holds a single int, while posSceneStateList can hold several Integer values.
	 */
	public static int PosSceneState_Null = -1;			// 未知
	public static int PosSceneState_Indoor = 0;			// 室内
	public static int PosSceneState_Tunnel = 1;			// 隧道
	public static int PosSceneState_Parking = 2;		// 停车场
	public static int PosSceneState_Elevator = 3;		// 电梯
	public static int PosSceneState_MSRoad = 4; 		// 多股道路
	public static int PosSceneState_Intersection = 5;   // 路口
	public static int PosSceneState_ParallelRoad = 6;   // 平行道、辅路
	public static int PosSceneState_Boundary = 7;    	// 行政边界
	public static int PosSceneState_ServiceArea = 8;	// 服务区
    public static int PosSceneState_OilStation = 9; // 加油站
    public static int PosSceneState_Toll = 10;     // 收费站
    public static int PosSceneState_ParkingMiddle = 11; // 停车入口与停车终点之间
    public static int PosSceneState_ShadowArea = 12;

    
    /**
     * Motion codes run 0 to 9. The vehicleMotionStates field is initialised to -1, so unlike the
     * other state ints it starts at the unknown code, MotionStates_NULL.
     */
    public static int MotionStates_NULL = -1;            // 未知
    public static int MotionStates_Stationary = 0;       // 静止
    public static int MotionStates_BreakingToStop = 1;   // 刹停 
    public static int MotionStates_Decelerate = 2;       // 减速行驶中 
    public static int MotionStates_EmergencyBreaking = 3;// 紧急刹车
    public static int MotionStates_LowSpeedCruising = 4;   // 低速巡航
    public static int MotionStates_HighSpeedCruising = 5;// 高速巡航
    public static int MotionStates_SmoothAcceleration = 6;// 平稳加速
    public static int MotionStates_SuddenAcceleration = 7;// 突然加速
    public static int MotionStates_Reversing = 8;// 倒车
    public static int MotionStates_DrivingAgainstTraffic = 9;// 逆行

    /**
     * Style codes use -1 for unknown, but the styleType field still starts at the int default 0.
     */
    public static int BizFreeStateStyleType_Null = -1; // 未知
    public static int BizFreeStateStyleType_SceneGuidance = 0; // 场景引导
    public static int BizFreeStateStyleType_PedestrianVehicleSeparation = 1; // 行人车分离


	/**
	 * Both confidences start at 2 and keep that value until a setter changes it. equals compares
	 * both, so a fresh instance differs from one whose confidence was set to 0.
	 */
	private int speedConf =  2;
	private int matchedConf = 2;
	private int drivingAreaState;
	private int posSceneState;
    /**
     * Starts as an empty list. setPosSceneStateList can replace it with null or with a caller's
     * list, which is stored without copying.
     */
    private ArrayList<Integer> posSceneStateList = new ArrayList<>();
    private int motion;
	private double motionConf;
	private int styleType;
	private int bizHideState;
    private String  locTtsId;
    private int guidanceCardDisplayType;
    private int vehicleMotionStates = -1; // 车辆行驶状态
    private int logoBreathStatus; // 小地图logo呼吸灯状态
    private ArrayList<String> idsList = new ArrayList<>();
    private PedestrianVehicleSeparation pedestrianVehicleSeparation; // 行人车分离数据

    /**
     * super.clone copies every field shallowly, and the steps below then swap in new lists and a
     * cloned separation object so the copy owns them. Any of these that is null stays null in the
     * copy.
     */
    @Override
    public PosGuardianInfo clone() {
        try {
            PosGuardianInfo posGuardianInfo = (PosGuardianInfo) super.clone();
            if (posSceneStateList != null) {
                // The new ArrayList holds the same element references. Integer and String are
                // immutable, so the copied list is independent of the source.
                posGuardianInfo.posSceneStateList = new ArrayList<>(posSceneStateList);
            }
            if (idsList != null) {
                posGuardianInfo.idsList = new ArrayList<>(idsList);
            }
            if (pedestrianVehicleSeparation != null) {
                // Delegates to PedestrianVehicleSeparation.clone(), so how deeply the separation
                // data is copied depends on that method.
                posGuardianInfo.pedestrianVehicleSeparation = pedestrianVehicleSeparation.clone();
            }
            return posGuardianInfo;
        } catch (CloneNotSupportedException e) {
            // After CloneFailure.report() the method falls through to return null, so a caller of
            // clone() can receive null instead of an exception.
            CloneFailure.report();
        }

        return null;
    }

    /**
     * The getClass check requires the exact same runtime class, so a subclass instance never
     * equals a plain PosGuardianInfo even when all compared fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PosGuardianInfo that = (PosGuardianInfo) o;
        return speedConf == that.speedConf && matchedConf == that.matchedConf &&
                    drivingAreaState == that.drivingAreaState && posSceneState == that.posSceneState && motion == that.motion && styleType == that.styleType &&
                    bizHideState == that.bizHideState && Objects.equals(locTtsId, that.locTtsId)  && guidanceCardDisplayType == that.guidanceCardDisplayType
                && vehicleMotionStates == that.vehicleMotionStates && logoBreathStatus == that.logoBreathStatus ;
    }

    public int getBizHideState() {
        return bizHideState;
    }

    public int getDrivingAreaState() {
        return drivingAreaState;
    }

    public int getGuidanceCardDisplayType() {
        return guidanceCardDisplayType;
    }

    /**
     * Returns the live list. Changes made through it alter this instance.
     */
    public ArrayList<String> getIdsList() {
        return idsList;
    }

    public String getLocTtsId() {
        return locTtsId;
    }

    public int getLogoBreathStatus() {
        return logoBreathStatus;
    }

    public int getMatchedConf() {
        return matchedConf;
    }

    public int getMotion() {
        return motion;
    }

    public double getMotionConf() {
        return motionConf;
    }

    public PedestrianVehicleSeparation getPedestrianVehicleSeparation() {
        return pedestrianVehicleSeparation;
    }

    public int getPosSceneState() {
        return posSceneState;
    }

    /**
     * Like getIdsList, this returns the stored list itself, or null if null was set, so changes
     * made through it alter this instance and every holder of the same list.
     */
    public ArrayList<Integer> getPosSceneStateList() {
        return posSceneStateList;
    }

    public int getSpeedConf() {
        return speedConf;
    }

    public int getStyleType() {
        return styleType;
    }

    public int getVehicleMotionStates() {
        return vehicleMotionStates;
    }

    @Override
    public int hashCode() {
        // The hash covers the same fields that equals checks, so keep the two methods in step when
        // changing either.
        return Objects.hash(speedConf, matchedConf, drivingAreaState, posSceneState, motion, styleType,
                bizHideState, locTtsId,guidanceCardDisplayType,logoBreathStatus,vehicleMotionStates);
    }

    public void setBizHideState(int bizHideState) {
        this.bizHideState = bizHideState;
    }

    public void setDrivingAreaState(int drivingAreaState) {
        this.drivingAreaState = drivingAreaState;
    }

    public void setGuidanceCardDisplayType(int guidanceCardDisplayType) {
        this.guidanceCardDisplayType = guidanceCardDisplayType;
    }

    /**
     * Stores the reference without copying, so later changes made by the caller show in this
     * instance. A null stored here is returned by getIdsList and carried through clone() as null.
     */
    public void setIdsList(ArrayList<String> idsList) {
        this.idsList = idsList;
    }

    public void setLocTtsId(String locTtsId) {
        this.locTtsId = locTtsId;
    }

    public void setLogoBreathStatus(int logoBreathStatus) {
        this.logoBreathStatus = logoBreathStatus;
    }

    public void setMatchedConf(int matchedConf) {
        this.matchedConf = matchedConf;
    }

    public void setMotion(int motion) {
        this.motion = motion;
    }

    public void setMotionConf(double motionConf) {
        this.motionConf = motionConf;
    }

    public void setPedestrianVehicleSeparation(PedestrianVehicleSeparation pedestrianVehicleSeparation) {
        this.pedestrianVehicleSeparation = pedestrianVehicleSeparation;
    }

    public void setPosSceneState(int posSceneState) {
        this.posSceneState = posSceneState;
    }

    public void setPosSceneStateList(ArrayList<Integer> posSceneStateList) {
        this.posSceneStateList = posSceneStateList;
    }

    public void setSpeedConf(int speedConf) {
        this.speedConf = speedConf;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setVehicleMotionStates(int vehicleMotionStates) {
        this.vehicleMotionStates = vehicleMotionStates;
    }

    /**
     * Labels are abbreviations: mc appears twice, first for matchedConf and then for motionConf.
     * The separator before the first mc is a full-width comma, and the lists and separation data
     * are not printed.
     */
    @Override
    public String toString() {
        return "PosGuardianInfo{" +
                "sc=" + speedConf +
                "，mc=" + matchedConf +
                ", das=" + drivingAreaState +
                ", pss=" + posSceneState +
                ", m=" + motion +
                ", mc=" + motionConf +
                ", st=" + styleType +
                ", hhs=" + bizHideState +
                ", lti=" + locTtsId +
                ", gcdt=" + guidanceCardDisplayType +
                ", bs=" + logoBreathStatus +
                ", vms =" + vehicleMotionStates +
                '}';
    }
}
