/*
 * NavigatorX subclass built from a NavigationMode, with one static volatile int of shared state.
 */
package app.navigation.map;

import com.tencent.navix.core.NavigatorX;

import navdata.NavigationMode;

public final class NavConfig extends NavigatorX {

    /**
     * 存储NavConfig的状态
     */
    public static volatile int navState;
    
    public NavConfig(NavigationMode travelModeRiding) {
        super(travelModeRiding);
    }
}
