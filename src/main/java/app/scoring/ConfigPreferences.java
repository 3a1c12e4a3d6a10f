/*
 * Wraps a SharedPreferences file and passes its change events on to Observable observers, adding
 * ConfigManager as an observer on register. The file, its name and the singleton live in static
 * fields. setPrefName must run before the first getInstance, because the constructor opens the
 * file once and getPreferences reopens it only while it is null.
 */
package app.scoring;

import android.content.SharedPreferences;

import java.util.Observable;

public class ConfigPreferences extends Observable implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static volatile String prefName = "cc_c_t_m_l_";
    public static volatile SharedPreferences preferences = null;
    public static volatile ConfigPreferences instance = null;

    public static synchronized ConfigPreferences getInstance() {
        if (instance == null) {
            synchronized (ConfigPreferences.class) {
                instance = new ConfigPreferences();
            }
        }
        return instance;
    }

    public ConfigPreferences() {
        preferences = PrefsUtil.getSharedPreferences(prefName);
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = PrefsUtil.getSharedPreferences(prefName);
        }
        return preferences;
    }

    public synchronized void register() {
        if (preferences != null) {
            addObserver(ConfigManager.getInstance());
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    public synchronized void unregister() {
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            deleteObserver(ConfigManager.getInstance());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Observable.notifyObservers does nothing unless setChanged is called first; the changed
        // key is passed on as the argument.
        setChanged();
        notifyObservers(key);
    }

    public static void setPrefName(String prefName_) {
        prefName = TextHelper.TextJoiner.join("cc_c_t_m_l_", prefName_);
    }
}
