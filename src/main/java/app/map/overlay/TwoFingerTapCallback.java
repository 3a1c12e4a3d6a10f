/*
 * Cancelable callback whose messages name a two-finger single tap. On cancel it only calls lo.b.
 * On finish it calls j on the map and may then call g on the tj engine.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.ln;
import com.tencent.mapsdk.internal.lo;
import com.tencent.mapsdk.internal.n_2;
import com.tencent.mapsdk.internal.nh;
import com.tencent.mapsdk.internal.qx;
import com.tencent.mapsdk.internal.tj;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class TwoFingerTapCallback implements TencentMap.CancelableCallback {
    public final n_2 map;
    public final qx gesture;
    public TwoFingerTapCallback(qx gesture, n_2 map) {
        super();
        this.gesture = gesture;
        this.map = map;
    }

    @Override
    public final void onCancel() {
        lo.b(ln.GestureController, "onTwoFingerSingleTap onCancel");
    }

    @Override
    public final void onFinish() {
        this.map.j();
        qx qxVar = this.gesture;
        // v is read after map.j() has run, so any change that call makes is already seen.
        float v = qxVar.a.c().v.a();
        lo.b(ln.GestureController, "onTwoFingerSingleTap onFinish");
        nh mapContext = qxVar.e.getMapContext();
        // engine.g runs only when the map context exists, its N flag is set and v lies within 0.01
        // of O. For example, v = 15.005 against O = 15.0 passes, while 15.02 does not.
        if (mapContext != null && mapContext.N && Math.abs(v - mapContext.O) < 0.01) {
            tj engine = mapContext.j;
            if (engine != null) {
                engine.g();
            }
        }
    }

}
