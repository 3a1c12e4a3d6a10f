/*
 * Holds four int display codes for one high-frequency fix, all 0 until set. They are written
 * through setters and leave the object only through toString and clone. HighFreqLocResult keeps
 * one of these and copies it in its own clone. There is no equals, so instances compare by
 * identity.
 */
package com.tencent.pangu.mapbase.common.hd;

import support.CloneFailure;

/**
 * Display hints from the high-frequency position guardian: style, what the business side hides,
 * how the guidance card shows and which camera template to use.
 */
public class HighFreqGuardianInfo implements Cloneable {
    private int styleType;                  // 样式
    private int bizHideState;               // 业务隐藏状态
    private int guidanceCardDisplayType;    // 诱导卡片展示类型
    private int cameraTemplateType;         // 相机模板类型

    @Override
    public HighFreqGuardianInfo clone() {
        try {
            // Four ints, so the shallow clone is a full copy.
            return (HighFreqGuardianInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public void setBizHideState(int bizHideState) {
        this.bizHideState = bizHideState;
    }

    public void setCameraTemplateType(int cameraTemplateType) {
        this.cameraTemplateType = cameraTemplateType;
    }

    public void setGuidanceCardDisplayType(int guidanceCardDisplayType) {
        this.guidanceCardDisplayType = guidanceCardDisplayType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public String toString() {
        // Prints the raw codes, for example HighFreqGuardianInfo{styleType=0, bizHideState=0,
        // guidanceCardDisplayType=0, cameraTemplateType=0} for a fresh instance.
        return "HighFreqGuardianInfo{" +
                "styleType=" + styleType +
                ", bizHideState=" + bizHideState +
                ", guidanceCardDisplayType=" + guidanceCardDisplayType +
                ", cameraTemplateType=" + cameraTemplateType +
                '}';
    }
}
