package app.navigation;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

/**
 * The navigator's own options type; the factory sets its mode and level on the driving navigator.
 */
public final class NavigatorOptions extends OptionsModel {
    public int mode;
    public int level;
}
