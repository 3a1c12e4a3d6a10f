/*
 * Carries one bubble shown along a route: its text and icon, where and how long it shows, the
 * scene it belongs to, click behaviour, a second line of content, a validity window and an
 * optional jam line. Equality and hashing cover all 24 fields, so two bubbles match only when
 * every field is equal. A new field must be added to both methods so that equal objects keep
 * hashing alike.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainBubble {

    // 基础数据
    public String routeId;            // 路线Id
    public String cloudKey;               //超级路线标识
    public String icon;  // 区分场景，因为存在些业务icon和content放在一处，但总在同样的起点和终点展示（如：上车点、换乘点）
    public String content;                 //气泡文本内容
    public int priority;                 //优先级 4:高(用于救援); 3:高; 2:中; 1:低
    public int timer;                         //展示时长
    public GeoCoordinateZ bubblePos;              //气泡位置
    public int sceneType;             //场景类型, PlatformConstants.SceneType，气泡优先级：长途和智能化 >路线详情换路线
    public RoutePos routePos; // 气泡展示限制参数：1. pointA/B：点限制; 2.discardableLinks：link限制;

    // 扩展数据
    public int bubbleType; // 气泡类型 1：普通气泡，2：红绿灯气泡
    public boolean disappearAfterPass; // 过点后消失
    public boolean isClick;            // 是否能点(红绿灯气泡)
    public String action;              // 点击事件

    // 扩展数据
    public String bubbleId;     // 气泡Id
    public String extra;        // 扩展字段
    public int showType; // 展示Type 1.视野内（默认）2.起点 3.终点 4.规划距离 5.抬头显示 6.弹窗气泡
    public ArrayList<String> secondLineContent; // 第二行展示内容，必须有两项
    public int secondLineType; // 第二行展示内容模版 1.icon+拥堵状况 2.icon+时间+路程内容

    // 扩展数据 生命周期：起止时间控制
    public long validStartTime;         // 生效开始时间
    public long validEndTime;           // 生效结束时间

    // 服务卡片图片url
    public String picUrl;

    // 中台key
    public String rpid;

    // 堵点 拥堵线
    public String linkId; //"1-2-3"
    /**
     * Compared through RouteExplainLine.equals, which matches sceneType, cloudKey and each Link in
     * order.
     */
    public RouteExplainLine jamCoors; // 1.关联拥堵线 2.与linkId关联不能同时存在

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainBubble that = (RouteExplainBubble) obj;
        // All ten primitive fields are compared first because that is cheap; the first mismatch
        // returns false before any String, list or nested object is examined.
        if (priority != that.priority) return false;
        if (timer != that.timer) return false;
        if (sceneType != that.sceneType) return false;
        if (bubbleType != that.bubbleType) return false;
        if (disappearAfterPass != that.disappearAfterPass) return false;
        if (isClick != that.isClick) return false;
        if (showType != that.showType) return false;

        if (secondLineType != that.secondLineType) return false;
        if (validStartTime != that.validStartTime) return false;
        if (validEndTime != that.validEndTime) return false;

        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so an
        // unset field matches only another unset field.
        if (!Objects.equals(routeId, that.routeId)) return false;
        if (!Objects.equals(cloudKey, that.cloudKey)) return false;
        if (!Objects.equals(icon, that.icon)) return false;
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(action, that.action)) return false;
        if (!Objects.equals(bubbleId, that.bubbleId)) return false;
        if (!Objects.equals(extra, that.extra)) return false;
        if (!Objects.equals(bubblePos, that.bubblePos)) return false;
        if (!Objects.equals(secondLineContent, that.secondLineContent)) return false;

        if (!Objects.equals(rpid, that.rpid)) return false;
        if (!Objects.equals(linkId, that.linkId)) return false;
        if (!Objects.equals(jamCoors, that.jamCoors)) return false;
        if (!Objects.equals(picUrl, that.picUrl)) return false;
        return Objects.equals(routePos, that.routePos);

    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each primitive and combines the values with the 31-multiplier used by
        // Arrays.hashCode. The argument order changes the number but not correctness, as long as
        // the same fields as in equals are listed.
        return Objects.hash(routeId, cloudKey,
                icon, content, priority, timer,
                bubblePos, sceneType, routePos,
                bubbleType, disappearAfterPass,
                isClick, action, bubbleId,
                extra, showType, secondLineContent,
                secondLineType, rpid, linkId, jamCoors, validStartTime, validEndTime, picUrl);
    }
}
