// Stands in for the map SDK's async result holder (obfuscated name kept): keeps the last result handed to it and how
// many it has had.
package com.tencent.mapsdk.internal;

public class bq {
    public volatile Object result;
    public int results;

    public static void g(bq holder, Object result) {
        holder.result = result;
        holder.results++;
    }
}
