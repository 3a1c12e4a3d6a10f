/*
 * Names one binding by its package name, which toString returns unchanged.
 */
package client2;

/**
 * Key of one service binding: the package whose service the supervisor binds to.
 */
public final class ServiceBindingKey {
    public final String packageName;

    public ServiceBindingKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
