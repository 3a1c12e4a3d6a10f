/*
 * Lazily created, process-wide holder that finds the engine's NavigatorContext class by
 * reflection, gets its shared NavigatorFactory, and feeds that factory a NaviConfig. Callers must
 * call getInstance and then start. start calls initConfig on the factory by reflection and marks
 * the holder started. getNavigator and createObject report an error and return null until that
 * flag is set. The config field can be replaced before start, because start reads it at call time.
 */
package app.navigation;

import android.content.Context;
import android.util.Log;

import com.tencent.gaya.framework.tools.ReflectTool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import app.google.AppHelper;

import lookup.EnumLookup;

import reporting.ErrorReporter;

public final class NavigatorZygote {
  /**
   * Resolved once at class load; the constructor calls this class's static share method by
   * reflection to get the factory.
   */
  public static final Class navigatorClass = ReflectTool.findClass("com.tencent.navix.core.NavigatorContext", NavigatorZygote.class.getClassLoader());
  public static volatile NavigatorZygote instance;
  public static Context appContext;
  public final AtomicBoolean started = new AtomicBoolean(false);
  public final NavigatorFactory navigator;
  public NaviConfig config;

  public NavigatorZygote(Context context) {
    EnumLookup trafficOptions = new EnumLookup(5);
    NavigatorOptions innerOptions = new NavigatorOptions();
    EnumLookup routeOptions = new EnumLookup(4);
    AppHelper mapOptions = new AppHelper(4);

    Log.e("NavSDK", "userAgreedPrivacy = false");

    // The default config has privacyAgreed false and freshly built option objects.
    this.config = new NaviConfig("", "", "", false, trafficOptions, innerOptions, routeOptions, mapOptions);

    // The static appContext is overwritten on every construction, but getInstance constructs only
    // once.
    appContext = context.getApplicationContext();
    navigator = (NavigatorFactory) ReflectTool.invokeMethod(navigatorClass, "share", new Object[0]);
  }

  // 初始化Navigator
  public static NavigatorZygote getInstance(Context context) {
    if (context == null) {
      ErrorReporter.report("context must not be null");
      return null;
    }

    // Double-checked locking: the volatile field lets the unlocked check skip the lock once an
    // instance exists, and the locked check stops a second construction.
    if (instance == null) {
      synchronized (NavigatorZygote.class) {
        if (instance == null) {
          instance = new NavigatorZygote(context);
        }
      }
    }
    return instance;
  }

  // 获取引擎入口
  public final NavigatorFactory getNavigator() {
    if (this.started.get()) {
      return this.navigator;
    } else {
      ErrorReporter.report("NavigatorZygote must init and start first");
      return null;
    }
  }

  // 创建引擎组件
  public final Object createObject(Class clz) {
    if (this.started.get()) {
      if (this.navigator == null) {
        return null;
      }
      return this.navigator.createObject(clz);
    } else {
      ErrorReporter.report("NavigatorZygote must init and start first");
      return null;
    }
  }

  // 启动Navigator
  public final void start() {
    NavigatorFactory factory = this.navigator;
    AtomicBoolean startedFlag = this.started;
    // Calls after a successful start do nothing.
    if (startedFlag.get()) {
      return;
    } else {
      try {
        // The method is looked up on the factory's runtime class, so initConfig need not be
        // declared on NavigatorFactory.
        Method initConfig = ReflectTool.findMethod(factory.getClass(), "initConfig", new Class[]{NaviConfig.class});
        initConfig.invoke(factory, this.config);
      } catch (IllegalAccessException | InvocationTargetException e) {
        e.printStackTrace();
        // Reflection failures become an unchecked exception; started stays false, so a later start
        // tries again.
        throw new RuntimeException("NavigatorZygote start exception" + e.toString());
      }

      startedFlag.set(true);
    }
  }

}
