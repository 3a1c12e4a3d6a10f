// Stands in for the JCE (Tars) runtime: the registry of struct classes by their JCE class name.
package com.qq.taf.jce;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JceRegister {
    private static final Map<String, Class<? extends JceStruct>> CLASSES = new ConcurrentHashMap<>();

    private JceRegister() {
    }

    public static <T extends JceStruct> void register(Class<T> clazz) {
        CLASSES.put(clazz.getName(), clazz);
    }
}
