/*
 * Holds a list of integer type codes with value semantics: two instances are equal when their
 * lists hold the same elements in the same order, and the hash follows the same list.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

public class OlRouteExplain {
    public OlRouteExplain() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OlRouteExplain)) {
            return false;
        } else {
            OlRouteExplain explain = (OlRouteExplain)o;
            // Null-safe list comparison: a null list equals only another null list. Otherwise
            // ArrayList.equals compares element by element in order, so [1, 2] differs from [2,
            // 1].
            ArrayList<Integer> typeList = this.typeList;
            ArrayList<Integer> otherTypeList = explain.typeList;
            if (typeList != null) {
                return typeList.equals(otherTypeList);
            } else {
                boolean result;
                if (otherTypeList == null) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the list the same way equals compares it, so equal instances hash alike; a null
        // list gives 31.
        return Objects.hash(this.typeList);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OlRouteExplain{");
        builder.append(", typeList=");
        builder.append(this.typeList);
        builder.append('}');
        return builder.toString();
    }

    //==================================================
    //                     公共变量
    //==================================================
    public ArrayList<Integer> typeList;
}
