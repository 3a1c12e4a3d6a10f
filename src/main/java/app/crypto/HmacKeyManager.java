package app.crypto;

import registry.KeyManager;

/**
 * Adds no members beyond those of KeyManager.
 */
public final class HmacKeyManager implements KeyManager {

}
