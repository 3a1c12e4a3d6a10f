/*
 * Declares the logging entry points and the option keys that steer them. Every level comes in four
 * forms: with or without a leading tag, and with or without a throwable. In every form, sideTags
 * can add more tags to the line. The Options setters return Options so calls can be chained, and
 * each Attribute names one stored key.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * Tagged logging at the five Android levels; what is printed depends on the logger options.
 */
public interface Logger {

    void v(LogTags tags, String message, Throwable t, LogTags... sideTags);

    void d(LogTags tags, String message, Throwable t, LogTags... sideTags);

    void i(LogTags tags, String message, Throwable t, LogTags... sideTags);

    void w(LogTags tags, String message, Throwable t, LogTags... sideTags);

    void e(LogTags tags, String message, Throwable t, LogTags... sideTags);

    void v(LogTags tags, String message, LogTags... sideTags);

    void d(LogTags tags, String message, LogTags... sideTags);

    void i(LogTags tags, String message, LogTags... sideTags);

    void w(LogTags tags, String message, LogTags... sideTags);

    void e(LogTags tags, String message, LogTags... sideTags);

    void v(String message, Throwable t, LogTags... sideTags);

    void d(String message, Throwable t, LogTags... sideTags);

    void i(String message, Throwable t, LogTags... sideTags);

    void w(String message, Throwable t, LogTags... sideTags);

    void e(String message, Throwable t, LogTags... sideTags);

    void v(String message, LogTags... sideTags);

    void d(String message, LogTags... sideTags);

    void i(String message, LogTags... sideTags);

    void w(String message, LogTags... sideTags);

    void e(String message, LogTags... sideTags);

    interface Options extends IKVOptions {

        Options debuggable(boolean debuggable);

        Options blackTags(String... tags);

        /**
         * Lines at or above the level are printed for the listed tags.
         */
        Options whiteTags(int level, String... tags);

        Options console(boolean consolePrint);

        Options cache2file(boolean enable, String cacheDir, String... tags);

        Options logCallback(LogCallback callback);

        Options headInfo(String headInfo);

        interface LogCallback {
            void onLog(String log);
        }

        enum Attribute implements KVMap.KVAttributes {
            ENABLE, LEVEL, CONSOLE_ENABLE, CACHE_ENABLE, CACHE_DIRNAME, CACHE_TAGS, WHITE_TAGS,
            BLACK_TAGS, HEAD_INFO;

            @Override
            public String keyName() {
                // A key is the attribute class's binary name joined to the constant by "#". For
                // example, LEVEL gives
                // com.tencent.gaya.foundation.api.comps.tools.logger.Logger$Options$Attribute#LEVEL,
                // so it cannot clash with same-named constants of other attribute enums.
                return Attribute.class.getName() + "#" + name();
            }
        }
    }
}
