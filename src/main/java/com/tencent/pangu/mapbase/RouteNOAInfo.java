/*
 * Holds a status code, a trace id and a list of NodsArea results, with value equality over all
 * three.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;

public class RouteNOAInfo {
	
    public int stat;

    public String traceId;
	
    public ArrayList<NodsArea> areaResults;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteNOAInfo that = (RouteNOAInfo) o;

        if (stat != that.stat) return false;
        // The lists are compared element by element through ArrayList.equals, so NodsArea's own
        // equals decides the result.
        if (areaResults != null ? !areaResults.equals(that.areaResults) : that.areaResults != null)
            return false;
        if (traceId != null ? !traceId.equals(that.traceId) : that.traceId != null)
            return false;
        return true;
    }

    /**
     * traceId is left out of the hash; the contract still holds, since objects that are equal
     * share stat and areaResults.
     */
    @Override
    public int hashCode() {
        int result = stat;
        result = 31 * result + (areaResults != null ? areaResults.hashCode() : 0);
        return result;
    }
}
