/*
 * Crash monitor whose crashes carry the source name "buglyqq". Subclasses override
 * tryHookCallbackMember to route an external reporter's callbacks into this monitor.
 */
package com.tencent.gaya.foundation.monitor.bugly;

/**
 * The crash monitor used when a crash reporting SDK is present in the app: subclasses put their
 * proxy in the reporter's callback fields ({@link #tryHookCallbackMember}) so its crashes are
 * reported here too. Without a subclass nothing is hooked.
 */
public class BuglyQQMonitor extends BaseBuglyMonitor {

    /**
     * 0 hooks only callback fields that are set; 1 and above also fills empty fields of a
     * listener type.
     */
    public int hookLevel = 1;

    @Override
    public String source() {
        // This name is passed to the crash handlers and set as the bizType of report events.
        return "buglyqq";
    }

    /**
     * Replaces a crash callback held by the object; true when one was replaced.
     */
    public boolean tryHookCallbackMember(Object object) {
        // Returning false means nothing was replaced.
        return false;
    }
}
