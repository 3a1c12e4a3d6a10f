/*
 * Static helpers that turn arrays of classes into lookup maps. JCE struct classes are keyed by
 * their fully qualified name, and protocol service classes by the name in their Service
 * annotation. A null array gives an empty map, never null, and each call builds a new HashMap.
 */
package com.tencent.gaya.framework.service;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.framework.annotation.Service;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the classes a protocol register lists into the tables the protocol keeps.
 */
public final class BaseServiceRefer {

    private BaseServiceRefer() {
    }

    /**
     * Pairs a service's annotated name with its class.
     */
    public static class ServiceInfo {
        public final String name;
        public final Class serviceClass;

        public ServiceInfo(String name, Class serviceClass) {
            this.name = name;
            this.serviceClass = serviceClass;
        }
    }

    /**
     * The JCE struct classes by class name; none for null.
     */
    public static Map<String, Class<? extends JceStruct>> getJceDatas(Class<? extends JceStruct>[] classes) {
        Map<String, Class<? extends JceStruct>> datas = new HashMap<>();
        if (classes != null) {
            for (Class<? extends JceStruct> clazz : classes) {
                // The same class listed twice ends up as one entry.
                datas.put(clazz.getName(), clazz);
            }
        }
        return datas;
    }

    /**
     * The service classes by the name of their {@link Service} annotation; classes without one are
     * left out.
     */
    public static Map<String, ServiceInfo> getServiceInfos(Class<? extends ProtocolService>[] classes) {
        Map<String, ServiceInfo> infos = new HashMap<>();
        if (classes != null) {
            for (Class<? extends ProtocolService> clazz : classes) {
                Service service = clazz.getAnnotation(Service.class);
                if (service != null) {
                    // When two classes share a service name, the later one in the array wins. For
                    // example, [A "x", B "x"] maps "x" to B.
                    infos.put(service.name(), new ServiceInfo(service.name(), clazz));
                }
            }
        }
        return infos;
    }
}
