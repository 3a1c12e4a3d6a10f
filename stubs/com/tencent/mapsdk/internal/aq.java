// Stands in for the map SDK's marker info for an info window (obfuscated name kept): its title and snippet.
package com.tencent.mapsdk.internal;

public class aq {
    public String title;
    public String snippet;
}
