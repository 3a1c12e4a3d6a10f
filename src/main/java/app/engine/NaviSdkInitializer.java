/*
 * Loads the native navigation library, then sets up engine logging: a BaseConfig built from the
 * navigator's config, and a LogConfig that writes to an rg folder under the SDK log directory.
 * ensureInitialized guards initEngine with the volatile initialized flag under the class lock. The
 * flag is set only when the library loads, so a failed load is tried again on a later call, while
 * a failure in logging setup alone is not.
 */
package app.engine;

import app.navigation.NavigatorZygote;
import app.navigation.NaviConfig;
import app.util.AppHelpers;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.lbs.lib.jce.qmaplbs.BaseConfig;
import com.tencent.lbs.lib.jce.qmaplbs.LogBizType;
import com.tencent.lbs.lib.jce.qmaplbs.LogConfig;
import com.tencent.lbs.lib.jni.LogApiJNI;

import java.io.File;

import log.LogApiHolder;

public abstract class NaviSdkInitializer {

    public static volatile boolean initialized;

    public static void initEngine() {
        try {
            //加载导航引擎的so
            System.loadLibrary("navicore");
            // Stays false if loadLibrary throws, and the logging block below still runs.
            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NaviConfig naviConfig = NavigatorZygote.getInstance(NavigatorZygote.appContext)
                    .getNavigator().getConfig();
            // Throws if routeOptions is null, and the catch then skips all of the log setup.
            naviConfig.routeOptions.getClass();
            BaseConfig baseConfig = new BaseConfig();
            baseConfig.developer_key = naviConfig.appId;
            baseConfig.device_id = naviConfig.appKey;
            baseConfig.application_id = NavigatorZygote.appContext.getPackageName();
            //日志签名地址
            baseConfig.sign_service_url = "https://sdkgw.map.qq.com/cos-sts/travel-sdk-log/guide-sign";
            //设置日志配置
            AppHelpers.appContext = NavigatorZygote.appContext.getApplicationContext();
            LogApiJNI logApi = LogApiHolder.logApi;
            logApi.setBaseConfig(baseConfig);

            //根目录日志路径，在其下创建导航日志目录
            File sdkDir = OpenSDK.withBiz(2).getBizContext().getComponent(
                    SDKFileFinder.class
            ).getSdkDirLog().getFile();
            File navigationDir = new File(sdkDir, "rg");
            if (!navigationDir.exists()) {
                navigationDir.mkdirs();
            }
            //导航日志配置
            LogConfig logConfig = new LogConfig();
            logConfig.log_biz_type = 6;
            logConfig.log_dir = navigationDir.getAbsolutePath();
            logConfig.enable = true;
            logConfig.to_file = true;
            logConfig.to_console = false;
            // 200 * 1024 = 204800.
            logConfig.log_size = 200 * 1024;
            // 24 * 7 = 168.
            logConfig.expired_time = 24 * 7;
            logConfig.permit_level = 3;
            logApi.configEngineLog(LogBizType.Engine_RG.value(), logConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //在使用到真实导航引擎之前进行初始化工作
    public static synchronized void ensureInitialized() {
        if (!initialized) {
            synchronized (NaviSdkInitializer.class) {
                if (!initialized) {
                    initEngine();
                }
            }
        }
    }
}
