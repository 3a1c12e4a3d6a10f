/*
 * Array indexed by mi ordinal that gives START 1, CANCEL 2, ERROR 3, RUNNING 4 and FINISH 5,
 * filled when the class is initialised. Each assignment catches NoSuchFieldError on its own, so a
 * constant absent at run time leaves only its entry unset. Any ordinal without an assignment reads
 * 0.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.mi;

public abstract class RequestStatusSwitchMap {
    public static final int[] $SwitchMap$com$tencent$mapsdk$internal$mi = new int[mi.values().length];

    static {
        try {
            $SwitchMap$com$tencent$mapsdk$internal$mi[mi.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$mi[mi.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$mi[mi.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$mi[mi.RUNNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$mi[mi.FINISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
