/*
 * Holds one business line's components and drives their lifecycle events. Components enter through
 * registerComponent, which files them in componentMap by class, attaches their observer to the
 * shared lifecycle dispatcher, and queues them as eager or lazy by the @SDKComp lazyInitialize
 * flag. dispatchCreateAll gives queued eager components onCreate once and empties that queue,
 * while a lazy component gets onCreate the first time getComponent returns it. getComponent also
 * recreates non-singleton components on every call and dispatches start and resume;
 * removeComponent and unregisterComponent undo a registration.
 */
package com.tencent.gaya.framework.internal;

import android.content.Context;

import com.tencent.gaya.foundation.internal.LifecycleDispatcher;
import com.tencent.gaya.foundation.internal.StringBuilderFactory;
import com.tencent.gaya.framework.BizContainer;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.LifecycleComponent;
import com.tencent.gaya.framework.LifecycleOwner;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKDelegate;
import com.tencent.gaya.foundation.internal.StatefulComponent;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.ReflectTool;
import com.tencent.gaya.framework.tools.Streams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BizDelegate
    extends SDKDelegate {

  private static final boolean assertionsOff;

  static {
    // Always true, so the @SDKComp and null checks in getComponent never stop the lookup.
    assertionsOff = true;
  }

  public final SDKContext context;
  public final LifecycleDispatcher lifecycle;
  public final BizOptions bizOptions;
  /**
   * Keyed by the class passed to registerComponent; getComponent looks up by the class
   * resolveComponentClass returns, so both must be the same class for a hit.
   */
  public Map<Class<? extends Component>, Component> componentMap = new HashMap<>();
  /**
   * Components waiting for their first getComponent call before onCreate; copy-on-write, so each
   * iteration works on a snapshot.
   */
  public List<Component> lazyComponents = new CopyOnWriteArrayList<>();
  /**
   * Components still owed onCreate at the next dispatchCreateAll.
   */
  public List<Component> eagerComponents = new CopyOnWriteArrayList<>();

  public BizDelegate(Context context, int bizId, BizOptions bizOptions) {
    this.context = new SDKContext(context, bizId, this);
    this.lifecycle = new LifecycleDispatcher(this.context);
    this.bizOptions = bizOptions;
  }

  public final Class<? extends Component> resolveRegisteredClass(Component component) {
    SDKCompRefer compRefer = component.getClass().getAnnotation(SDKCompRefer.class);
    if (compRefer == null) {
      Class<? extends Component>[] supers = ReflectTool.findSuperClasses(component.getClass());
      Class<? extends Component> superCompClass = Streams.singleWhere(Streams.asList(supers), new Streams.FindFilter<Class<? extends Component>>() {
        @Override
        public boolean find(Class<? extends Component> target) {
          return target.getAnnotation(SDKCompRefer.class) != null;
        }
      });
      if (superCompClass == null) {
        throw new IllegalStateException(StringBuilderFactory.newBuilder("解除注册组件[").append(component.getClass()).append("]时，类或父类未添加@SDKCompRefer声明！").toString());
      }
      return superCompClass;
    }
    return (Class<? extends Component>) component.getClass();
  }

  public void dispatchCreateAll() {
    // Each eager component gets its own dispatcher holding just its observer, so onCreate reaches
    // only that component and not every observer on the shared lifecycle.
    for (Component component : eagerComponents) {
      if (component instanceof LifecycleComponent) {
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(context);
        dispatcher.registerObserver(((LifecycleComponent) component).getLifecycleObserver());
        dispatcher.dispatchOnCreate();
      }
    }
    // Clearing makes later calls, including the one inside each getComponent, a no-op until new
    // eager components are registered.
    eagerComponents.clear();
  }

  @Override
  public BizOptions getBizOptions() {
    return bizOptions;
  }

  @Override
  public <Comp extends Component> Comp getComponent(Class<Comp> target) {
    if (target == null) {
      return null;
    }
    // An interface without @SDKComp is mapped to its first annotated Component super-interface.
    Class<? extends Component> componentRealClass = resolveComponentClass(target);
    SDKComp componentAnno = componentRealClass.getAnnotation(SDKComp.class);
    if (assertionsOff || componentAnno != null) {
      Component component = componentMap.get(componentRealClass);
      // A non-singleton found in the map is discarded so each call yields a fresh instance; a
      // stateful one is first driven through pause, stop and destroy on a new owner.
      if (component != null && componentAnno != null && !componentAnno.singleton()) {
        if (StatefulComponent.class.isAssignableFrom(component.getClass())) {
          LifecycleOwner owner = ((LifecycleComponent) component).newLifecycleOwner();
          owner.dispatchOnPause();
          owner.dispatchOnStop();
          owner.dispatchOnDestroy();
        }
        removeComponent(componentRealClass);
        component = null;
      }
      if (component == null) {
        // Singletons come back from the registry's caches; other components are built anew.
        component = ComponentRegistry.createComponent(context.getBizId(), componentRealClass);
        if (component != null) {
          // Records the instance on the shared CompInfo, creating that entry if the registry had
          // none.
          ComponentRegistry.getCompInfo(componentRealClass).component = component;
          if (component instanceof LifecycleComponent) {
            registerComponent(componentRealClass, (LifecycleComponent) component);
          }
        }
      }
      if (assertionsOff || component != null) {
        // Flushes onCreate for eager components, including one just registered above.
        dispatchCreateAll();

        LifecycleOwner owner = new LifecycleDispatcher(context);
        // A lazy component gets onCreate here, on its first retrieval, and leaves the lazy list so
        // it is not created again.
        if (Streams.index(lazyComponents, component) != -1) {
          if (component instanceof LifecycleComponent) {
            LifecycleOwner.LifecycleObserver observer = ((LifecycleComponent) component).getLifecycleObserver();
            if (observer != null) {
              owner.registerObserver(observer);
              owner.dispatchOnCreate();
            }
          }
          lazyComponents.remove(component);
        }

        // When the registry last bound this class to another biz, the binding moves to this biz
        // and the component is told its context changed.
        if (ComponentRegistry.isBoundToOtherBiz(context.getBizId(), componentRealClass)) {
          ComponentRegistry.getCompInfo(componentRealClass).bizId = context.getBizId();
          if (component instanceof LifecycleComponent) {
            ((LifecycleComponent) component).onBizContextChange(context);
          }
        }
        // dispatch all event
        owner.dispatchOnStart();
        owner.dispatchOnResume();
        return (Comp) component;
      }
    }
    kotlin.jvm.internal.Intrinsics.throwAssert();
    return null;
  }

  @Override
  public void registerBiz(BizContainer child) {
    if (child != null) {
      child.onContextRegistered(context);
    }
  }

  @Override
  public void registerComponent(Class<? extends Component> cls, LifecycleComponent component) {
    // Without @SDKComp on cls the component is treated as eager.
    SDKComp anno = cls.getAnnotation(SDKComp.class);
    boolean lazy = anno != null && anno.lazyInitialize();
    if (lazy) {
      lazyComponents.add(component);
    } else {
      eagerComponents.add(component);
    }
    componentMap.put(cls, component);
    // The shared lifecycle receives every registered observer, eager or lazy.
    lifecycle.registerObserver(component.getLifecycleObserver());
  }

  @Override
  public void unregisterComponent(LifecycleComponent component) {
    Class<? extends Component> c = resolveRegisteredClass(component);
    SDKCompRefer compRefer = c.getAnnotation(SDKCompRefer.class);
    if (compRefer != null) {
      // componentMap is keyed by interface class, so removal uses the annotation's interfaceCls
      // rather than the implementation class.
      removeComponent(compRefer.interfaceCls());
    }
  }

  /**
   * 移除组件并解除其生命周期监听
   *
   * @param cls 组件接口Class
   */
  public void removeComponent(Class<? extends Component> cls) {
    // If cls was never registered, component is null and no observer is removed from the
    // lifecycle.
    Component component = componentMap.remove(cls);
    if (component instanceof LifecycleComponent) {
      lifecycle.unregisterObserver(((LifecycleComponent) component).getLifecycleObserver());
    }
    // Dropping it from both pending queues means it receives no later onCreate.
    eagerComponents.remove(component);
    lazyComponents.remove(component);
  }

  @Override
  public LifecycleDispatcher getLifecycle() {
    return lifecycle;
  }

  public final Class<? extends Component> resolveComponentClass(Class<? extends Component> target) {
    SDKComp componentAnno = target.getAnnotation(SDKComp.class);
    if (componentAnno == null) {
      List<Class<?>> superCompcs = ReflectTool.findSuperInterfaces(target, Component.class);
      for (Class<?> cls : superCompcs) {
        componentAnno = cls.getAnnotation(SDKComp.class);
        if (componentAnno != null) {
          target = (Class<? extends Component>) cls;
          break;
        }
      }
    }
    //noinspection ConstantConditions
    return target;
  }
}
