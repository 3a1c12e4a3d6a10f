/*
 * Creates and initializes one business line's components and keeps process-wide caches of
 * implementation classes and objects. doInitialize asks the subclass for extra refers and
 * registers them together with the built-in refers. It then creates every known component in
 * dependency order through ComponentRegistry and hands the lifecycle-aware ones to a new
 * BizDelegate, which dispatches onCreate to the eager ones. The static lookup helpers resolve a
 * component's implementation through BaseCompRefer and read its @SDKCompRefer annotation to pick
 * option or builder classes, caching hits under ImplKey. Those caches are static, so every factory
 * in the process shares them.
 */
package com.tencent.gaya.framework.internal;

import android.content.Context;
import android.util.Log;

import app.compref.SingleComponentRefer;
import com.tencent.gaya.framework.BaseCompRefer;
import com.tencent.gaya.framework.BizFactory;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.framework.LifecycleComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseSDKFactory
    implements BizFactory {

  /**
   * Cache of resolved option and builder classes per (bizId, component, requested class); only
   * hits are stored, so a failed lookup is repeated on each call.
   */
  private static final Map<ImplKey, Class> sDefineImplClassMap = new HashMap<>();
  /**
   * Objects stored by saveCacheObj, keyed the same way; static, so every factory sees the same
   * entries.
   */
  private static final Map<ImplKey, Object> sDefineImplObjMap = new HashMap<>();


  private final int bizId;
  private final ComponentRegistry mCompReferMap = new ComponentRegistry();
  private volatile boolean mInitialized;
  private BizDelegate mDelegateProxy;

  public BaseSDKFactory(int bizId) {
    this.bizId = bizId;
  }

  public static Class<? extends Component> findComponent(int bizId, Class<? extends Component> target) {
    // When BaseCompRefer knows no components yet, a throwaway registry installs the built-in
    // refers (null means no external ones) so the lookup below has data.
    if (BaseCompRefer.getComponents().isEmpty()) {
      // 未加载任何配置的组件，初始化一次
      new ComponentRegistry().registerRefers(null);
    }
    return BaseCompRefer.getComponentImplClass(bizId, target);
  }

  /**
   * Returns the first class in the implementation's optionsClasses that is assignable to
   * optionClass, or null when the implementation, its annotation or a matching class is absent.
   */
  public static <B> Class<B> getCompRefOptionImplementClass(int bizId, Class<? extends Component> target, Class<B> optionClass) {
    ImplKey key = new ImplKey(bizId, target, optionClass);
    Class obj = sDefineImplClassMap.get(key);
    if (obj != null) {
      return obj;
    }

    Class<? extends Component> targetClass = findComponent(bizId, target);
    if (targetClass != null) {
      SDKCompRefer annotation = targetClass.getAnnotation(SDKCompRefer.class);
      if (annotation != null) {
        for (Class<?> buildClassType : annotation.optionsClasses()) {
          if (optionClass.isAssignableFrom(buildClassType)) {
            sDefineImplClassMap.put(key, (Class) buildClassType);
            return (Class) buildClassType;
          }
        }
      }
    }
    return null;
  }

  /**
   * Same search over builderClasses; it writes into the same cache with the same key shape, so a
   * class already cached by the option lookup for that triple is returned here unchanged.
   */
  public static <B> Class<B> getCompRefBuildImplementClass(int bizId, Class<? extends Component> target, Class<B> buildClass) {
    ImplKey key = new ImplKey(bizId, target, buildClass);
    Class obj = sDefineImplClassMap.get(key);
    if (obj != null) {
      return obj;
    }

    Class<? extends Component> targetClass = findComponent(bizId, target);
    if (targetClass != null) {
      SDKCompRefer annotation = targetClass.getAnnotation(SDKCompRefer.class);
      if (annotation != null) {
        for (Class<?> buildClassType : annotation.builderClasses()) {
          if (buildClass.isAssignableFrom(buildClassType)) {
            sDefineImplClassMap.put(key, (Class) buildClassType);
            return (Class) buildClassType;
          }
        }
      }
    }
    return null;
  }

  public static <T> T getCacheObj(int bizId, Class<? extends Component> target, Class<T> buildClass) {
    ImplKey key = new ImplKey(bizId, target, buildClass);
    return (T) sDefineImplObjMap.get(key);
  }

  public static <T> void saveCacheObj(int bizId, Class<? extends Component> target, Class<T> option, T obj) {
    // Null objects are never stored, so a null from getCacheObj means nothing was saved for that
    // key.
    if (obj == null) {
      return;
    }
    ImplKey key = new ImplKey(bizId, target, option);
    sDefineImplObjMap.put(key, obj);
  }

  @Override
  public void doInitialize(Context context, BizOptions options) {
    // Repeat calls return at once; the flag is set only after onCreate dispatch, so a failure
    // before that leaves the factory uninitialized and a later call starts over.
    if (mInitialized) {
      return;
    }

    List<ComponentRefer> refers = loadComponentRefers();
    mCompReferMap.registerRefers(refers);
    // Holds every component installed by any refer so far, not only this factory's own.
    Set<Class<? extends Component>> comps = BaseCompRefer.getComponents();

    // Components come back with dependencies first, so registration and onCreate below follow that
    // order.
    List<ComponentRegistry.CompInfo> compInfoList = mCompReferMap.createComponentInfos(getBizId(), Collections.unmodifiableSet(comps));
    mDelegateProxy = new BizDelegate(context, getBizId(), options);
    for (ComponentRegistry.CompInfo compInfo : compInfoList) {
      // Components without a lifecycle are created but not kept by the delegate.
      if (compInfo.component instanceof LifecycleComponent) {
        mDelegateProxy.registerComponent(compInfo.compClass, (LifecycleComponent) compInfo.component);
      }
    }

    mDelegateProxy.dispatchCreateAll();
    mInitialized = true;
  }

  public int getBizId() {
    return bizId;
  }

  public BizDelegate getDelegateProxy() {
    // Null until doInitialize has run; the error is logged and null is still returned.
    if (mDelegateProxy == null) {
      Log.e("SDK.FWK", "未执行初始化，请调用GayaSDK.initBiz()");
    }
    return mDelegateProxy;
  }

  public ComponentRefer innerBuildComponentRefer(int targetBizId, Class<? extends Component> interfaceCls, Class<? extends Component> implCls) {
    return new SingleComponentRefer(interfaceCls, targetBizId, implCls);
  }

  abstract public List<ComponentRefer> loadComponentRefers();

  /**
   * Value key for the static caches; equality and hash cover all three fields, with a null class
   * equal only to null.
   */
  public static class ImplKey {
    public Class<? extends Component> compClass;
    public Class targetClass;
    public int bizId;

    public ImplKey(int bizId, Class<? extends Component> compClass, Class targetClass) {
      this.bizId = bizId;
      this.compClass = compClass;
      this.targetClass = targetClass;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }

      ImplKey implKey = (ImplKey) obj;

      if (bizId != implKey.bizId) {
        return false;
      }
      if (compClass != null ? !compClass.equals(implKey.compClass) : implKey.compClass != null) {
        return false;
      }
      return targetClass != null ? targetClass.equals(implKey.targetClass) : implKey.targetClass == null;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash, e.g. bizId 2 with both classes null gives 31*(31*2+0)+0 =
      // 1922.
      int result = bizId;
      result = 31 * result + (compClass != null ? compClass.hashCode() : 0);
      result = 31 * result + (targetClass != null ? targetClass.hashCode() : 0);
      return result;
    }
  }
}
