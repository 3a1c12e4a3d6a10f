// Stands in for the map SDK's internal table of file-finder sub-directory names (obfuscated name kept): b, d and f
// are the data sub-directories that the navigation core's DirectoryName enum names; h and j are the two log
// sub-directories, whose names nothing in this tree gives, so plain names were chosen.
package com.tencent.mapsdk.internal;

public final class uh {
    public static final String b = "EnlargeMap";
    public static final String d = "JunctionStyle";
    public static final String f = "RefluxFiles";
    public static final String h = "navlog";
    public static final String j = "tracelog";

    private uh() {
    }
}
