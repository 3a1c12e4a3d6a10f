/*
 * Only holds Options, a key-value option set for the network settings.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.framework.interfaces.IKVOptions;

/**
 * Network settings shared by all businesses.
 */
public interface NetConfig {

    interface Options extends IKVOptions {
    }
}
