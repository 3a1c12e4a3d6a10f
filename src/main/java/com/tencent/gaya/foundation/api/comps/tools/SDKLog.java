package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.foundation.api.comps.tools.logger.Trace;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * The log component.
 */
@SDKComp(module = "tools_logger", referClsPrefix = "foundation.internal")
public interface SDKLog extends Logger, Component {

    /**
     * Hands one line to the log's recorders (the file cache when it is enabled).
     */
    void recordToFile(int level, String tag, String message, String extra);

    /**
     * The log's tracer: each finished span is logged with its duration.
     */
    Trace trace();
}
