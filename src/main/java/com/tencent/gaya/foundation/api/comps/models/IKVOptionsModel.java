/*
 * Options whose key-values are also reachable as an Options bundle.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.interfaces.IKVOptions;

/**
 * Options whose values can also be read and written one by one.
 */
public interface IKVOptionsModel extends IKVOptions {

    Options asBundle();
}
