/*
 * Compile-time constants for this build of the crash module: version name, build id, build type,
 * debug flag and package name.
 */
package com.tencent.gaya.foundation.internal;

public final class CrashBuildConfig {
  public static final String VERSION_NAME = "0.9.1";
  public static final String BUILD_ID = "6875646";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

  public static final String CRASH_PACKAGE = "com.tencent.gaya.foundation.monitor.crash";
}
