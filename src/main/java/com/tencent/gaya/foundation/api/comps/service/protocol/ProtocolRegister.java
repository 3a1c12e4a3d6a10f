/*
 * Implemented by a business to hand the protocol component two class arrays: its JCE struct types
 * and its ProtocolService types.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.framework.service.ProtocolService;

/**
 * Lists the services and JCE structs a business brings to the protocol component.
 */
public interface ProtocolRegister {

    Class<? extends JceStruct>[] getJceDataClz();

    Class<? extends ProtocolService>[] getServiceClz();
}
