// Stands in for the map SDK's map-kernel choice: the vector navigation kernel a navigation map view runs on.
package com.tencent.mapsdk.navi;

public enum MapKernelNavi {
    VectorNavi
}
