/*
 * Each layer exposes its root view; the navigator bound in bindNavigator arrives as a
 * RouteEventListener.
 */
package layer;

import android.view.View;

import app.navigation.RouteEventListener;

/**
 * A part of the navigation screen bound to a navigator: the map layer and the guidance views laid
 * over it. bindNavigator starts it on a navigator, onViewUnBound lets go of it again.
 */
public interface NavigatorLayer {
    View getView();

    void bindNavigator(RouteEventListener navigator);

    void onViewUnBound();
}
