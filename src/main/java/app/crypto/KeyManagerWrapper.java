/*
 * Final class whose only constructor takes a Mac and an int.
 */
package app.crypto;

import com.google.crypto.tink.Mac;

public final class KeyManagerWrapper {

    public KeyManagerWrapper(Mac rawKeyManager, int value) {

    }

}
