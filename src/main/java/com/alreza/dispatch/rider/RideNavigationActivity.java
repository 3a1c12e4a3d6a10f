/*
 * Hosts a full-screen cycling navigation screen. onCreate initializes the map SDK, builds the
 * navigation map view with its UI overlay and voice prompter, and binds a navigator to it. It then
 * checks location permission and the system location service before planning a route from
 * coordinates in the launching intent. A failure in any setup phase ends in showErrorAndExit,
 * which shares the one-shot releaseNavigator teardown with back press and onDestroy. Lifecycle
 * callbacks forward to the map view and keep two static weak references pointing at the resumed
 * instance, while the remaining helpers build styled rows, buttons and text views from code and
 * close keyed dialogs.
 */
package com.alreza.dispatch.rider;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;

import app.navigation.NavigatorFactory;
import app.navigation.NavigatorZygote;

import app.result.ActivityLaunchRequest;
import kotlin.Result;

import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.view.NavigatorBaseView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import navconfig.UIComponentConfig;

import reporting.ErrorReporter;

import app.keyname.KeyNameType;


import navdata.SearchPointInfo;
import navdata.NavigationMode;
import com.tencent.navix.core.common.jce.navcore.VehicleType;

import app.navui.NavigationViewImpl;

import app.delivery.RoutePlanCallback;

import app.travel.CyclingOptions;
import app.travel.CyclingOptionsBuilder;
import app.travel.RouteOptionsBuilder;

import app.settings.NavSettingCallbackHolder;


import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.navigation.map.ChannelHolder;
import app.navigation.map.RidingNavView;
import app.navigation.map.RidingNavigator;
import app.navigation.map.MapLayer;

import kotlin.jvm.internal.Ref;

import app.delivery.AddressModificationCallback;
import app.delivery.AddressModificationPrompt;
import app.delivery.CancelCountdownTask;
import app.delivery.CancelClickListener;
import app.delivery.InsetsListener;
import app.delivery.NavigationExitDismissListener;
import app.delivery.NavigationPermissionError;
import app.delivery.MapSdkInitializer;
import app.delivery.NavigationPromptRunnable;
import app.delivery.RideNavigationListener;
import app.delivery.RideResultCallback;
import app.delivery.RiderHelper;
import app.delivery.ActivityLaunchClickListener;
import app.delivery.VoicePrompter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RideNavigationActivity extends Activity {

    /**
     * Palette used by the view builders below; highlighted rows and filled badges use
     * colorPrimaryOrange, plain ones fall back to the grays and pale tints.
     */
    public static final int colorPrimaryOrange = Color.rgb(255, 56, 4);
    public static final int colorTextDark = Color.rgb(31, 36, 40);
    public static final int colorTextGray = Color.rgb(126, 132, 138);
    public static final int colorLightGray = Color.rgb(217, 217, 217);
    public static final int colorDivider = Color.rgb(228, 211, 204);
    public static final int colorSoftPeach = Color.rgb(255, 240, 234);
    public static final int colorPaleOrange = Color.rgb(255, 245, 241);
    public static final int colorRed = Color.rgb(218, 45, 32);
    public static final int colorGreen = Color.rgb(24, 169, 91);
    public static final int colorDarkGreen = Color.rgb(25, 135, 84);
    public static final int colorPaleGreen = Color.rgb(240, 250, 245);
    public static final int colorMintGreen = Color.rgb(205, 235, 219);
    public static final int colorCream = Color.rgb(255, 244, 238);
    public static final int colorLightPeach = Color.rgb(255, 217, 201);

    /**
     * The hub reads this before it looks at currentActivityRef; no state is kept in it.
     */
    public static final int stateCode = 0;

    /**
     * Points at the most recently resumed instance. onPause and onDestroy clear it only if it
     * still points at this one, so an older instance stopping late does not wipe a newer one's
     * registration. The weak reference keeps this static from holding a destroyed activity in
     * memory.
     */
    public static volatile WeakReference currentActivityRef;

    /**
     * Set together with currentActivityRef in onResume but cleared only in onDestroy, so it still
     * names a paused instance that has not been destroyed.
     */
    public static volatile WeakReference currentActivityAlias;

    /**
     * Bound to the main looper; dismissPendingDialog removes the pending countdown task from this
     * handler before dropping it, so that removal only works for a task posted here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Countdown task, dialog and key for the pending prompt; dismissPendingDialog clears all three
     * together.
     */
    public CancelCountdownTask pendingDismissTask;
    public AlertDialog pendingDialog;
    public String pendingAddressKey;
    /**
     * The address-change dialog and the key it was shown for; submitAddressChange acts only while
     * this key still equals the prompt's modificationId, and dismissAddressDialog clears both.
     */
    public Dialog addressDialog;
    public String addressDialogKey;

    /**
     * Guards releaseNavigator so its teardown body runs at most once per instance.
     */
    public boolean released;
    public boolean viewReleased;
    /** Set while a new route replaces the running one, so the old route's end does not close the screen. */
    public boolean routeReady;
    /**
     * releaseNavigator reads this, together with the navigator's own g() check, before calling
     * e(), and resets it to false at the end.
     */
    public boolean navigationStarted;
    /**
     * Holds the return value of startRoute from onCreate; releaseNavigator removes
     * navigatorCallback only when this is true and then clears it.
     */
    public boolean routeRegistered;
    /**
     * When true, the next onResume clears it and runs checkLocationPermission once.
     */
    public boolean resumeLocationCheck;

    /**
     * Map view created through the navigator factory in onCreate; lifecycle callbacks forward to
     * its mapView, and the UI overlay and navigator are attached to it.
     */
    public RidingNavView navigatorLayer;
    /**
     * Overlay added onto navigatorLayer in onCreate and removed from it in releaseNavigator.
     */
    public NavigationViewImpl uiComponent;

    public RidingNavigator navigator;
    /**
     * A single final instance, so the listener passed to startRoute is the very object
     * releaseNavigator later removes.
     */
    public final RideNavigationListener navigatorCallback = new RideNavigationListener(this);
    /**
     * Voice prompter handed to the navigator in onCreate; releaseNavigator stops and shuts down
     * its TextToSpeech engine.
     */
    public VoicePrompter navigatorListener;

    /**
     * Acts only when no submission is in flight and the open dialog still belongs to this prompt;
     * a second tap sees loadingState already true and returns. It disables both buttons, shows the
     * status text with a message chosen by whether the decision equals "APPROVE", and passes the
     * decision plus a RideResultCallback holding the same views and flag to the caller's callback.
     */
    public static final void submitAddressChange(Ref.BooleanRef loadingState, RideNavigationActivity rideNavigationActivity, AddressModificationPrompt addressModificationPrompt, Button button, Button button2, TextView textView, AddressModificationCallback addressModificationCallback, String str) {
        String str2;
        if (!loadingState.element && Intrinsics.areEqual(rideNavigationActivity.addressDialogKey, addressModificationPrompt.modificationId)) {
            // The flag is set before the callback is invoked, so even a re-entry during invoke is
            // rejected.
            loadingState.element = true;
            button.setEnabled(false);
            button2.setEnabled(false);
            // 0 is View.VISIBLE, revealing the status text while the request runs.
            textView.setVisibility(0);
            if (str.equals("APPROVE")) {
                str2 = "\u6b63\u5728\u540c\u610f\u6539\u5740\u2026";
            } else {
                str2 = "\u6b63\u5728\u62d2\u7edd\u6539\u5740\u2026";
            }
            textView.setText(str2);
            addressModificationCallback.invoke(str, new RideResultCallback(rideNavigationActivity, addressModificationPrompt, loadingState, button, button2, textView, 0));
        }
    }

    /**
     * Builds one address row: a 32 dp round badge holding str, then a column with the label str2
     * above the address str3. z marks the highlighted row, which gets an orange badge with white
     * text, an orange label and an 18 sp address instead of 16 sp.
     */
    public final LinearLayout buildAddressRow(boolean z, String str, String str2, String str3) {
        TextView textView;
        LinearLayout linearLayout;
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setGravity(48);
        TextView createTextView = createTextView(str, 14.0f, true, z ? -1 : colorTextGray);
        createTextView.setGravity(17);
        createTextView.setIncludeFontPadding(false);
        int color = colorPrimaryOrange;
        if (!z) {
            // Non-highlighted badges use a light neutral fill with gray text.
            color = Color.rgb(240, 239, 237);
        }
        // A 999 dp corner radius is far above half of the 32 dp side, so the badge is drawn as a
        // circle.
        createTextView.setBackground(createRoundedBackground(color, 999, null, 0));
        linearLayout2.addView(createTextView, new LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)));
        LinearLayout linearLayout3 = new LinearLayout(this);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        TextView createTextView2 = createTextView(str2, 13.0f, true, z ? colorPrimaryOrange : colorTextGray);
        linearLayout = linearLayout3;
        linearLayout.addView(createTextView2);
        // A blank or whitespace-only address falls back to placeholder text so the address line is
        // not empty.
        TextView createTextView3 = createTextView(StringsKt.isBlank(str3) ? "\u5730\u5740\u4fe1\u606f\u5f85\u52a0\u8f7d" : str3, z ? 18.0f : 16.0f, true, colorTextDark);
        textView = createTextView3;
        textView.setPadding(0, dpToPx(3), 0, 0);
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        linearLayout.addView(textView);
        // Width 0 with weight 1 makes the text column take all width left after the badge; -2 is
        // WRAP_CONTENT for the height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        layoutParams.setMarginStart(dpToPx(11));
        linearLayout2.addView(linearLayout, layoutParams);
        return linearLayout2;
    }

    /**
     * Builds a caption over a large distance value. Example: i = 850 gives "850 m"; i = 1234 gives
     * 1234 / 1000.0 = 1.234, formatted with one decimal as "1.2 km"; i = 1000 gives "1.0 km"; zero
     * or negative shows placeholder text instead. z colors the value orange.
     */
    public final LinearLayout buildDistanceView(String str, int i, int i2, boolean z) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(i2);
        TextView createTextView = createTextView(str, 14.0f, true, colorTextGray);
        createTextView.setGravity(i2);
        linearLayout.addView(createTextView);
        // Locale.CHINA keeps the decimal separator a dot whatever the device locale is.
        TextView createTextView2 = createTextView(i > 0 ? i < 1000 ? i + " m" : String.format(Locale.CHINA, "%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(i / 1000.0d)}, 1)) : "待估算", 34.0f, true, z ? colorPrimaryOrange : colorTextDark);
        createTextView2.setGravity(i2);
        createTextView2.setMaxLines(1);
        createTextView2.setSingleLine(true);
        createTextView2.setPadding(0, dpToPx(5), 0, 0);
        // The content description joins caption and value so screen readers announce both as one
        // item.
        createTextView2.setContentDescription(str + " " + ((Object) createTextView2.getText()));
        linearLayout.addView(createTextView2);
        return linearLayout;
    }

    /**
     * A null or blank key dismisses unconditionally; any other key dismisses only if it matches
     * addressDialogKey, so a late request for an older prompt cannot close a newer one.
     */
    public final void dismissAddressDialog(String str) {
        if (str != null && !StringsKt.isBlank(str) && !Intrinsics.areEqual(addressDialogKey, str)) {
            return;
        }
        Dialog dialog = addressDialog;

        // Fields are cleared before dismiss() so a re-entrant call made while dismissing finds
        // nothing left to close.
        addressDialog = null;
        addressDialogKey = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same key rule as dismissAddressDialog: null or blank closes whatever is pending, any other
     * key must equal pendingAddressKey.
     */
    public final void dismissPendingDialog(String str) {
        if (str != null && !StringsKt.isBlank(str) && !Intrinsics.areEqual(pendingAddressKey, str)) {
            return;
        }
        CancelCountdownTask cancelCountdownTask = pendingDismissTask;
        if (cancelCountdownTask != null) {
            // Removing the countdown first stops it from firing after the dialog it belongs to is
            // gone.
            mainHandler.removeCallbacks(cancelCountdownTask);
        }
        pendingDismissTask = null;
        Dialog dialog = pendingDialog;
        pendingDialog = null;
        pendingAddressKey = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation. Example at density 2.75: 14 dp
     * gives 38.5 + 0.5 = 39 px, and 11 dp gives 30.25 + 0.5 = 30.75, truncated to 30.
     */
    public final int dpToPx(int i) {
        return (int) (i * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Gate before route planning. Without fine location it requests coarse and fine together and
     * returns; the answer comes back through onRequestPermissionsResult, which calls this again.
     * With permission granted it plans the route only if the location service is on, otherwise it
     * shows the service-disabled dialog.
     */
    public final void checkLocationPermission() {
        boolean isLocationEnabled;
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // 6102 is the request code onRequestPermissionsResult matches; both places must change
            // together.
            requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 6102);
            return;
        }
        // Permission alone is not enough: the system location service must also be on.
        LocationManager mainExecutor = getSystemService(LocationManager.class);
        // LocationManager.isLocationEnabled exists only from API 28; older devices count location
        // as on when either the gps or the network provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isLocationEnabled = mainExecutor.isLocationEnabled();
        } else {
            if (!mainExecutor.isProviderEnabled("gps") && !mainExecutor.isProviderEnabled("network")) {
                isLocationEnabled = false;
            } else {
                isLocationEnabled = true;
            }
        }
        if (isLocationEnabled) {
            startRouteNavigation();
        } else {
            showPermissionDialog(NavigationPermissionError.serviceDisabled);

        }
    }

    /**
     * Builds a gray 16 sp caption over a single-line value in size f and color i, both aligned by
     * gravity i2; long values end in an ellipsis and the pair is exposed as one content
     * description.
     */
    public final LinearLayout buildInfoColumn(String str, String str2, float f, int i, int i2) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(i2);
        TextView createTextView = createTextView(str, 16.0f, true, colorTextGray);
        createTextView.setGravity(i2);
        linearLayout.addView(createTextView);
        TextView createTextView2 = createTextView(str2, f, true, i);
        createTextView2.setGravity(i2);
        createTextView2.setMaxLines(1);
        createTextView2.setEllipsize(TextUtils.TruncateAt.END);
        createTextView2.setPadding(0, dpToPx(2), 0, 0);
        createTextView2.setContentDescription(str + " " + ((Object) createTextView2.getText()));
        linearLayout.addView(createTextView2);
        return linearLayout;
    }

    /**
     * Builds a 32 dp rounded badge with text str followed by up to two lines of text str2. z
     * selects the filled style, orange background with white text; otherwise the badge is pale
     * orange with orange text.
     */
    public final LinearLayout buildOptionRow(String str, String str2, boolean z) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(16);
        int color = colorPrimaryOrange;
        TextView createTextView = createTextView(str, 15.0f, true, z ? -1 : color);
        createTextView.setGravity(17);
        createTextView.setIncludeFontPadding(false);
        if (!z) {
            color = Color.rgb(255, 226, 214);
        }
        createTextView.setBackground(createRoundedBackground(color, 9, null, 0));
        linearLayout.addView(createTextView, new LinearLayout.LayoutParams(dpToPx(32), dpToPx(32)));
        TextView createTextView2 = createTextView(str2, 17.0f, false, colorTextDark);
        createTextView2.setMaxLines(2);
        createTextView2.setEllipsize(TextUtils.TruncateAt.END);
        createTextView2.setPadding(dpToPx(10), 0, 0, 0);
        // Weight 1 with zero width lets the text fill the rest of the row after the badge.
        linearLayout.addView(createTextView2, new LinearLayout.LayoutParams(0, -2, 1.0f));
        return linearLayout;
    }

    /**
     * Builds a bold 21 sp button on a 14 dp rounded background of color i with text color i2; when
     * z is true a 2 dp border in the text color is added, giving an outlined look.
     */
    public final Button createButton(String str, int i, int i2, boolean z) {
        Button button = new Button(this);
        button.setText(str);
        button.setTextSize(21.0f);
        button.setAllCaps(false);
        button.setIncludeFontPadding(false);
        button.setGravity(17);
        button.setLineSpacing(0.0f, 1.05f);
        button.setTextColor(i2);
        button.setTypeface(button.getTypeface(), Typeface.BOLD);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dpToPx(14));
        gradientDrawable.setColor(i);
        if (z) {
            gradientDrawable.setStroke(dpToPx(2), i2);
        }
        button.setBackground(gradientDrawable);
        // Clearing the tint list keeps a theme background tint from recoloring the custom
        // drawable.
        button.setBackgroundTintList(null);
        return button;
    }

    /**
     * A full-width, 1 dp tall line in the divider color, inset 16 dp on both sides; it carries
     * LinearLayout params, so it fits a LinearLayout parent.
     */
    public final View createDivider() {
        View view = new View(this);
        view.setBackgroundColor(colorDivider);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dpToPx(1));
        layoutParams.setMarginStart(dpToPx(16));
        layoutParams.setMarginEnd(dpToPx(16));
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Builds a label column 78 dp wide beside a value that fills the rest. i2 of 0 keeps the
     * default background; i3 caps the value's lines, and Integer.MAX_VALUE means no cap, so no
     * ellipsis is set then.
     */
    public final LinearLayout buildLabeledRow(String str, String str2, int i, int i2, int i3) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(48);
        linearLayout.setPadding(dpToPx(14), dpToPx(10), dpToPx(14), dpToPx(10));
        if (i2 != 0) {
            linearLayout.setBackgroundColor(i2);
        }
        linearLayout.addView(createTextView(str, 16.0f, true, colorTextGray), new LinearLayout.LayoutParams(dpToPx(78), -2));
        TextView createTextView = createTextView(str2, 17.0f, false, i);
        createTextView.setMaxLines(i3);
        if (i3 != Integer.MAX_VALUE) {
            createTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        linearLayout.addView(createTextView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        return linearLayout;
    }

    /**
     * Shared text factory for every builder here: size f in sp, color i, a 1.25 line spacing
     * multiplier, and bold when z is true.
     */
    public final TextView createTextView(String str, float f, boolean z, int i) {
        TextView textView = new TextView(this);
        textView.setText(str);
        textView.setTextSize(f);
        textView.setTextColor(i);
        textView.setLineSpacing(0.0f, 1.25f);
        if (z) {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
        return textView;
    }

    /**
     * Tears down in a fixed order: optional navigator call, listener removal, view unbinding,
     * overlay removal, detaching the map view from its parent, then the voice prompter. Each step
     * sits in its own try so one exception does not skip the rest. Called from onBackPressed,
     * showErrorAndExit and onDestroy; whichever runs first does the work.
     */
    public final void releaseNavigator(boolean z) {
        // Teardown runs only once per activity.
        if (released) {
            return;
        }
        boolean isViewGroup = true;
        released = true;
        NavigatorX navigatorX = navigator;
        if (navigatorX != null) {
            // With z false the navigator call is skipped and only listeners, views and speech are
            // torn down.
            if (z && (navigationStarted || navigatorX.g())) {
                try {
                    navigatorX.e();
                } catch (Throwable unused) {
                }
            }
            // The listener is removed only if startRoute reported a registration in onCreate.
            if (routeRegistered) {
                try {
                    navigatorX.removeListener(navigatorCallback);
                } catch (Throwable unused2) {
                }
                routeRegistered = false;
            }
            RidingNavView layerBinder = navigatorLayer;
            if (layerBinder != null) {
                try {
                    layerBinder.onViewUnBound();
                } catch (Throwable unused3) {
                }
            }
        }
        MapLayer mapLayer = navigatorLayer;
        if (mapLayer != null) {
            NavigationViewImpl navigationViewImpl = uiComponent;
            if (navigationViewImpl != null) {
                try {
                    mapLayer.removeOverlay(navigationViewImpl);
                } catch (Throwable unused4) {
                }
            }
        }
        RidingNavView viewProvider = navigatorLayer;
        if (viewProvider != null) {
            try {
                View layerView = viewProvider.getView();
                ViewParent parent = layerView.getParent();
                // No parent, or a parent that is not a ViewGroup, leaves the view where it is.
                if (!(parent instanceof ViewGroup)) {
                    isViewGroup = false;
                }
                ViewGroup viewGroup = isViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(layerView);
                }
            } catch (Throwable unused5) {
            }
        }
        VoicePrompter voicePrompter = navigatorListener;
        if (voicePrompter != null) {
            // ready is cleared and listeners dropped before the engine stops; shutdown then
            // releases it and the field is nulled so the prompter holds no engine afterward.
            voicePrompter.ready = false;
            voicePrompter.listeners.clear();
            TextToSpeech textToSpeech = voicePrompter.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            TextToSpeech textToSpeech2 = voicePrompter.tts;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
            }
            voicePrompter.tts = null;
        }
        navigationStarted = false;
    }

    /**
     * Fill of color i with corner radius i2 dp; a stroke is added only when a stroke color is
     * given and the width i3 is positive, so passing null or 0 yields a borderless shape.
     */
    public final GradientDrawable createRoundedBackground(int i, int i2, Integer num, int i3) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius(dpToPx(i2));
        if (num != null && i3 > 0) {
            gradientDrawable.setStroke(dpToPx(i3), num);
        }
        return gradientDrawable;
    }

    @Override
    public final void onBackPressed() {
        Dialog cancelClickListener = addressDialog;
        if (cancelClickListener != null && cancelClickListener.isShowing()) {
            return;
        }
        releaseNavigator(true);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object result = Unit.INSTANCE;
        super.onCreate(savedInstanceState);
        // Keep the screen on while navigating.
        getWindow().addFlags(128);
        // Status and navigation bars are painted opaque black, the same color as the map container
        // below.
        getWindow().setStatusBarColor(-16777216);
        getWindow().setNavigationBarColor(-16777216);

        try {
            MapSdkInitializer.INSTANCE.initialize(getApplicationContext());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            Log.e("RideNavigation", "NavigationX initialization failed", exceptionOrNull);
            String message = exceptionOrNull.getMessage();
            showErrorAndExit(message == null ? "腾讯导航 SDK 初始化失败" : message);
            return;
        }

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(-16777216);

        try {
            NavigatorZygote appContextHolder = NavigatorZygote.getInstance(this);
            // The navigator factory works only after NavigatorZygote has been started; otherwise a
            // RuntimeException reaches the catch and ends the screen through the failure path.
            if (appContextHolder.started.get()) {
                Bundle bundle = new Bundle();

                Object[] objArr = {this};
                if (appContextHolder.started.get()) {
                    NavigatorFactory objectFactory = appContextHolder.navigator;
                    // The factory receives this activity as its argument; a null factory or null
                    // result fails requireNonNull and takes the failure path.
                    RidingNavView layerObject = (RidingNavView) (objectFactory == null ? null : objectFactory.createObject(RidingNavView.class, bundle, objArr));
                    Objects.requireNonNull(layerObject);
                    navigatorLayer = layerObject;

                    NavigationViewImpl navigationViewImpl = new NavigationViewImpl(this);
                    // Default settings are filled before their map is wrapped in the
                    // UIComponentConfig given to the overlay.
                    NavSettingCallbackHolder navSettingCallbackHolder = new NavSettingCallbackHolder(12);
                    navSettingCallbackHolder.fillDefaults();
                    UIComponentConfig uiComponentConfig = new UIComponentConfig(navSettingCallbackHolder.configMap);
                    navigationViewImpl.setUIComponentConfig(uiComponentConfig);
                    uiComponent = navigationViewImpl;

                    // Every else branch in this chain throws, and the surrounding catch turns that
                    // into the failure path.
                    if (navigatorLayer != null) {
                        MapLayer mapLayer = navigatorLayer;
                        if (mapLayer != null) {
                            mapLayer.addOverlay(navigationViewImpl);
                            RidingNavView viewProvider = navigatorLayer;

                            if (viewProvider != null) {
                                // A View can have only one parent and addView throws if it already
                                // has one, so the map view is detached from any earlier parent
                                // first.
                                View layerView = viewProvider.getView();
                                ViewParent parent = layerView.getParent();
                                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                                if (viewGroup != null) {
                                    viewGroup.removeView(layerView);
                                }

                                RidingNavView viewProvider2 = navigatorLayer;

                                if (viewProvider2 != null) {
                                    frameLayout.addView(viewProvider2.getView(), new FrameLayout.LayoutParams(-1, -1));
                                    if (appContextHolder.started.get()) {
                                        RidingNavigator serviceHandle = (RidingNavigator) appContextHolder.createObject(RidingNavigator.class);
                                        Objects.requireNonNull(serviceHandle);
                                        RidingNavigator navigationParams2 = serviceHandle;
                                        navigator = navigationParams2;

                                        VoicePrompter voicePrompter = new VoicePrompter(Objects.requireNonNull(getApplicationContext()));
                                        navigatorListener = voicePrompter;
                                        NavigatorX navigationParams3 = navigator;
                                        if (navigationParams3 != null) {
                                            // The voice prompter is handed to the navigator before
                                            // startRoute, so speech is wired before the route
                                            // listener is registered.
                                            navigationParams3.f = voicePrompter;
                                            navigationParams3.b.setTtsPlayer(voicePrompter);
                                            NavigatorX navigationParams4 = navigator;
                                            if (navigationParams4 != null) {
                                                // This return value decides later whether
                                                // releaseNavigator removes navigatorCallback.
                                                routeRegistered = navigationParams4.startRoute(navigatorCallback);
                                                NavigatorX navigationParams5 = navigator;
                                                if (navigationParams5 != null) {
                                                    RidingNavView layerBinder = navigatorLayer;
                                                    if (layerBinder != null) {
                                                        // Binding comes last, once the navigator is set up;
                                                        // result is set back to Unit to mark the phase as
                                                        // successful.
                                                        layerBinder.bindNavigator(navigationParams5);
                                                        result = Unit.INSTANCE;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("navigatorLayer");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("navigator");
                                            throw null;
                                        }
                                    } else {
                                        throw new RuntimeException("NavigatorZygote must init and start first");
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("navigatorLayer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navigatorLayer");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navigatorLayer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigatorLayer");
                        throw null;
                    }
                } else {
                    throw new RuntimeException("NavigatorZygote must init and start first");
                }
            } else {
                throw new RuntimeException("NavigatorZygote must init and start first");
            }
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }

        Throwable exceptionOrNull2 = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull2 != null) {
            Log.e("RideNavigation", "NavigationX view initialization failed", exceptionOrNull2);
            String message2 = exceptionOrNull2.getMessage();
            showErrorAndExit(message2 == null ? "腾讯导航视图初始化失败" : message2);
            return;
        }
        // The root is shown only after both phases succeed; requestApplyInsets asks for a new
        // insets dispatch so the listener runs for the current insets.
        setContentView(frameLayout);
        frameLayout.setOnApplyWindowInsetsListener(new InsetsListener());
        frameLayout.requestApplyInsets();
        // Route planning starts through the permission and location-service gate, not directly.
        checkLocationPermission();
    }

    @Override
    public final void onDestroy() {
        RideNavigationActivity activity = null;
        dismissAddressDialog(null);
        dismissPendingDialog(null);
        releaseNavigator(true);
        NavigatorBaseView baseView = navigatorLayer;
        if (baseView != null) {
            baseView.release();
        }
        WeakReference weakReference = currentActivityRef;
        if ((weakReference != null ? (RideNavigationActivity) weakReference.get() : null) == this) {
            currentActivityRef = null;
        }
        WeakReference weakReference2 = currentActivityAlias;
        if (weakReference2 != null) {
            activity = (RideNavigationActivity) weakReference2.get();
        }
        if (activity == this) {
            currentActivityAlias = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        WeakReference hostAddress = currentActivityRef;
        if ((hostAddress != null ? (RideNavigationActivity) hostAddress.get() : null) == this) {
            currentActivityRef = null;
        }
        WeakReference weakReference = MainActivity.activeTrackerRef;
        // Reports the navigation screen as hidden; onResume reports true again.
        RiderHelper.notifyNavigationVisibility(false);
        NavigatorBaseView baseView = navigatorLayer;
        if (baseView != null) {
            // Map view lifecycle calls are forwarded only when both the layer and its MapView
            // exist.
            MapView mapView = baseView.mapView;
            if (mapView != null) {
                mapView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Objects.requireNonNull(permissions);
        Objects.requireNonNull(grantResults);
        super.onRequestPermissionsResult(i, permissions, grantResults);
        if (i != 6102) {
            return;
        }
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();
        } else {
            showPermissionDialog(NavigationPermissionError.permissionDenied);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        NavigatorBaseView baseView = navigatorLayer;
        if (baseView != null) {
            MapView mapView = baseView.mapView;
            if (mapView != null) {
                mapView.onRestart();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        currentActivityRef = new WeakReference(this);

        currentActivityAlias = new WeakReference(this);

        WeakReference trackerRef = MainActivity.activeTrackerRef;
        RiderHelper.notifyNavigationVisibility(true);

        NavigatorBaseView baseView = navigatorLayer;
        if (baseView != null) {
            MapView mapView = baseView.mapView;
            if (mapView != null) {
                mapView.onResume();
            }
        }
        // The flag is cleared before the check so it runs once per setting, even if the permission
        // request causes another pause and resume.
        if (resumeLocationCheck) {
            resumeLocationCheck = false;
            checkLocationPermission();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        NavigatorBaseView baseView = navigatorLayer;
        if (baseView != null) {
            MapView mapView = baseView.mapView;
            if (mapView != null) {
                mapView.onStart();
            }
        }
    }

    @Override
    public final void onStop() {
        NavigatorBaseView baseView = navigatorLayer;
        if (baseView != null) {
            MapView mapView = baseView.mapView;
            if (mapView != null) {
                mapView.onStop();
            }
        }
        super.onStop();
    }

    /**
     * Shared exit for setup failures: a long toast (1 is Toast.LENGTH_LONG), full release and
     * finish; callers return right after it.
     */
    public final void showErrorAndExit(String str) {
        Toast.makeText(this, str, 1).show();
        releaseNavigator(true);
        finish();
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so no dialog is attached to an
     * activity on its way out.
     */
    public final void showPermissionDialog(NavigationPermissionError errorType) {
        ActivityLaunchRequest dialogSpec;
        if (!isFinishing() && !isDestroyed()) {
            int ordinal = errorType.ordinal();
            // These branches depend on NavigationPermissionError declaration order: ordinal 0 is permission
            // denied and ordinal 1 is service disabled. Reordering the enum swaps the dialogs.
            if (ordinal == 0) {
                // Opens this app's own details page in system settings, where the location
                // permission can be granted.
                dialogSpec = new ActivityLaunchRequest("请允许精确定位", "骑行导航需要精确定位权限，请在系统设置中允许本应用使用精确位置。", new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())));
            } else if (ordinal == 1) {
                // Opens the system location settings screen.
                dialogSpec = new ActivityLaunchRequest("请开启定位服务", "骑行导航需要手机定位服务，请开启后重新开始导航。", new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));

            } else {
                throw new NoWhenBranchMatchedException();
            }

            // Both buttons close the dialog, so the dismiss listener runs after either choice as
            // well as on cancel.
            new AlertDialog.Builder(this).setTitle(dialogSpec.title).setMessage(dialogSpec.message).setNegativeButton("暂不", new CancelClickListener()).setPositiveButton("去设置", new ActivityLaunchClickListener(this, dialogSpec)).setOnDismissListener(new NavigationExitDismissListener(this)).show();
        }
    }

    /**
     * Builds a riding route request from intent extras and asks the navigator to plan it, with
     * RoutePlanCallback(this) receiving the outcome. An exception from planRoute becomes a prompt
     * posted to the UI thread; an unstarted NavigatorZygote only reports an error and returns.
     */
    public final void startRouteNavigation() {
        VehicleType vehicleType;
        // A missing electricBicycle extra defaults to true, so the e-bike vehicle type is used
        // unless the caller passes false.
        if (getIntent().getBooleanExtra("electricBicycle", true)) {
            vehicleType = VehicleType.VehicleTypeEBike;
        } else {
            vehicleType = VehicleType.VehicleTypeBike;
        }
        CyclingOptionsBuilder routeSource = (CyclingOptionsBuilder) NavigatorZygote.getInstance(NavigatorZygote.appContext).createObject(CyclingOptionsBuilder.class);
        CyclingOptions navigationParams = routeSource.options;
        navigationParams.asBundle().set(KeyNameType.VehicleType.keyName, vehicleType);
        // Both options go into the options object that becomes the request's mode options below.
        navigationParams.asBundle().set(KeyNameType.MultiRoute.keyName, false);
        Bundle bundle = new Bundle();
        // The travel mode code goes in the bundle the factory uses to create the route options
        // builder.
        bundle.putInt("travel_mode", NavigationMode.TravelModeRiding.getCode());


        Object[] objArr = new Object[0];
        RouteOptionsBuilder planRequest;
        Object outcome;

        NavigatorZygote holder = NavigatorZygote.getInstance(NavigatorZygote.appContext);
        if (holder.started.get()) {
            NavigatorFactory factory = holder.navigator;
            planRequest = (RouteOptionsBuilder) (factory == null ? null : factory.createObject(RouteOptionsBuilder.class, bundle, objArr));
        } else {
            ErrorReporter.report("NavigatorZygote must init and start first");
            return;
        }

        // Missing coordinate extras default to 0, so an absent extra yields a point at latitude or
        // longitude 0 rather than an error.
        SearchPointInfo start = new SearchPointInfo(this.getIntent().getDoubleExtra("fromLatitude", 0), this.getIntent().getDoubleExtra("fromLongitude", 0));
        planRequest.modeOptions.start = start;
        SearchPointInfo end = new SearchPointInfo(this.getIntent().getDoubleExtra("toLatitude", 0), this.getIntent().getDoubleExtra("toLongitude", 0));
        planRequest.modeOptions.destination = end;
        planRequest.modeOptions.options = navigationParams;
        ChannelHolder channel = planRequest.options;


        try {
            RidingNavigator navigationParams2 = navigator;
            if (navigationParams2 != null) {
                navigationParams2.planRoute(channel, new RoutePlanCallback(this));
                outcome = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }

        // A null exception message falls back to a fixed planning-failure text.
        Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (error != null) {

            String message = error.getMessage();
            if (message == null) {
                message = "骑行路线规划失败";
            }


            // runOnUiThread posts the prompt to the main thread, or runs it at once if already on
            // it.
            runOnUiThread(new NavigationPromptRunnable(this, message, 0));

        }
    }
}
