/*
 * Registers JobsComponent as the SDKJobs implementation through the framework's addRefers, with 0
 * as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_multitask_jobs extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKJobs.class, 0, JobsComponent.class);
    }
}
