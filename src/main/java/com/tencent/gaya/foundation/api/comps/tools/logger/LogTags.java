/*
 * Names log lines with one of three shared built-in tags, or with a tag made from an id whose
 * printed name can be replaced by setting the public tag or event fields.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

/**
 * A log tag. Besides the built-in tags, callers may make display tags that carry a free tag text
 * or an event object; {@link #name()} then gives that text.
 */
public class LogTags {

    public static final LogTags SDK = new LogTags("SDK");
    public static final LogTags REPORT = new LogTags("REPORT");
    public static final LogTags LOCATOR = new LogTags("LOCATOR");

    public final String label;
    public final int id;
    public final boolean builtIn;
    public String tag;
    public Object event;

    public LogTags(String label) {
        this.label = label;
        this.id = 0;
        this.builtIn = true;
    }

    public LogTags(int id, boolean builtIn) {
        this.label = null;
        this.id = id;
        this.builtIn = builtIn;
    }

    /**
     * Picks the first value that is set, in the order tag, event text, label, id. For example, new
     * LogTags(7, false) with nothing set prints "7", and once tag is set to "net" it prints "net".
     */
    public String name() {
        if (tag != null) {
            return tag;
        }
        if (event != null) {
            return String.valueOf(event);
        }
        return label != null ? label : String.valueOf(id);
    }

    @Override
    public String toString() {
        return name();
    }
}
