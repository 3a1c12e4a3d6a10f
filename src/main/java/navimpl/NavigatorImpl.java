/*
 * Extends NavigatorX with the shared NavigatorContext and the options most recently applied.
 */
package navimpl;

import com.tencent.navix.core.NavigatorContext;

import app.navigation.NavigatorOptions;

import navdata.NavigationMode;

import com.tencent.navix.core.NavigatorX;

/**
 * The driving navigator: a NavigatorX that also keeps the options the factory applies to it.
 */
public final class NavigatorImpl extends NavigatorX implements DrivingNavigator {
    /**
     * Fetched once per navigator, when it is constructed, from NavigatorContext.share().
     */
    public final NavigatorContext navigatorContext = NavigatorContext.share();
    public NavigatorOptions options;

    public NavigatorImpl(NavigationMode mode) {
        super(mode);
    }

    public final void applyOptions(NavigatorOptions options) {
        // Only the reference is stored, so a later call replaces it; nothing here passes the
        // options on to NavigatorX.
        this.options = options;
    }
}
