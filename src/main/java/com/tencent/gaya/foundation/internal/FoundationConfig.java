/*
 * Compile-time constants describing the build: a debug flag, a build type, a build code, a version
 * name and a logger package name.
 */
package com.tencent.gaya.foundation.internal;

/**
 * Build constants of this library.
 */
public final class FoundationConfig {

    public final static boolean DEBUG = false;

    public final static String BUILD_TYPE = "release";

    public final static String BUILD_CODE = "6875646";

    public static final String VERSION_NAME = "0.9.1";

    public static final String LOGGER_PACKAGE = "com.tencent.gaya.foundation.logger";
}
