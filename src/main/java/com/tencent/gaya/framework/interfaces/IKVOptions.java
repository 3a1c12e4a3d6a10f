/*
 * An options object backed by key-values that data() exposes. BizOptions extends it.
 */
package com.tencent.gaya.framework.interfaces;

import com.tencent.gaya.framework.tools.KVMap;

public interface IKVOptions {

    KVMap.KeyValues data();
}
