/*
 * Decides whether an intercepted call is passed on to the supplied logger's z method, using the
 * filter settings of the shared CompositeLogger.
 */
package logging;

import app.callback.LogCallback;

import interceptor.LogInterceptor;

import java.util.ArrayList;

import support.EnumOrdinals;

public final class LogRouter implements LogInterceptor {

    public CompositeLogger chain;

    @Override
    public final void intercept(com.alibaba.sdk.android.push.oldagoo.d_2 logger, int code, int level, String msg, Object[] args) {
        CompositeLogger chain = this.chain;
        LogConfig2 config = chain.config;
        // When the config filter passes, the call goes straight to logger.z; otherwise the
        // registered loggers are walked and forwarding happens only if chain.isLoggable reports
        // true during the walk.
        if (!config.enabled ||
                EnumOrdinals.ordinal(level) < EnumOrdinals.ordinal(config.minLevel)) {
            try {
                ArrayList list = chain.loggers;
                int size = list.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        return;
                    }
                    LogCallback logCallback = (LogCallback) list.get(i);
                    i++;
                    if (chain.isLoggable(level)) {
                        break;
                    }
                }
            } catch (Throwable ignored) {
                // Any failure while walking, such as a null logger list, ends the call without
                // forwarding.
                return;
            }
        }
        logger.z(code, level, msg, args);
    }
}
