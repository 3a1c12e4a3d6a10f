// Stands in for the map SDK's status holder (obfuscated name kept): keeps the last status code handed to it.
package com.tencent.mapsdk.internal;

public class rn {
    public volatile Integer status;

    public static void a(rn holder, Integer status) {
        holder.status = status;
    }
}
