/*
 * Adapts navigation-core callbacks into application events. Each callback converts its core data
 * object into the app's own type where needed, then fans it out through the two observer
 * registries on eventHub, coreObservers and navObservers, picking listeners by interface class.
 * Start, stop, pause, start failure and nav messages notify coreObservers before navObservers.
 * Spoken prompts take a second path: playTts publishes the text to NavListener observers, then
 * speaks it through the TtsPlayer installed with setTtsPlayer. The only mutable state is that
 * player and a counter of prompts that arrived while it was unset.
 */
package com.tencent.talvitec.core.jni;

import android.speech.tts.TextToSpeech;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.talvitec.core.common.jce.navcore.JCError;
import com.tencent.talvitec.core.common.jce.navcore.JCGpsStatusInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavTTSInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;
import com.tencent.talvitec.core.common.jce.navcore.JCSmartLocInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;

import navi.NavLog;
import navdata.GpsStatusChange;
import navdata.NavFailureInfo;
import navdata.RouteErrorInfo;
import navdata.TtsMessage;
import app.listeners.LogEventListener;
import app.listeners.NavListener;
import k5.TtsPlayer;
import app.navigation.map.NavCoreContext;
import app.navlog.NavLogCallback;
import kotlin.text.StringsKt;
import app.report.CoreReportForwarder;
import app.report.ReportEventListener;
import app.delivery.VoicePrompter;
import z5.LocationAdapterHolder;

public abstract class NavCallbackDispatcher implements NavCallback {

    /**
     * Unset until setTtsPlayer is called. While it is null, playTts skips speaking and only counts
     * the prompt.
     */
    private TtsPlayer ttsPlayer = null;
    /**
     * Counts prompts that arrived with no player. Only playTts changes it and nothing resets it,
     * so the periodic report keeps its phase across player changes.
     */
    private int ttsNullCount = 0;
    /**
     * Holds the two observer registries, coreObservers and navObservers, that the dispatching
     * callbacks below publish to.
     */
    public final NavCoreContext eventHub;

    public NavCallbackDispatcher(NavCoreContext eventHub) {
        this.eventHub = eventHub;
    }

    private static void dispatchStartFailure(final String sessionId, final JCStartNavigationFailError error, final StartFailureListener listener) {
        listener.onStartNavigationFailed(sessionId, error);
    }

    private static void dispatchReportEvent(final JCReportEvent report, final ReportEventListener listener) {
        listener.onReportEvent(report);
    }

    /**
     * Each private helper maps one payload onto a single listener method whose name differs from
     * the helper's. When tracing a delivery, read the call here rather than relying on the helper
     * name.
     */
    private static void notifyNavFailure(final String sessionId, final NavFailureInfo failure, final NavListener listener) {
        listener.onRouteResult(sessionId, failure);
    }

    private static void notifyTtsInfo(final TtsMessage tts, final NavListener listener) {
        listener.onSearchResult(tts);
    }

    /**
     * Listeners receive only the integer from value(), not the enum itself.
     */
    private static void notifyRouteReason(final RouteSearchReason reason, final NavListener listener) {
        listener.onErrorCode(reason.value());
    }

    private static void notifyGpsStatus(final GpsStatusChange gps, final NavListener listener) {
        listener.onGuidanceUpdate(gps);
    }

    private static void notifyNavFlag(final String sessionId, final boolean flag, final NavListener listener) {
        listener.onPermissionResult(sessionId, flag);
    }

    private static void notifyRouteResult(final RouteSearchReason reason, final RouteErrorInfo errorInfo, final NavListener listener) {
        listener.onTrafficUpdate(reason.value(), errorInfo);
    }

    /**
     * These public forward methods call the private helpers unchanged, so code outside this class
     * can deliver the same payload to a single listener it already holds.
     */
    public static void forwardTtsInfo(final TtsMessage tts, final NavListener listener) {
        notifyTtsInfo(tts, listener);
    }

    public static void forwardRouteReason(final RouteSearchReason reason, final NavListener listener) {
        notifyRouteReason(reason, listener);
    }

    public static void forwardGpsStatus(final GpsStatusChange gps, final NavListener listener) {
        notifyGpsStatus(gps, listener);
    }

    public static void forwardReportEvent(final JCReportEvent report, final ReportEventListener listener) {
        dispatchReportEvent(report, listener);
    }

    public static void forwardNavFailure(final String sessionId, final NavFailureInfo failure, final NavListener listener) {
        notifyNavFailure(sessionId, failure, listener);
    }

    public static void forwardLogEvent(final int arg, final int arg2, final String navSdkVersion) {
        final LogEventListener listener2 = null;
        notifyLogEvent(arg, arg2, navSdkVersion, listener2);
    }

    public static void forwardStartFailure(final String sessionId, final JCStartNavigationFailError error, final StartFailureListener listener) {
        dispatchStartFailure(sessionId, error, listener);
    }

    public static void forwardRouteResult(final RouteSearchReason reason, final RouteErrorInfo errorInfo, final NavListener listener) {
        notifyRouteResult(reason, errorInfo, listener);
    }

    /**
     * Only codes that LogEvent.convert maps to a value reach the listener, and then only as a bare
     * onTick that carries no data from the event. Other codes are dropped without any
     * notification.
     */
    private static void notifyLogEvent(final int n, final int n2, final String s, final LogEventListener logEventListener) {
        final LogEvent convert = LogEvent.convert(n);
        if (convert != null) {
            convert.toString();
            logEventListener.onTick();
        }
    }

    private static void notifyNavMessage(final int n, final int n2, final String s, final String s2, final NavLogCallback navLogCallback) {
        navLogCallback.onLog(n, n2, s, s2);
    }

    private static void dispatchNavIntEvent(final int n, final int n2, final int n3, final NavLogCallback navLogCallback) {
        navLogCallback.onTrace(n, n2, n3);
    }

    @Override
    public final boolean playTts(final JCNavTTSInfo jcNavTTSInfo) {
        final int beepType = jcNavTTSInfo.beepType;
        final String content = jcNavTTSInfo.content;
        // The listeners get a TtsMessage that carries only the text. They are notified before any
        // attempt to speak, so they see every prompt even when playback later fails or no player
        // is set.
        final TtsMessage ttsMessage = new TtsMessage();
        ttsMessage.text = content;
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> notifyTtsInfo(ttsMessage, navListener));
        final StringBuilder sb = new StringBuilder();
        sb.append("OnPlayTTS ");
        sb.append(jcNavTTSInfo.content);
        final LogTags logProperty = new LogTags(28, false);
        logProperty.tag = "navdev";
        NavLog.sdkLog.d(logProperty, NavLog.buildMessage(sb.toString(), new LogEvent[0]));
        final TtsPlayer ttsPlayer = this.ttsPlayer;
        if (ttsPlayer == null) {
            // report a missing player only on every 30th prompt
            if (this.ttsNullCount % 30 == 0) {
                CoreReportForwarder.buildUserActionEvent("TTS_PLAYER_NULL", "").submit();
            }
            // Incrementing after the check makes the report fire on the 1st, 31st, 61st
            // missing-player prompt (counts 0, 30, 60). Returning true tells the caller the prompt
            // was handled even though nothing was spoken.
            ++this.ttsNullCount;
            return true;
        }
        // The installed player must be a VoicePrompter, because any other TtsPlayer throws
        // ClassCastException here.
        final VoicePrompter voicePrompter = (VoicePrompter) ttsPlayer;
        if (content != null) {
            String s;
            // Blank text such as "   " is treated like null, so the method returns false without
            // touching the speech engine.
            if (StringsKt.isBlank(content)) {
                s = null;
            }
            else {
                s = content;
            }
            if (s != null) {
                // A player that is shutting down swallows the prompt but reports true. A player
                // that is not ready, or has no engine, returns false so the caller knows nothing
                // was spoken.
                if (voicePrompter.shuttingDown) {
                    return true;
                }
                if (!voicePrompter.ready) {
                    return false;
                }
                final TextToSpeech tts = voicePrompter.tts;
                if (tts == null) {
                    return false;
                }
                final StringBuilder sb3 = new StringBuilder();
                // The utterance id is "navigation-" plus System.nanoTime(), for example
                // navigation-123456789, which gives each prompt its own id.
                sb3.append("navigation-");
                sb3.append(System.nanoTime());
                // Queue mode 1 is TextToSpeech.QUEUE_ADD, so the prompt is appended after any
                // speech already queued. speak returns -1 (TextToSpeech.ERROR) when the request is
                // rejected, and that maps to false.
                if (tts.speak(content, 1, null, sb3.toString()) == -1) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void startNavListeners() {
        // Start notifies the StartFailureListener observers in coreObservers before the
        // NavListener observers in navObservers. Stop and pause below keep the same order.
        this.eventHub.coreObservers.dispatch(StartFailureListener.class, (Streams.Callback<StartFailureListener>) startFailureListener -> startFailureListener.onStart());
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> navListener.onRecalculate());
    }

    @Override
    public final void stopNavListeners() {
        this.eventHub.coreObservers.dispatch(StartFailureListener.class, (Streams.Callback<StartFailureListener>) startFailureListener -> startFailureListener.onStop());
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> navListener.onFinish());
    }

    @Override
    public final void pauseNavListeners() {
        this.eventHub.coreObservers.dispatch(StartFailureListener.class, (Streams.Callback<StartFailureListener>) startFailureListener -> startFailureListener.onPause());
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> navListener.onReset());
    }

    @Override
    public final void onReportEvent(final JCReportEvent jcReportEvent) {
        this.eventHub.coreObservers.dispatch(ReportEventListener.class, (Streams.Callback<ReportEventListener>) reportEventListener -> dispatchReportEvent(jcReportEvent, reportEventListener));
    }

    /**
     * Returns this same instance typed as NavCallback, for callers that should see only the
     * callback methods.
     */
    public final NavCallback asNavCallback() {
        return this;
    }

    @Override
    public final void onRouteSearchReason(final RouteSearchReason routeSearchReason) {
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> notifyRouteReason(routeSearchReason, navListener));
    }

    @Override
    public final void onGpsStatus(final JCGpsStatusInfo jcGpsStatusInfo) {
        // Only change_status_ is copied from the core info object into the app-level
        // GpsStatusChange.
        final GpsStatusChange gpsStatusChange = new GpsStatusChange(jcGpsStatusInfo.change_status_);
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> notifyGpsStatus(gpsStatusChange, navListener));
    }

    @Override
    public final void onNavMessage(final int n, final int n2, final String s, final String s2) {
        // Each message goes first to the NavLogCallback observers in coreObservers with all four
        // values. It then goes to the LogEventListener observers in navObservers, which see it
        // only when n converts to a LogEvent.
        this.eventHub.coreObservers.dispatch(NavLogCallback.class, (Streams.Callback<NavLogCallback>) navLogCallback -> notifyNavMessage(n, n2, s, s2, navLogCallback));
        // Each registered logEventListener is handed the event directly.
        this.eventHub.navObservers.dispatch(LogEventListener.class, (Streams.Callback<LogEventListener>) logEventListener -> notifyLogEvent(n, n2, s, logEventListener));
    }

    @Override
    public final void onNavIntEvent(final int n, final int n2, final int n3) {
        this.eventHub.coreObservers.dispatch(NavLogCallback.class, (Streams.Callback<NavLogCallback>) navLogCallback -> dispatchNavIntEvent(n, n2, n3, navLogCallback));
    }

    @Override
    public void onSmartLocation(final JCSmartLocInfo jcSmartLocInfo) {
        // A null info is ignored. Otherwise its key and value go to the location adapter held by
        // the LocationAdapterHolder singleton, and they are dropped if no adapter has been set
        // there.
        if (jcSmartLocInfo != null) {
            final LocationAdapterHolder d = LocationAdapterHolder.getInstance();
            final String key_ = jcSmartLocInfo.key_;
            final String value_ = jcSmartLocInfo.value_;
            final TencentLocationAdapter a = d.adapter;
            if (a != null) {
                a.setStatusData(key_, value_);
            }
        }
    }

    @Override
    public void onNavFlag(final String s, final boolean b) {
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> notifyNavFlag(s, b, navListener));
    }

    @Override
    public void onStartNavigationFailed(final String s, final JCStartNavigationFailError jcStartNavigationFailError) {
        // Reading code_ throws NullPointerException on a null error before any observer is
        // notified. Core StartFailureListeners get the raw error first, then NavListeners get a
        // NavFailureInfo copy of its code and message.
        final NavFailureInfo navFailureInfo = new NavFailureInfo();
        navFailureInfo.code = jcStartNavigationFailError.code_;
        navFailureInfo.message = jcStartNavigationFailError.msg_;
        this.eventHub.coreObservers.dispatch(StartFailureListener.class, (Streams.Callback<StartFailureListener>) startFailureListener -> dispatchStartFailure(s, jcStartNavigationFailError, startFailureListener));
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> notifyNavFailure(s, navFailureInfo, navListener));
    }

    @Override
    public final void onRouteSearchError(final RouteSearchReason routeSearchReason, final JCError jcError) {
        // The core error's code and message are repackaged as a RouteErrorInfo, and listeners
        // receive it together with the reason's integer value.
        final RouteErrorInfo routeErrorInfo = new RouteErrorInfo(jcError.code_, jcError.msg_);
        this.eventHub.navObservers.dispatch(NavListener.class, (Streams.Callback<NavListener>) navListener -> notifyRouteResult(routeSearchReason, routeErrorInfo, navListener));
    }

    /**
     * The new player takes effect on the next playTts call. Passing null sends playTts back to the
     * missing-player path, and ttsNullCount keeps counting from where it stopped.
     */
    public void setTtsPlayer(final TtsPlayer ttsPlayer) {
        this.ttsPlayer = ttsPlayer;
    }
}
