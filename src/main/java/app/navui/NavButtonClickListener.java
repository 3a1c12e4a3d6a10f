/*
 * Routes navigation UI clicks to their action. With kind 0 it checks which label button was
 * pressed and, on the NavViewPresenter target, toggles overview mode, starts a route refresh or
 * flips voice guidance. With any other kind it closes a ToastPopup. The refresh path builds a
 * reroute request and asks the navigator to reroute. It then saves and hides the info view's
 * guidance parts, so only a status text and progress indicator show until NavViewEventListener
 * calls restoreVisibility.
 */
package app.navui;

import android.view.View;

import app.navigation.view.SavedVisibility;

import com.alreza.dispatch.rider.R;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.ui.internal.NavNonMotorInfoView;
import com.tencent.talvitec.ui.internal.view.LabelButton;

import app.toast.ToastPopup;

import z5.LocationAdapterHolder;

import navi.NavLog;

import navdata.NavMode;
import app.navigation.NavigatorZygote;
import app.navigation.RouteEventListener;

import reroute.RefreshReroute;
import reroute.RerouteRequest;

import session.RerouteCallback;

/**
 * Click handler for two targets: kind 0 is the presenter's label buttons, any other kind dismisses
 * a toast tip.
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
                // Clicks from any other view type do nothing in the kind 0 branch.
                if (v instanceof LabelButton) {
                    LabelButton button = (LabelButton) v;
                    final Object tag = button.getTag(R.id.talvitec_ui_label_button_tag_id);
                    // The target is cast without a check, so kind 0 requires a NavViewPresenter
                    // target.
                    NavViewPresenter t = (NavViewPresenter) target;
                    if (button.getId() == R.id.talvitec_ui_button_preview) {
                        // Preview is a toggle: in overview mode it returns to the setting view's
                        // preferred mode, otherwise it switches to MODE_OVERVIEW.
                        if (t.navMode == NavMode.MODE_OVERVIEW) {
                            NavViewPresenter.applyNavMode(t, t.settingView.getPreferredNavMode());
                        } else {
                            NavViewPresenter.applyNavMode(t, NavMode.MODE_OVERVIEW);
                        }
                    } else if (button.getId() == R.id.talvitec_ui_button_refresh) {
                        RouteEventListener navigator = t.navigator;
                        // With no navigator the refresh click is ignored, and the visibility
                        // changes below are skipped too.
                        if (navigator != null) {
                            // The request object comes from the NavigatorZygote factory and is
                            // cast to RefreshReroute so its parameters can be filled; its history
                            // location info is taken from the location adapter's cached location
                            // stream.
                            RerouteRequest component = (RerouteRequest) NavigatorZygote.getInstance(NavigatorZygote.appContext).createObject(RefreshReroute.class);
                            RefreshReroute navigatorContext = (RefreshReroute) component;
                            navigatorContext.param.history_loc_info_ = LocationAdapterHolder.getInstance().adapter.getCachedLocationStream();
                            RerouteCallback callback = new RerouteCallback();
                            // This cast assumes the presenter's navigator is a NavigatorX,
                            // otherwise it throws ClassCastException.
                            NavigatorX navigatorX = (NavigatorX) navigator;
                            NavLog.info("执行重算", LogEvent.RoutePlanService);
                            NavigatorX.j.reroute(navigatorX.g.a(), callback);
                            NavNonMotorInfoView infoView = t.infoView;
                            final SavedVisibility cachedVisibility = infoView.cachedVisibility;
                            // remember the visibilities once, then show only the refresh state
                            if (!cachedVisibility.pending) {
                                // The seven saved values are what a later restore can bring back;
                                // the pending flag keeps a second refresh click from overwriting
                                // them with the already hidden states.
                                cachedVisibility.pending = true;
                                cachedVisibility.guideVisibility = infoView.guideText.getVisibility();
                                cachedVisibility.nextRoadGroupVisibility = infoView.nextRoadGroup.getVisibility();
                                cachedVisibility.nextTurnIconVisibility = infoView.nextTurnIcon.getVisibility();
                                cachedVisibility.topGroupVisibility = infoView.topGroup.getVisibility();
                                cachedVisibility.bottomGroupVisibility = infoView.bottomGroup.getVisibility();
                                cachedVisibility.facilityGroupVisibility = infoView.facilityGroup.getVisibility();
                                cachedVisibility.centerTextVisibility = infoView.centerText.getVisibility();
                                infoView.guideText.setVisibility(View.GONE);
                                infoView.nextRoadGroup.setVisibility(View.GONE);
                                infoView.topGroup.setVisibility(View.GONE);
                                infoView.bottomGroup.setVisibility(View.GONE);
                                infoView.facilityGroup.setVisibility(View.GONE);
                                infoView.centerText.setVisibility(View.GONE);
                                // INVISIBLE, unlike GONE, keeps the turn icon's layout space while
                                // hiding it.
                                infoView.nextTurnIcon.setVisibility(View.INVISIBLE);
                                infoView.statusText.setVisibility(View.VISIBLE);
                                infoView.statusProgress.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (button.getId() == R.id.talvitec_ui_button_tts) {
                        // Passes the inverse of the current ttsEnabled, so each click flips voice
                        // guidance.
                        NavViewPresenter.applyTtsEnable(t, !t.ttsEnabled);
                    }
                }
                break;
            default:
                // Any kind other than 0 lands here, so the target must be a ToastPopup.
                ToastPopup dialog = (ToastPopup) target;
                // The flag (set while the tip shows) stops a second dismiss on repeated clicks.
                if (dialog.dismissed) {
                    dialog.dismissed = false;
                    dialog.dismiss();
                }
                break;
        }
    }
}
