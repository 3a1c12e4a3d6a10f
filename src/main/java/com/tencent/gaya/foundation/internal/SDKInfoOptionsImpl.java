/*
 * Fills the OptionsModel bundle with SDK identity and build attributes; every setter writes under
 * fixed Attribute keys and returns this for chaining.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Bundle;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.models.SDKInfo;

public class SDKInfoOptionsImpl extends OptionsModel implements SDKInfo.Options {

    @Override
    public SDKInfo.Options platform(String platform) {
        asBundle().set(Attribute.PLATFORM, platform);
        return this;
    }

    @Override
    public SDKInfo.Options identify(String apiKey, String apiSecret
            , String appId, String appKey, String useId) {
        // apiSecret and appKey are stored under API_KEY2 and APP_ID2, next to their partner keys.
        asBundle().set(Attribute.API_KEY, apiKey);
        asBundle().set(Attribute.API_KEY2, apiSecret);
        asBundle().set(Attribute.APP_ID, appId);
        asBundle().set(Attribute.APP_ID2, appKey);
        asBundle().set(Attribute.USE_ID, useId);
        return this;
    }

    @Override
    public SDKInfo.Options buildInfo(String version, int buildNumber, String buildType, String flavor) {
        asBundle().set(Attribute.VERSION_NAME, version);
        asBundle().set(Attribute.VERSION_CODE, buildNumber);
        asBundle().set(Attribute.BUILD_TYPE, buildType);
        asBundle().set(Attribute.FLAVOR, flavor);
        return this;
    }

    @Override
    public SDKInfo.Options extraData(Bundle bundle) {
        // A fresh Bundle is made on each call but stored only on the first; later calls merge into
        // the Bundle that getObj returns, and putAll lets a later key overwrite an earlier one.
        Bundle extraData = new Bundle();
        if (!asBundle().has(Attribute.EXTRA_DATA)) {
            asBundle().setObj(Attribute.EXTRA_DATA, extraData);
        } else {
            extraData = (Bundle) asBundle().getObj(Attribute.EXTRA_DATA);
        }
        extraData.putAll(bundle);
        return this;
    }

    @Override
    public SDKInfo.Options repoVersion(String repoVersion) {
        asBundle().set(Attribute.REPO, repoVersion);
        return this;
    }
}
