/*
 * performArgs maps argument values, given a queryRange, to what is sent. performResult maps the
 * NetResponse to a T; the shown resolvers accept a null Logger.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;

/**
 * Prepares a requester method's arguments for sending and turns the answer into its result.
 */
public interface NetResolver<T> {

    Object[] performArgs(int[] queryRange, Object[] values);

    T performResult(NetResponse response, Logger log);
}
