/*
 * Runnable that rebuilds an info-window view. Between the calls to pz.f and pz.h, it asks py.a for
 * a view built from the context, the aq, the presenter, the adapter and the y_2 returned by pz.e.
 */
package app.map.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mapsdk.internal.aq;
import com.tencent.mapsdk.internal.py;
import com.tencent.mapsdk.internal.pz;
import com.tencent.mapsdk.internal.y_2;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class InfoWindowUpdateTask implements Runnable {
    public final pz presenter;
    public final Context context;
    public final aq markerInfo;
    public final ViewGroup container;
    public final TencentMap.InfoWindowAdapter adapter;
    public InfoWindowUpdateTask(pz presenter, Context context, aq markerInfo, TencentMap.InfoWindowAdapter adapter, ViewGroup container) {
        super();
        this.presenter = presenter;
        this.context = context;
        this.markerInfo = markerInfo;
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public final void run() {
        pz.f(this.presenter);
        y_2 marker = pz.e(this.presenter);
        View view = py.a(this.context, this.markerInfo, this.presenter, this.adapter, marker);
        // A non-null view is stored on the presenter through pz.a. When py.a returns null, the
        // view held by the presenter (read from pz.g) is removed from the container and the
        // reference is cleared, so no stale view stays attached.
        if (view != null) {
            pz.a(this.presenter, view);
        } else if (pz.g(this.presenter) != null) {
            this.container.removeView(pz.g(this.presenter));
            pz.a(this.presenter, null);
        }
        // pz.h runs on both branches, pairing with the pz.f call at the start.
        pz.h(this.presenter);
    }

}
