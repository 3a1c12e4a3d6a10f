/*
 * Bundles three route-extension lists. The constructor sets none of them, so each list stays null
 * until a caller assigns it and readers must check before iterating.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;

public class CarRouteExt {
    public ArrayList<ForkRouteInfo> vForkRouteInfos;
    public ArrayList<IndoorSegment> vIndoorSegments;
    public ArrayList<IndoorFlag> vIndoorFlags;

    public CarRouteExt() {
    }
}
