/*
 * Runnable that carries a task id, a target and an argument. When run, it performs one of many
 * unrelated actions chosen by the id and casts the target and argument to the types that action
 * needs. The actions range from moving a map camera and delivering config or stream callbacks to
 * starting navigation, registering the push channel, relaying values, opening a delivery route and
 * reporting a navigation start failure. Task 6 posts a new task 7 to the main looper, so the
 * navigation start runs on the main thread. Any id outside 0 to 14 falls to the default, which
 * treats the target as a font callback.
 */
package map.navigator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;
import com.alreza.dispatch.rider.RideNavigationActivity;
import com.alreza.dispatch.rider.RiderLocationService;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.internal.ApolloManager;
import com.tencent.gaya.foundation.internal.DiffConfigResponse;
import com.tencent.gaya.foundation.internal.FileEventSink;
import com.tencent.gaya.foundation.internal.JobWorkerImpl;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.map.fusionlocation.model.TencentFusionLocHandler;
import com.tencent.mapsdk.internal.ln;
import com.tencent.mapsdk.internal.lo;
import com.tencent.mapsdk.internal.ot;
import com.tencent.mapsdk.internal.pp;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.navix.core.jni.NavigatorJNI;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import push.PushChannel;

import agooservice.ServiceNameResolver;

import channel.ChannelBridge;

import kotlin.collections.CollectionsKt;

import app.google.AppHelper;


import app.delivery.DeliveryAlertController;
import app.delivery.RiderHelper;

import app.utdid.UtdidManager;

import app.session.els.ElsConnectionManager;
import app.session.els.ElsException;
import app.session.els.ElsSession;

import reporting.ErrorReporter;

import location.DirectionListener;
import location.LocationEngine;
import location.LocationProvider;

import location.ObserverRecord;

import logging.TagLogger;

import marker.AgileMarkerHolder;

import navi.NavLog;

import app.travel.TravelModeSwitchMap;

import navdata.NavFailureInfo;
import navdata.NavigationMode;

import results.ErrorInfo;

import agoo.AgooRegister;

import relay.ValueRelay;

import codes.PushResults;

import servicestart.ServiceStarter;

import app.scoring.StringUtil;


import invocation.MethodResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DelayedTask implements Runnable {
  public final int taskId;
  /**
   * The expected type depends on taskId; a mismatched pairing fails with ClassCastException inside
   * run.
   */
  public final Object target;
  public final Object argument;

  public DelayedTask(int taskId, Object target, Object argument) {
    this.taskId = taskId;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    int taskId = this.taskId;
    String s = null;

    // Only the id decides which casts apply; each case casts target and argument itself.
    switch(taskId) {
      case 0: {
        // Case 0 moves the camera of the operator's navigator by the given update.
        NavigatorMapOperator navigatorMapOperator = (NavigatorMapOperator)this.target;
        CameraUpdate cameraUpdate = (CameraUpdate)this.argument;
        navigatorMapOperator.navigator.moveCamera(cameraUpdate);
        break;
      }
      case 1:
        // Case 1 reports a failed config sync to the callback along with the diff response; case 2
        // asks the manager to post the given sync callback.
        ApolloManager.notifySyncFailure((ApolloManager.ConfigCallback)this.target, (DiffConfigResponse)this.argument);
        break;
      case 2:
        ((ApolloManager)this.target).postSyncCallback((ApolloManager.ConfigCallback)this.argument);
        break;
      // The job runs before it is removed from the worker's pending set, so a job that throws
      // stays in the set as pending.
      case 3:
        ((Runnable)this.argument).run();
        ((JobWorkerImpl.MainThreadWorker) this.target).pending.remove(this.argument);
        break;
      // Case 4 hands the argument to the stream callback unchanged.
      case 4:
        ((Streams.Callback)this.target).callback(this.argument);
        break;
      case 5:
        ((FileEventSink) this.target).setOverflowPolicy((FileFinder.FileDescOverflowPolicy)this.argument);
        break;
      case 6: {
        NavigatorX navigatorService = (NavigatorX)this.target;
        String route = (String)this.argument;
        NavigatorJNI j = NavigatorX.j;
        // Re-posts as task 7 on the main thread.
        new Handler(Looper.getMainLooper())
                .post(new DelayedTask(7, navigatorService, route));
        // The signal counter is reset after posting; if this task runs on the main thread, task 7
        // is only queued and cannot start before the reset.
        NavLog.logConfig.locationSignalCount = 0;
        break;
      }
      case 7: {
        NavigatorX navigatorX = (NavigatorX)this.target;
        String route = (String)this.argument;
        // The mode is read once and then drives the engine switch, the fusion handle and startNavi
        // below.
        NavigationMode navigationMode = navigatorX.g.mode;
        // The JNI observer is set before any location or navigation start in this case.
        NavigatorX.j.setNavigatorJNIObserver(navigatorX.b);
        LocationProvider locationHolder = navigatorX.f();
        DirectionListener listener = navigatorX.e;
        locationHolder.getClass();
        if (listener != null) {
          ObserverRecord record = new ObserverRecord();
          // The observer record is stored in the static map even when the engine is not
          // initialized and the listener is not added.
          LocationProvider.observerRecords.put(listener, record);
          LocationEngine adapterHolder = locationHolder.engine;
          AtomicBoolean locked = adapterHolder.naviStarted;
          AtomicInteger count = adapterHolder.locationObserverCount;
          // Without an initialized engine, the listener is not added and nothing starts here; only
          // a warning event is logged. Otherwise the set's add returns false for a listener
          // already present, so the count and scheduler change only on the first registration.
          if (!adapterHolder.initialized.get()) {
            NavLog.warnEvent(LogEvent.Location, "Location\u672a\u521d\u59cb\u5316 registerObserver");
          } else if (adapterHolder.observers.add(listener)) {
            count.getAndIncrement();
            // compareAndSet starts the listener's one-second scheduler at most once per listener,
            // with its first run posted after 1000 ms.
            if (listener.started.compareAndSet(false, true)) {
              listener.interval = 1000;
              listener.priority = 1;
              listener.handler.postDelayed(listener.scheduler, 1000L);
            }

            // Location and direction start here only while navigation is not yet marked started,
            // and only if at least one observer of that kind exists.
            if (count.get() >= 1 && !locked.get()) {
              adapterHolder.startLocation(0);
            }

            if (adapterHolder.directionObserverCount.get() >= 1 && !locked.get()) {
              adapterHolder.startDirection(0, 0, 0);
            }
          }
        }

        navigatorX.startRoute(navigatorX.i);
        // The mode's ordinal maps to 1, 2 or 3. Each of these starts direction with its own first
        // argument, starts location, and marks navigation started. For example, mapped value 2
        // calls startDirection(2, 0, 1). Any other mapped value starts nothing more and leaves the
        // flag unchanged.
        switch(TravelModeSwitchMap.NAVIGATION_MODE_MAP[navigationMode.ordinal()]) {
          case 1: {
            LocationEngine adapter = navigatorX.f().engine;
            adapter.startDirection(0, 0, 1);
            adapter.startLocation(0);
            adapter.naviStarted.set(true);
            break;
          }
          case 2: {
            LocationEngine adapter = navigatorX.f().engine;
            adapter.startDirection(2, 0, 1);
            adapter.startLocation(0);
            adapter.naviStarted.set(true);
            break;
          }
          case 3: {
            LocationEngine adapter = navigatorX.f().engine;
            adapter.startDirection(1, 0, 1);
            adapter.startLocation(0);
            adapter.naviStarted.set(true);
            break;
          }
          default:
            break;
        }

        NavigatorJNI j = NavigatorX.j;
        int intValue = navigationMode.getCode();
        TencentFusionLocHandler handler = navigatorX.f().engine.fusionHandler;
        // When the engine has no fusion handler, handle 0L is passed.
        j.setFusionLocationHandle(intValue, handler == null ? 0L : handler.getFusionLocationEngineHandler());
        // startNavi runs only after the fusion handle is set and startRoute has been called.
        NavigatorX.j.startNavi(navigationMode.getCode(), route);
        TencentLocationAdapter adapter = navigatorX.f().engine.locationAdapter;
        // The direction listener is added to the adapter only when the engine has one.
        if (adapter != null) {
          adapter.addNaviDirectionListener(listener);
        }
        break;
      }
      case 8: {
        // Case 8 registers the push channel. It reuses the cached device id while that id is still
        // valid, and otherwise registers over the shared ELS connection. It then reports the
        // outcome to the channel's pending result.
        PushChannel agooChannel = (PushChannel) this.target;
        Context context = (Context)this.argument;
        AppHelper connectionHelper = ElsConnectionManager.sharedLock;
        AgooRegister register = agooChannel.register;
        context.getClass();
        register.getClass();
        TagLogger logger = AgooRegister.registerLog;
        SecurityBoxService securityBoxService = SecurityBoxServiceFactory.getSecurityBoxService();
        // 获取当前 UTDID（确保不为 null）
        String utdid = UtdidManager.getUtdid(context);
        if (utdid == null) {
          utdid = "";
        }

        // 检查是否存在旧的 accs_sdk 缓存数据
        List legacyKeys = CollectionsKt.listOf(new String[]{"EMAS_AGOO_BINDAliyunPushmsgacs.cn-zhangjiakou.aliyuncs.com", "EMAS_AGOO_BINDAliyunPushpre-msgacs.cn-zhangjiakou.aliyuncs.com"});
        boolean hasLegacyCache = false;
        try {
          // The scan stops at the first file with a non-empty bind_status; an exception keeps
          // whatever was found before it.
          Iterator keyIterator = legacyKeys.iterator();

          while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            SharedPreferences accsPrefs = context.getSharedPreferences(key, 0);
            String bindStatus = accsPrefs.getString("bind_status", null);
            if (bindStatus != null && bindStatus.length() != 0) {
              logger.debug("Found legacy agoo cache in SP: " + key);
              hasLegacyCache = true;
              break;
            }
          }
        } catch (Exception ex) {
          logger.warn("Error checking legacy agoo cache: " + ex.getMessage());
        }

        // 如果检测到旧缓存，先清除旧缓存
        if (hasLegacyCache) {
          logger.debug("Legacy ACCS agoo cache detected, clearing");
          // 清除两个可能的 channel 配置
          List clearKeys = CollectionsKt.listOf(new String[]{"EMAS_AGOO_BINDAliyunPushmsgacs.cn-zhangjiakou.aliyuncs.com", "EMAS_AGOO_BINDAliyunPushpre-msgacs.cn-zhangjiakou.aliyuncs.com"});
          try {
            // Every listed file is checked here, not only the one that triggered detection.
            Iterator keyIterator = clearKeys.iterator();

            while(keyIterator.hasNext()) {
              String key = (String)keyIterator.next();
              SharedPreferences accsPrefs = context.getSharedPreferences(key, 0);
              // 只清除包含 bind_status 的配置
              if (accsPrefs.contains("bind_status")) {
                // apply writes to disk in the background, but the cleared values are visible in
                // this process at once.
                accsPrefs.edit().clear().apply();
                logger.debug("Cleared legacy agoo cache: " + key);
              }
            }
          } catch (Exception ex) {
            logger.warn("Error clearing legacy agoo cache: " + ex.getMessage());
          }
        }

        // 检查缓存的 agooDeviceId 是否有效
        String cachedSDKVersion = securityBoxService.getSDKVersionForAgoo();
        if (cachedSDKVersion == null) {
          cachedSDKVersion = "";
        }
        // Any other cached version, including a missing one, counts as a mismatch and invalidates
        // the cache.
        boolean sdkVersionMatches = cachedSDKVersion.equals("4.0.0");
        if (!sdkVersionMatches) {
          logger.debug("SDK version changed: " + cachedSDKVersion + " -> 4.0.0");
        }

        String cachedDeviceId = securityBoxService.getAgooDeviceId();
        String cachedUTDID = securityBoxService.getUTDIDForAgoo();

        // All the cache conditions must hold. For example, a matching version and device id with a
        // different stored UTDID still forces a new registration.
        ErrorInfo registerResult;
        // 检查缓存有效性：
        // 1. 如果有旧的 accs_sdk 缓存，需要重新获取 device_id
        // 2. SDK 版本必须匹配（否则需要获取新的 device_id）
        // 3. device_id 必须存在
        // 4. UTDID 必须匹配（获取时保存的 UTDID 与当前 UTDID 一致）
        if (!hasLegacyCache && sdkVersionMatches && cachedDeviceId != null && !StringsKt.isBlank(cachedDeviceId)
                && cachedUTDID != null && !StringsKt.isBlank(cachedUTDID) && cachedUTDID.equals(utdid)) {
          // 使用缓存的 device_id
          logger.debug("Got agooDeviceId from cache: " + cachedDeviceId);
          registerResult = PushResults.SUCCESS;
        } else {
          // 如果有旧缓存或者没有有效缓存，需要重新注册
          logger.debug("Need to register AGOO device, hasLegacyCache=" + hasLegacyCache + ", cachedDeviceId=" + cachedDeviceId + ", cachedUTDID=" + cachedUTDID + ", currentUTDID=" + utdid);
          try {
            String requestBody = AgooRegister.buildRegisterRequest(context);
            logger.debug("Sending AGOO register request: " + requestBody);

            ElsSession elsConnection = connectionHelper.getConfig().getConnection();
            // With no connection, no request is sent and the result is a connection error.
            if (elsConnection == null) {
              logger.error("ELS connection not found");
              registerResult = PushResults.CONNECTION_ERROR;
            } else {
              // 发送 binary 请求
              Charset utf8 = StandardCharsets.UTF_8;
              utf8.getClass();
              byte[] requestBytes = requestBody.getBytes(utf8);
              requestBytes.getClass();
              // Request and response are both UTF-8; 4 is the message type passed to buildMessage.
              byte[] responseBytes = elsConnection.sendMessage(elsConnection.buildMessage(4, requestBytes));
              String responseBody = new String(responseBytes, utf8);

              logger.debug("AGOO register response: " + responseBody);

              // 解析响应
              registerResult = AgooRegister.parseRegisterResponse(responseBody, utdid);
            }
          } catch (ElsException ex) {
            // Transport failures become CONNECTION_ERROR. Any other exception, such as one from
            // building the request or parsing the response, becomes UNKNOWN_ERROR.
            logger.error("AGOO register failed: " + ex.getMessage());
            registerResult = PushResults.CONNECTION_ERROR;
          } catch (Exception ex) {
            logger.error("AGOO register failed: " + ex.getMessage());
            registerResult = PushResults.UNKNOWN_ERROR;
          }
        }

        // State 3 with connectionActive true marks success; the failure branch sets 1 and false.
        if (Intrinsics.areEqual(PushResults.SUCCESS, registerResult)) {
          agooChannel.state = 3;
          agooChannel.connectionActive.set(true);

          // The device id reported here is read back from the security box service, not taken from
          // registerResult.
          String agooDeviceId = SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId();
          TagLogger channelLogger = PushChannel.log;
          channelLogger.debug("AgooChannel initialized successfully, agooDeviceId=" + agooDeviceId);

          // Notify deferred deviceId
          MethodResult deviceIdLiveData = agooChannel.pendingResult;
          if (deviceIdLiveData != null) {
            // A null device id is delivered as an empty string, so the receiver always gets a
            // string.
            deviceIdLiveData.success(agooDeviceId != null ? agooDeviceId : "");
          }

          // Process pendingTokenRequests
          ConcurrentHashMap pendingRequests = agooChannel.pendingTokenRequests;
          if (pendingRequests.isEmpty()) {
            channelLogger.debug("No pending token requests to process");
          } else {
            channelLogger.debug("Processing " + pendingRequests.size() + " pending token requests");

            Collection requestCollection = pendingRequests.values();
            requestCollection.getClass();
            // The snapshot lets the map be cleared at once while the requests are handled from the
            // list.
            List pendingList = CollectionsKt.toList(requestCollection);
            pendingRequests.clear();

            Iterator pendingIterator = pendingList.iterator();
            if (pendingIterator.hasNext()) {
              pendingIterator.next().getClass();
              ErrorReporter.report();
              return;
            }
          }

          // Trigger cache message report
          try {
            channelLogger.debug("Triggering cache message report...");
            String serviceName = ServiceNameResolver.findCustomServiceName(context);
            // The report intent is sent only when a custom service name is found, and it
            // explicitly targets that service in this app's package.
            if (serviceName != null && serviceName.length() != 0) {
              Intent cacheIntent = new Intent();
              cacheIntent.setAction("org.agoo.android.intent.action.REPORT");
              cacheIntent.setPackage(context.getPackageName());
              cacheIntent.setClassName(context.getPackageName(), serviceName);
              ServiceStarter.start(context, cacheIntent, serviceName);
            } else {
              channelLogger.warn("agooCustomServiceName is empty, skip cache message report");
            }
          } catch (Exception ex) {
            channelLogger.error("triggerCacheMessageReport error: " + ex.getMessage());
          }
        } else {
          // Roll back
          connectionHelper.getConfig().disconnect();
          // The failure branch disconnects the shared connection before the channel is marked
          // inactive.
          agooChannel.state = 1;
          agooChannel.connectionActive.set(false);
          PushChannel.log.error("AgooChannel initialization failed");

          // Notify deferred error
          MethodResult errorLiveData = agooChannel.pendingResult;
          if (errorLiveData != null) {
            // The error passes the result's entry key and its details, with null as the third
            // argument.
            errorLiveData.error((String) registerResult.entry.key, registerResult.details(), null);
          }
        }

        // The pending result is cleared on both branches, so it is answered at most once per run.
        agooChannel.pendingResult = null;
        break;
      }
      case 9: {
        ValueRelay source = (ValueRelay)this.target;
        // The value is delivered to the relay's downstream, which must itself be a ValueRelay.
        Object value = this.argument;
        ((ValueRelay) source.downstream).deliver(value);
        break;
      }
      case 10: {
        DeliveryAlertController holder = (DeliveryAlertController)this.target;
        String orderNo = (String)this.argument;
        ChannelBridge channel = holder.routeChannel;
        // The order number is percent-encoded for the query; for example, "A 1/2" becomes
        // "A%201%2F2". The resulting map is immutable and holds the single key url.
        Map params = Collections.singletonMap("url", "demoapp://navigate?orderNo=" + Uri.encode(orderNo));
        params.getClass();
        // No result callback is passed, so the outcome of openDeliveryRoute is not seen here.
        channel.invokeMethod("openDeliveryRoute", params, null);
        break;
      }
      case 11: {
        RideNavigationActivity activity = (RideNavigationActivity)this.target;
        NavFailureInfo info = (NavFailureInfo)this.argument;
        String customMsg;
        // A non-blank message from the failure info is shown as given. A blank or missing message,
        // or missing info, falls back to text built from the code, with -1 when info is null. For
        // example, info with code 7 and message " " uses the text built for 7.
        if (info != null && (customMsg = info.message) != null) {
          if (!StringsKt.isBlank(customMsg)) {
            s = customMsg;
          }

          if (s == null) {
            s = StringUtil.buildMessage(info != null ? info.code : -1, "\u5b9e\u65f6\u5bfc\u822a\u542f\u52a8\u5931\u8d25\uff08", "\uff09").toString();
          }
        } else {
          s = StringUtil.buildMessage(info != null ? info.code : -1, "\u5b9e\u65f6\u5bfc\u822a\u542f\u52a8\u5931\u8d25\uff08", "\uff09").toString();
        }

        int primaryColor = RideNavigationActivity.colorPrimaryOrange;
        // showErrorAndExit receives only the chosen text.
        activity.showErrorAndExit(s);
        break;
      }
      case 12: {
        RiderLocationService service = (RiderLocationService) this.target;
        String channel2 = (String)this.argument;
        RiderLocationService current = RiderLocationService.instance;
        // The service is stopped only while it reports running.
        if (service.isRunning()) {
          RiderHelper.stopLocationService(service, channel2);
        }
        break;
      }
      case 13:
        ot.b((String) this.target, (byte[])this.argument);
        break;
      case 14: {
        AgileMarkerHolder holder2 = (AgileMarkerHolder) this.target;
        String templateDir = (String)this.argument;
        pp b1 = holder2.agileMarker;
        pp.e(b1).a(pp.f(b1).getTemplateName(), templateDir);
        // The log line is written only after the template update returns without throwing.
        lo.b(ln.AGILE_MARKER, "[AgileMarker] setTemplateUrl success, new dir=" + templateDir);
        break;
      }
      // Any id not matched above lands here, so a wrong id shows up as a ClassCastException on the
      // font callback cast.
      default:
        ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
    }

  }
}
