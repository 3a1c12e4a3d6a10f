/*
 * Process-wide NavigatorFactory. share() lazily creates the one instance, and initConfig stores
 * the NaviConfig and brings up the SDK framework, NavLog's logger, the BizContext and an
 * asynchronous key check. createObject builds navigator objects through NavigationUtils. Before
 * initConfig runs, getConfig and getBizContext return null.
 */
package com.tencent.navix.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import appcontext.AppContextHolder;

import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.gaya.framework.SDKOptions;

import app.navigation.NaviConfig;
import app.navigation.NavigatorFactory;
import app.navigation.NavigatorZygote;
import app.navigation.map.NavigationUtils;

import auth.AuthState;
import auth.KeyAuthTask;

import navi.NavLog;

/**
 * The navigator's start, one per process. NavigatorZygote fetches it through share() and starts it
 * through initConfig; until then it has no config and no BizContext.
 */
public final class NavigatorContext implements NavigatorFactory {
    /**
     * Volatile so that the double-checked share() never hands out a reference before the
     * constructor has finished.
     */
    public static volatile NavigatorContext instance;

    public NaviConfig config;
    public BizContext bizContext;

    public static NavigatorContext share() {
        // The first check skips the lock once the instance is set; the second, under the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (NavigatorContext.class) {
                if (instance == null) {
                    instance = new NavigatorContext();
                }
            }
        }
        return instance;
    }

    /**
     * Called by NavigatorZygote.start() through reflection: keeps the config, starts the SDK
     * framework, takes its logger for NavLog and starts the key check.
     */
    public final void initConfig(NaviConfig naviConfig) {
        this.config = naviConfig;
        // Reads NavigatorZygote.appContext, so that must be set before initConfig runs.
        Context context = getApplicationContext();
        // AuthState reads the application context from here.
        AppContextHolder.INSTANCE.initContext(context);
        // OpenSDK must be initialised before the withBiz calls below read components from it.
        OpenSDK.init(context, SDKOptions.GlobalOptions.create());
        NavLog.sdkLog = OpenSDK.withBiz(2).component(SDKLog.class);
        // Taken from the same withBiz(2) as the logger, so both belong to one biz context.
        this.bizContext = OpenSDK.withBiz(2).getBizContext();
        // Runs on AsyncTask's thread pool, so initConfig returns before the key check ends.
        new KeyAuthTask(new AuthState()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final Context getApplicationContext() {
        return NavigatorZygote.appContext;
    }

    public final BizContext getBizContext() {
        return this.bizContext;
    }

    @Override
    public final NaviConfig getConfig() {
        return this.config;
    }

    @Override
    public final Object createObject(Class tClass) {
        // Same as the full form, with a null Bundle and no extra objects.
        return NavigationUtils.createInstance(tClass, null, new Object[0]);
    }

    @Override
    public final Object createObject(Class tClass, Bundle args, Object... extObjs) {
        return NavigationUtils.createInstance(tClass, args, extObjs);
    }

    /**
     * The version of the SDK framework the navigator runs on.
     */
    @Override
    public final String getVersion() {
        return OpenSDK.versionName();
    }
}
