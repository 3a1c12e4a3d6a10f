/*
 * SDKFactory for a business id that declares no component references of its own, since
 * loadComponentRefers always returns an empty list.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.framework.SDKFactory;

import java.util.Collections;
import java.util.List;

public class DefaultComponentFactory extends SDKFactory {

    public DefaultComponentFactory(int bizId) {
        super(bizId);
    }

    @Override
    public List<ComponentRefer> loadComponentRefers() {
        // Typed empty list; it is immutable, so callers cannot add to it.
        return Collections.<ComponentRefer>emptyList();
    }
}
