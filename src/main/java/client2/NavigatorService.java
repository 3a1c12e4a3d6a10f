package client2;

/**
 * Key of one service binding: the package whose service the supervisor binds to.
 */
public final class NavigatorService {
    public final String packageName;

    public NavigatorService(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
