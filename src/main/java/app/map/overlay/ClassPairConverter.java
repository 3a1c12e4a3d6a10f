/*
 * Stream callback that converts each element for a stored model class. Mode 0 routes to ti.j and
 * every other mode value routes to ti.i. Each element must be an android Pair, or the cast throws
 * ClassCastException.
 */
package app.map.overlay;

import android.util.Pair;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.ti;

public final class ClassPairConverter implements Streams.ReturnCallback {

    public final Class modelClass;

    public final int mode;

    public ClassPairConverter(Class cls, int mode) {
        this.mode = mode;
        this.modelClass = cls;
    }

    @Override
    public final Object callback(Object obj) {
        switch (this.mode) {
            case 0:
                return ti.j(this.modelClass, (Pair) obj);
            default:
                return ti.i(this.modelClass, (Pair) obj);
        }
    }

}
