/*
 * Checks the configured app key against a remote service and caches the verdict in shared
 * preferences. onPreExecute builds the query string into the shared AuthState on the main thread.
 * doInBackground sends it and returns the body, or null on failure. onPostExecute then either
 * schedules a fresh task after a growing delay or parses the JSON and stores the key, truck and
 * ride flags. Every attempt reads and writes the same AuthState and numbers its failure reports
 * from one shared counter.
 */
package auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import appcontext.AppContextHolder;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.core.common.jce.navcore.RequestBody;
import com.tencent.lbs.lib.jni.NetworkJNI;

import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;

import app.net.request.HttpRequest;

import navi.NavLog;

import network.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.ErrorReporter;
import app.report.CoreReportForwarder;

@SuppressWarnings("all")
public final class KeyAuthTask extends AsyncTask<Void, Void, String> {

  public final AuthState state;

  public KeyAuthTask(AuthState state) {
    this.state = state;
  }

  @Override
  public final void onPreExecute() {
    super.onPreExecute();

    final Context context = AuthState.appContext;

    // Retries reuse the same state, so text left by an earlier attempt is discarded before
    // rebuilding; otherwise parameters would be appended twice.
    if (state.urlParams.length() != 0)
      state.urlParams = new StringBuffer(300);

    // 拼参数
    String uid = NavigatorContext.share().getConfig().userId;
    String keyStr = NavigatorContext.share().getConfig().appKey;

    // Each group of parameters has its own try block, so a failure is logged and the rest of the
    // query is still built. If encoding the key fails, the query simply starts with &output=json.
    try {
      keyStr = URLEncoder.encode(keyStr, "UTF-8");
      state.urlParams.append("key=");
      state.urlParams.append(keyStr);
    } catch (Exception e) {
      NavLog.error("[navisdk_auth]", e, LogEvent.User);
    }

    state.urlParams.append("&output=json");
    state.urlParams.append("&pf=android_navi_sdk");
    state.urlParams.append("&ver=");
    try {
      state.urlParams.append(URLEncoder.encode(NavigatorContext.share().getVersion(), "UTF-8"));
    } catch (Exception e) {
      NavLog.error("[navisdk_auth]", e, LogEvent.User);
    }
    try {
      state.urlParams.append("&hm=");
      state.urlParams.append(URLEncoder.encode("", "UTF-8"));
      state.urlParams.append("&os=");
      state.urlParams.append(URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"));
      state.urlParams.append(Build.VERSION.SDK_INT);
      state.urlParams.append("&pid=");
      state.urlParams.append(URLEncoder.encode(context.getPackageName(), "UTF-8"));
      state.urlParams.append("&nt=");
      // Stays empty when there is no connectivity service or no active network, which gives an
      // empty nt value.
      String networkType = "";
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
      if (connectivityManager != null) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null)
          networkType = activeNetworkInfo.getTypeName();
      } else {
        LogTags logTag = new LogTags(28, false);
        logTag.tag = "[navisdk_auth]";
        NavLog.sdkLog.e(logTag, NavLog.buildMessage("conMgr null", new LogEvent[]{LogEvent.User}));
      }
      state.urlParams.append(URLEncoder.encode(networkType));
      state.urlParams.append("&device_id=");
      state.urlParams.append(NavigatorContext.share().getConfig().userId);
    } catch (Exception e) {
      NavLog.error("[navisdk_auth]", e, LogEvent.User);
    }
    state.urlParams.append("&suid=");
    state.urlParams.append(uid);

    String verName = null;
    String appName = null;

    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      appName = pi.applicationInfo.loadLabel(pm).toString();
      verName = pi.versionName;
      // An empty version name is treated as absent, so no empty psv parameter is sent.
      if (TextUtils.isEmpty(verName))
        verName = null;
    } catch (Exception e) {
      NavLog.error("[navisdk_auth]", e, LogEvent.User);
    }
    if (appName != null) {
      state.urlParams.append("&ref=");
      try {
        state.urlParams.append(URLEncoder.encode(appName, "UTF-8"));
      } catch (Exception e) {
        NavLog.error("[navisdk_auth]", e, LogEvent.User);
      }
    }
    if (verName != null) {
      state.urlParams.append("&psv=");
      try {
        state.urlParams.append(URLEncoder.encode(verName, "UTF-8"));
      } catch (Exception e) {
        NavLog.error("[navisdk_auth]", e, LogEvent.User);
      }
    }
    try {
      DisplayMetrics dm = context.getResources().getDisplayMetrics();
      int dpi = dm.densityDpi;
      int screenWidth = dm.widthPixels;
      int screenHeight = dm.heightPixels;
      state.urlParams.append("&dpi=");
      state.urlParams.append(dpi);
      state.urlParams.append("&scrn=");
      state.urlParams.append(screenWidth);
      state.urlParams.append("*");
      state.urlParams.append(screenHeight);
    } catch (Exception e) {
      NavLog.error("[navisdk_auth]", e, LogEvent.User);
    }
  }

  @Override
  public final String doInBackground(Void... voids) {

    // Runs on a worker thread. The start time is kept in state so that elapsedTime can be computed
    // after the request returns, whatever its outcome.
    state.requestTime = System.currentTimeMillis();

    StringBuffer params = state.urlParams;

    // Each failure report takes the next number from this counter, which starts at 1 and is shared
    // across retries.
    AtomicInteger counter = state.requestCounter;

    RequestBody body = new RequestBody();

    String url = "https://apikey.map.qq.com/mkey/index.php/mkey/check?"
                + params;

    NetCallback callback = new AuthCallback(body, 1);

    // Blocking GET with a timeout argument of 8000. A null response, a non-200 status and an empty
    // body all leave resultString null.
    NetResponse response = new HttpRequest("GET", url, null, callback, 8000, null).request();

    String resultString = null;

    if (null == response) {
      // A missing response is reported only when the network is reported available, so offline
      // attempts produce no reports.
      if (NetworkJNI.isNetworkAvailable()) {
        ErrorReporter.instance.reportAuth(1000, counter.getAndIncrement(), "http response null");
      }
    } else {
      state.statusCode = response.getStatusCode();
      if (state.statusCode == 200) {
        // A 200 with a missing or empty body also counts as failure, so a non-null result is never
        // empty.
        if (response.getDataBody() == null || response.getDataBody().dataString().isEmpty()) {
          ErrorReporter.instance.reportAuth(2000, counter.getAndIncrement(), "http error statusCode=" + state.statusCode + " size=0");
        } else {
          resultString = response.getDataBody().dataString();
        }
      } else {
        ErrorReporter.instance.reportAuth(2000, counter.getAndIncrement(), "http error statusCode=" + state.statusCode);
      }
    }

    state.elapsedTime = System.currentTimeMillis() - state.requestTime;
    // Any failure marks the key invalid in state and submits a key-check event whose last argument
    // is -1. Success events are submitted later, in onPostExecute.
    if (resultString == null) {
      state.errorCode = 0;
      state.keyValid = 0;
      CoreReportForwarder.buildKeyCheckEvent(0, 0, state.statusCode,
              state.elapsedTime, 0, -1).submit();
    }

    return resultString;
  }

  /**
   * 通知授权结果
   */
  @Override
  public final void onPostExecute(final String result) {

    super.onPostExecute(result);

    // Runs on the main thread. A null result means failure, and retries have no upper limit: they
    // continue until a request returns a body.
    if (result == null) {
      state.failCount++;
      // The delay grows by 5 s per consecutive failure and is capped at 60 s. For example, the
      // third failure waits 15000 ms, and the twelfth and later failures wait 60000 ms.
      long delayTime = state.failCount * 5000L;
      if (delayTime > 60000L)
        delayTime = 60000L;
      final long delayMillis = delayTime;
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          // An AsyncTask instance can run only once, so each retry builds a new task around the
          // same state object.
          KeyAuthTask task = new KeyAuthTask(state);
          task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
      }, delayMillis);
      return;
    } else {
      // Any body resets the backoff, even if parsing below fails, so a parse failure is not
      // retried.
      state.failCount = 0;
    }
    FileSharePrefer prefs = AuthState.prefs;
    AtomicInteger counter = state.requestCounter;
    // 解析结果
    if (!TextUtils.isEmpty(result)) {
      try {
        JSONObject aptObj = new JSONObject(result);
        JSONObject infoObj = aptObj.getJSONObject("info");
        int errorCode = infoObj.getInt("error");
        // A nonzero info.error ends handling here. The four listed codes also persist the key and
        // truck as disabled, while other codes are only reported. The event is then sent with last
        // argument -3 and whatever keyValid earlier attempts left.
        if (errorCode != 0) {
          LogTags errorTag = new LogTags(28, false);
          errorTag.tag = "[navisdk_auth]";
          NavLog.sdkLog.e(errorTag, NavLog.buildMessage("KeyValid_error:" + errorCode, new LogEvent[]{LogEvent.User}));
          state.errorCode = errorCode;
          if (errorCode == -201 || errorCode == -202 || errorCode == -301 || errorCode == -302) {
            ErrorReporter.instance.reportAuth(4001, counter.getAndIncrement(), "nav auth no privilege err=" + errorCode);
            prefs.saveShareValue("IsKeyValid", "false");
            prefs.saveShareValue("IsTruckEnable", "false");
          } else {
            ErrorReporter.instance.reportAuth(3000, counter.getAndIncrement(), "nav auth error err=" + errorCode);
          }
          LogTags statusTag = new LogTags(28, false);
          statusTag.tag = "[navisdk_auth]";
          NavLog.sdkLog.d(statusTag, NavLog.buildMessage("KeyValid_statusCode:" + state.statusCode, new LogEvent[]{LogEvent.User}));
          CoreReportForwarder.buildKeyCheckEvent(state.keyValid, state.errorCode, state.statusCode,
                  state.elapsedTime, 0, -3).submit();
          return;
        }
        JSONObject detailObj = aptObj.getJSONObject("detail");
        final String userId = detailObj.getString("user_id");
        // UserId is saved before the cfg objects are read, so a later JSONException leaves it
        // stored while the flags keep their previous values.
        prefs.saveShareValue("UserId", userId);
        JSONObject cfgObj = detailObj.getJSONObject("cfg");

        // 增加truck的解析
        boolean isKeyValid = false;
        boolean isTruckEnable = false;
        // truck解析结果：1/0，解析失败为 -2
        int truckResult;
        String rideReason = "";
        boolean isRideEnable = false;

        JSONObject navSdkObj = cfgObj.getJSONObject("nav_sdk");
        // Only an enable value of exactly 1 grants the key. A missing nav_sdk or enable throws
        // JSONException and ends in the catch at the bottom.
        if (navSdkObj.getInt("enable") == 1) {
          isKeyValid = true;
        }

        try {
          int value = detailObj.getJSONObject("cfg").getJSONObject("truck_sdk").getInt("enable");
          // Only bit 0 is tested, so 1 or 3 enables trucks and 2 disables them. If truck_sdk or
          // its enable is missing, trucks are treated as enabled and -2 is reported.
          isTruckEnable = (value & 0x01) == 0x01;
          truckResult = isTruckEnable ? 1 : 0;
        } catch (Exception e) {
          isTruckEnable = true;
          truckResult = -2;
          ErrorReporter.instance.reportAuth(3001, counter.getAndIncrement(), "nav auth error parse truck");
        }

        try {
          int value = detailObj.getJSONObject("cfg").getJSONObject("ride_sdk").getInt("enable");
          // Ride parsing failures are silent. A missing enable leaves rides disabled with an empty
          // reason, and a missing reason keeps the parsed flag with an empty reason.
          isRideEnable = (value & 0x01) == 0x01;
          rideReason = detailObj.getJSONObject("cfg").getJSONObject("ride_sdk").getString("reason");
        } catch (Exception ignored) {
        }

        // The cache lifetime and the current time in milliseconds are stored together as decimal
        // strings.
        long cacheExpire = navSdkObj.getInt("local_cache_expire");
        prefs.saveShareValue("CacheExpire", cacheExpire + "");
        prefs.saveShareValue("EditTime", System.currentTimeMillis() + "");
        //任务成功直接设置为TRUE
        state.keyValid = 1;
        state.errorCode = 0;

        NavLog.infoWithTag("[navisdk_auth]", "KeyValid_cacheExpire:" + cacheExpire + ",mIsKeyValid:" + isKeyValid, LogEvent.User);
        // A disabled key still counts as a completed check: state.keyValid stays 1, while false is
        // saved under IsKeyValid and sent as 0 in the fifth event argument.
        if (!isKeyValid) {
          ErrorReporter.instance.reportAuth(4000, counter.getAndIncrement(), "nav auth no privilege enable=" + navSdkObj.getInt("enable"));
        }
        prefs.saveShareValue("IsKeyValid", isKeyValid + "");
        prefs.saveShareValue("IsTruckEnable", isTruckEnable + "");
        prefs.saveShareValue("IsRideEnable", isRideEnable + "");
        prefs.saveShareValue("RideReason", rideReason);

        LogTags statusTag = new LogTags(28, false);
        statusTag.tag = "[navisdk_auth]";
        NavLog.sdkLog.d(statusTag, NavLog.buildMessage("KeyValid_statusCode:" + state.statusCode,
                new LogEvent[]{LogEvent.User}));
        CoreReportForwarder.buildKeyCheckEvent(state.keyValid, state.errorCode,
                state.statusCode, state.elapsedTime, isKeyValid ? 1 : 0, truckResult).submit();
        return;

      } catch (JSONException e) {
        // A malformed body is reported and logged, but no key-check event is submitted and no
        // retry is scheduled.
        ErrorReporter.instance.reportAuth(3000, counter.getAndIncrement(), "nav auth error parse");
        NavLog.error("[navisdk_auth]", e, LogEvent.User);
      }
    }
  }

}
