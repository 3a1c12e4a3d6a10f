/*
 * Carries a day/night mode to one listener. Kind 0 delivers it to a DayNightStatusListener and any
 * other kind to a NavListener, both through onDayNightStatusChange.
 */
package app.navui;

import app.navigation.view.DayNightStatusListener;

import app.listeners.NavListener;

import com.tencent.gaya.framework.tools.Streams;

import navdata.DayNightMode;

public final class DayNightCallback implements Streams.Callback {
    public final int kind;
    public final DayNightMode mode;

    public DayNightCallback(DayNightMode mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public void callback(Object target) {
        // The target must match the kind, or the cast throws ClassCastException;
        // NavViewEventListener builds kind 0 for its DayNightStatusListener dispatch.
        switch (kind) {
            case 0:
                DayNightMode mode = this.mode;
                DayNightStatusListener t = (DayNightStatusListener) target;
                t.onDayNightStatusChange(mode);
                break;
            default:
                DayNightMode dayNightMode2 = this.mode;
                NavListener listener = (NavListener) target;
                listener.onDayNightStatusChange(dayNightMode2);
                break;
        }
    }
}
