/*
 * Mutable state shared by one chain of key-check tasks. Each retry reuses the same instance, so
 * counters, timings and codes carry over between attempts. The preference file and context are
 * looked up once, at class initialization, for the whole process.
 */
package auth;

import android.content.Context;

import appcontext.AppContextHolder;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.navix.core.NavigatorContext;

import java.util.concurrent.atomic.AtomicInteger;

public final class AuthState {

  // 请求次数计数
  public final AtomicInteger requestCounter = new AtomicInteger(1);

  // 公共持久化文件
  public static final FileSharePrefer prefs;

  static {
    prefs = NavigatorContext.share()
            .getBizContext()
            .getComponent(SDKFileFinder.class)
            .getFileSharePrefer("kv_nav_auth");
  }

  // 公共上下文缓存
  public static final Context appContext = AppContextHolder.INSTANCE.context;

  // 参数
  public StringBuffer urlParams = new StringBuffer(300);

  // 请求时间
  public long requestTime = 0;
  // 响应时间
  public long elapsedTime = 0;
  // 授权返回码
  public int keyValid = 1;
  // 返回状态码
  public int statusCode = 200;
  // 授权错误码
  public int errorCode = 0;
  // 失败次数
  public int failCount = 0;
}
