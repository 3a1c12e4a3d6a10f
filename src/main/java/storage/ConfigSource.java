/*
 * A plain mutable holder of two SharedPreferences; either may be null until assigned, and it reads
 * nothing itself.
 */
package storage;

import android.content.SharedPreferences;

/**
 * Where the secure-storage migration keeps its own markers and status: the primary preferences,
 * and the fallback preferences read when the primary holds nothing.
 */
public class ConfigSource {
    public SharedPreferences preferences;
    public SharedPreferences fallbackPreferences;
}
