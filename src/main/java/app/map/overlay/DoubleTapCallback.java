/*
 * Cancelable callback whose messages name a double tap. On finish it calls j on the n_2 map and
 * then lo.b with the gesture tag. On cancel it only makes the lo.b call.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.ln;
import com.tencent.mapsdk.internal.lo;
import com.tencent.mapsdk.internal.n_2;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class DoubleTapCallback implements TencentMap.CancelableCallback {
    public final n_2 map;
    public DoubleTapCallback(n_2 map) {
        super();
        this.map = map;
    }

    @Override
    public final void onCancel() {
        lo.b(ln.GestureController, "onDoubleTap onCancel");
    }

    @Override
    public final void onFinish() {
        this.map.j();
        lo.b(ln.GestureController, "onDoubleTap onFinish");
    }

}
