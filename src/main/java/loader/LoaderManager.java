package loader;

import androidx.fragment.app.j0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

import checks.Failures;

import extras.DefaultExtras;

import factories.IndexedFactory;

public final class LoaderManager extends BaseLoaderManager {

    public final j0_2 host;

    public LoaderManager(j0_2 host, x0_2 viewModelStore) {
        this.host = host;
        DefaultExtras extras = DefaultExtras.INSTANCE;
        IndexedFactory factory = LoaderViewModel.FACTORY;
        // The provider is built over the given store with the shared LoaderViewModel factory and
        // default extras.
        w0_2 provider = new w0_2(viewModelStore, factory, extras);
        String canonicalName = LoaderViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and such classes cannot form a
        // key.
        if (canonicalName == null) {
            Failures.fail("Local and anonymous classes can not be ViewModels");
            // Throws NullPointerException if Failures.fail ever returns.
            throw null;
        }
        // The key is the default-key prefix plus the canonical class name.
        LoaderViewModel loaderViewModel = (LoaderViewModel) provider.w(LoaderViewModel.class,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        j0_2 host = this.host;
        String simpleName = host.getClass().getSimpleName();
        // getSimpleName is empty for anonymous classes, so the full name is used instead. With
        // lastDot > 0, the full name is kept when the character is absent or first.
        if (simpleName.length() <= 0) {
            simpleName = host.getClass().getName();
            int lastDot = simpleName.lastIndexOf(46);
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(host)));
        sb.append("}}");
        return sb.toString();
    }
}
