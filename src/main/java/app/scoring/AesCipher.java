/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, using a key taken from a string
 * and an IV taken from SdkConstants.keyBytes. String calls go through transform, which
 * Base64-decodes the input before decrypting or Base64-encodes the output after encrypting. Byte
 * calls go straight to transformBytes. Both paths build a new Cipher per call through
 * createCipher. Failures are printed and turned into empty results, not thrown.
 */
package app.scoring;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES(AES/CBC/PKCS5Padding)向量加密
 */
public class AesCipher {
    /**
     * Zero-length result that transformBytes shares for empty input, a null cipher and any
     * failure, so callers cannot tell these cases apart by the result.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * transform with text
     *
     * @param text     to be encrypt or decrypt
     * @param key      transform key
     * @param DorEMode Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
     * @return encrypt or decrypt string
     */
    public static String transform(String text, String key, int DorEMode) {
        // Decrypt mode expects Base64 input, encrypt mode returns Base64 output
        if (DorEMode != Cipher.DECRYPT_MODE && DorEMode != Cipher.ENCRYPT_MODE) {
            // The null return applies only if this call returns instead of throwing.
            ErrorLog.throwIllegalArgument("wrong mode.");
            return null;
        }
        // Null or empty text returns "" before the key is touched, so a null key only fails once
        // there is something to transform.
        if (text == null || text.length() == 0) {
            return "";
        }
        try {
            byte[] plainText = null;

            if (DorEMode == Cipher.DECRYPT_MODE) {
                // Decrypt input must be Base64 with no line wraps. Anything else throws and ends
                // in the catch below.
                plainText = Base64.decode(text.getBytes(), Base64.NO_WRAP);
            } else if (DorEMode == Cipher.ENCRYPT_MODE) {
                plainText = text.getBytes();
            }
            // Input that decodes to zero bytes also yields "".
            if (plainText == null || plainText.length == 0) {
                return "";
            }

            byte[] encryptedText = transformBytes(plainText, key, DorEMode);
            if (DorEMode == Cipher.DECRYPT_MODE) {
                // The plaintext is rebuilt with the default charset, the same charset that
                // getBytes() used on the encrypt side.
                return new String(encryptedText);
            } else if (DorEMode == Cipher.ENCRYPT_MODE) {
                return Base64.encodeToString(encryptedText, Base64.NO_WRAP);
            }
            return null;
        } catch (Throwable ti) {
            // Bad Base64, a key of the wrong length or bad padding all end here, so "" stands for
            // both empty input and failure.
            ti.printStackTrace();
        }
        return "";
    }


    /**
     * transform with bytes
     *
     * @param rawBytes to be encrypt or decrypt
     * @param key      transform key
     * @param DorEMode Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
     * @return encrypt or decrypt bytes
     */
    public static byte[] transformBytes(byte[] rawBytes, String key, int DorEMode) {
        if (DorEMode != Cipher.DECRYPT_MODE && DorEMode != Cipher.ENCRYPT_MODE) {
            ErrorLog.throwIllegalArgument("wrong mode.");
            return null;
        }
        try {
            if (rawBytes == null || rawBytes.length == 0) {
                return EMPTY_BYTES;
            }
            // A new Cipher is built on every call, so no cipher state is shared between calls or
            // threads.
            final Cipher cipher = createCipher(key, DorEMode);
            if (cipher == null) return EMPTY_BYTES;
            byte[] encryptedBytes = cipher.doFinal(rawBytes);
            return encryptedBytes;
        } catch (Throwable ti) {
            ti.printStackTrace();
        }
        return EMPTY_BYTES;
    }


    /**
     * 解密
     *
     * @param text encrypt string
     * @param key  transform key
     * @return decrypt string
     */
    public static String decrypt(String text, String key) {
        // Expects the Base64 output of encrypt made with the same key.
        return transform(text, key, Cipher.DECRYPT_MODE);
    }

    /**
     * 解密
     *
     * @param text encrypt bytes
     * @param key  transform key
     * @return decrypt bytes
     */
    public static byte[] decryptBytes(byte[] text, String key) {
        return transformBytes(text, key, Cipher.DECRYPT_MODE);
    }

    /**
     * 加密
     *
     * @param text encrypt string
     * @param key  transform key
     * @return encrypt string
     */
    public static String encrypt(String text, String key) {
        return transform(text, key, Cipher.ENCRYPT_MODE);
    }

    /**
     * 加密
     *
     * @param text encrypt bytes
     * @param key  transform key
     * @return encrypt bytes
     */
    public static byte[] encryptBytes(final byte[] text, String key) {
        return transformBytes(text, key, Cipher.ENCRYPT_MODE);
    }


    /**
     * Create cipher coder
     *
     * @param key  key
     * @param mode mode
     * @return cipher
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     */
    public static Cipher createCipher(String key, final int mode) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The key string's UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes
        // long. For example, a 16-character ASCII key gives AES-128, and 15 characters makes init
        // throw InvalidKeyException.
        SecretKeySpec k = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        final Cipher encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Encrypt and decrypt take the same IV from SdkConstants.keyBytes, so decrypt needs only
        // the key to reverse encrypt. CBC requires those bytes to be 16 long.
        encryptCipher.init(mode, k, new IvParameterSpec(SdkConstants.keyBytes));
        return encryptCipher;
    }


}
