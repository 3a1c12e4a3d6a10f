// Stand-in for the Bugly crash SDK's own unchecked exception (not served), as ErrorReporter.throwBuglyException throws it.
package com.tencent.bugly.proguard;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
