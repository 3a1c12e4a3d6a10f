/*
 * Lets a NavCoreObserver follow the navigation lifecycle.
 */
package com.tencent.talvitec.core.jni;

import com.tencent.navix.core.jni.NavCoreObserver;
import com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError;

/**
 * Core observer told when navigation starts, stops or pauses, and given the raw error when a
 * start fails.
 */
public interface StartFailureListener extends NavCoreObserver {
    void onStart();

    void onStop();

    void onPause();

    /**
     * Receives the core's failure struct unchanged, keyed by the session that failed.
     */
    void onStartNavigationFailed(String sessionId, JCStartNavigationFailError error);
}
