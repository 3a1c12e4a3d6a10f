/*
 * Builds a loader manager tied to a lifecycle host, making sure a LoaderViewModel exists in the
 * given ViewModelStore, and renders a short identity string for debugging.
 */
package loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import factories.IndexedFactory;

public final class LoaderManager extends BaseLoaderManager {

    public final LifecycleOwner host;

    public LoaderManager(LifecycleOwner host, ViewModelStore viewModelStore) {
        this.host = host;
        CreationExtras.Empty extras = CreationExtras.Empty.INSTANCE;
        IndexedFactory factory = LoaderViewModel.FACTORY;
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        String canonicalName = LoaderViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which cannot be keyed, so
        // construction fails with IllegalArgumentException.
        if (canonicalName == null) {
            Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            // Throws NullPointerException if throwIllegalArgument ever returns.
            throw null;
        }
        // The key matches the one ViewModelProvider.get(Class) uses by default, so every manager
        // built on the same store gets the same LoaderViewModel rather than creating a second one.
        LoaderViewModel loaderViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), LoaderViewModel.class);
    }

    @Override
    public final String toString() {
        // Output looks like LoaderManager{1a2b in MainActivity{3c4d}}, where both hex values are
        // identity hash codes; host must be non-null here.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner host = this.host;
        String simpleName = host.getClass().getSimpleName();
        // Anonymous host classes have an empty simple name, so the part of the class name after
        // its last '.' is used instead; for example app.ui.Main$1 becomes Main$1.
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
