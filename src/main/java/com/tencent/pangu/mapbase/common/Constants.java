/*
 * Defines the numeric codes that other code passes around as plain ints, longs and bytes, grouped
 * into static nested holder classes under one outer namespace class. Most groups pair a holder
 * class with a source-retention marker annotation of similar name. The annotation tags int fields
 * and parameters for human readers, but the compiler discards it and it checks nothing. There is
 * no logic and no required call order; the only state that can change at runtime is the string
 * inside each DataSource enum constant and the non-final static ints of the direction and obstacle
 * holders. A few groups use single-bit values that can be combined with OR and tested with AND,
 * while the rest are plain enumerations with gaps, empty markers of 0 or -1, and values listed out
 * of numeric order.
 */
package com.tencent.pangu.mapbase.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no instance members and serves only as a namespace, so each code is reached as
 * Constants.Group.Name. The marker annotations beside the holders declare no elements and list no
 * allowed values, and SOURCE retention keeps them out of class files and reflection. Any int
 * therefore compiles where an annotated parameter is expected, and receivers see whatever number
 * the caller passed.
 */
public class Constants {

    /**
     * A public static final int with a constant initializer is a compile-time constant, so javac
     * copies the 6 into every class that reads it. Changing it here does not reach callers that
     * are already compiled until they are rebuilt. The same holds for every final int, long and
     * byte in this namespace, including those defined from another constant or a shift expression.
     */
    public static final int MAX_LANE_CNT = 6;
    /**
     * Holds the same 6 as MAX_LANE_CNT but is an independent constant; nothing in the code ties
     * the two, so changing one leaves the other as it is.
     */
    public static final int MAX_LINE_CNT = 6;

    /*
     *  坐标系
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CoordSysType {}

    /**
     * Only 0 and 1 are defined. An int field of this kind that is never assigned keeps Java's
     * default of 0 and therefore reads as GCJ02, not as "unset".
     */
    public static class CoordSysConstants {
        public static final int GCJ02 = 0;
        public static final int WGS84 = 1;
    }

    /*
     * 高精数据类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HDDataType {
    }

    /**
     * Only 0 and 1 are defined, and a field left at the default 0 reads as DataType_HD.
     */
    public static class HDDataTypeConstants {
        public static final int DataType_HD = 0;        //普通高精地图数据
        public static final int DataType_4K = 1;        //4K高精数据
    }

    /*
     * 引导区域更新方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideAreaUpdateKind {}

    /**
     * With just 0 and 1 defined, a field that is never assigned selects the whole-area update,
     * because Java's default int is 0.
     */
    public static class GuideAreaUpdateKindConstants {
        public static final int GuideAreaUpdateKindUpdate = 0; //引导区域整体更新
        public static final int GuideAreaUpdateKindAppend = 1; //引导区域下载当前后续的区域更新
    }

    /*
     * 回调类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallbackType {
    }

    /**
     * None is 0, so a callback-type field that is never written reads as None rather than as In,
     * Out or Update. The three real kinds run 1 to 3 with no gaps.
     */
    public static class CallbackTypeConstants {
        public static final int None = 0;
        public static final int In = 1;     //进入回调
        public static final int Out = 2;    //退出回调
        public static final int Update = 3; //刷新回调
    }

    /*
     * 定位子类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PosSubType {
    }

    /**
     * Null is -1, not 0. A field left at Java's default 0 reads as Tunnel_Reckon, so code that
     * means "no subtype" has to store -1 explicitly. The real subtypes run 0 to 3.
     */
    public static class PosSubTypeConstants {
        public static final int Tunnel_Reckon = 0;
        public static final int Network_Reckon = 1;
        public static final int Phone_Imu = 2;
        public static final int Auto_Imu = 3;
        public static final int Null = -1;
    }

    /*
     * 定位类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PosType {
    }

    /**
     * Like the subtype group, the empty value is Null = -1, and the default 0 is Gps. The defined
     * kinds run consecutively from 0 to 6.
     */
    public static class PosTypeConstants {
        public static final int Gps = 0;
        public static final int Network = 1;
        public static final int RTK = 2;
        public static final int Smart = 3;
        public static final int DR = 4;
        public static final int Vision = 5;
        public static final int VDR = 6;
        public static final int Null = -1;
    }

    /*
     * 特殊车道功能类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpecialLaneType {
    }

    /**
     * Codes run 0 to 5 with None at 0, so an unassigned field reads as having no special lane.
     */
    public static class SpecialLaneTypeConstants {
        public static final int None = 0;        //车道属性为空
        public static final int Bus = 1;         //公交车道
        public static final int Emergency = 2;   //应急车道
        public static final int Tidal = 3;       //潮汐车道
        public static final int Variable = 4;    //可变车道
        public static final int Hov = 5;         //多乘员
    }
    /*
     * 特殊车道状态类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpecialLaneState {
    }

    /**
     * The four states pair a start with its end, and each end code is its start code plus one: Out
     * 1 and OutEnd 2, In 3 and InEnd 4. None stays 0.
     */
    public static class SpecialLaneStateConstants {
        public static final int None = 0;         //车道属性为空
        public static final int Out = 1;          //出现
        public static final int OutEnd = 2;       //出现结束
        public static final int In = 3;           //消失
        public static final int InEnd = 4;        //消失结束
    }
    /*
     * 特征点类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadFeatureInfoType {
    }

    /**
     * Apart from None at 0, the codes begin at 31 and run consecutively to 36. Any value from 1 to
     * 30 matches no name in this group, and a switch over these names sends it to its default
     * branch.
     */
    public static class RoadFeatureInfoConstants {
        public static final int None = 0;
        public static final int InterTiming = 31;           //路口延时
        public static final int ContinuousCurve = 32;       //连续拐点
        public static final int SmartInclineIn = 33;        //立交匝道下匝道
        public static final int SmartInclineOut = 34;      //立交匝道下匝道端点
        public static final int GuideSurfaceSmartInclineIn = 35;    //引导面立交匝道引入隧道点
        public static final int GuideSurfaceSmartInclineOut = 36;   //引导面立交匝道引出隧道点
    }

    /*
     * 信号灯状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LightStatus {
    }

    /**
     * Only 0, 1, 3, 5 and 7 are named. An input of 2, 4 or 6 matches nothing here, so comparisons
     * must use the named constants rather than assume consecutive values.
     */
    public static class LightStatusConstants {
        public static final int None = 0;       //信号灯状态为空
        public static final int NotWorking = 1;        //信号灯不工作
        public static final int Red = 3;    //红灯
        public static final int Green = 5;    //绿灯
        public static final int Yellow = 7;    //黄灯
    }


    /*
     * 高精红绿灯数据请求类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrafficLightReqType {
    }

    /**
     * Three request kinds, 0 to 2, with 0 meaning no traffic-light data is requested; a field left
     * unassigned therefore requests nothing.
     */
    public static class TrafficLightReqTypeConstants {
        public static final int None = 0;              //不请求红绿灯数据
        public static final int LightStatus = 1;              //请求路口信号灯状态
        public static final int LightQueue  = 2 ;              //请求路口车辆排队长度
    }


    /*
     *  HD自由态样式类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BizFreeStateStyleType {
    }

    /**
     * The empty value is BizFreeStateStyleType_Null = -1. A field left at the default 0 reads as
     * SceneGuidance, not as empty.
     */
    public static class BizFreeStateStyleTypeConstants{
        public static final int BizFreeStateStyleType_Null = -1;
        public static final int BizFreeStateStyleType_SceneGuidance = 0;
        public static final int BizFreeStateStyleType_PedestrianVehicleSeparation = 1;
    }

    /*
     * HD相机模版类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CameraTemplateType {
    }

    /**
     * Unlike the free-state style group above, the empty value here is 0 (CameraType_Null). An
     * unassigned field therefore reads as empty, and the three templates run 1 to 3.
     */
    public static class CameraTemplateTypeConstants {
        public static final int CameraType_Null      = 0;// 空
        public static final int CameraType_Junction  = 1;//ComplexBranch
        public static final int CameraType_Service   = 2;//Service
        public static final int CameraType_OpenArea  = 3;//Open
    }

    /*
    * 重算时的算路子场景
    */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReRouteSubSceneState {
    }

    /**
     * Codes 0 to 5 are consecutive, with ReRouteSubSceneState_NULL at 0 as the unassigned reading.
     */
    public static class ReRouteSubSceneStateConstants {
        public static final int ReRouteSubSceneState_NULL           = 0;
        public static final int ReRouteSubSceneState_StaticAdsorb   = 1; //静止点吸附
        public static final int ReRouteSubSceneState_Parking        = 2; //驶出停车场
        public static final int ReRouteSubSceneState_WeakSignalAdsorb=3; //弱信号点吸附
        public static final int ReRouteSubSceneState_SHVLargeDistance=4; //偏航发起算路，高精地图匹配不到
        public static final int ReRouteSubSceneState_SHVManualConfirm=5; //手动输入起点
    }

    /*
    *  定位异常类型
    */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocMappedErrorType {
    }

    /**
     * The holder is named LocMappedErrorCode while its marker annotation is LocMappedErrorType, so
     * a search for one name does not find the other. None is 0, the codes 1 to 6 are non-negative,
     * and everything else is negative down to Unknown at -99.
     */
    public static class LocMappedErrorCode {
        public static final int LocMappedErrorCode_None             =  0;
        public static final int LocMappedErrorCode_GPS              =  1; //GPS
        public static final int LocMappedErrorCode_Network          =  2; //网络定位
        public static final int LocMappedErrorCode_Imu              =  3; //陀螺仪
        public static final int LocMappedErrorCode_Odo              =  4; //车速计
        public static final int LocMappedErrorCode_Rtk              =  5; //差分
        public static final int LocMappedErrorCode_Vision           =  6; //AR
        /**
         * The negative codes are not in numeric order and leave gaps. The block runs -11 to -19,
         * then -25, -21 to -24, -29, -32, -1, -31, -41, -42, -52, -61 to -63, -53 and -51. Before
         * adding a code, the whole list has to be checked for collisions; taking "the next number"
         * is not enough.
         */
        public static final int LocMappedErrorCode_NoVision                     = -11;//无视觉系统
        public static final int LocMappedErrorCode_VisionInvalid                = -12;//视觉系统不可用（视觉系统没有提供数据）
        public static final int LocMappedErrorCode_VisionInterrupt              = -13;// 视觉系统失效（图像中断）
        public static final int LocMappedErrorCode_DrNotInit                    = -14;// 推算信号（Dr系统未初始化）
        public static final int LocMappedErrorCode_SensorBackup                 = -15;// 传感器backup
        public static final int LocMappedErrorCode_UNCALIBRATED                 = -16;// 未检测出唯一的解，未进入引导
        public static final int LocMappedErrorCode_SignalInterruption           = -17;// 信号间断报错
        public static final int LocMappedErrorCode_SPDUNCALIBRATED              = -18;//速度未校准，视觉系统未进行校准的情况，不算路
        public static final int LocMappedErrorCode_GYROSCALEUNCALIBRATED        = -19;//陀螺仪未校准，视觉系统Gyro未进行校准的情况
        /**
         * HMMBackup at -25 sits among the -21 to -24 and -29 entries. -20 and -26 to -28 are
         * unused.
         */
        public static final int LocMappedErrorCode_HMMBackup                    = -25;// HMM BACKUP
        public static final int LocMappedErrorCode_HMMAtToll                    = -21;//高精度地图引导中无法在收费站附近截流进行隧道自适应
        public static final int LocMappedErrorCode_HMMAtVirtualLane             = -22;//高精度地图引导中无法在虚拟车道附近截流进行隧道自适应
        public static final int LocMappedErrorCode_HMMAtVirtualLine             = -23;//高精度地图引导中无法在虚拟车道线附近截流进行隧道自适应
        public static final int LocMappedErrorCode_HMMDisBeyondDisTh            = -24;//高精地图引导中隧道自适应-截流距离超过阈值
        public static final int LocMappedErrorCode_HMMFailWithinTimeTh          = -29;//高精度地图引导中隧道自适应在时间阈值内没有成功完成截流
        /**
         * SDBackup, HDVisionConfidenceLow and HDBackup are marked as categories covering the lines
         * after them. The only link is position in the source: no range or bit pattern ties a
         * category to its members. For example, SDBackup is -32 while SD_NoRouteData beside it is
         * -1.
         */
        public static final int LocMappedErrorCode_SDBackup                     = -32;// SD  Match error（总类，包含下面的子类）
        /**
         * In this group the empty code is None = 0, so -1 is a real error here, even though
         * several other groups in the namespace use -1 as their empty marker.
         */
        public static final int LocMappedErrorCode_SD_NoRouteData               = -1; // SD引导数据异常（SDK上层算路失败）
        public static final int LocMappedErrorCode_SDCruiseLaneLevel            = -31;// SD巡航数据异常（无车道级信息）
        public static final int LocMappedErrorCode_HMMFailInSHRLaneGroup        = -41;// 高精度地图引导中隧道自适应在十字路口附近无法截流
        public static final int LocMappedErrorCode_SHRBackup                    = -42;// SHR错误
        public static final int LocMappedErrorCode_HDVisionConfidenceLow        = -52;// VisionConfidence low（总类，包含下面的子类）
        public static final int LocMappedErrorCode_NerdNoData                   = -61;// lane nerd 匹配失败 Nerd无车道线数据
        public static final int LocMappedErrorCode_NerdLackOfData               = -62;// lane nerd 匹配失败 nerd网络端返回引导车道缺失
        public static final int LocMappedErrorCode_NerdBackup                   = -63;// Nerd error
        /**
         * HDBackup at -53 is listed after the -6x codes, and its member HDResultInvalid is -51.
         * The category value is therefore not the smallest or largest of its group.
         */
        public static final int LocMappedErrorCode_HDBackup                     = -53;// HD不合法 （总类，包含下面的子类）
        public static final int LocMappedErrorCode_HDResultInvalid              = -51;// HD数据结果不合法（校验数据结果不合法）

        /**
         * The scene codes form the one consecutive block -71 to -74. Unknown at -99 lies below
         * every other value in the group.
         */
        public static final int LocMappedErrorCode_SceneParallelRoad            = -71;// 场景渲染，行进高精地图道路与SD道路平行, SD和HD-road不一致
        public static final int LocMappedErrorCode_SceneTrafficJam              = -72;// 场景渲染，行进高精地图道路上堵车
        public static final int LocMappedErrorCode_SceneDivergenceRoad          = -73;// 场景渲染，行进高精地图道路与SD道路分离
        public static final int LocMappedErrorCode_SceneLaneLine                = -74;// 场景渲染，车道线
        public static final int LocMappedErrorCode_Unknown                      = -99;
    }

    /*
     * 定位匹配场景类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocMappedSceneType {
    }

    /**
     * Four consecutive codes, 0 to 3. An unassigned field reads as LocMappedSceneTypeNone.
     */
    public static class LocMappedSceneTypeConstants {
        public static final int LocMappedSceneTypeNone   =  0; //没有算路
        public static final int LocMappedSceneTypeSDCruise  = 1;//无高精度数据的导航模式
        public static final int LocMappedSceneTypeHDNavLane  =  2; //有高精度数据且在导航中
        public static final int LocMappedSceneTypeHDNavGuideArea  =  3; //在高精度导航引导区域内 且在导航中
    }

    /*
     * 标牌显示方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PosLogoDisplayTypeForHD {
    }

    /**
     * Two codes, 0 and 1. The default 0 reads as Match.
     */
    public static class PosLogoDisplayTypeForHDConstants {
        public static final int LogoDisplayTypeForHD_Match = 0;  //匹配到道路上
        public static final int LogoDisplayTypeForHD_Free  = 1;  //不匹配道路
    }

    /*
     * 标牌显示方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PosLogoDisplayType {
    }

    /**
     * Three codes, 0 to 2, separate from the HD display group above even though both start at 0. A
     * value from one group does not name the same mode in the other.
     */
    public static class PosLogoDisplayTypeConstants {
        public static final int LogoDisplayTypeRoute = 0;   //锁定路线
        public static final int LogoDisplayTypeRoad  = 1;   //锁定非路线道路
        public static final int LogoDisplayTypeGPS   = 2;   //锁定GPS（非道路）
    }

    /*
     * 定位引擎
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PosFusionType {
    }

    /**
     * Null is 0 here, and the numbering differs from PosTypeConstants: Gps is 1 here but 0 there,
     * Network 2 versus 1, RTK 4 versus 2. A position-type value therefore cannot be reused as a
     * fusion type without an explicit mapping.
     */
    public static class PosFusionTypeConstants {
        public static final int PosFusionTypeNull   = 0;
        public static final int PosFusionTypeGps    = 1;
        public static final int PosFusionTypeNetwork = 2;
        public static final int PosFusionTypeDr     = 3;
        public static final int PosFusionTypeRtk    = 4;
        public static final int PosFusionTypeVision = 5;
        public static final int PosFusionTypeRTKFusion    = 6;
    }

    /*
     * 定位状态字
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PosStatus {
    }

    /**
     * OK is 0 and the four problem states run 1 to 4, so any non-zero status is one of the non-OK
     * states listed.
     */
    public static class PosStatusConstants {
        public static final int OK = 0;
        public static final int IMU_LOST = 1;
        public static final int SPEED_LOST = 2;
        public static final int INITIALIZING = 3;
        public static final int UNCALIBRATED = 4;
    }

    /*
     * UGS播报模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UgsTtsMode {
    }

    /**
     * Two modes, 0 and 1; an unassigned field selects UGS_TMC_DEFAULT.
     */
    public static class UgsTtsModeConstants {
        public static final int UGS_TMC_DEFAULT = 0;            //自动判断路线熟悉度
        public static final int UGS_TMC_AUTO_FAMILIAR_OFF = 1;        //关闭路线熟悉度自动判断
    }

    /*
     * HD数据状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HDResStatus {
    }

    /**
     * SUCCESS is 0 and sits between MISMATCH_SERVER at -1 and the other codes 1 to 7. Neither a
     * sign test nor a positivity test alone separates success from the rest; compare against
     * SUCCESS directly.
     */
    public static class HDResStatusConstants {
        public static final int MISMATCH_SERVER = -1;              //服务器与客户端的HD协议不匹配
        public static final int SUCCESS = 0;                //高精返回成功
        public static final int REQ_NOT_REQUIRED = 1;       //引导过程中判断出截流场景，而引导区域还未构建
        public static final int FILTER_BY_FIR_RULE = 2;     //第一轮规则筛除该用户（小版本升级失败用户、无法吸附SD道路用户等）
        public static final int FILTER_BY_SEC_RULE = 3;    //第二轮规则筛除用户
        public static final int DATA_MISS = 4;
        public static final int TP_DATA_DISCON = 5;         //tp数据不足，无法构建引导区域
        public static final int TP_TOPO_LOWQUA = 6;         //tp数据订正失败，无法构建引导区域
        public static final int BUILD_TIMEOUT  = 7;         //引导数据构建超时
    }

    /*
     * HD变道类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TPChangeLaneType {
    }

    /**
     * Values start at 1, so no name has the default 0, and a field that is never assigned matches
     * none of these change-lane kinds.
     */
    public static class TPChangeLaneTypeConstants {
        public static final int Normal      = 1;    //普通变道
        public static final int Urgent      = 2;    //紧急变道
        public static final int SmallCorner = 3;    //近角点变道
    }

    /*
     * HD变道TIP来源
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TPChangeLaneSource {
    }

    /**
     * Sources run 1 to 5 with no zero entry. As with the change-lane types, an unassigned 0
     * matches nothing here.
     */
    public static class TPChangeLaneSourceConstants {
        public static  final int Tip        = 1;    //变道提示
        public static  final int Guidance   = 2;    //变道引导
        public static  final int Bus        = 3;    //公交车道
        public static  final int Emergency  = 4;    //应急车道
        public static  final int Bicycle    = 5;    //非机动车道
    }

    /*
     * 算路原因
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteForWhat {
    }

    /**
     * The group name is spelled RouteForWhatContants and must be used that way. No name has the
     * value 3, and values are not listed in order, so scan the whole list before adding a reason.
     */
    public static class RouteForWhatContants{
        public static final int Unknown                         = 0;        // 未知类型
        public static final int Navigation                      = 1;        // 发起导航
        public static final int Deviation                       = 2;        // 偏航
        public static final int Parking                         = 4;        // 驶出停车场
        public static final int Add                             = 5;        // 增加途经路点
        public static final int Parallel                        = 6;        // 平行进入引导道路
        public static final int PassDivergenceWithCur            = 7;        // 过分歧(选择当前路径)
        public static final int PassDivergenceWithComponent     = 8;        // 过分歧(未选中当前路径)
        public static final int Refresh                         = 9;        // 路径刷新
        public static final int DelViaPoint                     = 11;       // 删除途经路点
        public static final int PreferenceChanged               = 12;       // 偏好变更
        public static final int SilentAdd                       = 13;       // 导航中静默更新
        public static final int RecommendParking                = 14;       // 推荐停车, 目的地是停车场
        public static final int ChargePreferenceChanged         = 15;       // 推荐充电
        public static final int SetRouteType                    = 16;       // 设置车型
        public static final int ModifyCarNumber                 = 17;       // 设置车牌号
        public static final int AvoidCarLimit                   = 18;       // 避开车牌
        public static final int BasementRefresh                 = 19;       // 地下refresh
        /**
         * AddViaPoint fills the 10 slot between Refresh 9 and DelViaPoint 11 even though it is
         * declared last among the small values.
         */
        public static final int AddViaPoint                     = 10;       // 多路点
        public static final int Cruise                          = 10000;    // 巡航
        /**
         * Defined from Cruise, so both names equal 10000. A switch cannot list both as case
         * labels, because the duplicate label fails to compile, and a received 10000 cannot show
         * which of the two was meant.
         */
        public static final int RecalculateDuringGuidance       = Cruise;     // 后台重算
    }

    /*
     * 引导面图模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuidanceEnlargeMapType {
    }

    /**
     * The values are far from contiguous: None 0, the scene and pattern names 11 to 15, DM 20,
     * then Vector 20000 and FourK 130100. Match them one by one; a range check would not separate
     * them.
     */
    public static class GuidanceEnlargeMapConstants {
        public static final int None = 0;
        public static final int DM = 20;
        public static final int FourK = 130100;
        public static final int IntersectionScene = 13;
        public static final int HighwayConfusedPattern = 14;
        public static final int HighwayOutScene = 11;
        public static final int HighwayInScene = 12;
        public static final int NormalConfusedPattern = 15;
        public static final int Vector = 20000;
    }

    /*
     * 引导面图模式的提示
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuidanceTipType {
    }

    /**
     * Codes run 0 to 13 except 3, plus SpecialGuidance at 20. A 3 matches no tip name.
     */
    public static class GuidanceTipTypeConstants {
        public static final int None            = 0;
        public static final int GasStation      = 1;
        public static final int SeatingArea     = 2;
        public static final int Camera          = 4;
        public static final int TollStation     = 5;
        public static final int JunctionPoint   = 6;
        public static final int TunnelEntrance  = 7;
        public static final int ForceGuidance   = 8;
        public static final int RoundaboutExit  = 9;
        public static final int WarningSigns    = 10;
        public static final int Straight        = 11;
        public static final int ICJCT           = 12;
        public static final int InnerRoad       = 13;
        public static final int SpecialGuidance         = 20;
    }

    /*
     * 路线巡航事件类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruiseEventType {
    }

    /**
     * Only 0, 7, 8, 12 and 16 are named, so values in between fall outside this group.
     */
    public static class CruiseEventConstants {
        public static final int NONE            = 0;
        public static final int WARNING_SIGN    = 7;
        public static final int CAMERA          = 8;
        public static final int EVENT           = 12;
        public static final int TRAFFIC_BUBBLE  = 16;
    }

    /*
     * 路线讲解气泡类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteExplainBubbleType {
    }

    /**
     * Two kinds, 1 and 2, with no zero. An unassigned field matches neither.
     */
    public static class RouteExplainBubbleConstants {
        public static final int HasText  = 1;
        public static final int OnlyIcon = 2;
    }

    /*
     * 路线讲解需要的信息
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteExplainInfoRequestType {
    }

    /**
     * Only 0 and 3 are defined. The values 1 and 2 have no name in this group.
     */
    public static class RouteExplainInfoRequestTypeConstants {
        public static final int Route       = 0;
        public static final int FutureRoute = 3;
    }

    /**
     * 路线上的交通事件类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrafficEventType {
    }

    /**
     * The fourteen event codes cover each value from 1 to 14 exactly once, although they are
     * declared out of order; for example, POLICE 9 follows DEEP_WATER 11. No name uses 0.
     */
    public static class TrafficEventConstants{
        public static final int ACCIDENT        = 1;
        public static final int RESTRICTION     = 2;
        public static final int CONSTRUCTING    = 3;
        public static final int BARRIER         = 4;
        public static final int GATHERING       = 5;
        public static final int MINOR_ACCIDENT  = 10;
        public static final int DEEP_WATER      = 11;
        public static final int POLICE          = 9;
        public static final int JAM             = 8;
        public static final int DISASTER        = 7;
        public static final int BAD_WEATHER     = 6;
        public static final int TRAFFIC_CHANGE  = 14;
        public static final int CLOSE           = 12;
        public static final int NOTICE          = 13;
    }

    /*
     * 车辆所处模态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VehicleModeType {
    }

    /**
     * Five modes, 0 to 4, with Car at 0 as the unassigned reading.
     */
    public static class VehicleModeConstants {
        public static final int Car = 0;
        public static final int Walk = 1;
        public static final int Bicycle = 2;
        public static final int Electric = 3;
        public static final int Bus = 4;
    }

    /*
     * 当前业务地图场景
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapSceneType {
    }

    public static class MapSceneConstants {
        public static final int MapScene_SD = 0;
        public static final int MapScene_HD = 1;
        @Deprecated
        public static final int MapScene_HD_TP = MapScene_HD;
        /**
         * Unlike the TP alias, MapScene_HD_GUIDE_AREA keeps its own value 2, so a comparison with
         * MapScene_HD does not match it.
         */
        @Deprecated
        public static final int MapScene_HD_GUIDE_AREA = 2;
    }

    /*
     * HWP/LCC驾驶模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DriveModeType {
    }

    /**
     * Four modes, 0 to 3, with DriveMode_None at 0 as the unassigned reading.
     */
    public static class DriveModeConstants {
        public static final int DriveMode_None      = 0;
        public static final int DriveMode_HWP       = 1;
        public static final int DriveMode_LCC       = 2;
        public static final int DriveMode_ACC       = 3;
    }

    /**
     * These are integer keys, 0 to 4, that select a download address; they hold no addresses
     * themselves. Unlike most groups, the holder is declared before its marker annotation, which
     * makes no difference in Java.
     */
    public static class UrlKeyConstants {
        public static final int SDK_URL_KEY                     = 0;//SDK通用下载地址
        public static final int OFFLINE_DATA_DOWNLOAD_URL_KEY   = 1;//离线包下载地址
        public static final int CLOUD_CONTROL_URL_KEY           = 2;//算路策略云控下载地址
        public static final int GREEN_WAVE_URL_KEY              = 3;//绿波云控下载地址
        public static final int CLOSE_ROAD_SERVER_URL_KEY       = 4;//封路/车控云控下载地址
    }

    /**
     * Marks int values drawn from UrlKeyConstants. Like the other markers, it is dropped at
     * compile time and limits nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UrlKey {
    }

    /*
     * 公交子线路类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BusSubType {
    }

    /**
     * UNKNOWN is -1 and no name uses 0, so a field left at the default matches no sub-route type.
     * The named values fall in clusters: 1 to 4, 11 and 12, 20, 30, 99, 100 and 101.
     */
    public static class BusSubConstants{
        public static final int SubRouteType_UNKNOWN = -1;
        public static final int SubRouteType_BUS     = 1;
        public static final int SubRouteType_SUBWAY  = 2;
        public static final int SubRouteType_CAR     = 3;
        public static final int SubRouteType_WALK    = 4;
        public static final int SubRouteType_TRAIN   = 11;
        public static final int SubRouteType_CHSR    = 12;
        public static final int SubRouteType_COACH   = 20;
        public static final int SubRouteType_PLANE   = 30;
        public static final int SubRouteType_TRANS   = 99;
        public static final int SubRouteType_BIKE = 100;
        public static final int SubRouteType_TAXI   = 101;
    }

    /*
     * 方向
     */
    public static class Direction {
        /**
         * Fields in Direction are static but not final, so they are not compile-time constants.
         * They cannot be switch case labels and are read from the class each time instead of being
         * inlined. By name, 1 to 8 run clockwise from LeftTop round to Left, with None at 0.
         */
        public static  int Direction_Left = 8;
        public static  int Direction_LeftTop = 1;
        public static  int Direction_Top = 2;
        public static  int Direction_RightTop = 3;
        public static  int Direction_Right = 4;
        public static  int Direction_RightBottom = 5;
        public static  int Direction_Bottom = 6;
        public static  int Direction_LeftBottom = 7;
        public static  int Direction_None = 0;
    }

    /*
     * 障碍物角点状态
     */
    public static class ObstacleCornerStatus {
        /**
         * Like Direction, these fields are not final and cannot be switch labels. The status runs
         * 0 to 3, and the warning entry is spelled OCornerStatus_Warning.
         */
        public static  int CornerStatus_None = 0;
        public static  int CornerStatus_Normal = 1;
        public static  int OCornerStatus_Warning = 2;
        public static  int CornerStatus_Dangerous = 3;
    }

    /*
     * 障碍物状态
     */
    public static class ObstacleStatus {
        /**
         * The numbering differs from ObstacleCornerStatus: here Dangerous is 2 and Warning 3,
         * while for corners Warning is 2 and Dangerous 3. A value cannot be carried from one group
         * to the other unchanged.
         */
        public static  int ObsStatus_Normal = 0;
        public static  int ObsStatus_Closest = 1;
        public static  int ObsStatus_Dangerous = 2;
        public static  int ObsStatus_Warning = 3;
    }

    /*
     * 障碍物类型
     */
    public static class ObstacleConstants {
        /**
         * Types run 0 to 13 consecutively, and ObsType_CustomizeOffset stands apart at 5000. These
         * fields are not final either, so they too cannot appear as switch case labels.
         */
        public static  int ObsType_None = 0;
        public static  int ObsType_Car = 1;
        public static  int ObsType_Bus = 2;
        public static  int ObsType_Truck = 3;
        public static  int ObsType_SmallTruck = 4;
        public static  int ObsType_PoliceCar = 5;
        public static  int ObsType_Ambulance = 6;
        public static  int ObsType_FireCar = 7;
        public static  int ObsType_Pedestrian = 8;
        public static  int ObsType_Cyclist = 9;
        public static  int ObsType_ConeBarrel = 10;
        public static  int ObsType_CrashBarrel = 11;
        public static  int ObsType_GeLiDun = 12;
        public static  int ObsType_GeLiZhu = 13;
        public static  int ObsType_CustomizeOffset = 5000;
    }

    /*
     * 车道线类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LineType {
    }

    /**
     * Each non-zero value is a single distinct bit, so several line types fit in one int. For
     * example, SingleSolid | DiversionLine is 0x41 (65), and (v & DiversionLine) != 0 tests for
     * one of them. OtherLine is 0, meaning no bit is set, so it cannot be found by an AND test.
     */
    public static class LineTypeConstants{
        public static final int OtherLine = 0;
        public static final int SingleSolid = 0x1;
        public static final int SingleDashed = 0x2;
        public static final int DoubleSolid = 0x4;
        public static final int DoubleDashed = 0x8;
        public static final int SolidDashed = 0x10;
        public static final int DashedSolid = 0x20;
        public static final int DiversionLine = 0x40;
        public static final int Guardrail = 0x80;
        public static final int CurbStone = 0x100;
        public static final int ArtificialVirtual = 0x200;
        /**
         * Listed out of bit order: LonDeceleration takes 0x800 and OccludeVirtual the lower 0x400.
         */
        public static final int LonDeceleration = 0x800;
        public static final int OccludeVirtual = 0x400;
        public static final int ShortThickDashed = 0x1000;
        public static final int VariableGuideLane = 0x2000;
        public static final int VirtualMarking = 0x4000;
        public static final int RoadEdge = 0x8000;
        /**
         * PedestrianCross at 0x20000 is declared before ConstructionEdge at 0x10000. The bits are
         * still distinct, so declaration order has no effect on masks.
         */
        public static final int PedestrianCross = 0x20000;
        public static final int ConstructionEdge = 0x10000;//施工边界线
    }

    /*
     * 车道线颜色
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LineColor {
    }

    /**
     * Unlike the line types, colours are plain counts from 0 to 6, not bits. WhiteYellow is 5,
     * while White | Yellow would give 3, which is Orange, so colours must not be combined with OR.
     */
    public static class LineColorConstants{
        public static final int OtherColor = 0;
        public static final int White = 1;
        public static final int Yellow = 2;
        public static final int Orange = 3;
        public static final int Blue = 4;
        public static final int WhiteYellow = 5;
        public static final int YellowWhite = 6;
    }

    /*
     * 车道类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaneType {
    }

    /**
     * Each value except NotInvestigated is a single distinct bit, so a lane can carry several
     * types in one int. For example, BusLane | Entrance is 0x1080, and a type is present when (v &
     * type) != 0.
     */
    public static class LaneTypeConstants {
        public static final int NotInvestigated = 0x0;          //未调查
        public static final int RegularLane = 0x1;              //常规道路
        public static final int AccelerationLane = 0x2;         //加速车道
        public static final int DecelerationLane = 0x4;         //减速车道
        public static final int CompoundLane = 0x8;             //复合车道
        public static final int HOVLane = 0x10;                 //高承载车道
        public static final int SlowLane = 0x20;                //慢行车道
        public static final int ReversibleLane = 0x40;          //可逆车道
        public static final int BusLane = 0x80;                 //公交车道
        public static final int BicycleLane = 0x100;            //自行车道
        public static final int ShoulderLane = 0x200;           //路肩车道
        public static final int EmergencyLane = 0x400;          //紧急车道
        public static final int EmergencyParkingStrip = 0x800;  //应急停车带
        public static final int Entrance = 0x1000;              //入口车道
        public static final int Export = 0x2000;                //出口车道
        public static final int ParkingLane = 0x4000;           //泊车车道
        public static final int Sidewalk = 0x8000;              //人行道
        public static final int TurnWaitingArea = 0x10000;      //可掉头等候区
        public static final int TollLane = 0x20000;             //收费车道
        public static final int ETCLane = 0x40000;              //ETC车道
        public static final int AvoidDangerLane = 0x80000;      //避危车道
        public static final int DirectionalLane = 0x100000;     //定向车道
        public static final int TwoWayLane = 0x200000;          //双向车道
        public static final int VariableLane = 0x400000;        //可变车道
        /**
         * ExtendedLane (0x1000000) is declared before the lower ReverseLane (0x800000). No name
         * uses the bits between 0x1000000 and 0x80000000.
         */
        public static final int ExtendedLane = 0x1000000;      //延长车道
        public static final int ReverseLane = 0x800000;         //逆向车道
        /**
         * The int literal 0x80000000 sets the sign bit, so OtherLane is negative (-2147483648).
         * Combined values with this bit compare as less than zero. Widening to long extends the
         * sign, giving 0xFFFFFFFF80000000L, so mask tests must stay in int or be masked with
         * 0xFFFFFFFFL.
         */
        public static final int OtherLane = 0x80000000;         //其他
    }

    /*
     * 引导标志类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideFlag {}

    /**
     * The flags are longs built from int shifts: 1 << n is computed as an int and then widened.
     * This gives the single bits 1 to 64 for n from 0 to 6. NONE is 0, so a zero flag word carries
     * no flag.
     */
    public static class GuideFlagConstants {
        public static final long NONE = 0;
        public static final long GNSS_ERR_REBOOT = 1 << 0;
        public static final long DIR_SENSOR_LOSS = 1 << 1;
        public static final long DIR_CALIBRATION = 1 << 2;
        /**
         * The three GNSS_WEAK_* entries have their own bits apart from GNSS_WEAK, so a flag word
         * can hold the general flag and one or more specific ones. For example, GNSS_WEAK |
         * GNSS_WEAK_TUNNEL is 8 | 32 = 40.
         */
        public static final long GNSS_WEAK = 1 << 3;
        public static final long GNSS_WEAK_INDOOR = 1 << 4;
        public static final long GNSS_WEAK_TUNNEL = 1 << 5;
        public static final long GNSS_WEAK_BUILDING = 1 << 6;
    }

    /*
     * 车道匹配工作模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaneMatchWorkMode {}

    /**
     * These are bytes, and every value from -1 to 4 fits the byte range. Compared with an int, a
     * byte is widened with its sign kept, so Unknown still equals -1. The default 0 reads as
     * LowQuality, not Unknown.
     */
    public static class LaneMatchWorkModeConstants {
        public static final byte Unknown = -1;
        public static final byte LowQuality = 0;
        public static final byte Numbered = 1;
        public static final byte HDMapped = 2;
        public static final byte HDGuideAreaMapped = 3;
        public static final byte HDSpecialScene = 4;
    }

    /*
     * 区域类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RegionType {}

    /**
     * Four regions, 0 to 3, with Mainland as the unassigned reading.
     */
    public static class RegionConstants {
        public static final int Mainland = 0;
        public static final int Hongkong = 1;
        public static final int Taiwan = 2;
        public static final int Macao = 3;
    }

    /*
     * 交通扩展信息类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrafficExtraDIType {}

    /**
     * Besides None at 0, the types are the consecutive block 27 to 30; 1 to 26 are not named in
     * this group.
     */
    public static class TrafficExtraDIConstants {
        public static final int None = 0;
        public static final int LightWait = 27;
        public static final int Reason = 28;
        public static final int Tendency = 29;
        public static final int ReasonTendency = 30;
    }

    /*
     * 警示标志类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WarningSignType {}

    /**
     * Signs run consecutively from 1 to 52, followed by QuarantineStation 98 and Zebra 99. No name
     * uses 0 or 53 to 97, so a zero field matches no sign.
     */
    public static class WarningSignConstants {
        public static final int SharpLeftRoad = 1;
        public static final int SharpRightRoad = 2;
        public static final int ReverseRoadLeft = 3;
        public static final int ContinuousDetour = 4;
        public static final int UpSteepSlope = 5;
        public static final int DownSteepSlope = 6;
        public static final int BothNarrow = 7;
        public static final int RightNarrow = 8;
        public static final int LeftNarrow = 9;
        public static final int NarrowBridge = 10;
        public static final int OppositeRoad = 11;
        public static final int MindChildren = 12;
        public static final int MindLivestock = 13;
        public static final int MindRock = 14;
        public static final int MindRockEx = 15;
        public static final int MindCrosswind = 16;
        public static final int SlipperyRoad = 17;
        public static final int AlongMountain = 18;
        public static final int AlongMountainEx = 19;
        public static final int DamRoad = 20;
        public static final int DamRoadEx = 21;
        public static final int Village = 22;
        public static final int CamelBackBridge = 23;
        public static final int UnevenRoad = 24;
        public static final int WaterRoad = 25;
        public static final int RailwayCrossingManaged = 26;
        public static final int RailwayCrossingWild = 27;
        public static final int AccidentProneSection = 28;
        public static final int Detour = 29;
        public static final int DetourLeft = 30;
        public static final int DetourRight = 31;
        public static final int Caution = 32;
        public static final int NoOvertake = 33;
        public static final int AllowOvertake = 34;
        public static final int Honking = 35;
        public static final int ContinuousDownSlope = 36;
        public static final int TextWarning = 37;
        public static final int MindLeftMerge = 38;
        public static final int MindRightMerge = 39;
        public static final int StopGiveway = 40;
        public static final int EncounterGiveway = 41;
        public static final int SlowdownGiveway = 42;
        public static final int TurnOnLightInTunnel = 43;
        public static final int TidalLane = 44;
        public static final int ProtrudingRoad = 45;
        public static final int SinkingRoad = 46;
        public static final int ReverseRoadRight = 47;
        public static final int TrafficAccidentBlackSpots = 48;
        public static final int LaneSlideSlop = 49;
        public static final int DirtRoad = 50;
        public static final int GroundSink = 51;
        public static final int Collapse = 52;
        public static final int QuarantineStation = 98;
        public static final int Zebra = 99;
    }

    /*
     * 限行状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoutePlanLimitStatus {
    }

    /**
     * Five consecutive states, 0 to 4; an unassigned field reads as no restriction.
     */
    public static class RoutePlanLimitConstants {
        public static final int  LimitStatusNoLimit                = 0; //无限行
        public static final int  LimitStatusThroughLimitArea       = 1; //穿越限行区域
        public static final int  LimitStatusMayAvoidLimit          = 2; //可能避开限行
        public static final int  LimitStatusLimitAreaAvoided       = 3; //避开限行区域
        public static final int  LimitStatusLimitAreaCannotAvoided = 4; //有限行策略但不穿越限行区域
    }

    /***************************************************************
     * UI场景类型 **************************************************/

    //巡航匹配UI场景
    @Retention(RetentionPolicy.SOURCE)
    public @interface MMStatus {}

    /**
     * Five consecutive statuses, 0 to 4, with Default at 0 rather than Normal.
     */
    public static class MMStatusConstants {
        public static final int Default = 0;
        public static final int Normal = 1;
        public static final int Mismatch = 2;
        public static final int Conflict_Restriction = 3;
        public static final int Non_Vehicle_Road = 4;
    }

    /***************************************************************
     * 导航播报 **************************************************/

    //导航播报
    @Retention(RetentionPolicy.SOURCE)
    public @interface AssistantActionType {}

    /**
     * The actions are hex codes clustered by kind: entries and merges from 0x01, rings from 0x30,
     * the U-turn 0x50, crossings 0x5a to 0x5f, passing 0x60 to 0x6d, building and road entries
     * 0x70 to 0x89, and branches 0x40 to 0x49. Read 0x20 as 32, not 20, when matching decimal
     * values.
     */
    public static class AssistantActionTypeConstants {
        public static final int AssiActionNULL = 0x00;
        public static final int AssiActionEntryMain = 0x01;
        public static final int AssiActionEntrySideRoad = 0x02;
        public static final int AssiActionEntryFreeway = 0x03;
        public static final int AssiActionEntrySlip = 0x04;
        public static final int AssiActionEntryTunnel = 0x05;
        public static final int AssiActionEntryCenterBranch = 0x06;
        public static final int AssiActionEntryRightBranch = 0x07;
        public static final int AssiActionEntryLeftBranch = 0x08;
        public static final int AssiActionEntryRightRoad = 0x09;
        public static final int AssiActionEntryLeftRoad = 0x0a;
        public static final int AssiActionEntryMergeCenter = 0x0b;//汇入主路中间
        public static final int AssiActionEntryMergeRight = 0x0c;//汇入主路右侧
        public static final int AssiActionEntryMergeLeft = 0x0d;//汇入主路左侧
        public static final int AssiActionEntryMergeRightSild = 0x0e;//地块汇入快速路右侧
        public static final int AssiActionEntryMergeLeftSild = 0x0f;//地块汇入快速路左侧
        public static final int AssiActionEntryMergeRightMAIN = 0x10;//地块汇入主路右侧
        public static final int AssiActionEntryMergeLeftMAIN = 0x11;//地块汇入主路左侧
        /**
         * AssiActionEntryFerry takes 0x13 and is declared before AssiActionEntryMergeRightRight at
         * 0x12. The values 0x15 and 0x16 are unused.
         */
        public static final int AssiActionEntryFerry = 0x13;//进入轮渡
        public static final int AssiActionEntryMergeRightRight = 0x12;//主匝道汇入次路右侧
        public static final int AssiActionLeftferry = 0x14;//下轮渡

        /**
         * The branch counts map linearly within each side: right branch n is 0x3F + n (for
         * example, 3 gives 0x42), and left branch n is 0x44 + n (for example, 3 gives 0x47).
         */
        public static final int AssiActionRightBranch1 = 0x40;//右1分叉
        public static final int AssiActionRightBranch2 = 0x41;//右2分叉
        public static final int AssiActionRightBranch3 = 0x42;//右3分叉
        public static final int AssiActionRightBranch4 = 0x43;//右4分叉
        public static final int AssiActionRightBranch5 = 0x44;//右5分叉
        public static final int AssiActionLeftBranch1 = 0x45;//左1分叉
        public static final int AssiActionLeftBranch2 = 0x46;//左2分叉
        public static final int AssiActionLeftBranch3 = 0x47;//左3分叉
        public static final int AssiActionLeftBranch4 = 0x48;//左4分叉
        public static final int AssiActionLeftBranch5 = 0x49;//左5分叉
        /**
         * The ring actions take 0x30 to 0x33, and AssiActionSmallRingNotCount, declared much
         * later, takes the following 0x34.
         */
        public static final int AssiActionEntryRingLeft = 0x30;//进入环岛左转
        public static final int AssiActionEntryRingRight = 0x31;//进入环岛右转
        public static final int AssiActionEntryRingContinue = 0x32;//进入环岛继续环岛
        public static final int AssiActionEntryRingUTurn = 0x33;//进入环岛掉头后驶入
        /**
         * The 0x70 to 0x89 block is declared out of order. For example, 0x73 comes before 0x72,
         * and 0x84 appears after 0x89. Every value in that range is used exactly once, so any new
         * action needs a value outside it.
         */
        public static final int AssiActionLeaveRoundabout = 0x73;//离开环岛
        public static final int AssiActionEnterRoundabout = 0x72;//进入环岛
        public static final int AssiActionEnterInner = 0x75;//进入内部道路
        public static final int AssiActionEnterPath = 0x74;//进入徒步小路
        public static final int AssiActionEnterLeftBranchTwo = 0x76;//左侧第二岔口

        public static final int AssiActionEnterLeftBranchThree = 0x77;//左侧第三岔口

        public static final int AssiActionEnterRightBranchTwo = 0x78;//右侧第二岔口

        public static final int AssiActionEnterRightBranchThree = 0x79;//右侧第三岔口

        public static final int AssiActionEnterGasStation = 0x7a;//进入加油站

        public static final int AssiActionEnterHousingEstate = 0x7b;//进入小区

        public static final int AssiActionEnterParkRoad = 0x7c;//进入园区道路

        public static final int AssiActionEnterOverhead = 0x7d;//进入高架
        public static final int AssiActionEnterCenterBranchOverhead = 0x7e;//进入中部岔口

        public static final int AssiActionEnterRightBranchOverhead = 0x7f;//汇入高架右侧

        public static final int AssiActionEnterLeftBranchOverhead = 0x80;//汇入高架左侧辅路

        public static final int AssiActionEnterLeftOverhead = 0x83;//驶入高架左侧

        public static final int AssiActionDownOverhead = 0x82;//下高架

        public static final int AssiActionAlongStraight = 0x81;//沿直通道

        public static final int AssiActionUptoBridge = 0x85;//上大桥

        public static final int AssiActionEnterParking = 0x86;//进入停车场

        public static final int AssiActionEnterUnderpass = 0x89;//进入地下通道

        public static final int AssiActionEnterOverpass = 0x87;//进入天桥
        public static final int AssiActionEnterBridge = 0x88;//进入立体桥

        public static final int AssiActionEnterRightOverhead = 0x84;//驶入高架右侧
        public static final int AssiActionSoonEnterBuilding = 0x70;//即将到达建筑物入口
        public static final int AssiActionSoonLeaveBuilding = 0x71;//即将到达建筑物出口
        public static final int AssiActionSmallRingNotCount = 0x34;//进入小环岛

        /**
         * The along and arrive actions occupy 0x17 to 0x19 and 0x20 to 0x25, which are 23 to 25
         * and 32 to 37 in decimal.
         */
        public static final int AssiActionAlongRoad = 0x17;
        public static final int AssiActionAlongSild = 0x18;
        public static final int AssiActionAlongMain = 0x19;
        public static final int AssiActionArriveExit = 0x20;
        public static final int AssiActionArriveServiceArea = 0x21;
        public static final int AssiActionArriveTollGate = 0x22;
        public static final int AssiActionArriveWay = 0x23;
        public static final int AssiActionArriveDestination = 0x24;
        public static final int AssiActionArriveChargingStation = 0x25;

        //通过
        public static final int AssiActionPassLift = 0x60;     // 通过升降梯
        public static final int AssiActionPassCableway = 0x61; // 通过索道
        public static final int AssiActionPassSkyChannel = 0x62; // 通过天桥
        public static final int AssiActionPassChannel = 0x63;   // 通过地桥
        public static final int AssiActionPassWalkRoad= 0x64;   // 通过步道
        public static final int AssiActionPassBoatLine= 0x65;   // 通过游船线
        public static final int AssiActionPassSightseeingLine= 0x66; // 通过观光车
        public static final int AssiActionPassSkidway= 0x67;    // 通过滑道
        public static final int AssiActionPassBridge= 0x6b;     // 通过桥
        public static final int AssiActionPassFerry= 0x6c;      // 通过轮渡
        public static final int AssiActionPassSubway= 0x6d;     // 通过地铁
        /**
         * Within the passing block, 0x6a and 0x69 are declared after 0x6d, and 0x68 is not used by
         * any name.
         */
        public static final int AssiActionPassSlope = 0x6a;     // 通过坡道
        public static final int AssiActionPassLadder = 0x69;    // 通过梯道
        /**
         * The crossing-type pass actions take 0x5a to 0x5f, directly below the 0x60 block, so
         * together the pass actions run from 0x5a to 0x67 without gaps, then 0x69 to 0x6d.
         */
        public static final int AssiActionPassCrossWalk = 0x5a; // 通过人行横道
        public static final int AssiActionPassOverPass = 0x5b;  // 通过天桥
        public static final int AssiActionPassUnderground = 0x5C; // 通过地下通道
        public static final int AssiActionPassSquare = 0x5D;    // 通过广场
        public static final int AssiActionPassPark = 0x5E;      // 通过公园
        public static final int AssiActionPassStaircase = 0x5F; // 通过楼梯

        public static final int AssiActionEnterUline = 0x50;    // 即将进入掉头
        /**
         * At 0x1000 (4096), AssiActionMax is greater than every other action value here, the
         * largest of which is 0x89 (137).
         */
        public static final int AssiActionMax = 0x1000;

    }

    /***************************************************************
     * UI场景类型 **************************************************/
    //UI主导航
    @Retention(RetentionPolicy.SOURCE)
    public @interface MainActionType {}

    /**
     * Defined actions are 0 to 14 and 65 to 69; 15 to 64 are unnamed.
     */
    public static class MainActionTypeConstants {
        public static final int MainActionNULL = 0;
        public static final int MainActionTurnLeft = 1;
        public static final int MainActionTurnRight = 2;
        public static final int MainActionSlightLeft = 3;
        public static final int MainActionSlightRight = 4;
        public static final int MainActionTurnHardLeft = 5;
        public static final int MainActionTurnHardRight = 6;
        public static final int MainActionUTurn = 7;
        public static final int MainActionContinue = 8;
        public static final int MainActionMergeLeft = 9;
        public static final int MainActionMergeRight = 10;
        public static final int MainActionEntryRing = 11;
        public static final int MainActionLeaveRing = 12;
        public static final int MainActionSlow = 13;
        public static final int MainActionPlugContinue = 14;
        public static final int MainActionEnterBuilding = 65;   //进入室内停车场
        public static final int MainActionLeaveBuilding = 66;   //离开室内停车场
        public static final int MainActionByElevator = 67;      //乘坐电梯
        public static final int MainActionByStair = 68;         //步行楼梯
        public static final int MainActionByEscalator = 69;     //乘坐扶梯
        /**
         * MainActionCount is one past the last action, 69. It is not the number of names: there
         * are 20 actions, 15 from 0 to 14 and 5 from 65 to 69.
         */
        public static final int MainActionCount = 70;
    }

    /***************************************************************
     * 绿波请求类型 **************************************************/

    //绿波请求类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface GreenWaveReqType {}

    /**
     * Three request kinds, 0 to 2; an unassigned field requests nothing.
     */
    public static class GreenWaveReqTypeConstants {
        public static final int None = 0;
        public static final int GreenWaveSegFirstReq = 1;
        public static final int GreenWaveSegUpdateReq = 2;
    }

    //数据来源
    public enum DataSource {
        /**
         * Each constant is built once when the enum class initialises, and its string starts as
         * the value passed here. name() and valueOf() still use the identifiers such as
         * PRIVATE_DATA, not these strings.
         */
        PRIVATE_DATA("private_data"),
        PUBLIC_DATA("public_data"),
        ALL_DATA("all_data");

        /**
         * Not final, so the setter can replace it. The field belongs to the single shared instance
         * of its constant, not to any caller.
         */
        private String dataSource;

        DataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * Returns whatever string the constant currently holds: the constructor value until
         * setDataSource is called, and the last value set after that.
         */
        public String getDataSource() {
            return dataSource;
        }

        /**
         * Replaces the string on the one instance of this constant, so every later getDataSource
         * call anywhere in the process sees the new value. Enum identity, name() and ordinal() are
         * unchanged.
         */
        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }
    }

    //信号灯箭头方向
    @Retention(RetentionPolicy.SOURCE)
    public @interface LightTurnArrowType {}

    /**
     * None is -1 and Straight is 0, so an unassigned field reads as Straight. The turn values are
     * declared after None but continue the numbering at 3 and 4.
     */
    public static class LightTurnArrowConstants {
        public static final int Straight = 0;
        public static final int Left = 1;
        public static final int Right = 2;
        public static final int None = -1;
        public static final int LeftTurn = 3;
        public static final int RightTurn = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PassType {}

    /**
     * Four states, 0 to 3, with PASS_INVALID at 0 as the unassigned reading.
     */
    public static class PassTypeConstants{
        public static   final int PASS_INVALID   = 0;   //过路费信息无效
        public static   final int PASS_HAVE      = 1;   //有过路费
        public static   final int PASS_NO        = 2;   //无过路费
        public static   final int PASS_PRE       = 3;   //过路费预估
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EmissionStandard {}

    /**
     * Each standard's code equals its numeral, from EMISSION_I = 1 to EMISSION_VI = 6.
     * EMISSION_NONE is 0, so a larger code means a later standard.
     */
    public static class EmissionStandardConstants{
        public static   final int EMISSION_NONE  = 0;   //未填写排放标准
        public static   final int EMISSION_I     = 1;   //国一
        public static   final int EMISSION_II    = 2;   //国二
        public static   final int EMISSION_III   = 3;   //国三
        public static   final int EMISSION_IV    = 4;   //国四
        public static   final int EMISSION_V     = 5;   //国五
        public static   final int EMISSION_VI    = 6;   //国六
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TruckFunctionType {}

    /**
     * Only two values; any truck whose field is left at 0 is treated as FUNC_T_NONE.
     */
    public static class TruckFunctionTypeConstants{
        public static   final int FUNC_T_NONE    = 0;   //无特殊车辆类型
        public static   final int FUNC_T_DANGER  = 1;   //危险品车辆
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TruckEnergyType {}

    /**
     * Energy types run 1 to 4, and 0 marks an unfilled field.
     */
    public static class TruckEnergyTypeConstants{
        public static   final int ENERGY_T_INVALID   = 0;   //未填写能量类型
        public static   final int ENERGY_T_DIESEL    = 1;   //柴油
        public static   final int ENERGY_T_HYBRID    = 2;   //混油
        public static   final int ENERGY_T_ELECTRIC  = 3;   //电动
        public static   final int ENERGY_T_GAS       = 4;   //天然气
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TruckType {}

    /**
     * Sizes run 1 to 4 from MINI to HEAVY, and 0 marks an unfilled field.
     */
    public static class TruckTypeConstants{
        public static   final int TRUCK_T_INVALID = 0;  //未填写卡车类型
        public static   final int TRUCK_T_MINI    = 1;  //微卡
        public static   final int TRUCK_T_LIGHT   = 2;  //轻卡
        public static   final int TRUCK_T_MEDIUM  = 3;  //中卡
        public static   final int TRUCK_T_HEAVY   = 4;  //重卡
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlateColor {}

    /**
     * Colours run 1 to 6, and COLOR_INVALID at 0 is what an unassigned field holds.
     */
    public static class PlateColorConstants{
        public static  final int COLOR_INVALID  = 0;    //未填写车牌颜色
        public static  final int COLOR_BLUE     = 1;    //蓝色
        public static  final int COLOR_YELLOW   = 2;    //黄色
        public static  final int COLOR_BLACK    = 3;    //黑色
        public static  final int COLOR_WHITE    = 4;    //白色
        public static  final int COLOR_GREEN    = 5;    //绿色
        public static  final int COLOR_YELLOW_GREEN  = 6;  //黄绿色
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TruckTrailerType {}

    /**
     * Trailer kinds run 1 to 4, and 0 means none was filled in.
     */
    public static class TruckTrailerTypeConstants{
        public static  final int TRAILER_T_INVALID       = 0;    //无挂车类型
        public static  final int TRAILER_T_FLATBED       = 1;    //平板车
        public static  final int TRAILER_T_CONTAINER     = 2;    //集装箱车
        public static  final int TRAILER_T_SEMITRAILER   = 3;    //半挂车
        public static  final int TRAILER_T_FULL          = 4;    //全挂车
    }

    /**
     * 货币类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Currency {}

    /**
     * 主要用于从@Currency 中获取对应的实际货币
     */
    public static class CurrencyConstants{
        /**
         * Currency codes follow a different order from RegionConstants even though both run 0 to
         * 3. Mainland and RMB share 0 and Hongkong and HKD share 1, but Taiwan is 2 while NT is 3,
         * and Macao is 3 while MOP is 2. A region code cannot be used directly as a currency code.
         */
        public static final int RMB     = 0;//人民币
        public static final int HKD     = 1;//港币
        public static final int MOP     = 2;//澳门币
        public static final int NT      = 3;//台币
    }

    /*
     * 换道场景
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchLaneScene {
    }

    /**
     * Scenes run 0 to 8 consecutively, with None at 0.
     */
    public static class SwitchLaneSceneConstants{
        public static final int None                      = 0;
        public static final int Turn                      = 1;
        public static final int TurnContinuous            = 2;
        public static final int Straight                  = 3;
        public static final int BusLane                   = 4;
        public static final int Narrow                    = 5;
        public static final int RoundAbout                = 6;
        public static final int Tunnel                    = 7;
        public static final int Toll                      = 8;
    }

    /*
     * 场景下的子场景
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchLaneSubScene {
    }

    /**
     * The three values are declared out of order. None is -1 while Default is 0, so an unassigned
     * field reads as Default, not None.
     */
    public static class SwitchLaneSubSceneConstants{
        public static final int None                      = -1;
        public static final int Action                    = 1;
        public static final int Default                   = 0;
    }

    /*
     * UG使用HD的方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideHdUpdateType {
    }

    /**
     * Four modes, 0 to 3; the default mode is also what an unassigned field holds.
     */
    public static class GuideHdUpdateTypeConstants{
        public static final int GS_HD_UPDATE_DEFAULT                = 0;
        public static final int GS_HD_UPDATE_COVER_AND_APPEND       = 1;
        public static final int GS_HD_UPDATE_COVER                  = 2;
        public static final int GS_HD_UPDATE_APPEND                 = 3;
    }

    /*
     * 网络类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
    }

    /**
     * Types run 0 to 5. By name, 1 to 4 are mobile generations in ascending order, and Wifi sits
     * last at 5.
     */
    public static class NetworkTypeConstants {
        public static final int Unknown = 0;
        public static final int Mobile2g = 1;
        public static final int Mobile3g = 2;
        public static final int Mobile4g = 3;
        public static final int Mobile5g = 4;
        public static final int Wifi     = 5;
    }

    /*
     * 网络模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkMode {
    }

    /**
     * Two modes; an unassigned field reads as Online.
     */
    public static class NetworkModeConstants {
        public static final int Online                   = 0;
        public static final int Offline                  = 1;
    }

    /*
     * 网络策略
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkPolicy {
    }

    /**
     * Four policies, 0 to 3, with OnlinePriority as the unassigned reading.
     */
    public static class NetworkPolicyConstants {
        public static final int OnlinePriority           = 0;
        public static final int OfflinePriority          = 1;
        public static final int OnlineOnly               = 2;
        public static final int OfflineOnly              = 3;
    }

    /*
     * 相机类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuidanceCameraType {
    }

    /**
     * Camera codes run from 0 to 54 but are declared out of order. 11 to 15, 18 to 20 and 25 to 29
     * have no name, so check the full list before adding a type.
     */
    public static class GuidanceCameraConstants {
        public static final int None                 =  0;
        public static final int RedLight             =  1;
        public static final int ElectronicMonitoring =  2;
        /**
         * 固定测速
         */
        public static final int FixedSpeedTraps      =  3;
        /**
         * 移动测速点区段
         */
        public static final int MobileSpeedZone      =  4;
        public static final int BusOnlyWay           =  5;
        public static final int OneWay               =  6;
        /**
         * 区间测速 -进入相机点
         */
        public static final int QujianEnter          =  9;
        /**
         * 区间测速-退出相机点
         */
        public static final int QujianExit           = 10;
        /**
         * NoneMotorWay 8, EmergencyWay 7 and the 16 to 24 entries are placed after QujianExit 10,
         * although they are numerically lower.
         */
        public static final int NoneMotorWay         = 8;
        public static final int LaLian               = 17;
        public static final int HOV                  = 16;
        public static final int GoToBeijing          = 22;
        public static final int TailNumber           = 21;
        public static final int IllegalBlow          = 23;
        public static final int BusStation           = 24;
        public static final int EmergencyWay         = 7;
        public static final int ForbiddenTure        = 30;
        public static final int ForbiddenLine        = 31;
        public static final int ForbiddenParking     = 32;
        public static final int LowestSpeed          = 33;
        public static final int AlterableSpeed       = 34;
        public static final int LaneSpeed            = 35;
        public static final int VehicleTypeSpeed     = 36;
        public static final int LaneOccupy           = 37;
        public static final int Crossing             = 38;
        public static final int ForbiddenSign        = 39;
        public static final int ForbiddenLight       = 40;
        public static final int LifeBelt             = 41;
        public static final int ForbiddenCall        = 42;
        public static final int LimitLine            = 43;
        public static final int PedestrainFirst      = 44;
        public static final int AnnualInpection      = 45;
        public static final int VehicleExhaust       = 46;
        public static final int Traffic              = 47;
        /**
         * From Entrance at 48 the codes continue consecutively to IllegalChangeLane at 54. The
         * public final static order used on the last few lines is the same as public static final.
         */
        public static final int Entrance             = 48;

        // 严禁掉头
        public static final int ForbiddenUTurn       = 49;
        // ETC收费站
        public static final int EtcToll              = 50;
        // 车未按既定导向行驶
        public final static int NotFollowGuideLane   = 51;
        // 交通监控
        public final static int TrafficFlowMonitor   = 52;
        // 保持安全距离
        public final static int KeepSafeDistance     = 53;
        // 违章变道
        public final static int IllegalChangeLane    = 54;
    }

    /*
     * 智能定位类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SmartLocType {
    }

    /**
     * Three values, -1 to 1. The default 0 reads as SmartLocTypeTunnel, so the empty state has to
     * be stored as -1.
     */
    public static class SmartLocTypeConstants {
        public static final int SmartLocTypeNone = -1;
        public static final int SmartLocTypeTunnel = 0;
        public static final int SmartLocTypeCommon = 1;

    }

    /*
     * 智能定位状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SmartLocStatus {
    }

    /**
     * Apart from SmartNone at -1, the states are 10001 to 10003. A field left at 0 matches no
     * name, not even SmartNone.
     */
    public static class SmartLocConstants {

        public static final int SmartNone = -1;
        public static final int SmartStart = 10001;
        public static final int SmartStop = 10002;
        public static final int SmartRunning = 10003;
    }

    /*
     * 判断方位性质的判断规则
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteSide {
    }

    /**
     * Codes run 144 to 147 with no zero, so an unassigned field matches no side.
     */
    public static class RouteSideConstants {
        public static final int SAME_SIDE = 144;
        public static final int OPPOSITE_SIDE = 145;
        public static final int NO_CENTER_LINE = 146;
        public static final int UNKNOWN_SIDE = 147;
    }


    /*
     * 路径匹配场景
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteMatchSceneStatus {
    }

    /**
     * Scenes run 0 to 8 with Null at -1. An unassigned field reads as ArrivalDestination.
     */
    public static class RouteMatchSceneConstants {
        public static final int ArrivalDestination = 0;
        public static final int Start = 1;
        public static final int SA = 2;
        public static final int OilStation = 3;
        public static final int Toll = 4;
        public static final int Tunnel = 5;
        public static final int Parking = 6;
        public static final int Boundary = 7;
        public static final int InBoundForYaw = 8;
        public static final int Null = -1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MatchSceneProperty {
    }

    /**
     * The names overlap with RouteMatchSceneConstants but the values differ: SA is 0 here and 2
     * there, Toll 2 versus 4, Tunnel 3 versus 5, Parking 4 versus 6. ParkingMiddle at 5 equals the
     * other group's Tunnel, so values must not be mixed between the two.
     */
    public static class MatchScenePropertyConstants {
        public static final int SA = 0;
        public static final int OilStation = 1;
        public static final int Toll = 2;
        public static final int Tunnel = 3;
        public static final int Parking = 4;
        public static final int ParkingMiddle = 5;
        public static final int Null = -1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MultiRouteMatchStatus {
    }

    /**
     * Statuses run 0 to 5 with Null at -1, and AllOnRoute is what an unassigned field holds.
     */
    public static class MultiRouteMatchConstants {

        public static final int AllOnRoute = 0;
        public static final int AllYaw = 1;
        public static final int MainYaw = 2;
        public static final int CompanionYaw = 3;
        public static final int MainSlightlyYaw = 4;
        public static final int ReRoute = 5;
        public static final int Null = -1;
    }

    /*
     * 道路类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadType {
    }

    /**
     * Types 1 to 16 are each named once, although they are declared out of order. 53, 56 and 58
     * are separate values above that range, and no name uses 0.
     */
    public static class RoadTypeConstants {
        public static final int MainRoad = 1;
        public static final int InternalRoad = 2;
        public static final int JctRoad = 3;
        public static final int Roundabout = 4;
        public static final int ServiceArea = 5;
        public static final int ServiceAreaAndJCT = 53;
        public static final int ServiceAreaAndRamp = 56;
        public static final int Ramp = 6;
        public static final int ServiceAreaComplex = 58;
        public static final int RampAndJCT = 8;
        public static final int SideRoad = 7;
        public static final int Exit = 9;
        public static final int Entrance = 10;
        public static final int RightTurnA = 11;
        public static final int RightTurnB = 12;
        public static final int LeftTurnA = 13;
        public static final int LeftTurnB = 14;
        public static final int GeneralRoad = 15;
        public static final int LRTSpecialLane = 16;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadKindType {
    }

    /**
     * Roundabout is 0 and None is 1, so an unassigned field reads as Roundabout rather than None.
     * Kinds run to 27, and 16 has no name.
     */
    public static class RoadKindConstants {
        public static final int Roundabout = 0;
        public static final int None = 1;
        public static final int OneWay = 2;
        public static final int JCT = 3;
        public static final int CrossInnerLink = 4;
        public static final int IC = 5;
        public static final int ServiceArea = 7;
        public static final int Parking = 6;
        public static final int Bridge = 8;
        public static final int WalkStreet = 9;
        public static final int SecondRoad = 10;
        public static final int Ramp = 11;
        public static final int GuidrailRoad = 12;
        public static final int UnknownArea = 13;
        public static final int POIConnection = 14;
        public static final int Tunnel = 15;
        public static final int BusWay = 17;
        public static final int RightTurnRoad = 18;
        public static final int ViewRoad = 19;
        public static final int InnerRoad = 20;
        public static final int LeftTurnRoad = 21;
        public static final int TurnBackRoad = 22;
        public static final int MainSecondConnection = 23;
        public static final int VirtualConnection = 24;
        public static final int ParkingConnection = 25;
        public static final int ParkingEntrance = 26;
        public static final int MobileBridge = 27;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadClassType {
    }

    /**
     * Classes run 0 to 10 consecutively, and Highway at 0 is the unassigned reading.
     */
    public static class RoadClassConstants {
        public static final int Highway = 0;
        public static final int NationalRoad = 1;
        public static final int ProvinceRoad = 2;
        public static final int CountryRoad = 3;
        public static final int RuralRoad = 4;
        public static final int VilliageInternalRoad = 5;
        public static final int MainAvenue = 6;
        public static final int MajorRoad = 7;
        public static final int MinorRoad = 8;
        public static final int GeneralRoad = 9;
        public static final int NonNavRoad = 10;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadFuncType {
    }

    /**
     * Null is -1 and HighWay 0. Codes 5 and 7 have no name. The numbering differs from
     * RoadClassConstants: NationWay is 2 here while NationalRoad is 1 there, so the two cannot be
     * used interchangeably.
     */
    public static class RoadFuncConstants {
        public static final int Null = -1;// undefined
        public static final int FastWay = 1;     //城市快速路
        public static final int NationWay = 2;   //国道
        public static final int ProvinceWay = 3; //省道
        public static final int CountryWay = 4;  //县道
        public static final int TownWay = 6;     //郊区道路
        public static final int HighWay = 0;     //高速公路
        public static final int NineWay = 9;     //外环内主要干道
        public static final int OtherWay = 8;
        public static final int FerryWay = 10;
        public static final int FootWay = 11;
        public static final int TravellerWay = 12;
        public static final int Bicycle = 13;
        public static final int RopeWay = 14;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoadHintType {
    }

    /**
     * Hints run 0 to 7 consecutively, with None at 0.
     */
    public static class RoadHintConstants {
        public static final int None = 0;
        public static final int Elevator = 1;
        public static final int UnderElevator = 2;
        public static final int MainRoad = 3;
        public static final int SecondRoad = 4;
        public static final int ReverseDirection = 5;
        public static final int UnderElevatorMainRoad = 6;
        public static final int UnderElevatorSecondRoad = 7;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteCondType {
    }

    /**
     * The numeric order does not follow the congestion order suggested by the names. Clear 1
     * through HeavyJam 4 rise, but VeryClear comes last at 5, so a test such as v >= Jam also
     * catches VeryClear. None at 0 is the unassigned reading.
     */
    public static class RouteCondConstants {
        public static final int None = 0;
        public static final int Clear = 1;
        public static final int Slow = 2;
        public static final int Jam = 3;
        public static final int HeavyJam = 4;
        public static final int VeryClear = 5;
    }
}
