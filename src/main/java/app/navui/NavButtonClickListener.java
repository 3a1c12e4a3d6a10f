package app.navui;

import android.view.View;

import app.navigation.view.VisibilityState;

import com.alreza.dispatch.rider.R;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.ui.internal.NavNonMotorInfoView;
import com.tencent.talvitec.ui.internal.view.LabelButton;

import dialog.TipDialog;

import location.LocationAdapterHolder;

import navi.NavLog;

import navdata.NavComponent;
import navdata.NavMode;

import navigator.AppContextHolder;
import navigator.NavigatorApi;

import session.NavigatorContext;
import session.RerouteCallback;

/**
 * Click handler for two targets: kind 0 is the presenter's label buttons, any other kind dismisses
 * a tip dialog.
 */
public final class NavButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public NavButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Clicks from views other than LabelButton are ignored.
                if (v instanceof LabelButton) {
                    LabelButton button = (LabelButton) v;
                    final Object tag = button.getTag(R.id.talvitec_ui_label_button_tag_id);
                    NavViewPresenter t = (NavViewPresenter) target;
                    if (button.getId() == R.id.talvitec_ui_button_preview) {
                        // The preview button toggles overview: leaving it returns to the mode
                        // preferred in settings.
                        if (t.currentNavMode == NavMode.MODE_OVERVIEW) {
                            NavViewPresenter.switchNavMode(t, t.settingView.getPreferredNavMode());
                        } else {
                            NavViewPresenter.switchNavMode(t, NavMode.MODE_OVERVIEW);
                        }
                    } else if (button.getId() == R.id.talvitec_ui_button_refresh) {
                        NavigatorApi navigator = t.navigator;
                        // Refresh does nothing without a navigator.
                        if (navigator != null) {
                            NavComponent component = (NavComponent) AppContextHolder.get(AppContextHolder.instance).getComponent(NavigatorContext.class);
                            NavigatorContext navigatorContext = (NavigatorContext) component;
                            // The cached location history is attached to the request before the
                            // reroute is sent.
                            navigatorContext.request.history_loc_info_ = LocationAdapterHolder.get().adapter.getCachedLocationStream();
                            RerouteCallback callback = new RerouteCallback();
                            NavigatorX navigatorX = (NavigatorX) navigator;
                            NavLog.info("执行重算", LogEvent.RoutePlanService);
                            NavigatorX.j.reroute(navigatorX.g.a(), callback);
                            NavNonMotorInfoView infoView = t.infoView;
                            final VisibilityState cachedVisibility = infoView.P;
                            // remember the visibilities once, then show only the refresh state
                            if (!cachedVisibility.saved) {
                                cachedVisibility.saved = true;
                                cachedVisibility.guideTextVisibility = infoView.A.getVisibility();
                                cachedVisibility.nextRoadVisibility = infoView.C.getVisibility();
                                cachedVisibility.turnIconVisibility = infoView.z.getVisibility();
                                cachedVisibility.topGroupVisibility = infoView.D.getVisibility();
                                cachedVisibility.bottomGroupVisibility = infoView.F.getVisibility();
                                cachedVisibility.facilityVisibility = infoView.I.getVisibility();
                                cachedVisibility.centerTextVisibility = infoView.L.getVisibility();
                                infoView.A.setVisibility(View.GONE);
                                infoView.C.setVisibility(View.GONE);
                                infoView.D.setVisibility(View.GONE);
                                infoView.F.setVisibility(View.GONE);
                                infoView.I.setVisibility(View.GONE);
                                infoView.L.setVisibility(View.GONE);
                                // The turn icon is made invisible rather than gone so it still
                                // keeps its layout space.
                                infoView.z.setVisibility(View.INVISIBLE);
                                infoView.M.setVisibility(View.VISIBLE);
                                infoView.N.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (button.getId() == R.id.talvitec_ui_button_tts) {
                        NavViewPresenter.setTtsEnabled(t, !t.ttsEnabled);
                    }
                }
                break;
            default:
                TipDialog dialog = (TipDialog) target;
                // The showing flag stops a second dismiss on repeated clicks.
                if (dialog.showing) {
                    dialog.showing = false;
                    dialog.dismiss();
                }
                break;
        }
    }
}
