/*
 * A Runnable that defers one of two actions, and the constructor used picks which one. Kind 0
 * tells the presenter's routeListeners that a NavMode setting changed, passing the flag along.
 * Kind 1 hands its tr target, the flag and the list to tr.h.
 */
package app.navui;

import app.navigation.view.SettingChangeListener;

import com.tencent.mapsdk.internal.tr;

import java.util.ArrayList;
import java.util.List;

import navdata.NavMode;

public final class NavViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public NavViewTask(NavViewPresenter target, NavMode payload, boolean flag) {
        kind = 0;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    public NavViewTask(tr target, boolean flag, List payload) {
        kind = 1;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                NavViewPresenter t = (NavViewPresenter) target;
                NavMode navMode = (NavMode) payload;
                final ArrayList<SettingChangeListener> navListeners = t.routeListeners;
                // The size is read once, so listeners added during the loop are not called in this
                // run.
                for (int i = 0, size = navListeners.size(); i < size; i++) {
                    navListeners.get(i).onSettingChanged(navMode, flag);
                }
                break;
            default:
                tr tencentMap = (tr) target;
                List ugcEventParams = (List) payload;
                tr.h(tencentMap, flag, ugcEventParams);
                break;
        }
    }
}
