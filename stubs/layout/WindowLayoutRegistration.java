// Stands in for AndroidX window's ConsumerAdapter.Subscription: a registered consumer, with the method that removes
// it, the object it was added to and the very consumer instance that was added.
package layout;

import java.lang.reflect.Method;

public final class WindowLayoutRegistration {
    public final Method removeMethod;
    public final Object target;
    public final Object consumer;

    public WindowLayoutRegistration(Method removeMethod, Object target, Object consumer) {
        this.removeMethod = removeMethod;
        this.target = target;
        this.consumer = consumer;
    }
}
