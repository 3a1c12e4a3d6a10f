/*
 * Declares the cloud control component. It offers setters for init parameters, environment and
 * debug identity, and an init that reports a status code and message to InitListener. It also
 * returns one Config by business, module and config id, and has clearData and destroy.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import android.content.Context;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

import java.util.Map;

/**
 * The cloud control component: configurations fetched from the config service and kept on the
 * device.
 */
@SDKComp(module = "tools_apollo", referClsPrefix = "foundation.internal")
public interface SDKCloudControl extends Component {

    Config getConfig(String businessId, String moduleId, String configId);

    void setInitParam(String key, String value);

    void init(Context context, InitListener initListener);

    void setEnv(String env);

    void setDebugGuid(String guid);

    void setDebugBundleId(String bundleId);

    void setDebugBaseSDKVersion(String sdkVersion);

    void clearData();

    void destroy();

    interface InitListener {
        void onInitialized(int statusCode, String statusMessage);
    }

    final class ApolloEnv {
        public static final String ENVIRONMENT_PRODUCT = "product";
        public static final String ENVIRONMENT_TEST = "test";

        private ApolloEnv() {
        }
    }

    /**
     * A plain holder with public mutable fields and no defaults; extendParam carries extra
     * key-value pairs.
     */
    class InitParams {
        public String guid;
        public String platform;
        public Map<String, String> extendParam;
        public String environment;
    }
}
