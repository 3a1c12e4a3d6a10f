/*
 * Runs one small deferred job chosen by the integer code given to its constructor, on whatever
 * thread posts or executes it. Each case casts the stored target to the type that case expects and
 * does a single step. The steps include wiring push-service fields, Handler-driven location and
 * pager loops, sign-in and auth follow-ups, dispatching a received push batch, re-reporting cached
 * message logs, and several map refreshes. Code and target must match, or the cast fails at run
 * time. Any code other than 0 to 21 falls to the default branch.
 */
package com.alibaba.sdk.android.push.oldagoo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import agoo.AgooFactory;
import agoo.NotifyManager;
import apiclient.ApiConnection;
import apiclient.SignInConnection;
import auth.AuthState;
import auth.KeyAuthTask;
import app.navigation.map.ChannelHolder;
import client.ApiClient;
import event.PendingValueHolder;
import location.LocationListenerBase;
import logging.TagLogger;
import mapview.MapReadyCallback;
import mapview.MapRefresher;
import model.MsgReport;
import navi.NavLog;
import navview.CenterSmoothScroller;
import app.google.ResultHolder;
import app.navigation.view.WaypointAdapter;
import stats.AgooStats;
import store.MessageLocalStore;
import app.toast.ToastPopup;
import app.utdid.UtdidManager;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.mapsdk.internal.ax;
import com.tencent.mapsdk.internal.en;
import com.tencent.mapsdk.internal.he;
import com.tencent.mapsdk.internal.nh;
import com.tencent.mapsdk.internal.pw;
import com.tencent.mapsdk.internal.qh;
import com.tencent.mapsdk.internal.qi;
import com.tencent.mapsdk.internal.qj;
import com.tencent.mapsdk.internal.sj;
import com.tencent.mapsdk.internal.tr;
import com.tencent.mapsdk.internal.tz;
import com.tencent.mapsdk.internal.tz$1;
import com.tencent.mapsdk.internal.y_2;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.ui.internal.NavBottomView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class a_2 implements Runnable {
    /**
     * Selects the branch in run(). It is fixed at construction, so an instance repeats the same
     * job each time it is reposted.
     */
    public final int d;
    /**
     * The object the chosen branch works on. For code 21 it is a WeakReference around the real
     * target rather than the target itself.
     */
    public final Object e;

    public a_2(int taskType, Object owner, Object target) {
        this.d = taskType;
        this.e = target;
    }

    private final void a() {
    }

    public a_2(int taskType, Object target) {
        this.d = taskType;
        this.e = target;
    }

    @Override
    public final void run() {
        // Each case returns or breaks after its own job, so a single call runs exactly one branch.
        switch (this.d) {
            case 0: {
                // The counter is bumped before the wiring below, so it counts attempts even if the
                // factory lookup throws.
                AgooStats.initCount.incrementAndGet();
                AgooInnerService agooInnerService = (AgooInnerService) this.e;
                // The notify manager and message store are copied from the factory just obtained,
                // so they reflect whatever the factory holds when getInstance returns.
                agooInnerService.agooFactory = AgooFactory.getInstance(agooInnerService.getApplicationContext());
                agooInnerService.notifyManager = agooInnerService.agooFactory.notifyManager;
                agooInnerService.messageLocalStore = agooInnerService.agooFactory.messageStore;
                return;
            }
            case 1: {
                LocationListenerBase locationListener = (LocationListenerBase) this.e;
                // Works only while started. Once started is false nothing reposts this runnable, so
                // the loop stops.
                if (locationListener.started.get()) {
                    PendingValueHolder pendingLocation = locationListener.locationDispatcher;
                    // Location is delivered on every tick whatever its pending flag says, while
                    // status and GNSS values are consumed only when they are marked pending.
                    pendingLocation.pending = false;
                    locationListener.onGeoLocationChanged((TencentGeoLocation) pendingLocation.value);
                    PendingValueHolder pendingStatus = locationListener.statusDispatcher;
                    if (pendingStatus.pending) {
                        pendingStatus.pending = false;
                        String status = (String) pendingStatus.value;
                    }
                    PendingValueHolder pendingGnssInfo = locationListener.gnssDispatcher;
                    if (pendingGnssInfo.pending) {
                        pendingGnssInfo.pending = false;
                        TencentGnssInfo gnssInfo = (TencentGnssInfo) pendingGnssInfo.value;
                    }
                    // Reposts locationListener.scheduler rather than this instance, so the loop
                    // continues through whichever Runnable the listener keeps there, every
                    // interval milliseconds.
                    locationListener.handler.postDelayed(locationListener.scheduler, locationListener.interval);
                }
                return;
            }
            case 2:
                ((ApiConnection) this.e).handleConnection();
                return;
            case 3: {
                // The target is a ChannelHolder whose delegate must be an ApiConnection, and the
                // client is reached through that connection.
                ApiClient apiClient = ((ApiConnection) ((ChannelHolder) this.e).delegate).client;
                // Signed out: the client disconnects (client.ApiClient's disconnect takes no reason).
                apiClient.disconnect();
                return;
            }
            case 4:
                ((SignInConnection) this.e).callbacks.onResult(new ResultHolder(4));
                return;
            case 5:
                throw null;
            case 6: {
                AuthState authState = ((KeyAuthTask) this.e).state;
                // Retries by building a new task over the earlier task's AuthState, so state
                // gathered by the first attempt carries over to the retry.
                new KeyAuthTask(authState).execute(new Void[0]);
                NavLog.infoWithTag("[navisdk_auth]", "authentication retry", LogEvent.User);
                return;
            }
            case 7: {
                NavBottomView navBottomView = (NavBottomView) this.e;
                if (navBottomView.autoHideScheduled) {
                    WaypointAdapter infoAdapter = navBottomView.infoAdapter;
                    // advance the info pager to the next page and repeat every 10 seconds
                    if (infoAdapter != null && infoAdapter.items.size() > 1) {
                        // The pre-increment writes the new index back into the adapter and also
                        // uses it as the scroll target; for example, selectedIndex 0 becomes 1 and
                        // position 1 is scrolled to the centre.
                        int position = ++navBottomView.infoAdapter.selectedIndex;
                        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(navBottomView.getContext());
                        smoothScroller.setTargetPosition(position);
                        RecyclerView.LayoutManager layoutManager = navBottomView.infoAreaRecycler.getLayoutManager();
                        // Without a layout manager the index still advances, but no scroll takes
                        // place on this run.
                        if (layoutManager != null) {
                            layoutManager.startSmoothScroll(smoothScroller);
                        }
                    }
                    Handler handler = navBottomView.hideHandler;
                    // The 10-second repeat continues only while autoHideScheduled is set and both
                    // hideHandler and hideRunnable are non-null; clearing any of them ends the loop.
                    if (handler != null && navBottomView.hideRunnable != null) {
                        // Reposts this same instance, so the next run takes case 7 again with the
                        // same view.
                        handler.postDelayed(this, 10000L);
                    }
                }
                return;
            }
            case 8: {
                ToastPopup toastPopup = (ToastPopup) this.e;
                if (toastPopup.dismissed) {
                    // The showing flag (dismissed) is cleared before dismiss, so a second run of this task does
                    // nothing.
                    toastPopup.dismissed = false;
                    toastPopup.dismiss();
                }
                return;
            }
            case 9: {
                // RecyclerView's fast scroller (package-private there), reached through RecyclerViewAccess.
                Object etaInfoView = this.e;
                ValueAnimator valueAnimator = RecyclerViewAccess.showHideAnimator(etaInfoView);
                int animationState = RecyclerViewAccess.animationState(etaInfoView);
                // Only states 1 and 2 go on; state 1 also cancels the running animation first.
                // Every other state returns without change, and both accepted states move to state
                // 3.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                RecyclerViewAccess.setAnimationState(etaInfoView, 3);
                // Animates from the current animated value down to 0 over 500 ms, so an animation
                // stopped at 0.4 fades out from 0.4 rather than jumping.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 10:
                RecyclerViewAccess.checkForGaps((StaggeredGridLayoutManager) this.e);
                return;
            case 11: {
                // The target is the raw payload. An empty array is only logged together with the
                // device id, and nothing is dispatched.
                byte[] data = (byte[]) this.e;
                TagLogger logger = AgooFactory.logger;
                try {
                    if (data.length <= 0) {
                        Context context = AgooFactory.context;
                        TagLogger deviceLogger = UtdidManager.logger;
                        logger.debug("handleMessage data==null,utdid=" + UtdidManager.getUtdid(context));
                        return;
                    }
                    // The payload is decoded as UTF-8 and must be a JSON array of message objects.
                    // Any parse or key error is caught by the outer handler and ends the rest of
                    // the batch, while messages already dispatched stay dispatched.
                    String message = new String(data, "utf-8");
                    Context context = AgooFactory.context;
                    TagLogger deviceLogger = UtdidManager.logger;
                    logger.debug("msgReceive,message--->[" + message + "],utdid=" + UtdidManager.getUtdid(context));
                    if (TextUtils.isEmpty(message)) {
                        logger.debug("handleMessage message==null,utdid=" + UtdidManager.getUtdid(AgooFactory.context));
                        return;
                    }
                    JSONArray messages = new JSONArray(message);
                    int length = messages.length();
                    // These collect the comma-joined ids and packages of messages whose target app
                    // is not installed, and they are logged once after the loop.
                    StringBuilder removedMessageIds = new StringBuilder();
                    StringBuilder removedPackages = new StringBuilder();
                    for (int index = 0; index < length; index++) {
                        Bundle bundle = new Bundle();
                        JSONObject item = messages.getJSONObject(index);
                        if (item != null) {
                            MsgReport report = new MsgReport();
                            // Keys p, i, b and f are required, since getString and getLong throw
                            // when one is missing and that aborts the remaining messages; ext may
                            // be absent or null and then yields null.
                            String packageName = item.getString("p");
                            String messageId = item.getString("i");
                            String body = item.getString("b");
                            long flag = item.getLong("f");
                            String extData = item.isNull("ext") ? null : item.getString("ext");
                            int lastIndex = length - 1;
                            report.messageId = messageId;
                            report.extData = extData;
                            report.source = "accs";
                            // The checks run in the order body, package, flag, so a message
                            // missing both body and package gets error 11 only. A message that
                            // fails any check is logged with its code and not dispatched.
                            if (TextUtils.isEmpty(body)) {
                                report.errorCode = "11";
                                logger.error("msgReceive error: body is null, msgId=" + messageId + ", errorCode=" + report.errorCode);
                            } else if (TextUtils.isEmpty(packageName)) {
                                report.errorCode = "12";
                                logger.error("msgReceive error: pack is null, msgId=" + messageId + ", errorCode=" + report.errorCode);
                            } else if (flag == -1L) {
                                report.errorCode = "13";
                                logger.error("msgReceive error: flag is null, msgId=" + messageId + ", errorCode=" + report.errorCode);
                            } else {
                                boolean installed;
                                try {
                                    // getApplicationInfo throws for an unknown package, and any
                                    // throwable here is treated as not installed.
                                    installed = AgooFactory.context.getPackageManager().getApplicationInfo(packageName, 0) != null;
                                } catch (Throwable th) {
                                    installed = false;
                                }
                                if (!installed) {
                                    // messages for packages that are no longer installed are collected and logged below
                                    logger.info("msgReceive check package is del,pack=" + packageName);
                                    removedPackages.append(packageName);
                                    removedMessageIds.append(messageId);
                                    // A comma follows each removed entry except one at the batch's
                                    // final index.
                                    if (index < lastIndex) {
                                        removedPackages.append(",");
                                        removedMessageIds.append(",");
                                    }
                                } else {
                                    // Values derived from the flag are read into a bundle, and its
                                    // encrypted entry decides whether a message addressed to this
                                    // app itself may be dispatched.
                                    Bundle flagBundle = AgooFactory.buildFlagBundle(flag, report);
                                    String encrypted = flagBundle.getString("encrypted");
                                    boolean otherPackage = !AgooFactory.context.getPackageName().equals(packageName);
                                    // Messages for other packages are always forwarded. A message
                                    // for this app's own package is forwarded only when encrypted
                                    // equals "4", and otherwise it fails with error 24.
                                    if (otherPackage || TextUtils.equals(encrypted, Integer.toString(4))) {
                                        bundle.putAll(flagBundle);
                                        try {
                                            // The t key is optional. A missing key throws inside
                                            // this inner try, so only the time entry is skipped
                                            // and the message still goes out.
                                            String time = item.getString("t");
                                            if (!TextUtils.isEmpty(time)) {
                                                bundle.putString("time", time);
                                            }
                                        } catch (Throwable th) {
                                            logger.debug("agoo msg has no time");
                                        }
                                        // The trace value is stamped with the current wall-clock
                                        // time at dispatch.
                                        bundle.putLong("trace", System.currentTimeMillis());
                                        bundle.putString("id", messageId);
                                        bundle.putString("body", body);
                                        bundle.putString("source", packageName);
                                        bundle.putString("fromAppkey", SecurityBoxServiceFactory.getSecurityBoxService().getAppKey());
                                        bundle.putString("extData", extData);
                                        // oriData carries the whole decoded batch string, not just
                                        // this item's JSON.
                                        bundle.putString("oriData", message);
                                        // otherPackage tells dispatchMessage whether the target
                                        // package differs from this app's own package.
                                        AgooFactory.dispatchMessage(AgooFactory.context, packageName, bundle, otherPackage);
                                    } else {
                                        logger.error("msgReceive msg encrypted flag not exist, cannot prase!!!");
                                        report.errorCode = "24";
                                        logger.error("msgReceive error: msg not encrypted, msgId=" + messageId + ", errorCode=" + report.errorCode);
                                    }
                                }
                            }
                        }
                    }
                    if (removedPackages.length() > 0) {
                        logger.warn("msgReceive: removed packages detected, msgIds=" + removedMessageIds.toString() + ", removePacks=" + removedPackages.toString() + ", errorCode=10");
                    }
                    return;
                } catch (Throwable th) {
                    logger.error("msgReceive is error,e=" + th);
                    return;
                }
            }
            case 12: {
                // Loads every push_report_log row that is not yet marked reported, turns each into
                // a MsgReport, and then sends them again flagged as coming from the cache.
                MessageLocalStore messageStore = ((AgooFactory) this.e).messageStore;
                ArrayList<MsgReport> reports = null;
                SQLiteDatabase database = null;
                Cursor cursor = null;
                try {
                    // The database is opened and closed within this task. The finally block closes
                    // the cursor and database even after a query error, and reports collected
                    // before the error are still sent.
                    database = messageStore.dbHelper.getReadableDatabase();
                    if (database != null) {
                        reports = new ArrayList<>();
                        cursor = database.rawQuery("select * from push_report_log where reported = 0", null);
                        if (cursor != null) {
                            int messageIdIndex = cursor.getColumnIndex("message_id");
                            int channelIndex = cursor.getColumnIndex("channel");
                            int typeIndex = cursor.getColumnIndex("type");
                            int messageIndex = cursor.getColumnIndex("message");
                            int extDataIndex = cursor.getColumnIndex("ext_data");
                            int createTimeIndex = cursor.getColumnIndex("create_time");
                            while (cursor.moveToNext()) {
                                String messageId = cursor.getString(messageIdIndex);
                                String channel = cursor.getString(channelIndex);
                                String type = cursor.getString(typeIndex);
                                String message = cursor.getString(messageIndex);
                                String extData = cursor.getString(extDataIndex);
                                MessageLocalStore.logger.debug("type: " + type + " ,channel:" + channel + " ,cursor.id:" + messageId + " ,cursor.time:" + cursor.getString(createTimeIndex));
                                // Maps the stored type to an error code: "0" gives "4", "2" gives
                                // "8", "3" gives "9", and any other type, including null, gives
                                // null.
                                String errorCode = TextUtils.equals("0", type) ? "4" : TextUtils.equals("2", type) ? "8" : TextUtils.equals("3", type) ? "9" : null;
                                // createReport may return null, and those rows are left out of the
                                // list.
                                MsgReport report = MessageLocalStore.createReport(messageId, message, errorCode, channel, extData);
                                if (report != null) {
                                    reports.add(report);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    MessageLocalStore.logger.error("getUnReportedLogs error, e: " + th);
                } finally {
                    try {
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (database != null) {
                            database.close();
                        }
                    } catch (Throwable th) {
                        MessageLocalStore.logger.error("getUnReportedLogs close cursor or db, e: " + th);
                    }
                }
                if (reports != null && reports.size() > 0) {
                    AgooFactory.logger.error("reportCacheMsg size:" + reports.size());
                    Iterator<MsgReport> iterator = reports.iterator();
                    while (iterator.hasNext()) {
                        MsgReport report = iterator.next();
                        if (report != null) {
                            // fromCache is set before report() is called, so each re-sent entry is
                            // marked as coming from the cache.
                            report.fromCache = true;
                            NotifyManager.report(report);
                        }
                    }
                }
                return;
            }
            case 13: {
                tr map = ((MapReadyCallback) this.e).owner.b;
                map.a(map.c_.h.u.a());
                return;
            }
            case 14: {
                ax axVar = (ax) this.e;
                Bundle bundle = axVar.f;
                ViewGroup group = axVar.a.Z();
                // Each element of axVar.g receives the group and the saved bundle only after the
                // container is laid out with a non-zero width and height. Otherwise this run does
                // nothing.
                if (group != null && group.getWidth() > 0 && group.getHeight() > 0) {
                    for (en enVar : axVar.g) {
                        enVar.a(group, bundle);
                    }
                }
                return;
            }
            case 15:
                MapRefresher.refresh((MapRefresher) this.e);
                return;
            case 16: {
                com.tencent.mapsdk.internal.e_2 coreState = (com.tencent.mapsdk.internal.e_2) this.e;
                // The two marker files are deleted only when this check is false and the directory
                // source is non-null. Files that do not exist are skipped, and exceptions are
                // printed rather than thrown.
                if (!com.tencent.mapsdk.internal.e_2.a(coreState)) {
                    try {
                        if (com.tencent.mapsdk.internal.e_2.b(coreState) != null) {
                            File coreFile = new File(com.tencent.mapsdk.internal.e_2.c(coreState), "txopenmap_cored_c");
                            File flagFile = new File(com.tencent.mapsdk.internal.e_2.c(coreState), "txopenmap_cored_f");
                            if (coreFile.exists()) {
                                coreFile.delete();
                            }
                            if (flagFile.exists()) {
                                flagFile.delete();
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
            case 17:
                break;
            case 18:
                ((pw) this.e).y();
                break;
            case 19: {
                qh qhVar = (qh) this.e;
                y_2 locationCircle = null;
                // The three lists are cleared first, so each run rebuilds them from the current
                // map state.
                qh.a(qhVar).clear();
                qh.b(qhVar).clear();
                qh.c(qhVar).clear();
                if (qh.d(qhVar) != null) {
                    List<y_2> markers = qh.d(qhVar).af();
                    tr map = qh.d(qhVar);
                    // The map's previous POI list is cleared and replaced by a fresh one from
                    // nhVar, or by null when nhVar is absent.
                    if (map.ae != null) {
                        map.ae.clear();
                    }
                    nh nhVar = map.c_.h;
                    List<MapPoi> pois = nhVar == null ? null : nhVar.K();
                    map.ae = pois;
                    if (markers != null) {
                        for (y_2 marker : markers) {
                            String contentDescription = marker.getContentDescription();
                            // Markers with an empty description are skipped. One whose description
                            // starts with the fixed prefix is held apart and added to its own list
                            // at the end, so when several match, only the last one is kept.
                            if (!he.a(contentDescription)) {
                                if (contentDescription.startsWith("\u6211\u7684\u4f4d\u7f6e")) {
                                    locationCircle = marker;
                                } else {
                                    qh.b(qhVar).add(new qi(qh.d(qhVar), marker));
                                }
                            }
                        }
                        // Sorting uses the natural ordering of the element type, and the sorted
                        // list is then appended to a second list.
                        Collections.sort(qh.b(qhVar));
                        qh.e(qhVar).addAll(qh.b(qhVar));
                    }
                    if (pois != null) {
                        for (MapPoi mapPoi : pois) {
                            if (!he.a(mapPoi.getName())) {
                                qh.c(qhVar).add(new qj(qh.d(qhVar), mapPoi));
                            }
                        }
                        Collections.sort(qh.c(qhVar));
                        qh.f(qhVar).addAll(qh.c(qhVar));
                    }
                    if (locationCircle != null) {
                        qh.g(qhVar).add(new qi(qh.d(qhVar), locationCircle));
                    }
                }
                return;
            }
            case 20: {
                sj sjVar = (sj) this.e;
                tr map = sj.c(sjVar);
                float scale = sj.b(sjVar);
                TencentMap.OnScaleViewChangedListener onScaleViewChangedListener = map.z;
                // The public listener and the one on map.l are each notified with the same scale,
                // but only when they are set.
                if (onScaleViewChangedListener != null) {
                    onScaleViewChangedListener.onScaleViewChanged(scale);
                }
                com.tencent.mapsdk.internal.m mVar = map.l;
                if (mVar != null) {
                    mVar.j.onScaleViewChanged(scale);
                }
                return;
            }
            case 21: {
                // The target is held weakly, so a collected sj or a cleared view reference makes
                // this run a no-op.
                sj sjVar = (sj) ((WeakReference) this.e).get();
                if (sjVar != null && sj.h(sjVar) != null) {
                    ViewGroup viewGroup = sj.h(sjVar).get();
                    if (viewGroup != null) {
                        sjVar.a(viewGroup, null);
                    }
                }
                return;
            }
            default: {
                // Every code not listed above lands here, and the target must then be a tz$1.
                tz$1 task = (tz$1) this.e;
                tz.c(task.this$0).l.a(task.val$f);
                return;
            }
        }
    }

    /**
     * Creates the code-21 task. Wrapping the target in a WeakReference means a queued task does
     * not keep sjVar reachable.
     */
    public a_2(sj sjVar) {
        this.d = 21;
        this.e = new WeakReference<>(sjVar);
    }
}
