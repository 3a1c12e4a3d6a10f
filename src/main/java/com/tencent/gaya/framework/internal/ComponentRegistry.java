/*
 * Creates component instances and orders them by their declared dependencies, keeping static
 * records of which instance serves which class and biz. createComponentInfos turns each class's
 * @SDKComp dependencies into CompNodes, and DependencySorter merges and ranks them so that each
 * dependency gets a higher order than its dependent. Components are then created from the highest
 * order down. createComponent reuses a singleton from compInfos (global) or bizCompInfos (per biz)
 * and otherwise builds the implementation class or, failing that, a proxy of the interface.
 * registerRefers installs the refers found for the built-in components plus any passed in.
 */
package com.tencent.gaya.framework.internal;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.SDKProtocol;
import com.tencent.gaya.foundation.api.comps.tools.SDKCache;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.SDKFunc;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.internal.StringBuilderFactory;
import com.tencent.gaya.framework.BaseCompRefer;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.foundation.internal.StatefulComponent;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.exception.IllegalDependentException;
import com.tencent.gaya.framework.tools.ReflectTool;
import com.tencent.gaya.framework.tools.Streams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentRegistry {

  /**
   * Built-in components: their CompInfo starts at order 1000, placing them ahead of ordinary
   * components unless dependency ranking lifts those higher, and loadReferImpls looks up a refer
   * class for each.
   */
  public static final Class<? extends Component>[] builtInClasses =
      new Class[]{
          SDKFunc.class,
          SDKLog.class,
          SDKFileFinder.class,
          SDKCache.class,
          SDKCloudControl.class,
          SDKInfo.class,
          SDKNetwork.class,
          SDKProtocol.class,
          SDKJobs.class,
          SDKCrashMonitor.class,
          SDKReport.class
      };
  /**
   * Shared CompInfo per class: created by getCompInfo for ordering and also holding global
   * singletons, so an entry may exist with no component yet.
   */
  public static final Map<Class<? extends Component>, CompInfo> compInfos = new HashMap<>();
  /**
   * Non-global singletons per bizId, matched by both biz and class.
   */
  public static final Map<Integer/*bizId*/, List<CompInfo>> bizCompInfos = new HashMap<>();

  public static <C extends Component> C createComponent(final int bizId, final Class<C> target) {
    SDKComp compAnnotation = target.getAnnotation(SDKComp.class);
    if (compAnnotation == null) {
      throw new IllegalDependentException("组件必须添加@SDKComp注解声明：" + target);
    }

    final boolean global = compAnnotation.global();
    boolean singleton = compAnnotation.singleton();
    // Looked up before the singleton check but used only when no cached instance is found.
    Class<? extends Component> implClass = BaseCompRefer.getComponentImplClass(bizId, target);

    Component comp = null;
    if (singleton) {
      CompInfo compInfo = null;
      if (global) {
        compInfo = compInfos.get(target);
      } else {
        List<CompInfo> bizCompInfoList = bizCompInfos.get(bizId);
        if (bizCompInfoList != null) {
          compInfo = Streams.singleWhere(bizCompInfoList, new Streams.FindFilter<CompInfo>(){

            @Override
            public boolean find(CompInfo info) {
              return (info.bizId == bizId) && (info.compClass == target);
            }
          });
        }
      }
      // An entry created only for ordering has a null component, which falls through to creation
      // below.
      if (compInfo != null) {
        comp = compInfo.component;
      }
    }

    if (comp == null) {
      if (implClass != null) {
        // If the implementation class is unknown or instantiation yields null, a proxy
        // implementing the interface is created instead.
        comp = (Component) ReflectTool.newInstance(implClass);
      }
      if (comp == null) {
        comp = ReflectTool.newProxyInstance(target);
      }
      if (singleton){
        CompInfo compInfo = new CompInfo(target);
        compInfo.bizId = bizId;
        compInfo.component = comp;
        if (global) {
          // Global singletons are shared by every biz, so a stateful component is rejected with
          // IllegalDependentException.
          if (StatefulComponent.class.isAssignableFrom(comp.getClass())) {
            throw new IllegalDependentException("全局单例组件["+target+"]必须是继承StatelessComponent类");
          }
          // Replaces any ordering-only entry for the class; the new entry starts at order 0.
          compInfos.put(target, compInfo);
        } else {
          // Non-singletons skip this recording, so each call for them creates a new instance.
          List<CompInfo> bizCompInfoList = bizCompInfos.get(bizId);
          if (bizCompInfoList == null) {
            bizCompInfoList = new ArrayList<>();
            bizCompInfos.put(bizId, bizCompInfoList);
          }
          bizCompInfoList.add(compInfo);
        }
      }
    }

    return (C) comp;
  }

  public static <C extends Component> boolean isBoundToOtherBiz(final int bizId, final Class<C> target) {
    // Only the global map is consulted; per-biz singletons never count as bound elsewhere.
    CompInfo compInfo = compInfos.get(target);
    return compInfo != null && compInfo.bizId != bizId;
  }

  public static CompInfo getCompInfo(Class<? extends Component> compClass) {
    CompInfo compInfo = compInfos.get(compClass);
    if (compInfo == null) {
      // The first request for a class creates and keeps its entry; built-ins start at order 1000,
      // others at 0.
      if (Streams.contains(Streams.asList(builtInClasses), compClass)) {
        compInfo = new CompInfo(compClass, 1000);
      } else {
        compInfo = new CompInfo(compClass);
      }
      compInfos.put(compClass, compInfo);
    }
    return compInfo;
  }

  public List<ComponentRefer> loadReferImpls() {
    List<ComponentRefer> componentRefers = new ArrayList<>();
    for (Class<? extends Component> builtInClasse : builtInClasses) {
      SDKComp compAnnotation = builtInClasse.getAnnotation(SDKComp.class);
      if (compAnnotation == null) {
        throw new IllegalDependentException("组件必须添加@SDKComp注解声明：" + builtInClasse);
      }
      String module = compAnnotation.module();
      String referClsPrefix = compAnnotation.referClsPrefix();
      // Built-ins with an empty module have no refer to load.
      if (!TextUtils.isEmpty(module)) {
        // The name is the fixed package prefix, then referClsPrefix and a dot if given, then
        // CompRefer_ and the module, e.g. module log with no prefix ends in .CompRefer_log; when
        // findClass or newInstance returns null the built-in is skipped.
        Class<?> referClass = ReflectTool.findClass(TextUtils.isEmpty(referClsPrefix) ?
            "com.tencent.gaya.CompRefer_" + module :
            StringBuilderFactory.newBuilder("com.tencent.gaya.").append(compAnnotation.referClsPrefix()).append(".CompRefer_").append(module).toString(),
            getClass().getClassLoader());
        if (referClass != null) {
          ComponentRefer componentRefer = (ComponentRefer) ReflectTool.newInstance(referClass);
          if (componentRefer != null) {
            componentRefers.add(componentRefer);
          }
        }
      }
    }
    return componentRefers;
  }

  public List<CompInfo> createComponentInfos(int bizId, Set<Class<? extends Component>> components) {
    DependencySorter sorter = new DependencySorter();
    for (Class<? extends Component> comp : components) {
      CompNode node = new CompNode(comp);
      SDKComp annotation = comp.getAnnotation(SDKComp.class);
      if (annotation == null) {
        throw new IllegalDependentException("组件必须添加@SDKComp注解声明：" + comp);
      }
      Class<? extends Component>[] classes = annotation.dependencies();
      // The set drops duplicate dependencies before they become graph edges.
      Set<Class<? extends Component>> compSet = new HashSet<>(Streams.asList(classes));
      node.addDependencies(new ArrayList<>(Collections.unmodifiableCollection(compSet)));
      sorter.addNode(node);
    }
    // The order also contains dependencies absent from components, since the sorter collects every
    // dependency's CompInfo.
    List<Class<? extends Component>> order = sorter.sortedClasses();

    List<CompInfo> compInfos = new ArrayList<>();
    for (Class<? extends Component> targetCls : order) {
      Component comp = createComponent(bizId, targetCls);
      if (comp != null) {
        // A fresh CompInfo is returned rather than the shared one from getCompInfo.
        CompInfo compInfo = new CompInfo(targetCls);
        compInfo.bizId = bizId;
        compInfo.component = comp;
        compInfos.add(compInfo);
      }
    }
    return compInfos;
  }

  public void registerRefers(List<ComponentRefer> external) {
    // Built-in refers come first, then external ones, and are installed in that sequence.
    List<ComponentRefer> referList = loadReferImpls();
    if (external != null) {
      referList.addAll(external);
    }
    for (ComponentRefer componentRefer : referList) {
      if (componentRefer instanceof BaseCompRefer) {
        ((BaseCompRefer) componentRefer).installRefers();
      }
    }
  }

  /**
   * Equality and hash use only compClass, so a set of CompInfo holds at most one entry per class.
   */
  public static class CompInfo {
    public final Class<? extends Component> compClass;
    /**
     * Higher order means created earlier; dependency ranking raises it.
     */
    public int order;
    public int bizId;
    public Component component;

    public CompInfo(Class<? extends Component> c) {
      this.compClass = c;
    }

    public CompInfo(Class<? extends Component> c, int order) {
      this(c);
      this.order = order;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      CompInfo compInfo = (CompInfo) o;
      return compClass != null ? compClass.equals(compInfo.compClass) : compInfo.compClass == null;
    }

    @Override
    public int hashCode() {
      return compClass != null ? compClass.hashCode() : 0;
    }

    @Override
    public String toString() {
      return StringBuilderFactory.newBuilder("CompInfo{").append("comp=").append(compClass).append("}").toString();
    }
  }

  public static class DependencySorter {
    public List<CompNode> nodes;

    public DependencySorter() {
    }

    /**
     * A node is merged into every existing node that is the same component or already depends on
     * it; only a node merged nowhere is appended.
     */
    public void addNode(CompNode node) {
      if (node == null) {
        return;
      }
      if (nodes == null) {
        nodes = new ArrayList<>();
      }
      boolean merged = false;
      if (!nodes.isEmpty()) {
        for (CompNode realNode : nodes) {
          if (realNode.tryMerge(node)) {
            merged = true;
          }
        }
      }
      if (!merged) {
        nodes.add(node);
      }
    }

    public List<Class<? extends Component>> sortedClasses() {
      if (nodes == null || nodes.isEmpty()) {
        return Collections.emptyList();
      }
      Set<CompInfo> compInfos = new HashSet<>();
      boolean changed = true;
      // At most one pass per node, ending early when a pass changes nothing; whatever is unsettled
      // after that keeps its current order.
      for (int pass = 0; changed && pass < nodes.size(); pass++) {
        changed = false;
        for (CompNode node : nodes) {
          for (CompInfo compInfo : node.deps) {
            // Raises each dependency above its dependent, e.g. dependent order 3 gives dependency at
            // least 4; passes repeat until nothing changes.
            if (compInfo.order <= node.info.order) {
              compInfo.order = node.info.order + 1;
              changed = true;
            }
          }
          // The set keeps one CompInfo per class, so shared dependencies appear once.
          compInfos.addAll(node.deps);
          compInfos.add(node.info);
        }
      }
      List<CompInfo> list = new ArrayList<>(compInfos);
      // Descending by order, so dependencies come before the components that need them; the sort
      // is stable, so ties keep HashSet iteration order.
      Collections.sort(list, DependencySorter::compareOrder);
      List<Class<? extends Component>> classes = Streams.map(list, new Streams.ListFilter<CompInfo, Class<? extends Component>>() {
        @Override
        public Class<? extends Component> each(CompInfo each) {
          return each.compClass;
        }
      });
      return classes;
    }

    public static int compareOrder(CompInfo a1, CompInfo a2) {
      // Descending comparison, e.g. orders 1000 and 1 give 1 - 1000 < 0, so the 1000 entry sorts
      // first.
      return a2.order - a1.order;
    }
  }

  public static class CompNode {
    public final CompInfo info;
    public List<CompInfo> deps;

    public CompNode(Class<? extends Component> targetClass) {
      // Uses the shared CompInfo, so nodes for one class share one info object and order changes
      // are seen by all of them.
      this.info = getCompInfo(targetClass);
    }

    public boolean tryMerge(CompNode node) {
      if (node == null) {
        return false;
      }
      // Merges when node is this component or one it depends on, taking over node's dependencies;
      // e.g. A depending on B meeting B depending on A tries to add A to A's own list, which fails
      // the self check and is reported as A and B depending on each other.
      if (info == node.info || (deps != null && deps.contains(node.info))) {
        try {
          addDependencies(Streams.map(node.deps, new Streams.ListFilter<CompInfo, Class<? extends Component>>() {
            @Override
            public Class<? extends Component> each(CompInfo each) {
              return each.compClass;
            }
          }));
        } catch (IllegalDependentException e) {
          throw new IllegalDependentException(info.compClass + "和" + node.info.compClass + "]组件相互依赖");
        }
        return true;
      }
      return false;
    }

    public void addDependencies(List<Class<? extends Component>> componentDeps) {
      if (componentDeps == null) {
        return;
      }
      // Only a component listed as its own dependency is rejected here.
      checkCircularDependency(info.compClass, componentDeps);
      if (deps == null) {
        deps = new ArrayList<>();
      }
      for (Class<? extends Component> dep : componentDeps) {
        CompInfo compInfo = getCompInfo(dep);
        if (!deps.contains(compInfo)) {
          deps.add(compInfo);
          // Each new dependency is lifted above this component, e.g. this at order 2 lifts a
          // dependency at 1 to 3.
          if (compInfo.order <= info.order) {
            compInfo.order = info.order + 1;
          }
        }
      }
    }

    public void checkCircularDependency(Class<? extends Component> parent, List<Class<? extends Component>> componentDeps) {
      if (componentDeps == null) {
        return;
      }
      for (Class<? extends Component> dep : componentDeps) {
        if (parent == dep) {
          throw new IllegalDependentException("依赖组件[" + dep + "]相互引用! ");
        }
      }
    }
  }
}
