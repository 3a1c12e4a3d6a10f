/*
 * Scene callback record: an int scene type and an int callback type, drawn from the nested
 * constant classes, plus a target area and a distance. equals and hashCode cover the same four
 * fields, and toString prints all four.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class SceneTypeInfo {
    public int sceneType;                //场景类型，参考SceneTypeConstants及相关注释
    public int callBackType;             //回调信息类型，参考CallbackTypeConstants及相关注释
    public MapRouteArea targetArea;      //若sceneType为收费站类型，且callBackType 值为 In，则目标即为入口，等其他场景，则填目标坐标
    public int disToStart;               //收费站或高速区域为起点距离，callBackType为Out时可能出现负数

    /**
     * SOURCE retention drops this member-less annotation at compile time, so reflection cannot see
     * it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneType {

    }

    //场景类型常量
    public static class SceneTypeConstants {
        /**
         * These are plain int constants, not an enum, so this class accepts any int in sceneType
         * and callBackType.
         */
        public static final int None = 0;
        public static final int TollStation = 1;  //收费站
        public static final int HDArea = 2;       //高速区域
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CallbackType {

    }

    //回调信息类型
    public static class CallbackTypeConstants {
        public static final int None = 0;
        public static final int In = 1;
        public static final int Out = 2;
        public static final int Update = 3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SceneTypeInfo that = (SceneTypeInfo) o;

        // targetArea is compared last, through Objects.equals: a null area matches only another
        // null area, and otherwise the area type's own equals decides.
        return sceneType == that.sceneType && callBackType == that.callBackType &&
                disToStart == that.disToStart &&
                Objects.equals(targetArea, that.targetArea);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sceneType, callBackType, disToStart, targetArea);
    }

    @Override
    public String toString() {
        return "SceneTypeInfo{" +
                "sceneType=" + sceneType +
                ", callBackType=" + callBackType +
                ", disToStart=" + disToStart +
                ", targetArea=" + targetArea +
                '}';
    }
}
