/*
 * Shared LogTags instances created once when the class loads; the private constructor prevents
 * instances of the holder.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

/**
 * Tags shared by the SDK's own components.
 */
public final class CommonLogTags {

    public static final LogTags NET = new LogTags("NET");
    public static final LogTags NET_SERVICE = new LogTags("NET_SERVICE");
    public static final LogTags FILE_EXPLORER = new LogTags("FILE_EXPLORER");

    private CommonLogTags() {
    }
}
