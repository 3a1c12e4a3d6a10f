/*
 * Supplies the key bytes for a KeyCipher.
 */
package crypto;

/**
 * Holds the key bytes a KeyCipher is applied with.
 */
public interface KeyMaterial {
    byte[] getKey();
}
