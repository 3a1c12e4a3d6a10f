package com.tencent.talvitec.core.jni;

/**
 * Marks a drive-navigation callback receiver; the methods DriveNavListener re-declares for it
 * come from NavCallback, so it declares nothing itself.
 */
public interface NavEventSink {
}
