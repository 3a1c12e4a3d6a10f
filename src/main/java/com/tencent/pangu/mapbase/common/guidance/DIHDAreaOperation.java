/*
 * Describes one add, delete or modify operation on an HD guidance area for a single route, with a
 * batch id that starts at -1. equals and hashCode use the route id, update type, guide area and
 * batch id. disToCurEnd is left out of both, so a change in distance alone does not make two
 * operations differ.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

/**
 * 单条导航数据的hd operations
 */
public class DIHDAreaOperation {
    /**
     * 路线ID
     */
    public String routeId;
    /**
     * 增删改类型
     */
    public int guideAreaUpdateType;
    /**
     * 引导区域类型与站点
     */
    public HDGuideArea guideArea;

    /**
     * 批次ID，初始状态为-1
     */
    public int updateBatchId = -1;
    /**
     * 当前路线距离引导区域距离
     */
    public int disToCurEnd;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof DIHDAreaOperation)) return false;
        DIHDAreaOperation that = (DIHDAreaOperation) o;
        // routeId and guideArea are compared with Objects.equals, so either may be null.
        return guideAreaUpdateType == that.guideAreaUpdateType &&
                Objects.equals(routeId, that.routeId) &&
                updateBatchId == that.updateBatchId &&
                Objects.equals(guideArea, that.guideArea);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields that equals compares, which keeps equal objects at equal
        // hashes while disToCurEnd changes.
        return Objects.hash(routeId, guideAreaUpdateType, guideArea, updateBatchId);
    }

    @Override
    public String toString() {
        // disToCurEnd is not printed. A null guideArea prints as the text null.
        return "DIHDAreaOperation{" +
                "routeId='" + routeId + '\'' +
                ", guideAreaUpdateType=" + guideAreaUpdateType +
                "，batchId=" + updateBatchId +
                ", guideArea=" + (guideArea != null ? guideArea.toString() : "null") +
                '}';
    }
}
