// Stands in for the map SDK's overlay refresher (obfuscated name kept): asks the map context for a new frame.
package com.tencent.mapsdk.internal;

public class pw {
    public final nh context;
    public int refreshes;

    public pw(nh context) {
        this.context = context;
    }

    public void y() {
        refreshes++;
        if (context != null) {
            context.G();
        }
    }
}
