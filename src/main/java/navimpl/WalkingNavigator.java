/*
 * Adds nothing to NavigatorX; its constructor only passes the travel mode on.
 */
package navimpl;

import com.tencent.navix.core.NavigatorX;

import navdata.NavigationMode;

/**
 * The navigator the object factory hands out for its travel mode.
 */
public final class WalkingNavigator extends NavigatorX {

    public WalkingNavigator(NavigationMode mode) {
        super(mode);
    }
}
