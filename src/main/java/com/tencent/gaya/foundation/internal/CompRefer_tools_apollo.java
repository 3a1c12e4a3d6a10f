/*
 * Registers ApolloComponent as the SDKCloudControl implementation through the framework's
 * addRefers, with 0 as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_tools_apollo extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKCloudControl.class, 0, ApolloComponent.class);
    }
}
