/*
 * Holds one route-explanation tip: icon, title and content, a countdown with a timer button, an
 * action button with a redirect target, a close-button flag, a maximum show count, priority and
 * grouping, plus extra road and position text. The three nested classes are small value types that
 * the outer equals compares through their own equals, so a tip's equality depends on theirs.
 */
package com.tencent.pangu.mapbase;

import java.util.Objects;

public class RouteExplainTips {
    public String routeId;
    public String cloudKey;
    public String icon;
    public String title;
    public String content;
    public int countDown;
    public TimerButton timerBtn;
    public ActionButton actionBtn;
    public boolean showCloseBtn;
    public int sceneType;
    public int maxShowCnt;
    public int priority;
    public int groupType;
    public String groupName;
    public int strongRemind;

    /**
     * Timer button shown with the tip; two are equal when both the visibility flag and the label
     * text match, and two null texts count as a match.
     */
    public static class TimerButton {
        public boolean isShow;
        public String text;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            TimerButton that = (TimerButton) obj;
            return isShow == that.isShow
                    && Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isShow, text);
        }
    }

    /**
     * Action button of the tip; equality covers visibility, label and redirect target, and each
     * string is compared so that two nulls match.
     */
    public static class ActionButton {
        public boolean isShow;
        public String text;
        public String redirect;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ActionButton that = (ActionButton) obj;
            return isShow == that.isShow
                    && Objects.equals(text, that.text)
                    && Objects.equals(redirect, that.redirect);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isShow, text, redirect);
        }
    }

    /**
     * Declared after the nested classes, but it is an ordinary instance field like the ones above.
     */
    public ExtendText extendText;

    /**
     * Road name and position strings shown alongside the tip; two are equal when both strings
     * match, nulls included.
     */
    public static class ExtendText {
        public String roadName;
        public String posInfo;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ExtendText that = (ExtendText) obj;
            return Objects.equals(roadName, that.roadName)
                    && Objects.equals(posInfo, that.posInfo);
        }

        @Override
        public int hashCode() {
            return Objects.hash(roadName, posInfo);
        }
    }

    /**
     * The primitive fields are compared first as a cheap early exit, then the strings and the two
     * nested buttons; a null button matches only another null button.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainTips that = (RouteExplainTips) obj;
        return countDown == that.countDown && showCloseBtn == that.showCloseBtn
                && sceneType == that.sceneType && maxShowCnt == that.maxShowCnt
                && priority == that.priority && groupType == that.groupType
                && Objects.equals(routeId, that.routeId) && Objects.equals(cloudKey, that.cloudKey)
                && Objects.equals(icon, that.icon) && Objects.equals(title, that.title)
                && Objects.equals(content, that.content) && Objects.equals(timerBtn, that.timerBtn)
                && Objects.equals(actionBtn, that.actionBtn) && Objects.equals(groupName, that.groupName);
    }

    /**
     * Reads the same fields as equals, which keeps equal tips in the same hash bucket, so change
     * both methods together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(routeId, cloudKey, icon, title, content, countDown, timerBtn, actionBtn,
                showCloseBtn, sceneType, maxShowCnt, priority, groupType, groupName);
    }
}
