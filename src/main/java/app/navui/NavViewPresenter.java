/*
 * Builds the non-motor navigation overlay view and relays navigator, map and text-to-speech state
 * into its child controls. The constructor sets default map-centre ratios per mode and inflates
 * the layout. It then walks the view tree to register child views in the inherited listener sets,
 * looks up the fixed child views, wires them to callback holders and hides itself. bindNavigator
 * subscribes to navigator events and may call startNavigation, which shows the view and pushes
 * mode, voice, day/night, voice-prompt and map-centre state outward; onViewUnBound removes those
 * registrations. The static apply methods forward to private setters, which do nothing while the
 * navigator or map layer is still null.
 */
package app.navui;

import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alreza.dispatch.rider.R;
import com.alreza.dispatch.rider.RideNavigationActivity;
import com.tencent.navix.core.NavigatorX;
import com.tencent.navix.core.jni.DispatchCallback;
import com.tencent.talvitec.ui.internal.NavBottomView;
import com.tencent.talvitec.ui.internal.NavButtonGroupLeft;
import com.tencent.talvitec.ui.internal.NavNonMotorInfoView;
import com.tencent.talvitec.ui.internal.NavSettingView;
import com.tencent.talvitec.ui.internal.NavSpeedViewNonMotor;
import com.tencent.talvitec.ui.internal.NavTtsButtonView;
import com.tencent.talvitec.ui.internal.view.LabelButton;
import com.tencent.tencentmap.mapsdk.maps.TencentMapNavi;

import navdata.DayNightMode;
import navdata.NavMode;
import navdata.TtsVoiceOption;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArraySet;

import app.settings.NavSettingCallbackHolder;
import reporting.ErrorReporter;
import tips.ToastTipController;
import app.channel.MapBizHandle;
import app.delivery.VoicePrompter;
import app.navigation.RouteEventListener;
import app.navigation.map.ChannelHolder;
import app.navigation.view.ActionSwitchMap;
import app.navigation.view.DayNightStatusListener;
import app.navigation.view.Enableable;
import app.navigation.view.EnableableFrameLayout;
import app.navigation.view.NavigationCallback;
import app.navigation.view.SettingChangeListener;
import app.navigation.view.UnsupportedViewMarker;
import app.navlog.NavLogForwarder;
import app.navigation.map.MapLayer;
import navconfig.NavEventType;
import navconfig.NavMapVisionConfig;
import navconfig.UIComponentConfig;
import navconfig.ViewMarginConfig;
import navi.NavLog;

public abstract class NavViewPresenter extends NavigationView {

    /**
     * Callback holders are built in the constructor around this presenter, before the layout
     * lookups that hand them to the bottom view, button group and settings view.
     */
    public final ChannelHolder bottomViewCallback;
    public final NavButtonGroupLeft buttonGroupLeft;
    public final NavButtonClickListener buttonClickListener;
    public final NavBottomView bottomView;
    public final NavSettingCallbackHolder settingCallback;
    public final NavNonMotorInfoView infoView;
    public final NavSpeedViewNonMotor speedView;
    public final NavSettingView settingView;
    public final NavViewEventListener navigatorCallback;
    /**
     * Added to the voice prompter's listener set in startNavigation and removed in onViewUnBound;
     * setTtsEnableAndNotify walks that set to update every registered presenter.
     */
    public final NavViewHolder ttsStateListener;
    public final NavViewWrapper stateListener;

    public final ToastTipController toastTips;

    /**
     * Null until bindNavigator and set back to null by onViewUnBound; each setter that uses it
     * returns early while it is null.
     */
    public RouteEventListener navigator;
    /**
     * While this is null, setNavMode, setNavFollowed and applyMapVisionConfig return without
     * effect.
     */
    public MapLayer mapView;
    /**
     * Set to true by startNavigation; onViewUnBound leaves it unchanged.
     */
    public boolean started;
    /**
     * Current map mode; applyMapVisionConfig uses it as the key into the ratio map.
     */
    public NavMode navMode;
    public app.navui.NavMode navScene;
    public DayNightMode theme;
    public boolean ttsEnabled;

    public NavMapVisionConfig navMapVisionConfig;
    public UIComponentConfig uiComponentConfig2;

    public NavViewPresenter(final RideNavigationActivity context) {
        super(context);

        // Passed as the second argument of NavMapVisionConfig.
        ArrayList emptyList = new ArrayList<>();

        NavMapVisionConfig visionConfig;
        // Each pair becomes the two arguments of setCenterRatio for that mode; for example,
        // MODE_2D_TOWARDS_NORTH passes 0.5 and 0.6. applyMapVisionConfig needs an entry for
        // whatever navMode holds, and only these four modes have one.
        Map<NavMode, Pair<Float, Float>> modeRatios = new HashMap<>();
        Pair<Float, Float> towardsUpRatio = new Pair<>(0.5f, 0.75f);

        modeRatios.put(NavMode.MODE_3D_TOWARDS_UP, towardsUpRatio);
        modeRatios.put(NavMode.MODE_2D_TOWARDS_NORTH, new Pair<>(0.5f, 0.6f));
        modeRatios.put(NavMode.MODE_OVERVIEW, new Pair<>(0.5f, 0.5f));
        modeRatios.put(NavMode.MODE_REMAINING_OVERVIEW, new Pair<>(0.5f, 0.5f));

        visionConfig = new NavMapVisionConfig(modeRatios, emptyList);
        navMapVisionConfig = visionConfig;

        // The map starts empty, so getUIComponentConfig reports no component overrides until
        // setUIComponentConfig replaces it.
        Map<NavEventType, Boolean> componentVisibility = new EnumMap<>(NavEventType.class);
        uiComponentConfig2 = new UIComponentConfig(componentVisibility);

        this.navMode = NavMode.MODE_3D_TOWARDS_UP;
        ttsEnabled = true;
        theme = DayNightMode.DAY;

        // Toasts start enabled; the controller gets its bottom view only after the layout lookups
        // further down.
        ToastTipController toastHost = new ToastTipController();
        toastHost.toastEnabled = true;
        this.toastTips = toastHost;
        this.ttsStateListener = new NavViewHolder(this);
        this.buttonClickListener = new NavButtonClickListener(0, this);

        this.bottomViewCallback = new ChannelHolder(11, this);
        this.settingCallback = new NavSettingCallbackHolder(11, this);

        this.stateListener = new NavViewWrapper(this);
        this.navigatorCallback = new NavViewEventListener(this);

        // The scene must be set before the child views are looked up, because the info view, speed
        // view, button group and settings view all read it. It is always Ride here.
        setNavScene(app.navui.NavMode.Ride);
        // Inflating with this view as the root attaches the layout's children directly to the
        // presenter.
        LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_navigation_non_motor, this);

        NavLogForwarder logConfig = NavLog.logConfig;
        // Trace sections need API 29 or later. The end call below uses the same check, so begin
        // and end stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.beginSection("NavigatorLayerView#dispatchRegisterViews");
        }
        long startTime = System.currentTimeMillis();
        // The start time is stored under the section name and removed after the walk to log the
        // elapsed milliseconds.
        NavLog.traceStarts.put("NavigatorLayerView#dispatchRegisterViews", startTime);
        Log.d("Trace", "Trace.beginSection[NavigatorLayerView#dispatchRegisterViews] on " + startTime);
        // Walk the view tree and register talvitec UI views with the matching listener sets
        Stack<View> pending = new Stack<>();
        // Depth-first walk in which children are pushed in index order and popped last-first. The
        // root stays at the bottom of the stack, so it is popped last, and the loop ends before
        // its children are pushed a second time.
        pending.add(this);
        View current = this;
        // Each view's children are pushed before the next pop, so every descendant is pushed
        // exactly once.
        while (!pending.isEmpty()) {
            if (current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    pending.push(group.getChildAt(i));
                }
            }
            current = pending.pop();
            // Only classes whose name starts with the talvitec UI package are registered; the root
            // itself never matches. One view can land in several listener sets if it implements
            // more than one interface.
            if (current != null && current.getClass().getName().startsWith("com.tencent.talvitec.ui.")) {
                if (NavigationCallback.class.isAssignableFrom(current.getClass())) {
                    secondListeners.register((NavigationCallback) current);
                }
                if (DayNightStatusListener.class.isAssignableFrom(current.getClass())) {
                    firstListeners.register((DayNightStatusListener) current);
                }
                if (SettingChangeListener.class.isAssignableFrom(current.getClass())) {
                    routeListeners.add((SettingChangeListener) current);
                }
                if (UnsupportedViewMarker.class.isAssignableFrom(current.getClass())) {
                    ErrorReporter.report();
                    throw null;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.endSection();
        }
        // remove both reads and clears the stored start; if it is missing, no end line is logged.
        Long traceStart = (Long) NavLog.traceStarts.remove("NavigatorLayerView#dispatchRegisterViews");
        if (traceStart != null) {
            Log.d("Trace",
                    "Trace.endSection[NavigatorLayerView#dispatchRegisterViews] use "
                    + (System.currentTimeMillis() - traceStart.longValue()) + "ms");
        }

        ViewGroup topInfoGroup = (ViewGroup) this.findViewById(R.id.talvitec_ui_top_info_group);

        // These lookups require the layout to hold each id with the cast type; otherwise the cast
        // fails or the next call on the view throws.
        final NavNonMotorInfoView infoView = (NavNonMotorInfoView) this.findViewById(R.id.talvitec_ui_info);

        infoView.setScene(getNavScene());
        this.infoView = infoView;
        final NavSpeedViewNonMotor speedView = (NavSpeedViewNonMotor) this.findViewById(R.id.talvitec_ui_speed_view_no_motor);

        // Because the scene was set to Ride above, this branch shows and enables the speed view.
        if (getNavScene() == app.navui.NavMode.Ride) {
            ((EnableableFrameLayout) speedView).setViewVisibility(View.VISIBLE);
            speedView.enable(true);
        } else {
            ((EnableableFrameLayout) speedView).setViewVisibility(View.GONE);
            speedView.enable(false);
        }

        this.speedView = speedView;
        NavButtonGroupLeft buttonGroupLeft = (NavButtonGroupLeft) this.findViewById(R.id.talvitec_ui_button_group_left);

        // Button clicks in the left group go to the click-listener holder created above.
        buttonGroupLeft.setOnClickListener(this.buttonClickListener);
        buttonGroupLeft.setNavScene(getNavScene());
        this.buttonGroupLeft = buttonGroupLeft;

        NavBottomView bottomView = (NavBottomView) this.findViewById(R.id.talvitec_ui_bottom_view);
        // Bottom-bar actions are routed through the channel holder built in the constructor.
        bottomView.setActionCallback(this.bottomViewCallback);
        this.bottomView = bottomView;

        NavSettingView settingView = (NavSettingView) this.findViewById(R.id.talvitec_ui_setting_view);
        settingView.setScene(getNavScene());
        // Changes made in the settings view come back through the settings callback holder.
        settingView.setSettingCallback(this.settingCallback);
        this.settingView = settingView;
        // The toast controller uses the bottom view found above.
        this.toastTips.bottomView = this.bottomView;

        // The overlay stays hidden until startNavigation makes it visible.
        this.setVisibility(View.GONE);

    }

    private app.navui.NavMode getNavScene() {
        return this.navScene;
    }

    @Override
    public void setUIComponentConfig(UIComponentConfig uiComponentConfig) {
        // A null config or a null visibility map is ignored, and the previously stored config
        // stays in place.
        if (uiComponentConfig == null || uiComponentConfig.componentVisibility == null) {
            return;
        }
        Map<NavEventType, Boolean> visibility = uiComponentConfig.componentVisibility;
        // Stored before the views are changed, so getUIComponentConfig returns the new config.
        // Components missing from its map keep their current state.
        this.uiComponentConfig2 = uiComponentConfig;
        for (NavEventType component : visibility.keySet()) {
            int[] viewId;

            // A missing or null value counts as false, so such a component is disabled.
            boolean bl = Boolean.TRUE.equals(visibility.get(component));

            // Toast tips are a controller flag, not a view id. Disabling them also dismisses a
            // popup that is showing.
            if (component == NavEventType.TOAST_TIPS_VIEW) {
                ToastTipController host = this.toastTips;
                host.toastEnabled = bl;
                if (!bl) {
                    PopupWindow popup = host.popup;
                    if (popup != null && popup.isShowing()) {
                        host.popup.dismiss();
                    }
                }
                continue;
            }
            // Map each component to the view ids it controls
            switch (ActionSwitchMap.$SwitchMap$navconfig$NavEventType[component.ordinal()]) {
                case 1: {
                    viewId = new int[]{R.id.talvitec_ui_info};
                    break;
                }
                case 2: {
                    viewId = new int[]{R.id.talvitec_ui_status_view, R.id.talvitec_ui_info_status_view};
                    break;
                }
                case 3: {
                    viewId = new int[]{R.id.talvitec_ui_enlarged};
                    break;
                }
                case 4: {
                    viewId = new int[]{R.id.talvitec_ui_guide_lane, R.id.talvitec_ui_guide_lane_on_marker4k, R.id.talvitec_ui_guide_lane_zone_monitor};
                    break;
                }
                case 5: {
                    viewId = new int[]{R.id.talvitec_ui_bottom_view};
                    break;
                }
                case 6: {
                    viewId = new int[]{R.id.talvitec_ui_speed_view, R.id.talvitec_ui_info_speed_view, R.id.talvitec_ui_speed_view_no_motor, R.id.talvitec_ui_guide_lane_zone_monitor};
                    break;
                }
                case 7: {
                    viewId = new int[]{R.id.talvitec_ui_rest_area};
                    break;
                }
                case 8: {
                    viewId = new int[]{R.id.talvitec_ui_road_limit};
                    break;
                }
                case 9: {
                    viewId = new int[]{R.id.talvitec_ui_bottom_horizontal_traffic_bar, R.id.talvitec_ui_traffic_bar_travel};
                    break;
                }
                case 10: {
                    viewId = new int[]{R.id.talvitec_ui_route_explain_tip_view};
                    break;
                }
                case 11: {
                    viewId = new int[]{R.id.talvitec_ui_continue_nav_travel};
                    break;
                }
                case 12: {
                    viewId = new int[0];
                    break;
                }
                case 13: {
                    viewId = new int[]{R.id.talvitec_ui_button_preview};
                    break;
                }
                case 14: {
                    viewId = new int[]{R.id.talvitec_ui_button_on_side_road, R.id.talvitec_ui_button_on_bridge};
                    break;
                }
                case 15: {
                    viewId = new int[]{R.id.talvitec_ui_button_traffic};
                    break;
                }
                case 16: {
                    viewId = new int[0];
                    break;
                }
                case 17: {
                    viewId = new int[]{R.id.talvitec_ui_button_tts};
                    break;
                }
                case 18: {
                    viewId = new int[]{R.id.talvitec_ui_button_refresh};
                    break;
                }
                case 19: {
                    viewId = new int[]{R.id.talvitec_ui_overspeeding_anim_left_view, R.id.talvitec_ui_overspeeding_anim_right_view};
                    break;
                }
                case 20: {
                    viewId = new int[]{R.id.talvitec_ui_recommend_view, R.id.talvitec_ui_recommend_view_travel};
                    break;
                }
                case 21: {
                    viewId = new int[]{R.id.talvitec_ui_button_exit, R.id.talvitec_ui_bottom_exit};
                    break;
                }
                case 22: {
                    viewId = new int[]{R.id.talvitec_ui_button_setting, R.id.talvitec_ui_bottom_setting};
                    break;
                }
                default: {
                    viewId = new int[0];
                    break;
                }
            }
            for (int element : viewId) {
                // Only positive ids are looked up. A view that is missing or does not implement
                // Enableable fails the instanceof test, so the id is logged as not implemented and
                // skipped.
                if (element > 0) {
                    View target = this.findViewById(element);
                    if (target instanceof Enableable) {
                        ((Enableable) target).enable(bl);
                    } else {
                        Log.e("NavigatorLayerViewNonMo", "setComponentVisible " + element + " NOT implemented");
                    }
                }
            }
        }
    }

    @Override
    public final void bindNavigator(RouteEventListener navigator) {
        // The field is set even when the argument is null; in that case only the listener dispatch
        // below runs.
        this.navigator = navigator;
        if (navigator != null) {
            // Events are delivered on the main looper, so the event listener runs on the UI
            // thread.
            navigator.startRouteWithLooper(this.navigatorCallback, Looper.getMainLooper());
            // The navigator must be a NavigatorX. When g() returns true, the navigation UI starts
            // at once.
            if (((NavigatorX) navigator).g()) {
                this.startNavigation();
            }

        }

        // Notifies every NavigationCallback registered during the constructor's tree walk.
        DispatchCallback callback = new DispatchCallback(15);
        this.secondListeners.dispatch(NavigationCallback.class, callback);
    }

    @Override
    public NavMapVisionConfig getNavMapVisionConfig() {
        return navMapVisionConfig;
    }

    @Override
    public UIComponentConfig getUIComponentConfig() {
        return uiComponentConfig2;
    }

    @Override
    public void setViewMarginConfig(ViewMarginConfig viewMarginConfig) {
        throw null;
    }

    @Override
    public void setNavMapVisionConfig(NavMapVisionConfig navMapVisionConfig) {

        // The field is stored even when the argument is null, but only a non-null config is
        // applied to the map.
        this.navMapVisionConfig = navMapVisionConfig;
        if (navMapVisionConfig == null) {
            return;

        }
        this.applyMapVisionConfig();
    }

    /**
     * The static apply methods let callers holding only a presenter reference reach the private
     * setters below.
     */
    public static void applyTtsMode(NavViewPresenter presenter, final TtsVoiceOption ttsVoiceOption){
        presenter.setTtsMode(ttsVoiceOption );

    }

    public static void applyNavMode(NavViewPresenter presenter, final NavMode navMode){
        presenter.setNavMode(navMode);
    }

    public static void applyTtsEnable(NavViewPresenter presenter, final boolean enable){

        presenter.setTtsEnableAndNotify(enable);

    }

    public static void applyNavFollowed(NavViewPresenter presenter){

        presenter.setNavFollowed(true);
    }

    public static void applyDayNightMode(NavViewPresenter presenter, final DayNightMode dayNightMode){

        presenter. setDayNightMode(dayNightMode);
    }

    /**
     * Pushes the mode to the navigator and mirrors it in the settings view. Any mode other than
     * DAY or NIGHT, AUTO included, checks the auto button.
     */
    private void setDayNightMode(final DayNightMode dayNightMode) {

        RouteEventListener navigator;
        if ((navigator = this.navigator) != null) {
            // The navigator receives the mode through setRouteListener; the settings radio buttons
            // are only updated afterwards.
            navigator.setRouteListener(dayNightMode);
        }

        NavSettingView settingView;

        if ((settingView = this.settingView) != null) {
            if (dayNightMode == DayNightMode.DAY) {
                settingView.dayModeButton.setChecked(true);
            } else if (dayNightMode == DayNightMode.NIGHT) {
                settingView.nightModeButton.setChecked(true);
            } else {
                settingView.autoModeButton.setChecked(true);
            }
        }
    }

    private void setNavFollowed(final boolean bl) {
        MapLayer mapView;
        // Following needs a map layer; the call is dropped while none is attached.
        if ((mapView = this.mapView) == null) {
            return;
        }
        mapView.setFollowed(bl);
    }

    /**
     * Only the map layer gets the mode; the navMode field is not changed here.
     */
    private void setNavMode(final NavMode n) {
        MapLayer mapView;
        if ((mapView = this.mapView) == null) {
            return;
        }
        mapView.setNavMode(n);
    }

    private void setNavScene(final app.navui.NavMode navScene) {
        this.navScene = navScene;
    }

    private void setTtsEnableAndNotify( final boolean ttsEnabled) {

        NavigatorX routeListener;
        // Without a NavigatorX navigator or its voice prompter, this returns early, so neither
        // ttsEnabled nor the button is updated.
        if ((routeListener = (NavigatorX) this.navigator) == null) {
            return;
        }

        final VoicePrompter f = routeListener.f;
        if (f == null) {
            return;
        }
        // shuttingDown is the inverse of enabled. Speech is stopped and listeners notified only
        // when that flag actually changes. For example, enabling while shuttingDown is true clears
        // the flag and updates every registered presenter.
        this.ttsEnabled = ttsEnabled;
        final boolean b = !ttsEnabled;
        if (f.shuttingDown != b) {
            f.shuttingDown = b;
            if (!ttsEnabled) {
                final TextToSpeech mTtsManager;
                if ((mTtsManager = f.tts) != null) {
                    // Disabling stops any utterance in progress; enabling starts no speech by
                    // itself.
                    mTtsManager.stop();
                }
            }
            // Every presenter registered with the prompter is updated, which may include this one.
            for (final NavViewHolder holder : (CopyOnWriteArraySet<NavViewHolder>) f.listeners) {
                final NavViewPresenter listenerPresenter = holder.presenter;
                listenerPresenter.ttsEnabled = ttsEnabled;
                listenerPresenter.updateTtsButton(ttsEnabled);
            }
        }
        // Refreshes this presenter's button even when the flag did not change or this presenter's
        // holder is not registered with the prompter.
        this.updateTtsButton(ttsEnabled);
    }

    private void setTtsMode( final TtsVoiceOption ttsVoiceOption) {
        final RouteEventListener navigator = this.navigator;
        if (navigator != null) {
            // The voice option reaches the navigator through onRouteEvent; with no navigator it is
            // dropped.
            navigator.onRouteEvent(ttsVoiceOption);
        }
    }

    public final void updateTtsButton(final boolean flag) {
        final NavButtonGroupLeft buttonGroupLeft = this.buttonGroupLeft;
        if (buttonGroupLeft == null) {
            return;
        }
        // Linear scan for the first button that is a NavTtsButtonView. If the group is null or
        // holds no such button, nothing is refreshed.
        ArrayList buttons = buttonGroupLeft.buttons;
        int size = buttons.size();
        LabelButton found = null;
        for (int i = 0; i < size; i++) {
            LabelButton button = (LabelButton) buttons.get(i);
            if (NavTtsButtonView.class.isInstance(button)) {
                found = button;
                break;
            }
        }
        final NavTtsButtonView ttsButtonView = (NavTtsButtonView) found;
        if (ttsButtonView == null) {
            return;
        }
        // The button is redrawn with the new state and keeps its current normal label.
        ttsButtonView.refreshTtsState(flag, ttsButtonView.labelNormal);
    }

    public final void startNavigation() {
        started = true;
        this.setVisibility(View.VISIBLE);
        // Reapplies the stored mode, which matters if the map layer was attached after the mode
        // changed.
        this.setNavMode(this.navMode);
        NavigatorX route;
        if ((route = (NavigatorX) navigator) != null){
            // Takes the voice option and the day/night mode from the navigator, so the UI matches
            // it.
            this.setTtsMode(route.h);
            NavigatorX s = route;
            // Falls back to AUTO when the navigator holds no day/night mode.
            DayNightMode dayNightMode = s.dayNightMode != null ? s.dayNightMode : DayNightMode.AUTO;
            this.setDayNightMode(dayNightMode);
            final VoicePrompter f;
            if ((f = route.f) != null) {
                final boolean shuttingDown = f.shuttingDown;
                // The local state follows the prompter. For example, shuttingDown false gives
                // ttsEnabled true and an enabled button.
                this.updateTtsButton(this.ttsEnabled = !shuttingDown);
                final NavViewHolder ttsStateListener = this.ttsStateListener;
                if (ttsStateListener != null) {
                    f.listeners.add(ttsStateListener);
                }
            }
        }


        // Pushes ttsEnabled back through the prompter path. After the line above the flags already
        // agree, so usually only the button refreshes; with no navigator this returns early.
        this.setTtsEnableAndNotify(this.ttsEnabled);
        // Reapplies the stored centre ratios for the current mode, provided a config and a map
        // layer exist.
        this.setNavMapVisionConfig(navMapVisionConfig);
        DispatchCallback onDispatch = new DispatchCallback(17);
        // Tells the registered NavigationCallback views that navigation has started.
        this.secondListeners.dispatch(NavigationCallback.class, onDispatch);

        // mapOperator is inherited; when it holds a map navigator, the map logo is hidden.
        if (mapOperator != null){
            TencentMapNavi mapNavi = mapOperator.navigator;
            if (mapNavi != null) {
                mapNavi.setLogoVisible(false);
            }

    }
    }

    public final void applyMapVisionConfig() {
        // Requires a map layer with a business API and a ratio entry for the current navMode. For
        // example, MODE_OVERVIEW with the defaults gives 0.5 and 0.5.
        if (this.mapView == null) {
            return;
        }
        final MapBizHandle mapBizApi;
        if ((mapBizApi = this.mapView.getMapBizApi()) == null) {
            return;
        }
        mapBizApi.setCenterRatio((Float) ((Pair) this.navMapVisionConfig.modeRatios.get(this.navMode)).first, (Float) ((Pair) this.navMapVisionConfig.modeRatios.get(this.navMode)).second);
    }

    @Override
    public final void onViewUnBound() {

        RouteEventListener navigator;

        // Undoes the bind steps: removes the event listener, unregisters the voice-prompt holder,
        // then clears the navigator. Visibility and the started flag stay as they are.
        if ((navigator = this.navigator) != null) {
            ((NavigatorX) navigator).removeListener(this.navigatorCallback);
            final VoicePrompter f = ((NavigatorX) navigator).f;
            if (f != null) {
                f.listeners.remove(this.ttsStateListener);
            }
            this.navigator = null;
        }
        // The listener dispatch runs even when no navigator was bound.
        DispatchCallback callback = new DispatchCallback(14);
        this.secondListeners.dispatch(NavigationCallback.class, callback);
    }
}
