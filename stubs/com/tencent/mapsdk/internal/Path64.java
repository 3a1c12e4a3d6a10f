// Stands in for the map SDK's polygon clipper path: its points in order.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;

public final class Path64 extends ArrayList<Point64> {
}
