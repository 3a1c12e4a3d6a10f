/*
 * A concrete NavViewPresenter subclass that only forwards the activity context to the presenter's
 * constructor.
 */
package app.navui;

import androidx.annotation.NonNull;

import com.alreza.dispatch.rider.RideNavigationActivity;

/**
 * @Desc 适配器类， 作 NavViewPresenter 的代理，不实现具体逻辑
 */
public final class NavigationViewImpl extends NavViewPresenter {
    public NavigationViewImpl(@NonNull RideNavigationActivity context) {
        super(context);
    }
}
