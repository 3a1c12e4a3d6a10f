// Stands in for AndroidX window's ConsumerAdapter.ConsumerHandler: the invocation handler behind a
// java.util.function.Consumer proxy, handing each accepted value (cast to the class it is for) to a Kotlin callback.
package layout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class WindowLayoutProxy implements InvocationHandler {
    public final KClass clazz;
    public final Function1 consumer;

    public WindowLayoutProxy(KClass clazz, Function1 consumer) {
        this.clazz = clazz;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            consumer.invoke(JvmClassMappingKt.getJavaClass(clazz).cast(args[0]));
            return Unit.INSTANCE;
        }
        if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return consumer.hashCode();
        }
        if (name.equals("toString") && count == 0) {
            return consumer.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + args);
    }
}
