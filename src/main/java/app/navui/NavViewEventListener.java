/*
 * Turns navigation engine events into updates on one NavViewPresenter. It shows toast tips for
 * route refresh, network and GPS changes, and restores the info view after refresh results. It
 * also starts or stops the view, syncs the voice mode selector and pushes day/night changes into
 * shared state. Data updates and stop events go to the presenter's NavigationCallback listeners
 * through secondListeners, and day/night changes go to its DayNightStatusListeners through
 * firstListeners.
 */
package app.navui;

import app.navigation.view.DayNightStatusListener;
import app.navigation.view.NavigationCallback;

import com.tencent.navix.core.jni.DispatchCallback;
import com.tencent.navix.core.jni.NavDataUpdateCallback;
import com.tencent.talvitec.ui.internal.NavSettingView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapNavi;

import navlisteners.NavigationListenerBase;

import map.navigator.NavigatorMapOperator;
import map.navigator.NavigatorMapOperator;

import navdata.DayNightMode;
import com.tencent.talvitec.core.common.jce.navcore.GpsChangeStatus;
import navdata.GpsStatusChange;
import navdata.NavDataBase;
import navdata.RouteErrorInfo;
import navdata.RoutePlanBase;
import navdata.TtsVoiceOption;

import navres.ResourceUtils;

public final class NavViewEventListener extends NavigationListenerBase {
    public final NavViewPresenter presenter;

    public NavViewEventListener(NavViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRouteProgress(int code, RoutePlanBase t) {
        RoutePlanBase navRouteRefreshInfo = t;
        NavViewPresenter presenter = this.presenter;
        // Only code 3 shows the refreshed-route tip; the info view is restored for every code,
        // which undoes the hiding done when refresh was clicked.
        if (code == 3) {
            presenter.toastTips.showTip(6, presenter.getContext(), presenter.theme, "已为您刷新路线");
        }
        presenter.infoView.restoreVisibility();
    }

    @Override
    public void onNavigationStart() {
        presenter.startNavigation();
    }

    @Override
    public void onNavigationStop() {
        NavViewPresenter presenter = this.presenter;
        // Clearing started lets the next onNavDataInfoUpdate call startNavigation again.
        presenter.started = false;
        // 8 is View.GONE, so the whole view is hidden and leaves the layout.
        presenter.setVisibility(8);
        presenter.secondListeners.dispatch(NavigationCallback.class, new DispatchCallback(16));

        NavigatorMapOperator mapOperator = presenter.mapOperator;
        // The operator and its map navigator may each be null; the logo is turned back on only
        // when both exist.
        if (mapOperator != null) {
            TencentMapNavi mapNavi = mapOperator.navigator;
            if (mapNavi != null) {
                mapNavi.setLogoVisible(true);
            }
        }
    }

    @Override
    public void onTrafficUpdate(int errorCode, RouteErrorInfo errorInfo) {
        NavViewPresenter presenter = this.presenter;
        // Only errorCode 3 shows the network tip; the info view is restored in every case.
        if (errorCode == 3) {
            presenter.toastTips.showTip(7, presenter.getContext(), presenter.theme, "网络不畅，请稍后重试");
        }
        presenter.infoView.restoreVisibility();
    }

    @Override
    public void onVoiceEvent(TtsVoiceOption ttsMode) {
        NavViewPresenter presenter = this.presenter;
        NavSettingView ttsComponent = presenter.settingView;
        ttsComponent.preferredTtsMode = ttsMode;
        // indexOf returns -1 when ttsMode is not in ttsValues, and that -1 is passed to
        // setSelectedIndex as is.
        int currentIndex = ttsComponent.ttsValues.indexOf(ttsMode);
        ttsComponent.ttsModeGroup.setSelectedIndex(currentIndex);
        ttsComponent.refreshTheme();
    }

    @Override
    public void onStateChange(GpsStatusChange gpsStatus) {
        NavViewPresenter presenter = this.presenter;
        presenter.infoView.setStatus(gpsStatus);
        // Long-term or short-term GPS normal shows the recovery tip; every other status type shows
        // the weak-signal tip.
        if (gpsStatus.getType() == GpsChangeStatus.LongTermGPSNormal || gpsStatus.getType() == GpsChangeStatus.ShortTermGPSNormal) {
            presenter.toastTips.showTip(4, presenter.getContext(), presenter.theme, "手机GPS信号已恢复");
        } else {
            presenter.toastTips.showTip(1, presenter.getContext(), presenter.theme, "手机GPS信号弱，位置更新可能不及时");
        }
    }

    @Override
    public void onNavDataInfoUpdate(NavDataBase info) {
        NavDataBase navDataInfo = info;
        NavViewPresenter presenter = this.presenter;
        // Data that arrives without a prior start, or after a stop cleared started, starts the
        // view here before the data is dispatched.
        if (!presenter.started) {
            presenter.startNavigation();
        }
        presenter.secondListeners.dispatch(NavigationCallback.class, new NavDataUpdateCallback(navDataInfo, 1));
    }

    @Override
    public void onDayNightStatusChange(DayNightMode dayNightStatus) {
        NavViewPresenter presenter = this.presenter;
        DayNightMode dayNightStatus2 = dayNightStatus;
        presenter.theme = dayNightStatus2;
        boolean isNightMode = dayNightStatus2 == DayNightMode.NIGHT;
        // ResourceUtils.nightMode is static, so this sets night mode for every reader of it; it is
        // true only for NIGHT.
        ResourceUtils.nightMode = isNightMode;

        // Kind 0 makes DayNightCallback call DayNightStatusListener.onDayNightStatusChange on the
        // listeners this dispatch reaches.
        presenter.firstListeners.dispatch(DayNightStatusListener.class, new DayNightCallback(dayNightStatus2, 0));
    }
}
