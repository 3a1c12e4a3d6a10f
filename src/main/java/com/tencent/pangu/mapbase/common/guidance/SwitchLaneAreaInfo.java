/*
 * Three-int record of scene, sub-scene and road class, with equality on all three fields and a
 * matching hash.
 */
package com.tencent.pangu.mapbase.common.guidance;

/**
 * 偏航纠偏，变道路段边的数据
 *
 */
public class SwitchLaneAreaInfo {
    public int scene;
    public int subScene;
    public int roadClass;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SwitchLaneAreaInfo that = (SwitchLaneAreaInfo) o;

        if (scene != that.scene) return false;
        if (subScene != that.subScene) return false;
        return roadClass == that.roadClass;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order as 31*result plus the next field. For example, scene 1,
        // subScene 2 and roadClass 3 give (1*31+2)*31+3 = 1026.
        int result = scene;
        result = 31 * result + subScene;
        result = 31 * result + roadClass;
        return result;
    }

    @Override
    public String toString() {
        return "SwitchLaneAreaInfo{" +
                "scene=" + scene +
                ", subScene=" + subScene +
                ", roadClass=" + roadClass +
                '}';
    }
}
