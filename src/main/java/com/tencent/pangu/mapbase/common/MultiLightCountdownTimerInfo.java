/*
 * Holds countdown data for lights shown as map bubbles. An outer object carries an isHd flag and a
 * list of bubbles. Each bubble carries its point, link position, display style and a list of
 * per-light countdown entries. Equality and hashing are value-based at every level, so two trees
 * are equal only when all fields and list elements match, in order. A bubble's isValid check asks
 * each of its light entries first, and each level has a toPaopJson that wraps its fields under its
 * own simple class name.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public class MultiLightCountdownTimerInfo{
    /**
     * Style values read by the bubble's isValid; only STYLE_EXPANSION adds the check on remaining
     * time and text.
     */
    public static final int STYLE_EXPANSION = 0;  //展开
    public static final int STYLE_SHRINK = 1;  //收起

    public static class OneLightCountdownInfo{
        public int lightType = 0;           //灯色
        public int turnArrowType = -1;      //转向图标
        public int remainTime = 0;          //剩余时间
        public String text = "";            //转义文案
        public int totalTime = 0;           //总时长

        public OneLightCountdownInfo() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OneLightCountdownInfo)) return false;
            OneLightCountdownInfo that = (OneLightCountdownInfo) o;
            // text goes through Objects.equals, so a null text matches only another null text;
            // hashCode below uses the same five fields, so equal entries hash alike.
            return lightType == that.lightType && turnArrowType == that.turnArrowType && remainTime == that.remainTime && Objects.equals(text, that.text) && totalTime == that.totalTime;
        }

        @Override
        public int hashCode() {
            return Objects.hash(lightType, turnArrowType, remainTime, text, totalTime);
        }

        /**
         * Accepts only the lightType values 3, 5 and 7. Any other value, including the default 0,
         * makes this entry invalid, and with it the whole bubble that holds it.
         */
        public boolean isValid(){
            return lightType == 3 || lightType == 5 || lightType == 7;
        }

        /**
         * 将类信息转化成Json对象
         */
        public JSONObject toPaopJson() {
            JSONObject obj = new JSONObject();
            try {
                JSONObject content = new JSONObject();
                content.put("lightType", lightType);
                content.put("remainTime", remainTime);
                content.put("totalTime", totalTime);
                content.put("text", text);
                content.put("turnArrowType", turnArrowType);
                // Nests the fields under the simple class name, giving
                // {"OneLightCountdownInfo":{...}}. If any put throws, the exception is swallowed
                // and obj is returned still empty, because this put comes last.
                obj.put(getClass().getSimpleName(), content);
            } catch (Exception e) {
                // do nothing
            }
            return obj;
        }
    }

    public static class MultiLightCountdowntimerBubbleInfo{
        public String id;                   //气泡id
        public RoutePos point;//停车点
        public boolean show;                //是否显示
        public int style;                   //样式 展开/收起
        public boolean isAnimation = false; //是否有动画
        public long linkId = 0;             //下一条link pid
        public int linkIndex = -1;          //下一条link的下角标
        public ArrayList<OneLightCountdownInfo> lightInfo; //灯信息
        public byte[] eventData;            //event数据
        public int timer = 0;               //气泡tick

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MultiLightCountdowntimerBubbleInfo)) return false;
            MultiLightCountdowntimerBubbleInfo that = (MultiLightCountdowntimerBubbleInfo) o;
            // eventData is compared by content through deepEquals, which matches the
            // Arrays.hashCode used in hashCode.
            return show == that.show && style == that.style && isAnimation == that.isAnimation && linkId == that.linkId && linkIndex == that.linkIndex && timer == that.timer && Objects.equals(id, that.id) && Objects.equals(point, that.point) && Objects.equals(lightInfo, that.lightInfo) && Objects.deepEquals(eventData, that.eventData);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, point, show, style, isAnimation, linkId, linkIndex, lightInfo, Arrays.hashCode(eventData), timer);
        }

        /**
         * An empty lightInfo yields true, but lightInfo itself must be non-null because it is
         * iterated directly. The loop returns false at the first failing entry.
         */
        public boolean isValid(){
            for(OneLightCountdownInfo info : lightInfo){
                if(! info.isValid()){
                    return false;
                }
                // Only in the expanded style, an entry needs either a non-negative remainTime or
                // non-empty text. For example, remainTime -1 with text "" fails here, while the
                // same entry passes when style is STYLE_SHRINK; text must be non-null for this
                // check.
                if(style == STYLE_EXPANSION && info.remainTime < 0 && info.text.isEmpty()){
                    return false;
                }
            }
            return true;
        }

        /**
         * 将类信息转化成Json对象
         */
        public JSONObject toPaopJson() {
            JSONObject obj = new JSONObject();
            try {
                JSONObject content = new JSONObject();
                content.put("show", show);
                // The "point" key is written only when a point is set, so it is absent rather than
                // null otherwise.
                if (point != null) {
                    content.put("point", point.toPaopJson());
                }
                content.put("linkId", linkId);
                content.put("linkIndex", linkIndex);
                // Only show, point, linkId, linkIndex and lightInfo are written; id, style,
                // isAnimation, eventData and timer stay out of the JSON.
                content.put("lightInfo", lightInfo);
                obj.put(getClass().getSimpleName(), content);
            } catch (Exception e) {
                // do nothing
            }
            return obj;
        }
    }

    public boolean isHd;
    public ArrayList<MultiLightCountdowntimerBubbleInfo> bubbleInfo;//多个气泡

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiLightCountdownTimerInfo)) return false;
        MultiLightCountdownTimerInfo that = (MultiLightCountdownTimerInfo) o;
        // isHd and the bubble list are the whole compared state; list equality is element by
        // element and depends on order.
        return isHd == that.isHd && Objects.equals(bubbleInfo, that.bubbleInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isHd, bubbleInfo);
    }

    /**
     * 将类信息转化成Json对象
     */
    private JSONObject toPaopJson() {
        JSONObject obj = new JSONObject();
        try {
            JSONObject content = new JSONObject();
            // bubbleInfo is put as the list object itself under the class-name wrapper; a
            // swallowed exception leaves obj empty.
            content.put("bubbleInfo", bubbleInfo);
            obj.put(getClass().getSimpleName(), content);
        } catch (Exception e) {
            // do nothing
        }
        return obj;
    }
}
