/*
 * Navigation lifecycle hooks: view bound and unbound, the actual start and stop of navigation, and
 * each nav data update.
 */
package app.navigation.view;

import navdata.NavDataBase;

// 导航生命周期
public interface NavigationCallback {

    void onViewBound();
    void onViewUnBound();

    void onNavigationStartReal();
    void onNavigationStopReal();

    void onNavDataInfoUpdate(NavDataBase navDataInfo);
}
