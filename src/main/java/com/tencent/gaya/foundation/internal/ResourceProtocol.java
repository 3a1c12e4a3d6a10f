/*
 * Keeps a name-keyed registry of protocol services and hands out dynamic proxies for them, created
 * on first use. The constructor reads an optional ProtocolRegister from the context options,
 * registers the JCE data classes it lists with JceRegister, then adds one ServiceEntry per listed
 * service. A lookup by name or interface creates a proxy on first use that forwards calls to a new
 * ProtocolServiceImpl, configured with the @Service annotation, the requester type and the current
 * config, and caches the proxy on the entry. Extras put later are copied into every entry and
 * pushed to services already built.
 */
package com.tencent.gaya.foundation.internal;

import com.qq.taf.jce.JceRegister;
import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.service.protocol.Protocol;
import com.tencent.gaya.foundation.api.comps.service.protocol.ProtocolRegister;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.annotation.Service;
import com.tencent.gaya.framework.service.BaseServiceRefer;
import com.tencent.gaya.framework.service.ProtocolService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Protocol实现
 *
 */
public abstract class ResourceProtocol implements Protocol {

    public static String PROTOCOL_KEY = "sdk_protocol";
    public static String PARTNER_KEY = "_private_partner";
    public static String SERVICES_KEY = "services";
    public static String BUSINESS_CONF_KEY = "business_conf";

    public final SDKContext context;

    /**
     * Each service receives this config when it is created, so a later setConfData does not reach
     * services already built. getConfValue returns null while it is unset.
     */
    public ProtocolConfigSource confData = null;
    public final Map<String, ServiceEntry<?>> serviceMap;

    public ResourceProtocol(SDKContext context) {
        this.context = context;
        serviceMap = new HashMap<>();
        // Without a register, null is passed to both BaseServiceRefer lookups.
        ProtocolRegister register = context.getOptions().getValue(Options.Attribute.REGISTER_CLASS, ProtocolRegister.class);
        // Data classes are registered before the services are added.
        registerJceDatas(BaseServiceRefer.getJceDatas(register != null ? register.getJceDataClz() : null));
        registerServices(BaseServiceRefer.getServiceInfos(register != null ? register.getServiceClz() : null));
    }

    @Override
    public <S extends ProtocolService<?>> S getService(String serviceName) {
        return getServiceByName(serviceName);
    }

    /**
     * 获取服务（根据服务名）
     *
     * @param serviceName 服务名称
     * @param <S>         服务包装器
     * @return 服务
     */
    @SuppressWarnings("unchecked")
    public <S extends ProtocolService<?>> S getServiceByName(String serviceName) {
        // An entry returns its cached proxy when one exists; otherwise one is built and cached,
        // and an unknown name gives null.
        ServiceEntry<S> entry = (ServiceEntry<S>) getEntryByName(serviceName);
        if (entry != null) {
            if (entry.service != null) {
                return entry.service;
            }
            return createService(entry);
        }
        return null;
    }

    /**
     * 获取服务（根据Class）
     *
     * @param serviceClass 服务接口类
     * @param <S>          服务包装器
     * @return 服务
     */
    public <S extends ProtocolService<?>> S getServiceByClass(Class<S> serviceClass) {
        ServiceEntry<S> entry = getEntryByClass(serviceClass);
        if (entry != null) {
            if (entry.service != null) {
                return entry.service;
            }
            return createService(entry);
        }
        return null;
    }

    @Override
    public <T> T getConfValue(String confKey, Class<T> clazz) {
        if (confData == null) {
            return null;
        }
        return confData.data().getValue(confKey, clazz);
    }

    @SuppressWarnings("unchecked")
    public final <S extends ProtocolService<?>> ServiceEntry<S> getEntryByName(String serviceName) {
        ServiceEntry<?> entry = serviceMap.get(serviceName);
        // addService stores every entry under its own name, so the name check holds for entries
        // added there.
        if (entry != null && entry.name.equals(serviceName)) {
            return (ServiceEntry<S>) entry;
        }
        return null;
    }

    /**
     * 获取服务Entry
     *
     * @param serviceClass 服务接口类
     * @param <S>          服务包装器
     * @return 服务Entry
     */
    @SuppressWarnings("unchecked")
    public final <S extends ProtocolService<?>> ServiceEntry<S> getEntryByClass(Class<S> serviceClass) {
        // This is a linear scan; if two names share one interface, which entry is returned depends
        // on HashMap iteration order.
        for (ServiceEntry<?> entry : serviceMap.values()) {
            if (entry.serviceClass.equals(serviceClass)) {
                return (ServiceEntry<S>) entry;
            }
        }
        return null;
    }

    /**
     * 创建服务包装器
     *
     * @param entry 服务Entry
     * @param <S>   服务包装器
     * @return 服务包装器
     */
    @SuppressWarnings("unchecked")
    public final <S extends ProtocolService<?>> S createService(ServiceEntry<S> entry) {
        // A fresh implementation object is built for each entry; the annotation is null when the
        // interface has no @Service.
        ProtocolServiceImpl serviceImpl = new ProtocolServiceImpl(this.context);
        Service service = entry.serviceClass.getAnnotation(Service.class);
        serviceImpl.setRequesterClass(getRequesterClass(entry.serviceClass));
        serviceImpl.setService(service);
        serviceImpl.setProtocolConfig(confData);
        // Every interface method is forwarded to serviceImpl by reflection. serviceImpl must be an
        // instance of each called method's declaring class. An exception thrown by the
        // implementation reaches the caller as thrown; an access exception is printed and the call
        // returns null, which for a primitive return type makes the proxy throw NullPointerException.
        S proxyService = (S) Proxy.newProxyInstance(ProtocolServiceImpl.class.getClassLoader(), new Class[]{entry.serviceClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    return method.invoke(serviceImpl, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        // setExtra is itself forwarded to serviceImpl through the proxy; the map is the entry's
        // own and stays null until putExtra runs.
        proxyService.setExtra(entry.extra);
        // Caching the proxy on the entry makes every later lookup return this same instance.
        entry.service = proxyService;
        return proxyService;
    }

    public final Class<? extends ProtocolService.Requester> getRequesterClass(Class<? extends ProtocolService<?>> serviceClass) {
        // Only the first generic interface is read. For example, an interface extending
        // ProtocolService<FooRequester> yields FooRequester.class, while a raw interface, a type
        // variable or a wildcard argument yields null.
        Type type = serviceClass.getGenericInterfaces()[0];
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 0) {
                Type argument = arguments[0];
                if (argument instanceof Class<?>) {
                    @SuppressWarnings("unchecked")
                    Class<? extends ProtocolService.Requester> requesterClass = (Class<? extends ProtocolService.Requester>) argument;
                    return requesterClass;
                }
            }
        }
        return null;
    }

    /**
     * 注册服务
     *
     * @param services 服务列表
     */
    public final void registerServices(Map<String, BaseServiceRefer.ServiceInfo> services) {
        // A null map registers nothing.
        if (services != null) {
            for (Map.Entry<String, BaseServiceRefer.ServiceInfo> entry : services.entrySet()) {
                this.addService(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 注册Data
     *
     * @param datas data列表
     */
    public final void registerJceDatas(Map<String, Class<? extends JceStruct>> datas) {
        if (datas != null) {
            // Only the map values are registered; the keys are not used.
            for (Class<? extends JceStruct> clazz : datas.values()) {
                registerJceData(clazz);
            }
        }
    }

    /**
     * 注册Data
     *
     * @param dataClass data类
     * @param <T>       继承自JceStruct
     */
    public final <T extends JceStruct> void registerJceData(Class<T> dataClass) {
        JceRegister.register(dataClass);
    }

    public void setConfData(ProtocolConfigSource data) {
        this.confData = data;
    }

    /**
     * A registry record: service stays null until createService builds and stores the proxy, and
     * extra is created by putExtra.
     */
    public static class ServiceEntry<S extends ProtocolService<?>> {
        public ServiceEntry(String name, Class<S> serviceClass) {
            this.name = name;
            this.serviceClass = serviceClass;
        }

        public String name;
        public Class<S> serviceClass;
        public Map<String, String> extra;
        public S service;
    }

    public final void addService(String serviceName, BaseServiceRefer.ServiceInfo serviceInfo) {
        // An existing name keeps its first entry, so a later ServiceInfo with the same name is
        // ignored.
        ServiceEntry<?> entry = this.serviceMap.get(serviceName);
        if (entry == null) {
            entry = new ServiceEntry<>(serviceName, serviceInfo.serviceClass);
            this.serviceMap.put(serviceName, entry);
        }
    }

    public final void putExtra(String key, String value) {
        for (Map.Entry<String, ServiceEntry<?>> entry : this.serviceMap.entrySet()) {
            ServiceEntry<?> serviceEntry = entry.getValue();
            // The extras map is created on the first put, and the same map object is then kept and
            // updated in place.
            if (serviceEntry.extra == null) {
                serviceEntry.extra = new HashMap<>();
            }
            serviceEntry.extra.put(key, value);
            // Built services are handed the updated map again, so they see the new pair.
            if (serviceEntry.service != null) {
                serviceEntry.service.setExtra(serviceEntry.extra);
            }
        }
    }

    public void putExtras(Map<String, String> extras) {
        // A null or empty map changes nothing; otherwise each pair goes through putExtra, so every
        // built service gets setExtra once per pair.
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                putExtra(entry.getKey(), entry.getValue());
            }
        }
    }
}
