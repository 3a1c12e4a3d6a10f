/*
 * One method does both directions, chosen by the flag.
 */
package app.scoring;

/**
 * A request cipher: encrypts (or, with decrypt set, decrypts) a payload.
 */
public interface CorsCipher {
    byte[] crypt(byte[] data, boolean decrypt);
}
