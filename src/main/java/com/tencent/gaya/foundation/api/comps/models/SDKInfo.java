/*
 * Declares the info component for the models_info module. Getters report the app, the SDK, the
 * device and the configured user identities. Options is a chained setter interface whose values
 * are stored under Attribute keys.
 */
package com.tencent.gaya.foundation.api.comps.models;

import android.os.Bundle;

import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * The info component: the app, the SDK, the device and the configured identities.
 */
@SDKComp(module = "models_info", referClsPrefix = "foundation.internal")
public interface SDKInfo extends Component {

    String getAppPackage();

    String getAppName();

    String getAppVersion();

    String getSdkVersion();

    String getSdkApiKey();

    String getSdkSUID();

    String getSdkDUID();

    String getDeviceModel();

    int getSystemVersion();

    AndroidSystem.NetworkType getSystemNetType();

    String getUserID();

    String getUserApiKey();

    String getUserApiKey2();

    String getUserAppID();

    String getUserAppID2();

    String getPlatform();

    Bundle getExtra();

    interface Options extends IKVOptions {

        Options platform(String platform);

        /**
         * One call sets the identity values; Attribute lists separate keys for them, including the
         * secondary API key and app id.
         */
        Options identify(String apiKey, String apiSecret, String appId, String appKey, String useId);

        /**
         * Version name, build number, build type and flavor go to separate attributes.
         */
        Options buildInfo(String version, int buildNumber, String buildType, String flavor);

        Options extraData(Bundle bundle);

        Options repoVersion(String repoVersion);

        enum Attribute implements KVMap.KVAttributes {
            PLATFORM, API_KEY, API_KEY2, APP_ID, APP_ID2, USE_ID, VERSION_NAME, VERSION_CODE,
            BUILD_TYPE, FLAVOR, EXTRA_DATA, REPO;

            @Override
            public String keyName() {
                // The nested class name is joined with the constant, for example
                // com.tencent.gaya.foundation.api.comps.models.SDKInfo$Options$Attribute#PLATFORM.
                // Attributes from different enums therefore never share a key.
                return Attribute.class.getName() + "#" + name();
            }
        }
    }
}
