/*
 * A mutable copy of CreationExtras: the constructor copies every entry of the given extras into
 * this instance's map, and get reads keys back from that map.
 */
package app.settings;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SettingsCopy extends CreationExtras {
    public SettingsCopy(CreationExtras settingsBase) {
        super();
        // Calling getClass throws NullPointerException when settingsBase is null, before any
        // copying happens.
        settingsBase.getClass();
        getMap$lifecycle_viewmodel_release().putAll(settingsBase.getMap$lifecycle_viewmodel_release());
    }

    public SettingsCopy() {
        this(CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
