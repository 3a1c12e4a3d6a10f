/*
 * Looks up classes and members by reflection and turns every lookup or call failure into a null
 * result rather than an exception. newInstance and invokeMethod call the first declared
 * constructor or static method whose parameters accept the runtime arguments, with accepts doing
 * the check. newProxyInstance builds do-nothing implementations of interfaces. The find methods
 * walk a type's superclasses and interfaces.
 */
package com.tencent.gaya.framework.tools;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.interfaces.IKVOptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Reflection helpers that return null instead of throwing.
 */
public final class ReflectTool {

    private ReflectTool() {
    }

    public static Class<?> findClass(String name, ClassLoader loader) {
        try {
            // Passing true runs static initializers. A failing initializer or a missing dependency
            // arrives as a LinkageError and also gives null.
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /**
     * The named class when it is a subtype of superType, else null.
     */
    public static Class<?> findClass(String name, Class<?> superType, ClassLoader loader) {
        Class<?> clazz = findClass(name, loader);
        if (clazz != null && superType != null && !superType.isAssignableFrom(clazz)) {
            return null;
        }
        return clazz;
    }

    /**
     * Calls the constructor whose parameters accept the arguments; null when none does or it
     * throws.
     */
    public static <T> T newInstance(Class<T> clazz, Object... args) {
        if (clazz == null) {
            return null;
        }
        // Reflection returns declared constructors in no set order, so when two overloads both
        // accept the arguments, either one may be called. Private constructors are included.
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length || !accepts(types, args)) {
                continue;
            }
            try {
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Calls the static method of that name whose parameters accept the arguments; null when the
     * class is missing, no such method exists or it throws.
     */
    public static Object invokeMethod(Class<?> clazz, String name, Object[] args) {
        if (clazz == null) {
            return null;
        }
        // Only methods declared on clazz itself are searched, not inherited ones. The static
        // filter is needed because invoke is given a null receiver.
        for (Method method : clazz.getDeclaredMethods()) {
            if (!method.getName().equals(name) || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            if (types.length != args.length || !accepts(types, args)) {
                continue;
            }
            try {
                method.setAccessible(true);
                // A null result can also be the method's own return value, or the result of a void
                // method.
                return method.invoke(null, args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The method of that name and parameter types declared by the class or a superclass, made
     * accessible; null when there is none.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) {
        // Parameter types must match exactly, not by subtype, and interfaces are not searched. The
        // nearest class wins, so an override is found before the method it overrides.
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    /**
     * Arguments are checked by runtime type, with no widening. Example: an Integer 3 for a long
     * parameter fails. Short, byte and char parameters accept no non-null argument.
     */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg == null) {
                // A null fits any reference parameter but no primitive one, since a primitive
                // parameter could not be unboxed from it.
                if (type.isPrimitive()) {
                    return false;
                }
                continue;
            }
            if (type.isPrimitive()) {
                if (!(type == int.class && arg instanceof Integer
                        || type == long.class && arg instanceof Long
                        || type == boolean.class && arg instanceof Boolean
                        || type == float.class && arg instanceof Float
                        || type == double.class && arg instanceof Double)) {
                    return false;
                }
            } else if (!type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An instance of the interface whose methods do nothing: they return the proxy itself where
     * its type fits (chained setters), the proxy's own options for data(), else zero, false or
     * null.
     */
    public static <T> T newProxyInstance(final Class<T> interfaceClass) {
        if (interfaceClass == null || !interfaceClass.isInterface()) {
            return null;
        }
        // There is one store per proxy, returned on every call, so values added to it stay
        // readable later.
        final KVMap.KeyValues data = new KVMap.KeyValues();
        return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass},
                (proxy, method, args) -> {
                    Class<?> returnType = method.getReturnType();
                    // Object's methods are handled first, so equals and hashCode work by identity
                    // and toString names the interface. Without this they would fall into the
                    // branches below.
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return interfaceClass.getName() + "$Proxy";
                        }
                    }
                    // Applies to any method returning KeyValues, not just data(), and only when
                    // the interface extends IKVOptions.
                    if (returnType == KVMap.KeyValues.class && IKVOptions.class.isAssignableFrom(interfaceClass)) {
                        return data;
                    }
                    // True for the interface or any of its supertypes, including a method declared
                    // to return Object.
                    if (returnType.isInstance(proxy)) {
                        return proxy;
                    }
                    // Primitive returns need a non-null box, or the caller would get a
                    // NullPointerException on unboxing. Void and reference returns get null.
                    if (returnType == boolean.class) return false;
                    if (returnType == int.class) return 0;
                    if (returnType == long.class) return 0L;
                    if (returnType == float.class) return 0f;
                    if (returnType == double.class) return 0d;
                    if (returnType == short.class) return (short) 0;
                    if (returnType == byte.class) return (byte) 0;
                    if (returnType == char.class) return (char) 0;
                    return null;
                });
    }

    /**
     * The superclasses of clazz that are components, nearest first.
     */
    public static Class<? extends Component>[] findSuperClasses(Class<?> clazz) {
        List<Class<? extends Component>> supers = new ArrayList<>();
        // Starts at the superclass, so clazz itself is never in the result. Example: C extends B
        // extends A, with B and A components, gives [B, A].
        Class<?> current = clazz == null ? null : clazz.getSuperclass();
        while (current != null && current != Object.class) {
            if (Component.class.isAssignableFrom(current)) {
                supers.add((Class<? extends Component>) current);
            }
            current = current.getSuperclass();
        }
        return supers.toArray(new Class[0]);
    }

    /**
     * Every interface clazz extends, directly or not, that is a subtype of base.
     */
    public static List<Class<?>> findSuperInterfaces(Class<?> clazz, Class<?> base) {
        List<Class<?>> result = new ArrayList<>();
        collectInterfaces(clazz, base, result);
        return result;
    }

    private static void collectInterfaces(Class<?> clazz, Class<?> base, List<Class<?>> result) {
        if (clazz == null) {
            return;
        }
        // Goes depth first: each interface comes before its own superinterfaces, then the
        // superclass chain follows. Recursion also enters interfaces that fail the base test,
        // since they may extend one that passes. The contains check keeps each interface once.
        for (Class<?> itf : clazz.getInterfaces()) {
            if (base.isAssignableFrom(itf) && !result.contains(itf)) {
                result.add(itf);
            }
            collectInterfaces(itf, base, result);
        }
        collectInterfaces(clazz.getSuperclass(), base, result);
    }
}
