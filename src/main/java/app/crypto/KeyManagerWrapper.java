package app.crypto;

import registry.KeyManager;

public final class KeyManagerWrapper {

    public KeyManagerWrapper(KeyManager rawKeyManager, int value) {

    }

}
