package com.tencent.gaya.foundation.internal;

/**
 * What a log line becomes on its way out: the text and where it is written.
 */
public final class LogOutput {

    private LogOutput() {
    }

    public static class LogOutputItem {
        public String content;
        public Destination destination;

        public enum Destination {
            LOG, TRACE
        }
    }
}
