/*
 * Overrides the overflow policy so its maximum capacity is 20 * 1024 * 1024, which is 20971520.
 */
package app.navlog;

import com.tencent.gaya.foundation.api.comps.tools.files.SimpleOverflowPolicy;

/**
 *
 * <p>
 * 日志文件存储大小策略
 *
 */

public final class LogFileSizePolicy extends SimpleOverflowPolicy {

    @Override
    public long maxCapacity() {
        return 20 * 1024 * 1024;
    }
}
