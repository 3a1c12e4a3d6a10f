/*
 * Marks the start and end of timed work by tag.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

/**
 * Timed sections of work: a begin and an end with the same tag make one traced span.
 */
public interface Trace {

    void traceBegin(LogTags tag);

    void traceEnd(LogTags tag);
}
