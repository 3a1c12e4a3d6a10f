/*
 * Static push state: a logger made when the class loads, and a volatile context that stays null
 * until a RemotePushManager is constructed.
 */
package push;

import android.content.Context;

import logging.TagLogger;

/**
 * What the push SDK's callbacks share: the push logger and the application context, which
 * RemotePushManager sets when it is made.
 */
public final class PushContext {
    public static final TagLogger logger = new TagLogger("PushContext");
    public static volatile Context context;
}
