/*
 * Plain holder whose fields are all untyped Object, so users must cast each one to the type they
 * expect.
 */
package config;

/**
 * What a keyset store is built from: the context, the name of the keyset in the preferences, the
 * preference file name (null for the default preferences) and the keyset manager.
 */
public final class KeysetConfig {
    public Object context;
    public Object keysetName;
    public Object prefName;
    public Object keysetManager;
}
