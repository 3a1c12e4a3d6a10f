// Stands in for the map SDK's map UI component (obfuscated name kept): a widget that lays itself out into the map's
// view group, with the saved state of the map.
package com.tencent.mapsdk.internal;

import android.os.Bundle;
import android.view.ViewGroup;

public interface en {
    void a(ViewGroup group, Bundle state);
}
