package app.navui;

import app.navigation.view.DayNightStatusListener;
import app.navigation.view.NavigationCallback;

import com.tencent.navix.core.jni.l_2;
import com.tencent.navix.core.jni.v_2;
import com.tencent.talvitec.ui.internal.NavSettingView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapNavi;

import listener.NavEventAdapter;

import map.MapOperator;
import map.navigator.NavigatorMapOperator;

import navdata.DayNightMode2;
import navdata.GpsState;
import navdata.GpsStatusInfo;
import navdata.NavDataInfo;
import navdata.NavInfo;
import navdata.NetworkErrorInfo;
import navdata.RouteRefreshEvent;
import navdata.RouteRefreshInfo;
import navdata.TtsMode;

import navres.ResourceUtils;

public final class NavViewEventListener extends NavEventAdapter {
    public final NavViewPresenter presenter;

    public NavViewEventListener(NavViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRouteRefreshed(int code, RouteRefreshEvent t) {
        RouteRefreshInfo navRouteRefreshInfo = (RouteRefreshInfo) t;
        NavViewPresenter presenter = this.presenter;
        // The refresh tip appears only for code 3; the info view is refreshed for every code.
        if (code == 3) {
            presenter.tipHost.showTip(6, presenter.getContext(), presenter.dayNightStatus, "已为您刷新路线");
        }
        presenter.infoView.o();
    }

    @Override
    public void onNavigationReset() {
        presenter.showNavView();
    }

    @Override
    public void onNavigationEnd() {
        NavViewPresenter presenter = this.presenter;
        presenter.navViewShown = false;
        // Visibility 8 is View.GONE.
        presenter.setVisibility(8);
        presenter.secondListeners.dispatch(NavigationCallback.class, new l_2(16));

        MapOperator mapOperator = presenter.mapOperator;
        // Restores the map logo when navigation ends, if a map operator and navigator exist.
        if (mapOperator != null) {
            TencentMapNavi mapNavi = ((NavigatorMapOperator) mapOperator).navigator;
            if (mapNavi != null) {
                mapNavi.setLogoVisible(true);
            }
        }
    }

    @Override
    public void onNetworkError(int errorCode, NetworkErrorInfo errorInfo) {
        NavViewPresenter presenter = this.presenter;
        // The network tip appears only for error code 3; the info view is refreshed for every
        // code.
        if (errorCode == 3) {
            presenter.tipHost.showTip(7, presenter.getContext(), presenter.dayNightStatus, "网络不畅，请稍后重试");
        }
        presenter.infoView.o();
    }

    @Override
    public void onTtsVoiceChanged(TtsMode ttsMode) {
        NavViewPresenter presenter = this.presenter;
        NavSettingView ttsComponent = presenter.settingView;
        ttsComponent.y = ttsMode;
        // indexOf returns -1 when the mode is not in the list, and that value is passed to
        // setSelectedIndex unchanged.
        int currentIndex = ttsComponent.w.indexOf(ttsMode);
        ttsComponent.u.setSelectedIndex(currentIndex);
        ttsComponent.d();
    }

    @Override
    public void onGpsStatusChange(GpsStatusInfo gpsStatus) {
        NavViewPresenter presenter = this.presenter;
        presenter.infoView.setStatus(gpsStatus);
        // Both normal GPS states show the recovered tip; every other state shows the weak-signal
        // tip.
        if (gpsStatus.getStatus() == GpsState.LongTermGPSNormal || gpsStatus.getStatus() == GpsState.ShortTermGPSNormal) {
            presenter.tipHost.showTip(4, presenter.getContext(), presenter.dayNightStatus, "手机GPS信号已恢复");
        } else {
            presenter.tipHost.showTip(1, presenter.getContext(), presenter.dayNightStatus, "手机GPS信号弱，位置更新可能不及时");
        }
    }

    @Override
    public void onNavDataInfoUpdate(NavInfo info) {
        NavDataInfo navDataInfo = (NavDataInfo) info;
        NavViewPresenter presenter = this.presenter;
        // The first data update shows the view if it was hidden, such as after navigation ended.
        if (!presenter.navViewShown) {
            presenter.showNavView();
        }
        presenter.secondListeners.dispatch(NavigationCallback.class, new v_2(navDataInfo, 1));
    }

    @Override
    public void onDayNightStatusChange(DayNightMode2 dayNightStatus) {
        NavViewPresenter presenter = this.presenter;
        DayNightMode2 dayNightStatus2 = dayNightStatus;
        presenter.dayNightStatus = dayNightStatus2;
        boolean isNightMode = dayNightStatus2 == DayNightMode2.NIGHT;
        // The global night flag is set before listeners are notified, so they see the new mode.
        ResourceUtils.nightMode = isNightMode;

        presenter.firstListeners.dispatch(DayNightStatusListener.class, new DayNightCallback(dayNightStatus2, 0));
    }
}
