/*
 * Registers BitmapCryptoFunc as the SDKFunc implementation through the framework's addRefers, with
 * 0 as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKFunc;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_tools_func extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKFunc.class, 0, BitmapCryptoFunc.class);
    }
}
