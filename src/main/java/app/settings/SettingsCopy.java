package app.settings;

public final class SettingsCopy extends SettingsBase {
    public SettingsCopy(SettingsBase settingsBase) {
        super();
        // Fails with NullPointerException on a null source before any entry is copied.
        settingsBase.getClass();
        // Copies every entry of the source map, so changes to this copy never touch the source's
        // own map.
        this.entries.putAll(settingsBase.entries);
    }

    public SettingsCopy() {
        this(SettingsDefaults.defaults);
    }
}
