/*
 * Collects logger settings as typed entries in one KeyValues map that data() exposes; the
 * constructor seeds defaults and each setter writes its attribute and returns this for chaining.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.tools.KVMap;

public class LoggerOptionsImpl implements Logger.Options {

    public final KVMap.KeyValues options = new KVMap.KeyValues();

    public LoggerOptionsImpl() {
        // Defaults in effect until a setter runs: logging off, level 3, no console output, no file
        // cache.
        options.addValue(Attribute.ENABLE, boolean.class, false);
        options.addValue(Attribute.LEVEL, int.class, 3);
        options.addValue(Attribute.CONSOLE_ENABLE, boolean.class, false);
        options.addValue(Attribute.CACHE_ENABLE, boolean.class, false);
    }

    @Override
    public Logger.Options debuggable(boolean debuggable) {
        options.addValue(Attribute.ENABLE, boolean.class, debuggable);
        return this;
    }

    @Override
    public Logger.Options blackTags(String... tags) {
        options.addValue(Attribute.BLACK_TAGS, String[].class, tags);
        return this;
    }

    @Override
    public Logger.Options whiteTags(int level, String... tags) {
        // whiteTags is the only setter that writes LEVEL; both entries are written together.
        options.addValue(Attribute.LEVEL, int.class, level);
        options.addValue(Attribute.WHITE_TAGS, String[].class, tags);
        return this;
    }

    @Override
    public Logger.Options console(boolean consolePrint) {
        options.addValue(Attribute.CONSOLE_ENABLE, boolean.class, consolePrint);
        return this;
    }

    @Override
    public Logger.Options cache2file(boolean enable, String cacheDir, String... tags) {
        // CACHE_ENABLE and CACHE_DIRNAME are written even when enable is false.
        options.addValue(Attribute.CACHE_ENABLE, boolean.class, enable);
        options.addValue(Attribute.CACHE_DIRNAME, String.class, cacheDir);
        // Tags are stored only when some were given; an explicit null array throws
        // NullPointerException here.
        if (tags.length != 0) {
            options.addValue(Attribute.CACHE_TAGS, String[].class, tags);
        }
        return this;
    }

    @Override
    public Logger.Options logCallback(LogCallback callback) {
        return this;
    }

    @Override
    public Logger.Options headInfo(String headInfo) {
        options.addValue(Attribute.HEAD_INFO, String.class, headInfo);
        return this;
    }

    @Override
    public KVMap.KeyValues data() {
        return options;
    }

}
