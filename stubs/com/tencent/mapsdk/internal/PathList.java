// Stands in for the map SDK's polygon clipper path list: the paths of one clip input.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;

public final class PathList extends ArrayList<Path64> {
}
