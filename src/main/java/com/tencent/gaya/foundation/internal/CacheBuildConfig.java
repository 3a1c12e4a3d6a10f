/*
 * Holds the library's fixed build identifiers and flags; a change here reaches callers only after
 * they are compiled again.
 */
package com.tencent.gaya.foundation.internal;

/**
 * Build constants for this library; every field is a compile-time constant, so callers inline the
 * values when they compile.
 */
public final class CacheBuildConfig {

  public static final String VERSION = "0.9.1";

  public static final String BUILD_ID = "6875646";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String CACHE_PACKAGE = "com.tencent.gaya.foundation.cache";

}
