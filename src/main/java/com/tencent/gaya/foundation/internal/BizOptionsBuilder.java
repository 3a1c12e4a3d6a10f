/*
 * Gathers option values for one business id into a KVMap store named after that id, and wraps them
 * in a BizOptionsImpl.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.tools.KVMap;

public final class BizOptionsBuilder {
    public final int bizId;
    public final KVMap.KeyValues options;

    public BizOptionsBuilder(int bizId) {
        this.bizId = bizId;
        // The store name embeds the id, so bizId 7 gives "gaya-options-biz-7".
        this.options = KVMap.get("gaya-options-biz-" + bizId);
    }

    /**
     * 获取 SDK Builder
     */
    public static BizOptionsBuilder of(int bizId) {
        return new BizOptionsBuilder(bizId);
    }

    public BizOptions build(Object options) {
        apply(options);
        // The given options are copied into the store by apply before it is wrapped together with
        // bizId.
        return new BizOptionsImpl(bizId, this.options);
    }

    public BizOptionsBuilder apply(Object options) {
        this.options.copyFrom(options);
        return BizOptionsBuilder.this;
    }

    public BizOptions build() {
        // Passes null to build(Object), so only what earlier apply calls copied is used.
        return build(null);
    }

}
