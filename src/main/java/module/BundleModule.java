package module;

import android.os.Bundle;

/**
 * Navigation UI module built from the arguments bundle given to the object factory.
 */
public final class BundleModule {
    public final Bundle bundle;

    public BundleModule(Bundle bundle) {
        this.bundle = bundle;
    }
}
