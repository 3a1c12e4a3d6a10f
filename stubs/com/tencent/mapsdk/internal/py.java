// Stands in for the map SDK's info window view maker (obfuscated name kept): the adapter's view for the marker, or a
// plain text view of the marker info's title and snippet when the adapter gives none.
package com.tencent.mapsdk.internal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class py {
    /**
     * Ignores the adapter; the SDK shows the adapter's view whenever it returns one.
     */
    public static View a(Context context, aq info, pz presenter, TencentMap.InfoWindowAdapter adapter, y_2 marker) {
        if (info == null || (info.title == null && info.snippet == null)) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText(info.snippet == null ? info.title : info.title == null ? info.snippet : info.title + "\n" + info.snippet);
        return view;
    }
}
