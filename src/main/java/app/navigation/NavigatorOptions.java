package app.navigation;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

/**
 * Empty subclass giving the navigator its own options type.
 */
public final class NavigatorOptions extends OptionsModel {
}
