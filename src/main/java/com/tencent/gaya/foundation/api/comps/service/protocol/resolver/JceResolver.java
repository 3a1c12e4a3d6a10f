/*
 * A resolver for JCE payloads. performArgs swaps each argument that is an instance of the in class
 * for its UTF-8 encoded bytes. performResult creates an out-class instance by reflection and fills
 * it from the answer's bytes, returning null for a missing or unavailable answer.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.tools.ReflectTool;

/**
 * Sends JCE struct arguments as their encoded bytes and reads the answer as a struct of the out
 * class.
 */
public class JceResolver<I extends JceStruct, O extends JceStruct> implements NetResolver<O> {

    public final Class<I> inClass;
    public final Class<O> outClass;

    public JceResolver(Class<I> inClass, Class<O> outClass) {
        this.inClass = inClass;
        this.outClass = outClass;
    }

    @Override
    public Object[] performArgs(int[] queryRange, Object[] values) {
        if (values == null) {
            return null;
        }
        // Works on a clone, so the caller's array keeps its structs. queryRange is not used, and
        // arguments of other types stay as they are.
        Object[] args = values.clone();
        for (int i = 0; i < args.length; i++) {
            if (inClass.isInstance(args[i])) {
                args[i] = ((JceStruct) args[i]).toByteArray("UTF-8");
            }
        }
        return args;
    }

    @Override
    public O performResult(NetResponse response, Logger log) {
        if (response == null || !response.available()) {
            if (log != null) {
                log.w(CommonLogTags.NET, "jce response unavailable: " + outClass.getName(), CommonLogTags.NET_SERVICE);
            }
            return null;
        }
        O struct = ReflectTool.newInstance(outClass);
        // When no instance could be created, null is returned with no log line.
        if (struct != null) {
            JceInputStream in = new JceInputStream();
            // The encoding is set before wrap and readFrom, so string fields decode as UTF-8,
            // matching performArgs.
            in.setServerEncoding("UTF-8");
            in.wrap(response.getDataBody().data());
            struct.readFrom(in);
        }
        return struct;
    }
}
