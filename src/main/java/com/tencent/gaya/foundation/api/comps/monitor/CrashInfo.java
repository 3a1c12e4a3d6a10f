/*
 * Read-only view of one crash: native or not, its type, stack and time.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

/**
 * One crash: whether it was native, its type, stack and time.
 */
public interface CrashInfo {

    boolean isNativeCrash();

    String getCrashType();

    String getCrashStack();

    long getCrashTime();
}
