/*
 * A resolver for file answers: arguments pass through untouched, and the answer's bytes are
 * written to the path given at construction. The File is returned only when the response is
 * non-null, available and the write succeeds. Otherwise a warning naming the path is logged, when
 * a logger is given, and null is returned.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.tools.FileUtil;

import java.io.File;

/**
 * Saves the answer's body to a file and gives that file as the result.
 */
public class FileResolver implements NetResolver<File> {

    public final String filePath;

    public FileResolver(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Object[] performArgs(int[] queryRange, Object[] values) {
        return values;
    }

    @Override
    public File performResult(NetResponse response, Logger log) {
        File file = new File(filePath);
        if (response != null && response.available() && FileUtil.write(file, response.getDataBody().data())) {
            return file;
        }
        if (log != null) {
            log.w(CommonLogTags.NET, "download failed: " + filePath, CommonLogTags.NET_SERVICE);
        }
        return null;
    }
}
