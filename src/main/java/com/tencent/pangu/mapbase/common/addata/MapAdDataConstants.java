/*
 * Defines integer code tables for map road data. Each nested static class acts as a namespace for
 * one attribute: assistant actions, lane arrows, lane and link types, border lines and colours,
 * stop lines, restrictions, vehicle kinds, special time conditions, point speed limits and AP lane
 * codes. Nothing here holds state or runs logic; every field is a compile-time int constant, read
 * as MapAdDataConstants.Group.NAME and compared with ==. A code only has meaning inside its own
 * group, because the same number recurs across groups with different meanings: 2 is
 * LINK_DIRECTION_START_TO_END, SD_CROSS_FLAG_U_TURN and CROSS_FLAG_SINGLE_NODE. The single
 * annotation type, TencentAccessorialType, lists the assistant-action codes so Android lint can
 * check ints that carry it.
 */
package com.tencent.pangu.mapbase.common.addata;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each field is static final int with a literal value, so the compiler copies the number into
 * every class that reads it. After a value changes here, code compiled against the old number
 * keeps that number until it is rebuilt too.
 */
public class MapAdDataConstants {

    /**
     * The private constructor keeps the outer class from being instantiated; it is only reached
     * statically, as in MapAdDataConstants.LaneType.LANE_TYPE_BUS.
     */
    private MapAdDataConstants() {}

    /**
     * 辅助动作类型
     */
    public static class TencentAccessorialTypeConstants {

        //无指示
        public static final int ASSI_ACTION_NONE = -1;

        //直行进入主路 0  sut_shape_point中的assistantAction字段取值定义
        public static final int ASSI_ACTION_ENTRY_MAIN = 0;

        //直行离开主路 1
        public static final int ASSI_ACTION_EXIT_MAIN = 1;

        //直行进入高速公路 2
        public static final int ASSI_ACTION_ENTRY_HIGHWAY = 2;

        //直行进入匝道  3
        public static final int ASSI_ACTION_ENTRY_SLIP = 3;

        //直行进入隧道 4
        public static final int ASSI_ACTION_ENTRY_TUNNEL = 4;

        //直行进入借道左转 5
        public static final int ASSI_ACTION_ENTRY_BRROW_LEFT_ROAD = 5;

        //直行进入私道 6
        public static final int ASSI_ACTION_ENTRY_PRIVATE_ROAD = 6;

        //无指示（分歧） 17
        public static final int ASSI_ACTION_BRANCH_1 = 17;

        //直行进入右转车道 8
        public static final int ASSI_ACTION_ENTRY_RIGHT_ROAD = 8;

        //直行进入左转车道 9
        public static final int ASSI_ACTION_ENTRY_LEFT_ROAD = 9;

        //直行到达服务区 11
        public static final int ASSI_ACTION_ARRIVE_SERVICE_AREA = 11;

        //直行到达收费站 12
        public static final int ASSI_ACTION_ARRIVE_TOLL_GATE = 12;

        //直行进入辅路 44
        public static final int ASSI_ACTION_ENTRY_SIDE = 44;

        //直行进入跨线天桥 45
        public static final int ASSI_ACTION_ENTRY_OVERHEAD = 45;

        //不可直行进入跨线天桥 46
        public static final int ASSI_ACTION_NO_ENTRY_OVERHEAD = 46;

        //直行离开跨线天桥 47
        public static final int ASSI_ACTION_EXIT_OVERHEAD = 47;

        //不可直行离开跨线天桥 48
        public static final int ASSI_ACTION_NO_EXIT_OVERHEAD = 48;

        //直行上坡 49
        public static final int ASSI_ACTION_UP_SLOPE = 49;

        //直行下坡 50
        public static final int ASSI_ACTION_DOWN_SLOPE = 50;

        //不可直行上坡 51
        public static final int ASSI_ACTION_NO_UP_SLOPE = 51;

        //不可直行下坡 52
        public static final int ASSI_ACTION_NO_DOWN_SLOPE = 52;

        //前方上桥 53
        public static final int ASSI_ACTION_UP_TO_BRIDGE = 53;

        //前方下桥 54
        public static final int ASSI_ACTION_DOWN_TO_BRIDGE = 54;

        //不可直行上桥 55
        public static final int ASSI_ACTION_NO_UP_TO_BRIDGE = 55;

        //不可直行下桥 56
        public static final int ASSI_ACTION_NO_DOWN_TO_BRIDGE = 56;

        //直行进入地下道 57
        public static final int ASSI_ACTION_ENTER_ROAD_UNDER_BRIDGE = 57;

        //禁止右转 60
        public static final int ASSI_ACTION_NOT_TURN_RIGHT = 60;

        //禁止右转(另一种描述) 61
        public static final int ASSI_ACTION_NOT_TURN_RIGHT_2 = 61;

        //禁止左转 62
        public static final int ASSI_ACTION_NOT_TURN_LEFT = 62;

        //禁止左转(另一种描述) 63
        public static final int ASSI_ACTION_NOT_TURN_LEFT_2 = 63;

        //禁止进入收费站 65
        public static final int ASSI_ACTION_NO_ENTER_TOLL_GATE = 65;

        //直行进入内部道路 66
        public static final int ASSI_ACTION_ENTER_INTERNAL_ROAD = 66;

        //禁止掉头 67
        public static final int ASSI_ACTION_NO_PLAY_BACK = 67;

        //禁止进入隧道 68
        public static final int ASSI_ACTION_NO_ENTER_TUNNEL = 68;

        //禁止进入转弯车道 69
        public static final int ASSI_ACTION_NO_ENTER_TURN_LANE = 69;

        //直行进入跨路天桥 70
        public static final int ASSI_ACTION_ENTER_CROSS_BRIDGE = 70;

        //直行进入高架 71
        public static final int ASSI_ACTION_ENTER_HIGHWAY_BRIDGE = 71;

        //禁止直行进入高架 72
        public static final int ASSI_ACTION_NO_ENTER_HIGHWAY_BRIDGE = 72;

        //直行离开高速公路 73
        public static final int ASSI_ACTION_EXIT_HIGHWAY = 73;

        //直行离开高速公路（另一种描述） 74
        public static final int ASSI_ACTION_EXIT_HIGHWAY_2 = 74;

        //禁止掉头 75
        public static final int ASSI_ACTION_NO_TURN_BACK = 75;

        //直行进入右转车道 76
        public static final int ASSI_ACTION_ENTER_RIGHT_TURN_LANE = 76;

        //直行进入左转车道 77
        public static final int ASSI_ACTION_ENTER_LEFT_TURN_LANE = 77;

        //驶入居民区 79
        public static final int ASSI_ACTION_ENTER_RESIDENTIAL_AREA = 79;

        //驶出居民区 80
        public static final int ASSI_ACTION_EXIT_RESIDENTIAL_AREA = 80;

        //直行进入加油站 81
        public static final int ASSI_ACTION_ENTER_GAS_STATION = 81;

        //禁止进入加油站 82
        public static final int ASSI_ACTION_NO_ENTER_GAS_STATION = 82;

        //直行到达码头 83
        public static final int ASSI_ACTION_ARRIVE_FERRY = 83;

        //前方右转车道绿灯后通行 84
        public static final int ASSI_ACTION_TURN_RIGHT_AFTER_LIGHT = 84;

        //禁止进入公交车道 85
        public static final int ASSI_ACTION_NO_ENTER_BUS_LANE = 85;

        //直行进入最左侧机动车道 86
        public static final int ASSI_ACTION_ENTER_LEFT_LANE = 86;

        //直行进入最右侧机动车道 87
        public static final int ASSI_ACTION_ENTER_RIGHT_LANE = 87;

        //直行进入中间机动车道 88
        public static final int ASSI_ACTION_ENTER_MIDDLE_LANE = 88;

        //直行进入右侧岔道 89
        public static final int ASSI_ACTION_ENTER_RIGHT_BRANCH = 89;

        //直行进入左侧岔道 90
        public static final int ASSI_ACTION_ENTER_LEFT_BRANCH = 90;

        //直行进入桥下道路 91
        public static final int ASSI_ACTION_ENTER_BRIDGE_UNDER_ROAD = 91;

        //直行进入停车场 92
        public static final int ASSI_ACTION_ENTER_PARKING_LOT = 92;

        //保持在主路 93
        public static final int ASSI_ACTION_KEEP_MAIN_ROAD = 93;

        //保持在辅路 94
        public static final int ASSI_ACTION_KEEP_SIDE_ROAD = 94;
    }

    @IntDef(value = {
            TencentAccessorialTypeConstants.ASSI_ACTION_ARRIVE_FERRY,
                TencentAccessorialTypeConstants.ASSI_ACTION_ARRIVE_SERVICE_AREA,
                TencentAccessorialTypeConstants.ASSI_ACTION_ARRIVE_TOLL_GATE,
                TencentAccessorialTypeConstants.ASSI_ACTION_BRANCH_1,
                TencentAccessorialTypeConstants.ASSI_ACTION_DOWN_SLOPE,
                TencentAccessorialTypeConstants.ASSI_ACTION_DOWN_TO_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_BRIDGE_UNDER_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_CROSS_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_GAS_STATION,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_HIGHWAY_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_INTERNAL_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_LEFT_BRANCH,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_LEFT_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_LEFT_TURN_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_MIDDLE_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_PARKING_LOT,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_RESIDENTIAL_AREA,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_RIGHT_BRANCH,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_RIGHT_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_RIGHT_TURN_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTER_ROAD_UNDER_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_BRROW_LEFT_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_HIGHWAY,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_LEFT_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_MAIN,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_OVERHEAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_PRIVATE_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_RIGHT_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_SIDE,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_SLIP,
                TencentAccessorialTypeConstants.ASSI_ACTION_ENTRY_TUNNEL,
                TencentAccessorialTypeConstants.ASSI_ACTION_EXIT_HIGHWAY,
                TencentAccessorialTypeConstants.ASSI_ACTION_EXIT_HIGHWAY_2,
                TencentAccessorialTypeConstants.ASSI_ACTION_EXIT_MAIN,
                TencentAccessorialTypeConstants.ASSI_ACTION_EXIT_OVERHEAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_EXIT_RESIDENTIAL_AREA,
                TencentAccessorialTypeConstants.ASSI_ACTION_KEEP_MAIN_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_KEEP_SIDE_ROAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_NONE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NOT_TURN_LEFT,
                TencentAccessorialTypeConstants.ASSI_ACTION_NOT_TURN_LEFT_2,
                TencentAccessorialTypeConstants.ASSI_ACTION_NOT_TURN_RIGHT,
                TencentAccessorialTypeConstants.ASSI_ACTION_NOT_TURN_RIGHT_2,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_DOWN_SLOPE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_DOWN_TO_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTER_BUS_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTER_GAS_STATION,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTER_HIGHWAY_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTER_TOLL_GATE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTER_TUNNEL,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTER_TURN_LANE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_ENTRY_OVERHEAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_EXIT_OVERHEAD,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_PLAY_BACK,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_TURN_BACK,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_UP_SLOPE,
                TencentAccessorialTypeConstants.ASSI_ACTION_NO_UP_TO_BRIDGE,
                TencentAccessorialTypeConstants.ASSI_ACTION_TURN_RIGHT_AFTER_LIGHT,
                TencentAccessorialTypeConstants.ASSI_ACTION_UP_SLOPE,
                TencentAccessorialTypeConstants.ASSI_ACTION_UP_TO_BRIDGE,
    }
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface TencentAccessorialType {

    }

    /**
     * 指示类型
     */
    public static class LaneArrowType {
        // 直行
        public static final int LaneArrowTypeStraightAhead = 0;
        // 右转向前30度
        public static final int LaneArrowTypeTurnRightFront30 = 1;
        // 右转向前60度
        public static final int LaneArrowTypeTurnRightFront60 = 2;
        // 右转90度
        public static final int LaneArrowTypeTurnRight90 = 3;
        // 右转向下30度
        public static final int LaneArrowTypeTurnRightDown30 = 4;
        // 右转向下60度
        public static final int LaneArrowTypeTurnRightDown60 = 5;
        // 左掉头
        public static final int LaneArrowTypeUTurnLeft = 6;
        //左转向前30度
        public static final int LaneArrowTypeTurnLeftFront30 = 10;
        //左转向前60度
        public static final int LaneArrowTypeTurnLeftFront60 = 11;
        //左转向下30度
        public static final int LaneArrowTypeTurnLeftDown30 = 7;
        //左转向下60度
        public static final int LaneArrowTypeTurnLeftDown60 = 8;
        //左转90度
        public static final int LaneArrowTypeTurnLeft90 = 9;
        //右掉头
        public static final int LaneArrowTypeUTurnRight = 12;
        //空白
        public static final int LaneArrowTypeBlank = 13;
        //禁止向左转
        public static final int LaneArrowTypeForbiddenTurnLeft = 14;
        //禁止掉头
        public static final int LaneArrowTypeForbiddenUTurn = 15;
        //禁止直行
        public static final int LaneArrowTypeForbiddenStraight = 16;
        //禁止向右转
        public static final int LaneArrowTypeForbiddenTurnRight = 17;
        //禁止掉头、左转
        public static final int LaneArrowTypeForbiddenUTurnAndLeft = 18;
        //禁止直行、右转
        public static final int LaneArrowTypeForbiddenStraightAndRight = 19;
        //禁止直行、左转
        public static final int LaneArrowTypeForbiddenStraightAndLeft = 20;
    }

    /**
     * 车道类型
     */
    public static class LaneType {
        //未定义
        public static final int LANE_TYPE_NONE = 0;
        //普通车道
        public static final int LANE_TYPE_REGULAR = 1;
        //复合车道
        public static final int LANE_TYPE_COMPOUND = 2;
        //左加速车道
        public static final int LANE_TYPE_LEFT_ACCELERATION = 3;
        //左减速车道
        public static final int LANE_TYPE_LEFT_DECELERATION = 4;
        //HOV车道
        public static final int LANE_TYPE_HOV = 5;

        //慢车道
        public static final int LANE_TYPE_SLOW = 6;
        //路肩
        public static final int LANE_TYPE_SHOULDER = 7;
        //可通行路肩
        public static final int LANE_TYPE_DRIVABLE_SHOULDER = 8;
        //管制车道
        public static final int LANE_TYPE_CONTROL = 9;
        //紧急停车带
        public static final int LANE_TYPE_EMERGENCY_PARKING_STRIP = 10;
        //公交车道
        public static final int LANE_TYPE_BUS = 11;
        /**
         * LANE_TYPE_BICYCLE is 12, the same number as APLaneType.BICYCLE. LaneType runs from 0 to
         * 52 with no gaps, so a new code must take 53 or higher to stay unique.
         */
        public static final int LANE_TYPE_BICYCLE = 12;
        //潮汐车道
        public static final int LANE_TYPE_TIDE = 13;
        //转变方向车道
        public static final int LANE_TYPE_DIRECTION_CHANGE = 14;
        //路边停车带
        public static final int LANE_TYPE_PARKING_ROAD = 15;
        //可通行停车带
        public static final int LANE_TYPE_DRIVABLE_PARKING_ROAD = 16;
        //货车专用道
        public static final int LANE_TYPE_TRUCK = 17;
        //分时限行公交车道
        public static final int LANE_TYPE_TIME_LIMIT_BUS = 18;
        //超车道
        public static final int LANE_TYPE_PASSING_BAY = 19;
        //借道左转车道
        public static final int LANE_TYPE_REVERSAL_LEFT_TURN = 20;
        //出租车车道
        public static final int LANE_TYPE_TAXI = 21;
        //待转车道
        public static final int LANE_TYPE_TURN_LEFT_WAITING = 22;
        //锁定方向车道
        public static final int LANE_TYPE_DIRECTION_LOCKED = 23;
        //虚拟车道
        public static final int LANE_TYPE_VIRTUAL = 24;
        //机非混合车道
        public static final int LANE_TYPE_VEHICLE_BICYCLE_MIX = 25;
        //摩托车专用道
        public static final int LANE_TYPE_MOTOR = 26;
        //调头车道
        public static final int LANE_TYPE_U_TURN = 27;
        //收费站
        public static final int LANE_TYPE_TOLL = 28;
        //检查站车道
        public static final int LANE_TYPE_CHECK_POINT = 29;
        //危险品车道
        public static final int LANE_TYPE_DANGEROUS_ARTICLE = 30;
        //禁行区车道
        public static final int LANE_TYPE_FORBIDDEN_DRIVE = 31;
        //交织车道区
        public static final int LANE_TYPE_THOUGH_LANE_ZONE = 32;
        //有轨电车道
        public static final int LANE_TYPE_STREET_RAILWAY = 33;
        //公交停靠车道
        public static final int LANE_TYPE_BUS_BAY = 34;
        //专用道
        public static final int LANE_TYPE_SPECIAL_CAR = 35;
        //人行道
        public static final int LANE_TYPE_PEDESTRIANS = 36;
        //ETC车道
        public static final int LANE_TYPE_ETC = 37;
        //应急车道
        public static final int LANE_TYPE_EMERGENCY = 38;
        //直行等待车道
        public static final int LANE_TYPE_STRAIGHT_WAITING = 39;
        //直行虚拟车道
        public static final int LANE_TYPE_STRAIGHT_VIRTUAL = 40;
        //左向虚拟车道
        public static final int LANE_TYPE_LEFT_VIRTUAL = 41;
        //右向虚拟车道
        public static final int LANE_TYPE_RIGHT_VIRTUAL = 42;
        //掉头虚拟车道
        public static final int LANE_TYPE_U_TURN_VIRTUAL = 43;
        //隔离带
        public static final int LANE_TYPE_HEDGING = 44;
        //空车道
        public static final int LANE_TYPE_EMPTY = 45;
        /**
         * LANE_TYPE_OTHER (46) is a separate code from LANE_TYPE_NONE (0), LANE_TYPE_EMPTY (45)
         * and LANE_TYPE_NON_LANE (49). A check for "no specific type" has to name whichever of
         * these it means, since none is derived from another.
         */
        public static final int LANE_TYPE_OTHER = 46;
        //右加速车道
        public static final int LANE_TYPE_RIGHT_ACCELERATION = 47;
        //右减速车道
        public static final int LANE_TYPE_RIGHT_DECELERATION = 48;
        //非车道
        public static final int LANE_TYPE_NON_LANE = 49;
        //爬坡车道
        public static final int LANE_TYPE_SLOPE = 50;
        /**
         * Shares 51 with APLaneType.REVERSE_NON_VEHICLE. The two lane tables match number for
         * number, so a value moved between them keeps its meaning.
         */
        public static final int LANE_TYPE_REVERSE_NON_VEHICLE = 51;
        /**
         * LANE_TYPE_EDGE (52) is the highest LaneType value and equals APLaneType.EDGE. An array
         * indexed by lane type therefore needs 53 slots, indexes 0 to 52.
         */
        public static final int LANE_TYPE_EDGE = 52;
    }

    /**
     * 路面施工
     */
    public static class LaneConstructionType {
        /**
         * NormalTraffic is 0, the default of an unset int, so a lane whose construction field was
         * never filled reads as open to normal traffic. This group has no separate unknown code.
         */
        public static final int NormalTraffic	= 0;
        /**
         * Construction codes run 0 to 3 with no gaps and each state is its own value, so a test
         * for 1 alone matches neither 2 nor 3.
         */
        public static final int UnderConstruction	= 1;
        public static final int NoTrafficAllowed  = 2;
        public static final int ConstructionAllowed = 3;
    }

    /**
     * 车道边线类型
     */
    public static class LaneBorderType {
        // 未定义
        public static final int LaneBorderTypeNone = 0;
        //短粗虚线
        public static final int LaneBorderShortThickDashLine = 2;
        //左实线右虚线
        public static final int LaneBorderLeftSolidRightDashLine = 9;
        //左虚线右实线
        public static final int LaneBorderLeftDashRightSolidLine = 8;
        //粗实线
        public static final int LaneBorderThickSolidLine =	7;
        //正常实线
        public static final int LaneBorderNormalSolidLine = 4;
        //双实线
        public static final int LaneBorderDoubleSolidLine = 10;
        //虚线
        public static final int LaneBorderDashLine = 1;
        //双虚线
        public static final int LaneBorderDoubleDashLine = 11;
        //待转线
        public static final int LaneBorderTurnWaitingLine = 3;
        //停车区线
        public static final int LaneBorderParkingZoneLine = 6;
        //导流区线
        public static final int LaneBorderDiversionZoneLine = 5;
        //其它线
        public static final int LaneBorderOtherLine = 12;
        //未知
        public static final int LaneBorderTypeUnknown = 13;
    }

    /**
     * SD车道线颜色
     */
    public static class LaneBorderColorType {
        // 未定义
        public static final int LaneBorderColorNone = 0;
        // 白色
        public static final int LaneBorderColorWhite = 1;
        // 黄色
        public static final int LaneBorderColorYellow = 2;
        // 蓝色
        public static final int LaneBorderColorBlue = 3;
        // 橙色
        public static final int LaneBorderColorOrange = 4;
        // 其它
        public static final int LaneBorderColorOther = 5;
        // 红色
        public static final int LaneBorderColorRed = 6;
        // 绿色
        public static final int LaneBorderColorGreen = 7;
        //左黄右白
        public static final int LaneBorderColorLeftYellowRightWhite = 8;
        //左白右黄
        public static final int LaneBorderColorLeftWhiteRightYellow = 9;
        //未知
        public static final int LaneBorderColorUnknown = 10;
    }

    /**
     * 0 stands for unknown and is also what an unset int holds, so a missing value and an explicit
     * unknown read the same. Code 1 covers split and merge together, so the value alone does not
     * say which of the two happened.
     */
    public static class LaneMarkingChangeType {
        //未知
        public static final int LaneMarkingChangeTypeUnknown = 0;
        //分合流
        public static final int LaneMarkingChangeTypeSplitOrMerge = 1;
        //车道实线出现或者消失
        public static final int LaneMarkingChangeTypeAppearOrDisappear = 2;
    }

    /**
     * LinkChangeType starts at 1 and has no zero code, so an unset int (0) matches no constant
     * here. Paired markers follow one rule: the start or entrance is odd and its end or exit is
     * the next even number, as with INTERSECTION_ENTRANCE 5 and INTERSECTION_EXIT 6, or
     * TOLL_STATION_ENTRANCE 17 and TOLL_STATION_EXIT 18. Codes 1, 2, 15, 16 and 21 stand alone.
     * Nothing in this file converts one member of a pair to the other.
     */
    public static class LinkChangeType {
        //道路分割点
        public static final int LINK_ATTRIBUTE_TYPE_ROAD_SPLIT_LINE_POINT = 1;
        //车道数变化
        public static final int LINK_ATTRIBUTE_TYPE_ROAD_LANE_NUMBER_CHANGE = 2;
        //专用车道起点
        public static final int LINK_ATTRIBUTE_TYPE_EXCLUSIVE_LANE_START = 3;
        //专用车道终点
        public static final int LINK_ATTRIBUTE_TYPE_EXCLUSIVE_LANE_END = 4;
        //路口进入区头点
        public static final int LINK_ATTRIBUTE_TYPE_INTERSECTION_ENTRANCE = 5;
        //路口驶出区尾点
        public static final int LINK_ATTRIBUTE_TYPE_INTERSECTION_EXIT = 6;
        //立交桥进入区头点
        public static final int LINK_ATTRIBUTE_TYPE_EXCHANGE_AREA_ENTRANCE = 7;
        //立交桥驶出区尾点
        public static final int LINK_ATTRIBUTE_TYPE_EXCHANGE_AREA_EXIT = 8;
        //掉头口进入区头点
        public static final int LINK_ATTRIBUTE_TYPE_UTURN_ENTRANCE = 9;
        //掉头口驶出区尾点
        public static final int LINK_ATTRIBUTE_TYPE_UTURN_EXIT = 10;
        //开放区进入区头点
        public static final int LINK_ATTRIBUTE_TYPE_OPENING_AREA_ENTRANCE = 11;
        //开放区驶出区尾点
        public static final int LINK_ATTRIBUTE_TYPE_OPENING_AREA_EXIT = 12;
        //人行横道进入区头点
        public static final int LINK_ATTRIBUTE_TYPE_PEDESTRIAN_CROSSING_ENTRANCE = 13;
        //人行横道区尾点
        public static final int LINK_ATTRIBUTE_TYPE_PEDESTRIAN_CROSSING_EXIT = 14;
        //车道线变化
        public static final int LINK_ATTRIBUTE_TYPE_LANE_MARKING_CHANGE = 15;
        //车道类型变化
        public static final int LINK_ATTRIBUTE_TYPE_LANE_TYPE_CHANGE = 16;
        //收费站区头点
        public static final int LINK_ATTRIBUTE_TYPE_TOLL_STATION_ENTRANCE = 17;
        //收费站驶出区尾点
        public static final int LINK_ATTRIBUTE_TYPE_TOLL_STATION_EXIT = 18;
        //驶入宽口区头点
        public static final int LINK_ATTRIBUTE_TYPE_WIDE_LANE_ENTRANCE = 19;
        //驶出宽口区尾点
        public static final int LINK_ATTRIBUTE_TYPE_WIDE_LANE_EXIT = 20;
        //交通状况有变化
        public static final int LINK_ATTRIBUTE_TYPE_TRAFFIC_CONDITION_CHANGE = 21;
    }

    /**
     * 车道延伸类型
     */
    public static class LaneExtensionType {
        //未知
        public static final int LaneExtensionTypeUnknown = 0;
        //不变
        public static final int LaneExtensionTypeNone = 1;
        //向左延伸
        public static final int LaneExtensionTypeExtendToLeft = 2;
        //向右延伸
        public static final int LaneExtensionTypeExtendToRight = 3;
        //左右延伸
        public static final int LaneExtensionTypeExtendToBoth = 4;
        //车道起点
        public static final int LaneExtensionTypeLaneStart	 = 5;
    }

    /**
     * 车道合并类型
     */
    public static class LaneMergeType {
        //未知
        public static final int LaneMergeTypeUnknown = 0;
        //不变
        public static final int LaneMergeTypeNone = 1;
        //向左合流
        public static final int LaneMergeTypeMergeToLeft = 2;
        //向右合流
        public static final int LaneMergeTypeMergeToRight = 3;
        //左右合流
        public static final int LaneMergeTypeBothMerge = 4;
        //车道终点
        public static final int LaneMergeTypeLaneEnd	 = 5;
    }

    /**
     * 车道区域的停止线延长类型
     */
    public static class StopLineExtentionType {
        //未知
        public static final int StopLineExtentionTypeUnknown = 0;
        //无延展
        public static final int StopLineExtentionTypeNone = 1;
        //左向延伸
        public static final int StopLineExtentionTypeLeft = 2;
        //右向延伸
        public static final int StopLineExtentionTypeRight = 3;
        //双向延伸
        public static final int StopLineExtentionTypeBoth = 4;
        //其它
        public static final int StopLineExtentionTypeOther = 5;
    }

    /**
     * 停止线类型
     */
    public static class StopLineType {
        //未知
        public static final int StopLineTypeUnknown = 0;
        //停车线
        public static final int StopLineTypeStopLine = 101;
        //让行线
        public static final int StopLineTypeYieldLine = 102;
        //减速线
        public static final int StopLineTypeDecelerationLine = 103;
        //虚拟停车线
        public static final int StopLineTypeVirtualStopLine = 104;
        //缓冲带
        public static final int StopLineTypeSlowLine = 105;
        //左转待行区停车线
        public static final int StopLineTypeLeftTurnWaitingAreaStopLine = 106;
        //直行待行区停车线
        public static final int StopLineTypeStraightWaitingAreaStopLine = 107;
        //其它
        public static final int StopLineTypeOther = 108;
        //潮汐车道停车线
        public static final int StopLineTypeTideLaneStopLine = 109;
        //反向停车线
        public static final int StopLineTypeReverseStopLine = 110;
        //其它待行区停车线
        public static final int StopLineTypeOtherWaitingAreaStopLine = 111;
        //右转待行区停车线
        public static final int StopLineTypeRightTurnWaitingAreaStopLine = 112;
        //掉头待行区停车线
        public static final int StopLineTypeTurnRoundWaitingAreaStopLine = 113;
    }

    /**
     * PhysicalDivideType has only two codes, 0 for none and 1 for barrier, so an unset int reads
     * as no physical divider.
     */
    public static class PhysicalDivideType {
        // 未定义
        public static final int PhysicalDivideTypeNone = 0;
        // 屏障
        public static final int PhysicalDivideTypeBarrier = 1;
    }

    /**
     * AncillaryLineType holds only the two values 0 and 1.
     */
    public static class AncillaryLineType {
        /**
         * 0 is the int default, so a line with no ancillary marking reads as this value without
         * any explicit assignment.
         */
        public static final int AncillaryLineTypeNone = 0;
        /**
         * This is the only non-zero code, so a test against != AncillaryLineTypeNone equals == 1
         * only while no further codes exist.
         */
        public static final int AncillaryLineTypeLongitudinalDeceleration = 1;
    }

    /**
     * 道路类型
     */
    public static class LinkType {
        //无
        public static final int LINK_TYPE_NONE = 0;
        //环岛
        public static final int LINK_TYPE_ROUNDABOUT = 1;
        //主辅路分离道路
        public static final int LINK_TYPE_SEPERATE = 2;
        //枢纽
        public static final int LINK_TYPE_JCT = 3;
        //连接路
        public static final int LINK_TYPE_PASS_LINK = 4;
        //互通出入口
        public static final int LINK_TYPE_IC = 5;
        //停车区
        public static final int LINK_TYPE_PARKING_AREA = 6;
        //服务区
        public static final int LINK_TYPE_SERVICE_AREA = 7;
        //桥梁
        public static final int LINK_TYPE_BRIDGE = 8;
        //人行道
        public static final int LINK_TYPE_SIDE_WALK = 9;
        //辅路
        public static final int LINK_TYPE_SIDE = 10;
        //匝道
        public static final int LINK_TYPE_RAMP = 11;
        // 已封闭
        public static final int LINK_TYPE_CLOSED_ROAD = 12;
        // 未定义区域
        public static final int LINK_TYPE_UNDEFINED_AREA = 13;
        //POI连接路
        public static final int LINK_TYPE_POI_CONNECT = 14;
        //隧道
        public static final int LINK_TYPE_TUNNEL = 15;
        //前门
        public static final int LINK_TYPE_FRONT_DOOR = 16;
        //公交车道
        public static final int LINK_TYPE_BUS_LANE  = 17;
        //提前右转
        public static final int LINK_TYPE_EARLY_RIGHT  = 18;
        //观景道路
        public static final int LINK_TYPE_VIEW_LANE	 = 19;
        //内部道路
        public static final int LINK_TYPE_INNER_ROAD = 20;
        //提前左转
        public static final int LINK_TYPE_EARLY_LEFT = 21;
        //掉头
        public static final int LINK_TYPE_UTURN     = 22;
        //主路出口
        public static final int LINK_TYPE_MAIN_EXIT = 23;
        //特殊连接路
        public static final int LINK_TYPE_SPECIAL_CONNECTION = 24;
        //停车场连接路
        public static final int LINK_TYPE_PARKING_CONNECTION  = 26;
        //特殊桥梁
        public static final int LINK_TYPE_SPECIAL_BRIDGE = 27;
        //路内停车
        public static final int LINK_TYPE_PARKING_OCCUPY_ROAD = 44;
        //借道左转
        public static final int LINK_TYPE_BORROW_LEFT = 43;
        //非标准环岛
        public static final int LINK_TYPE_NONSTANDARD_ROUNDABOUT = 42;
        //高速路口
        public static final int LINK_TYPE_HIGHWAY_PORT = 40;
        //高速连接路
        public static final int LINK_TYPE_HIGHWAY_CONNECTION = 41;
        //主路延长线
        public static final int LINK_TYPE_MAIN_ROAD_EXTEND = 30;
        //主路
        public static final int LINK_TYPE_MAIN_ROAD = 31;
        //高架
        public static final int LINK_TYPE_ELEVATED = 33;
        //路口
        public static final int LINK_TYPE_INTERSECTION = 38;
        //出租车道
        public static final int LINK_TYPE_TAXI = 47;
        //潮汐车道
        public static final int LINK_TYPE_TIDE = 48;
        //台阶路
        public static final int LINK_TYPE_STEP_ROAD = 49;
        //路口内部道路
        public static final int LINK_TYPE_INNER_CROSS_ROAD = 50;
        //出入口连接
        public static final int LINK_TYPE_ENTER_EXIT_CONNECT = 51;
        //提前右转(HD)
        public static final int LINK_TYPE_EARLY_RIGHT_HD = 52;
        //跨线天桥
        public static final int LINK_TYPE_CROSS_LINE_OVERPASS = 53;
        //权属道路
        public static final int LINK_TYPE_OWNERSHIP = 45;
        //虚拟连接
        public static final int LINK_TYPE_INNER_VIRTUAL_CONNECT = 46;
        //下沉道路出入口
        public static final int LINK_TYPE_SUNKEN_ROAD_PORT = 54;
        //双向通行匝道
        public static final int LINK_TYPE_RAMP_BOTH_PASS = 55;
        //下沉
        public static final int LINK_TYPE_SUNKEN_ROAD = 56;
        //山路
        public static final int LINK_TYPE_MOUNTAIN_ROAD = 57;
        /**
         * LinkType values are declared out of numeric order (…44, 43, 42, 40, 41, 30…), and 25,
         * 28, 29 and 32 have no constant. Check any new value against the whole group to keep it
         * unique. VIRTUAL_SOLID_CONNECTION takes 58, and the highest code is 60 (EARLY_LEFT_HD).
         */
        public static final int LINK_TYPE_VIRTUAL_SOLID_CONNECTION = 58;
        //停车场内部道路
        public static final int LINK_TYPE_PARKING_INTERNAL_ROAD = 59;
        //提前左转(HD)
        public static final int LINK_TYPE_EARLY_LEFT_HD = 60;
        //施工中
        public static final int LINK_TYPE_CONSTRUCTION = 37;
        //其它类
        public static final int LINK_TYPE_OTHER = 39;
        //收费站
        public static final int LINK_TYPE_TOLL = 36;
        //货车专用道
        public static final int LINK_TYPE_TRUCK_LANE = 34;
        //普通道路
        public static final int LINK_TYPE_NORMAL = 35;
    }

    /**
     * LinkClass numbers road classes from 0 (highway) upward and skips 5 and 7. Here 0 is a real
     * class, not an empty one.
     */
    public static class LinkClass {
        //高速公路
        public static final int LINK_CLASS_HIGHWAY = 0;
        //城市高速路、城市快速路
        public static final int LINK_CLASS_CITY_HIGHWAY = 1;
        //国道
        public static final int LINK_CLASS_STATE_ROAD = 2;
        //省道
        public static final int LINK_CLASS_PROVINCIAL_ROAD = 3;
        //县道
        public static final int LINK_CLASS_COUNTY_ROAD = 4;
        //乡镇道路
        public static final int LINK_CLASS_TOWNSHIP_ROAD = 6;
        //其他道路
        public static final int LINK_CLASS_OTHER_ROAD = 8;
        //非引导路
        public static final int LINK_CLASS_NON_GUIDED_ROAD = 9;
        //汽车渡轮
        public static final int LINK_CLASS_FERRY = 10;
        //步行街
        public static final int LINK_CLASS_WALKING_ROAD = 11;
        //人行横道
        public static final int LINK_CLASS_PEOPLE_CROSS = 12;
        //自行车道
        public static final int LINK_CLASS_BICYCLE_LANE = 13;
        //索道
        public static final int LINK_CLASS_CABLEWAY = 14;

        /**
         * LINK_CLASS_NONE is -1, outside the 0 to 14 range of real classes, because 0 already
         * means highway. An int field that was never set holds 0 and so reads as a highway unless
         * NONE is stored explicitly.
         */
        public static final int LINK_CLASS_NONE = -1;
    }

    /**
     * Road sections roadcond
     */
    public static class RoadCond {
        /**
         * This group has no none code: 0 is a real road condition, so an unset int field reads as
         * unpaved and uneven.
         */
        public static final int ROAD_COND_UNPAVED_UNFLAT = 0;//not paved, not smooth
        public static final int ROAD_COND_PAVED = 1;//paved
        public static final int ROAD_COND_UNPAVED = 2;//not paved
        /**
         * Missing survey data is coded 3, not 0, so a test for an unknown condition has to compare
         * with 3.
         */
        public static final int ROAD_COND_NOT_SURVEY = 3;//not survey
        /**
         * 4 is the highest RoadCond. PAVED (1) and PAVED_DAMAGED (4) are separate codes, so a
         * check for any paved surface has to accept both.
         */
        public static final int ROAD_COND_PAVED_DAMAGED = 4;//paved, damaged
    }

    /**
     * Road sections Direction
     */
    public static class LinkDirection {
        /**
         * 0 is both the unknown direction and the int default, so a link whose direction was never
         * set reads as unknown.
         */
        public static final int LINK_DIRECTION_UNKNOWN = 0;//unknown
        public static final int LINK_DIRECTION_BOTH_DIRECTION = 1;//Two-way
        /**
         * START_TO_END (2) and END_TO_START (3) depend on the link's own point order. Reversing
         * that order swaps the two codes, while 0 and 1 stay as they are.
         */
        public static final int LINK_DIRECTION_START_TO_END = 2;//from start point to end point
        public static final int LINK_DIRECTION_END_TO_START = 3;//from end point to start point

    }

    /**
     * Restrictive information LinkAtt
     */
    public static class LinkRestrictType {
        /**
         * NONE is 0, matching an unset int. Codes 1 to 9 are sequential, not bit flags: ONEWAY (1)
         * | ACCESS (2) gives 3, which is THROUGH. One value therefore names exactly one
         * restriction.
         */
        public static final int LINK_RESTRICT_TYPE_NONE = 0;//none
        public static final int LINK_RESTRICT_TYPE_ONEWAY = 1;//Unidirectional
        public static final int LINK_RESTRICT_TYPE_ACCESS = 2;//Access restrictions
        public static final int LINK_RESTRICT_TYPE_THROUGH = 3;//restrict passing
        public static final int LINK_RESTRICT_TYPE_MOBBRI = 4;//Move the roadblock
        /**
         * BUS (5) and BUS_PRIORITY (9) are distinct codes, so a bus-related check must test both.
         * 9 is the highest restriction code.
         */
        public static final int LINK_RESTRICT_TYPE_BUS = 5;//bus lane
        public static final int LINK_RESTRICT_TYPE_VARIABLE = 6;//Variable lane
        public static final int LINK_RESTRICT_TYPE_REVERSAL = 7;//Counter-flow lane
        public static final int LINK_RESTRICT_TYPE_HOV = 8;//HOV(High-Occupancy Vehicle) lane
        public static final int LINK_RESTRICT_TYPE_BUS_PRIORITY = 9;//BUS priority
    }

    /**
     * Expected speed confidence
     */
    public static class ExpSpeedConfidence {
        /**
         * NONE (0) means no confidence value at all, and it is also the int default.
         */
        public static final int SPEED_CONFIDENCE_NONE = 0;// none
        /**
         * Confidence falls as the number rises: HIGH is 1, MID 2, LOW 3. So "at least medium" is
         * value >= 1 && value <= 2, not value >= 2, and 0 must be excluded first.
         */
        public static final int SPEED_CONFIDENCE_HIGH = 1;// high confidence
        public static final int SPEED_CONFIDENCE_MID = 2;// medium confidence
        public static final int SPEED_CONFIDENCE_LOW = 3;// Low confidence

    }

    /**
     * SDCrossFlag numbers overlap CrossFlag's with other meanings: 2 is U_TURN here but a
     * single-node intersection in CrossFlag. A value must be read using the group of the field
     * that holds it.
     */
    public static class SDCrossFlag {
        /**
         * 0 means no crossing flag and is the default for an unset int.
         */
        public static final int SD_CROSS_FLAG_NONE = 0;
        public static final int SD_CROSS_FLAG_Cross = 1;
        public static final int SD_CROSS_FLAG_Exchange = 1;
        public static final int SD_CROSS_FLAG_U_TURN = 2;
    }

    /**
     *  Intersection
     */
    public static class CrossFlag {
        /**
         * 0 marks a node outside any intersection and is the int default.
         */
        public static final int  CROSS_FLAG_NON_INTERSECTION = 0;///< not an intersection
        /**
         * Sub nodes use 1 and the main junction uses 3, while 2 marks an intersection made of a
         * single node. Testing "belongs to an intersection" is therefore value != 0, that is any
         * of 1, 2 or 3.
         */
        public static final int  CROSS_FLAG_SUB_NODE = 1;///< sub node of an intersection
        public static final int  CROSS_FLAG_SINGLE_NODE = 2;///< single node intersection
        public static final int  CROSS_FLAG_MAIN_NODE = 3;///< Main junction of intersections
    }

    /**
     * Road link restrict vehicle type
     */
    public static class VehicleType {
        /**
         * Vehicle codes run 0 to 25 with no gaps and are sequential, not bit flags: CAR (1) |
         * LOCAL_TRUCK (2) gives 3, which is NONLOCAL_TRUCK. NONE (0) and ALL (16) are separate
         * codes, and neither is built from the others.
         */
        public static final int  VIHICLE_TYPE_NONE = 0;///< no limit
        public static final int  VIHICLE_TYPE_CAR = 1;///< car
        /**
         * The codes whose names contain TRUCK are 2, 3, 18 and 21 to 24. A check for any of them
         * must list each value, because no single range covers them.
         */
        public static final int  VIHICLE_TYPE_LOCAL_TRUCK = 2;///< Local truck
        public static final int  VIHICLE_TYPE_NONLOCAL_TRUCK = 3;///<Non-local trucks
        public static final int  VIHICLE_TYPE_AMBULANCE = 4;///< ambulance
        public static final int  VIHICLE_TYPE_TAXI = 5;///< Taxi
        /**
         * BUS (6), TRANSIT (14) and LARGE_BUS (17) are separate codes, so a check for buses must
         * name each one it means.
         */
        public static final int  VIHICLE_TYPE_BUS = 6;///<bus
        public static final int  VIHICLE_TYPE_WALKER = 7;///< pedestrian
        public static final int  VIHICLE_TYPE_BICYCLE = 8;///<bicycle
        public static final int  VIHICLE_TYPE_ELECTRIC_BICYCLE = 9;///<Electric bicycle
        public static final int  VIHICLE_TYPE_MOTORCYCLE = 10;///<motorcycle
        public static final int  VIHICLE_TYPE_MULTI_PASSENGER = 11;///<multi-passenger vehicle
        public static final int  VIHICLE_TYPE_WITH_TRAILER = 12;///<Tractor truck
        public static final int  VIHICLE_TYPE_DANGEROUS = 13;///< hazardous goods vehicle
        public static final int  VIHICLE_TYPE_TRANSIT = 14;///< transit
        public static final int  VIHICLE_TYPE_MINIVAN = 15;///< Van
        /**
         * ALL (16) sits in the middle of the range, not at an end. Range tests such as value >=
         * ALL mix unrelated kinds, so compare for equality.
         */
        public static final int  VIHICLE_TYPE_ALL = 16;///< all vehicles
        public static final int  VIHICLE_TYPE_LARGE_BUS = 17;///<large bus
        public static final int  VIHICLE_TYPE_LARGE_TRUCK = 18;///< large trucks
        public static final int  VIHICLE_TYPE_OTHER = 19;///< other vehicles
        public static final int  VIHICLE_TYPE_ELECTRIC_CAR = 20;///< electric car
        public static final int  VIHICLE_TYPE_LIGHT_TRUCK = 21;///<light truck
        public static final int  VIHICLE_TYPE_MINI_TRUCK = 22;///< mini truck
        public static final int  VIHICLE_TYPE_MEDIUM_TRUCK = 23;///< medium truck
        public static final int  VIHICLE_TYPE_HEAVY_TRUCK = 24;///< heavy truck
        public static final int  VIHICLE_TYPE_EXTERNAL = 25;///< external vehicle
    }

    /**
     * Special time type
     */
    public static class SpecialTimeType {
        /**
         * 0 means no special time condition and is the int default. The other codes run 1 to 34
         * without gaps.
         */
        public static final int SPECIAL_TIME_TYPE_NONE = 0;//none
        /**
         * WORKDAY (1) comes before NOT_WORKDAY (2), whereas the holiday pair puts the negated form
         * first (NOT_HOLIDAY 3, HOLIDAY 4). The two pairs do not share an order.
         */
        public static final int SPECIAL_TIME_TYPE_WORKDAY = 1;//weekday
        public static final int SPECIAL_TIME_TYPE_NOT_WORKDAY = 2;//non-work day
        public static final int SPECIAL_TIME_TYPE_NOT_HOLIDAY = 3;//non-holiday
        public static final int SPECIAL_TIME_TYPE_HOLIDAY = 4;//holiday
        /**
         * Codes 5 to 10 are weather conditions with no negated partner, unlike the pairs on either
         * side.
         */
        public static final int SPECIAL_TIME_TYPE_ICE = 5;//freeze
        public static final int SPECIAL_TIME_TYPE_SUNNY = 6;//sunny
        public static final int SPECIAL_TIME_TYPE_WIND = 7;//windy
        public static final int SPECIAL_TIME_TYPE_FOG = 8;//foggy weather
        public static final int SPECIAL_TIME_TYPE_SNOW = 9;//snow
        public static final int SPECIAL_TIME_TYPE_RAIN = 10;//rain
        /**
         * From 11 to 30 each condition comes as a pair, negated code first and positive code next,
         * as with NOT_EVENING_PEAK 15 and EVENING_PEAK 16. Nothing here converts one into the
         * other, so each must be named.
         */
        public static final int SPECIAL_TIME_TYPE_NOT_WORKING = 11;//don't work
        public static final int SPECIAL_TIME_TYPE_WORKING = 12;//work
        public static final int SPECIAL_TIME_TYPE_NOT_SCHOOL_OVER = 13;// Not traveling to school or returning home
        public static final int SPECIAL_TIME_TYPE_SCHOOL_OVER = 14;// Students walking to school or returning home
        public static final int SPECIAL_TIME_TYPE_NOT_EVENING_PEAK = 15;// Non-evening peak
        public static final int SPECIAL_TIME_TYPE_EVENING_PEAK = 16;// Evening rush hour
        public static final int SPECIAL_TIME_TYPE_NOT_MORNING_PEAK = 17;//non-morning peak
        public static final int SPECIAL_TIME_TYPE_MORNING_PEAK = 18;//Morning peak
        public static final int SPECIAL_TIME_TYPE_NOT_PEAK_SEASON = 19;//non-peak season
        public static final int SPECIAL_TIME_TYPE_PEAK_SEASON = 20;//Tourist peak season
        public static final int SPECIAL_TIME_TYPE_NOT_LOW_SEASON = 21;//non-slack season
        public static final int SPECIAL_TIME_TYPE_LOW_SEASON = 22;//Tourist slack season
        public static final int SPECIAL_TIME_TYPE_NOT_SUMMER_VACATION = 23;// Non-summer vacation
        public static final int SPECIAL_TIME_TYPE_SUMMER_VACATION = 24;//summer vacation
        public static final int SPECIAL_TIME_TYPE_NOT_WINTER_VACATION = 25;// Non-winter vacation
        public static final int SPECIAL_TIME_TYPE_WINTER_VACATION = 26;//winter vacation
        public static final int SPECIAL_TIME_TYPE_NOT_DRY_SEASON = 27;//non-dry season
        public static final int SPECIAL_TIME_TYPE_DRY_SEASON = 28;//dry season
        public static final int SPECIAL_TIME_TYPE_NOT_RAINY_SEASON = 29;//non-rainy season
        public static final int SPECIAL_TIME_TYPE_RAINY_SEASON = 30;//rainy season
        /**
         * The four seasons run 31 winter, 32 autumn, 33 summer, 34 spring, the reverse of calendar
         * order, so stepping through the numbers does not step through the year.
         */
        public static final int SPECIAL_TIME_TYPE_WINTER = 31;//winter
        public static final int SPECIAL_TIME_TYPE_AUTUMN = 32;//fall
        public static final int SPECIAL_TIME_TYPE_SUMMER = 33;//summer
        public static final int SPECIAL_TIME_TYPE_SPRING = 34;//spring
    }

    /**
     * Point speed limit type
     */
    public static class PointSpeedType {
        /**
         * 0 means no point speed type and is the int default. Types 1 to 6 follow with no gaps.
         */
        public static final int POINT_SPEED_TYPE_NONE = 0;
        public static final int POINT_SPEED_TYPE_HIGHEST = 1;// The fastest speed allowed
        /**
         * Going by their notes, LOWEST (2) is a floor and HIGHEST (1) a ceiling. The number alone
         * does not say which way a limit applies, so a reader must branch on the type.
         */
        public static final int POINT_SPEED_TYPE_LOWEST = 2;//Minimum limit speed
        public static final int POINT_SPEED_TYPE_RELEASE = 3;// Speed limit release
        public static final int POINT_SPEED_TYPE_CONDITION = 4;//Conditional speed limit
        public static final int POINT_SPEED_TYPE_SUGGEST = 5;// Suggested speed
        public static final int POINT_SPEED_TYPE_VARIABLE = 6;// Variable speed limit
    }

    /**
     * Point speed limit scene
     */
    public static class PointSpeedScene {
        /**
         * 0 means no scene and is the int default. Scene codes run 1 to 26 without gaps.
         */
        public static final int POINT_SPEED_SCENE_NONE = 0;
        public static final int POINT_SPEED_SCENE_TUNNEL = 1;//tunnel
        public static final int POINT_SPEED_SCENE_ZAMP = 2;//ramp
        public static final int POINT_SPEED_SCENE_BRIDGE = 3;//bridge
        public static final int POINT_SPEED_SCENE_WORKING = 4;// construction site
        public static final int POINT_SPEED_SCENE_ACCDECLANE = 5;//acceleration or deceleration lane
        public static final int POINT_SPEED_SCENE_UTURN = 6;//U-turn
        public static final int POINT_SPEED_SCENE_HIGHWAYEND = 7;//end of the highway
        public static final int POINT_SPEED_SCENE_UNDERBRIDGE = 8;// under a bridge
        public static final int POINT_SPEED_SCENE_TURNVEHICLE = 9;// turning vehicles
        public static final int POINT_SPEED_SCENE_SA = 10;// service area
        public static final int POINT_SPEED_SCENE_CHECKPOINT = 11;//checkpoint
        public static final int POINT_SPEED_SCENE_TOLLSTATION = 12;// toll station
        public static final int POINT_SPEED_SCENE_AHEADRIGHT = 13;//curve to the right ahead
        public static final int POINT_SPEED_SCENE_AHEADLEFT = 14;//curve to the left ahead
        public static final int POINT_SPEED_SCENE_SCHOOL = 15;//school
        public static final int POINT_SPEED_SCENE_FACTORY = 16;//factory
        public static final int POINT_SPEED_SCENE_COUNTRY = 17;//village
        public static final int POINT_SPEED_SCENE_SHARPTURN = 18;//sharp turn
        public static final int POINT_SPEED_SCENE_CROSS = 19;// intersection
        public static final int POINT_SPEED_SCENE_DANGER = 20;//dangerous section
        public static final int POINT_SPEED_SCENE_TESTSPEED = 21;//speed test section
        public static final int POINT_SPEED_SCENE_AREA = 22;// area
        public static final int POINT_SPEED_SCENE_GELISOLS = 23;// frozen ground
        public static final int POINT_SPEED_SCENE_WHOLE = 24;//whole section
        /**
         * 25 and 26 are held as reserved, so a new scene code goes at 27 or above rather than
         * reusing them.
         */
        public static final int POINT_SPEED_SCENE_RESERVED1 = 25;//reserved
        public static final int POINT_SPEED_SCENE_RESERVED2 = 26;//reserved
    }

    /**
     * Point speed limit location
     */
    public static class PointSpeedLocation {
        /**
         * Location codes run 0 to 5. 0 means none and is the int default.
         */
        public static final int POINT_SPEED_LOCATION_NONE = 0;
        /**
         * LEFT (1) and RIGHT (2) form one pair and UP (3) and DOWN (4) another, with MIDDLE (5)
         * last. No code is derived from another by arithmetic.
         */
        public static final int POINT_SPEED_LOCATION_LEFT = 1;
        public static final int POINT_SPEED_LOCATION_RIGHT = 2;
        public static final int POINT_SPEED_LOCATION_UP = 3;
        public static final int POINT_SPEED_LOCATION_DOWN = 4;
        public static final int POINT_SPEED_LOCATION_MIDDLE = 5;
    }

    /**
     * AP推荐变道类型
     */
    public static class APRecommendLaneChangeType {
        /**
         * AP recommended lane change has only two codes: 0, the int default, for none, and NORMAL
         * (1) as the only recommendation.
         */
        public static final int AP_RECOMMEND_CHANGE_TYPE_NONE = 0;
        public static final int AP_RECOMMEND_CHANGE_TYPE_NORMAL = 1;
    }

    /**
     * AP区域变道类型
     */
    public static class APAreaChangeLaneType {
        /**
         * This group repeats the same 0 none / 1 normal pair as APRecommendLaneChangeType. The
         * numbers agree but the groups are separate, so the field's group decides which meaning
         * applies.
         */
        public static final int AP_CHANGELANETYPE_TYPE_NONE = 0;
        public static final int AP_CHANGELANETYPE_TYPE_NORMAL = 1;
    }

    /**
     * AP车道类型
     */
    public static class APLaneType {
        /**
         * APLaneType matches LaneType number for number from 0 to 52. Every name equals LaneType's
         * minus the LANE_TYPE_ prefix, except 22, which is TURN_WAITING here and
         * LANE_TYPE_TURN_LEFT_WAITING there. A value can therefore pass between the two tables
         * unchanged. 0 means none and is the int default.
         */
        public static final int NONE = 0;
        public static final int REGULAR = 1;
        public static final int COMPOUND = 2;
        /**
         * LEFT_ACCELERATION (3) and LEFT_DECELERATION (4) sit next to each other, but their
         * right-side forms lie far away at 47 and 48.
         */
        public static final int LEFT_ACCELERATION = 3;
        public static final int LEFT_DECELERATION = 4;
        public static final int HOV = 5;
        public static final int SLOW = 6;
        public static final int SHOULDER = 7;
        public static final int DRIVABLE_SHOULDER = 8;
        public static final int CONTROL = 9;
        public static final int EMERGENCY_PARKING_STRIP = 10;
        /**
         * BUS (11), TIME_LIMIT_BUS (18) and BUS_BAY (34) are separate codes, so a test for bus
         * lanes must name each one it means.
         */
        public static final int BUS = 11;
        public static final int BICYCLE = 12;
        public static final int TIDE = 13;
        public static final int DIRECTION_CHANGE = 14;
        public static final int PARKING_ROAD = 15;
        public static final int DRIVABLE_PARKING_ROAD = 16;
        public static final int TRUCK = 17;
        public static final int TIME_LIMIT_BUS = 18;
        public static final int PASSING_BAY = 19;
        public static final int REVERSAL_LEFT_TURN = 20;
        public static final int TAXI = 21;
        /**
         * 22 is TURN_WAITING here but LANE_TYPE_TURN_LEFT_WAITING in LaneType. The number is the
         * same; only the name differs.
         */
        public static final int TURN_WAITING = 22;
        public static final int DIRECTION_LOCKED = 23;
        /**
         * VIRTUAL (24) is separate from the directional virtual lanes STRAIGHT_VIRTUAL 40,
         * LEFT_VIRTUAL 41, RIGHT_VIRTUAL 42 and U_TURN_VIRTUAL 43. A test for any virtual lane
         * must accept 24 and 40 to 43.
         */
        public static final int VIRTUAL = 24;
        public static final int VEHICLE_BICYCLE_MIX = 25;
        public static final int MOTOR = 26;
        public static final int U_TURN = 27;
        public static final int TOLL = 28;
        public static final int CHECK_POINT = 29;
        public static final int DANGEROUS_ARTICLE = 30;
        public static final int FORBIDDEN_DRIVE = 31;
        public static final int THOUGH_LANE_ZONE = 32;
        public static final int STREET_RAILWAY = 33;
        public static final int BUS_BAY = 34;
        public static final int SPECIAL_CAR = 35;
        public static final int PEDESTRIANS = 36;
        public static final int ETC = 37;
        /**
         * EMERGENCY (38) and EMERGENCY_PARKING_STRIP (10) are distinct codes, so a check for
         * either kind must list both.
         */
        public static final int EMERGENCY = 38;
        public static final int STRAIGHT_WAITING = 39;
        public static final int STRAIGHT_VIRTUAL = 40;
        public static final int LEFT_VIRTUAL = 41;
        public static final int RIGHT_VIRTUAL = 42;
        public static final int U_TURN_VIRTUAL = 43;
        public static final int HEDGING = 44;
        /**
         * EMPTY (45), NONE (0), OTHER (46) and NON_LANE (49) are four different codes, and only
         * NONE equals the default of an unset int.
         */
        public static final int EMPTY = 45;
        public static final int OTHER = 46;
        /**
         * RIGHT_ACCELERATION (47) and RIGHT_DECELERATION (48) mirror LEFT_ACCELERATION (3) and
         * LEFT_DECELERATION (4), and each keeps its LaneType number.
         */
        public static final int RIGHT_ACCELERATION = 47;
        public static final int RIGHT_DECELERATION = 48;
        public static final int NON_LANE = 49;
        public static final int SLOPE = 50;
        public static final int REVERSE_NON_VEHICLE = 51;
        /**
         * EDGE (52) is the highest code and both lane tables end here. Keeping the one-to-one
         * match with LaneType means giving a new lane code the same number in both tables.
         */
        public static final int EDGE = 52;
    }
}
