/*
 * A holder that pairs a context with navigator options. Both are public final fields fixed at
 * construction, and the class has no behaviour of its own.
 */
package service;

import android.content.Context;

import app.navigation.NavigatorOptions;

/**
 * A navigation session manager made by the object factory with the application context and the
 * navigator options of the config.
 */
public final class SessionManager {
    public final Context context;
    public final NavigatorOptions options;

    public SessionManager(Context context, NavigatorOptions options) {
        this.context = context;
        this.options = options;
    }
}
