// Stands in for the map SDK's info window presenter (obfuscated name kept): its marker, the info window view it shows
// and how often it was refreshed.
package com.tencent.mapsdk.internal;

import android.view.View;

public class pz {
    public y_2 marker;
    public View infoWindow;
    public boolean updating;
    public int updates;

    /** Starts an update. */
    public static void f(pz presenter) {
        presenter.updating = true;
    }

    public static y_2 e(pz presenter) {
        return presenter.marker;
    }

    public static void a(pz presenter, View view) {
        presenter.infoWindow = view;
    }

    public static View g(pz presenter) {
        return presenter.infoWindow;
    }

    /** Ends an update. */
    public static void h(pz presenter) {
        presenter.updating = false;
        presenter.updates++;
    }
}
