/*
 * One byte-array transform keyed by a second byte array; failures surface as
 * GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

/**
 * A cipher step that turns input bytes into output bytes under a key.
 */
public interface KeyCipher {
    byte[] apply(byte[] input, byte[] key) throws GeneralSecurityException;
}
