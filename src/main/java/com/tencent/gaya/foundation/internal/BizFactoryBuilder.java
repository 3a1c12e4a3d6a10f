/*
 * Builds and initializes an SDKFactory for a business id. innerBuild takes the factory class from
 * the BIZ_FACTORY option or, without one, resolves a class under a fixed package prefix, falling
 * back to DefaultComponentFactory. It then constructs the class with the id and runs doInitialize.
 * innerBuild reads bizOptions without a null check, so options has to be called first.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.util.Log;

import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKFactory;
import com.tencent.gaya.framework.tools.ReflectTool;

public abstract class BizFactoryBuilder {

    public final int bizId;

    public BizOptions bizOptions;

    public BizFactoryBuilder(int bizId) {
        this.bizId = bizId;
    }

    public BizFactoryBuilder options(BizOptions bizOptions) {
        this.bizOptions = bizOptions;
        return this;
    }

    public SDKFactory innerBuild(Context androidContext) {

        Class<?> clazz = bizOptions.getValue(BizOptions.Attribute.BIZ_FACTORY, Class.class);

        if (clazz == null) {

            String name;
            // Only ids 1, 2 and 6 have a class name; every other id leaves the name empty.
            switch (bizId) {
                case 2:
                    name = "NaviFactory";
                    break;
                case 1:
                    name = "MapFactory";
                    break;
                case 6:
                    name = "SearchFactory";
                    break;
                default:
                    name = "";
                    break;
            }

            // Id 0 skips the lookup and uses the default factory directly.
            if (bizId == 0) {

                clazz = DefaultComponentFactory.class;
            } else {

                clazz = ReflectTool.findClass(BIZ_FACTORY_PACKAGE_PREFIX + name,
                        SDKFactory.class,
                        getClass().getClassLoader());
            }
            // A failed lookup logs the missing name and falls back to the default factory instead
            // of failing the build.
            if (clazz == null) {

                Log.w("SDK.FWK", "Not found class: " + name);
                clazz = DefaultComponentFactory.class;
            }
        }

        // The factory is constructed with the biz id as its argument and initialized with the
        // context and options before it is returned.
        SDKFactory bizFactory = (SDKFactory) ReflectTool.newInstance(clazz, bizId);

        bizFactory.doInitialize(androidContext, bizOptions);

        return bizFactory;
    }

    abstract public SDKFactory build(Context androidContext);

    private static final String BIZ_FACTORY_PACKAGE_PREFIX = "com.tencent.gaya.biz.";
}
