/*
 * Holds one slope sample as an offset paired with a slope value. equals and hashCode use both
 * fields; for example, offset 2 and slope 5 hash to 31 * 2 + 5 = 67.
 */
package com.tencent.pangu.mapbase.common.addata;

/**
 * 坡度类
 */
public class Slope {
    /**
     * 偏移量
     */
    public int offset;
    /**
     * 坡度 ，依托内部构建数据库生成给定算法计算坡度形成坡度数据，利用±1取决于线型基点以及形状点的距离，能否占比一个坡度计数，在ahd的基础上×10000，暂时不处理
     */
    public int slope;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Slope slope = (Slope) o;
        if (offset != slope.offset)
            return false;
        // this.slope is needed because the local variable named slope shadows the field.
        return this.slope == slope.slope;
    }

    @Override
    public int hashCode() {
        int result = offset;
        result = 31 * result + slope;
        return result;
    }

    @Override
    public String toString() {
        return "Slope{" +
                "offset=" + offset +
                ", slope=" + slope +
                '}';
    }
}
