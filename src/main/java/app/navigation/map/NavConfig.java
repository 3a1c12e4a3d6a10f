package app.navigation.map;

import navdata.NavigationMode;

/**
 * navState is static, so all sessions share it. The lifecycle callbacks read it.
 */
public final class NavConfig extends NavigatorSession {

    /**
     * 存储NavConfig的状态
     */
    public static volatile int navState;
    
    public NavConfig(NavigationMode travelModeRiding) {
        super(travelModeRiding);
    }
}
