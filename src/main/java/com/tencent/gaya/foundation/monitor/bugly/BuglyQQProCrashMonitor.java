/*
 * Finds a listener held in a field of a given object, checks it by comparing a string built from
 * its declared methods against known method-set strings, and swaps it for a dynamic proxy. The
 * proxy builds a crash report from calls that match the crash callback shape, passes it to
 * reportCrash, and then forwards the call to the wrapped listener. If there is no listener, it
 * returns a default value. onCreated must fill the signature sets before the superclass starts,
 * because every match reads them.
 */
package com.tencent.gaya.foundation.monitor.bugly;

import android.text.TextUtils;

import com.tencent.gaya.framework.SDKContext;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

public class BuglyQQProCrashMonitor extends BuglyQQMonitor {
    /**
     * One whole method-set string: each method appears as "returnType:(params,)$$", joined in the
     * order getDeclaredMethods returns them. It differs from callbackSignatures only in the last
     * entry, void:(boolean,) versus void:(boolean,java.lang.String,).
     */
    public final String legacySignatures = "boolean:(boolean,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long,java.lang.String,java.lang.String,java.lang.String,java.lang.String,)$$[B:(boolean,java.lang.String,java.lang.String,java.lang.String,long,)$$java.lang.String:(boolean,java.lang.String,java.lang.String,java.lang.String,long,)$$boolean:(boolean,)$$void:(boolean,)$$";

    /**
     * The single method whose calls get turned into a CrashReportInfo; it is also the first entry
     * of both listener strings.
     */
    public final String crashSignature = "boolean:(boolean,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long,java.lang.String,java.lang.String,java.lang.String,java.lang.String,)$$";

    public final String callbackSignatures = "boolean:(boolean,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long,java.lang.String,java.lang.String,java.lang.String,java.lang.String,)$$[B:(boolean,java.lang.String,java.lang.String,java.lang.String,long,)$$java.lang.String:(boolean,java.lang.String,java.lang.String,java.lang.String,long,)$$boolean:(boolean,)$$void:(boolean,java.lang.String,)$$";

    /**
     * Full method-set strings that count as a listener; a class matches only if its concatenation
     * equals one of them exactly.
     */
    public final Set<String> listenerSignatures = new HashSet<>();

    /**
     * Per-method signatures that CrashListenerProxy reports on; calls to any other method only
     * pass through.
     */
    public final Set<String> reportSignatures = new HashSet<>();

    /**
     * Scans only the fields declared directly on the object's class and hooks the first one that
     * qualifies, returning true. It returns false when no field qualifies or when any reflective
     * step throws, for example when Proxy rejects a class type with no interfaces or field.set
     * rejects the proxy.
     */
    @Override
    public boolean tryHookCallbackMember(Object object) {
        try {
            Class clazz = object.getClass();
            BaseBuglyMonitor.logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember object class: " + object.getClass().getName());
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                // Skips primitives and any type whose name contains "java" or "android" anywhere
                // as a substring, so platform types are never inspected.
                if (!field.getType().isPrimitive() && !field.getType().getName().contains("java") && !field.getType().getName().contains("android")) {
                    BaseBuglyMonitor.logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember field: " +
                            field.getName() +
                            " | type: " +
                            field.getType().getName() + " @ " + object.getClass().getName());
                    // The accessible flag is saved so it can be reset after a successful swap.
                    boolean accessible = field.isAccessible();
                    if (!accessible) {
                        field.setAccessible(true);
                    }
                    Object listenerObject = field.get(object);
                    // A non-null field is hooked only if its runtime class's methods match; the
                    // proxy implements just the interfaces that class declares directly.
                    if (isCrashListener(listenerObject)) {
                        Class[] intfs = listenerObject.getClass().getInterfaces();
                        BaseBuglyMonitor.logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember interfaces : " + intfs.length);
                        Object proxyCrashHandleListener = Proxy.newProxyInstance(object.getClass().getClassLoader(), intfs,
                                new CrashListenerProxy(listenerObject));
                        field.set(object, proxyCrashHandleListener);
                        if (!accessible) {
                            field.setAccessible(false);
                        }
                        return true;
                    } else if (listenerObject == null &&
                            hookLevel >= 1 &&
                            isListenerType(field.getType())
                    ) {
                        Class[] intfs = field.getType().getInterfaces();
                        BaseBuglyMonitor.logD("CrashMonitor", "BuglyQQProMonitor tryHookTheCallbackMember interfaces : " + intfs.length);
                        // An interface field type usually has no super-interfaces, so the type
                        // itself becomes the proxy's interface.
                        if (intfs.length == 0) {
                            intfs = new Class[]{field.getType()};
                        }
                        Object proxyCrashHandleListener = Proxy.newProxyInstance(object.getClass().getClassLoader(), intfs,
                                new CrashListenerProxy(null));
                        field.set(object, proxyCrashHandleListener);
                        if (!accessible) {
                            field.setAccessible(false);
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Handles every call on the hooking proxy; delegate is null when the proxy was installed into
     * an empty field.
     */
    public class CrashListenerProxy implements InvocationHandler {

        public final Object delegate;

        public CrashListenerProxy(final Object delegate) {
            this.delegate = delegate;
        }

        /**
         * Reporting runs inside its own try, so a bad argument cast or a reportCrash failure is
         * only logged, and the call still reaches the delegate. An exception from the delegate
         * itself is not caught here.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
            try {
                String methodSignature = methodSignature(method);
                if (reportSignatures.contains(methodSignature)) {
                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy buglyqqpro try");
                    // Arguments map by position: args[0], args[1], args[3] and args[4] come first,
                    // then a fixed -1, then args[5] as the long and args[6] to args[9]. args[2] is
                    // not used. With ten arguments, indices 0 to 9 are all in range.
                    final BaseBuglyMonitor.CrashReportInfo reportInfo =
                            new BaseBuglyMonitor.CrashReportInfo(
                                    (Boolean) args[0],
                                    (String) args[1],
                                    (String) args[3],
                                    (String) args[4],
                                    -1,
                                    (Long) args[5],
                                    (String) args[6],
                                    (String) args[7],
                                    (String) args[8],
                                    (String) args[9]
                            );
                    reportCrash(reportInfo, "buglyqqpro");

                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy buglyqqpro ok");
                } else {
                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy buglyqqpro skip");
                }
            } catch (Exception e) {
                BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy buglyqqpro error");
                e.printStackTrace();
            }
            // Forwarding keeps the wrapped listener's own result as the proxy's result.
            if (delegate != null) {
                return method.invoke(delegate, args);
            } else {
                // No original listener: return a default value for the method's return type
                String type = method.getGenericReturnType().toString();
                // Compares Type.toString text: classes print as "class java.lang.String" or "class
                // [B", and primitives print bare, such as "boolean" or "void".
                if (type.equals("class java.lang.String")) {
                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() String");
                    return "";
                } else if (type.equals("class [B")) {
                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() [B");
                    return new byte[0];
                } else if (type.equals("boolean")) {
                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() boolean");
                    return false;
                } else if (type.equals("void")) {
                    BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() void");
                    return null;
                }
                BaseBuglyMonitor.logD("CrashMonitor", "ListenerProxy method.getGenericReturnType() other");
            }
            // Reached after forwarding returns, and for return types not listed above.
            return null;
        }
    }

    /**
     * Registration happens before super.onCreated so that any hooking the superclass triggers
     * already sees filled sets. The sets are HashSets, so repeated calls add no duplicates.
     */
    @Override
    public void onCreated(final SDKContext context) {
        listenerSignatures.add(legacySignatures);
        listenerSignatures.add(callbackSignatures);
        reportSignatures.add(crashSignature);

        super.onCreated(context);
    }

    @Override
    public String source() {
        return "buglyqqpro";
    }

    /**
     * Returns false for null, and for a class with no declared methods, because its signature
     * string is empty.
     */
    public final boolean isCrashListener(final Object object) {
        if (object == null) {
            return false;
        }
        BaseBuglyMonitor.logD("CrashMonitor", "BuglyQQProMonitor isCrashHandleListener object: " + object.getClass().getName());
        String signature;
        // Only methods declared on the object's own class count; inherited ones are ignored, so a
        // listener that extends a base class may not match.
        Method[] methods = object.getClass().getDeclaredMethods();
        StringBuilder methodsStr = new StringBuilder();
        for (Method method : methods) {
            methodsStr.append(methodSignature(method));
        }
        signature = methodsStr.toString();
        BaseBuglyMonitor.logD("CrashMonitor", object.getClass().isInterface() ? "[I]" : "[C] ::" + listenerSignatures.contains(signature) + "|" + object.getClass().getName() + " signature: " + signature);
        return !TextUtils.isEmpty(signature) && listenerSignatures.contains(signature);
    }

    /**
     * Works like isCrashListener but inspects a declared field type rather than a live instance,
     * so it can match an interface held in an empty field.
     */
    public final boolean isListenerType(final Class<?> clazz) {
        if (clazz == null) {
            return false;
        }
        BaseBuglyMonitor.logD("CrashMonitor", "BuglyQQProMonitor isCrashHandleListener filed: " + clazz.getName());
        Method[] methods = clazz.getDeclaredMethods();
        StringBuilder methodsStr = new StringBuilder();
        for (Method method : methods) {
            methodsStr.append(methodSignature(method));
        }
        String signature = methodsStr.toString();
        BaseBuglyMonitor.logD("CrashMonitor", clazz.isInterface() ? "[I]" : ("[C] ::" + listenerSignatures.contains(signature) + "|" + clazz.getName() + " signature: " + signature));
        return !TextUtils.isEmpty(signature) && listenerSignatures.contains(signature);
    }

    /**
     * For a method boolean f(boolean, String) this yields "boolean:(boolean,java.lang.String,)$$".
     * Array types use JVM names, so byte[] becomes "[B", and every parameter, including the last,
     * is followed by a comma.
     */
    public final String methodSignature(Method method) {
        StringBuilder sb = new StringBuilder();
        sb.append(method.getReturnType().getName()).append(":(");
        Class<?>[] parameters = method.getParameterTypes();
        for (Class<?> clazz : parameters) {
            sb.append(clazz.getName()).append(",");
        }
        sb.append(")$$");
        return sb.toString();
    }
}
