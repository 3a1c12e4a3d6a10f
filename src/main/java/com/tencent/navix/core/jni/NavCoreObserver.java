package com.tencent.navix.core.jni;

/**
 * Marks a listener that the navigation core's observer registry keeps and calls back (log lines,
 * report events, enlarged maps); it declares nothing itself.
 */
public interface NavCoreObserver {
}
