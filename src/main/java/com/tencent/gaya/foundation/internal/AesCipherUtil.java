/*
 * Encrypts and decrypts with AES in CBC mode. The string forms wrap the byte forms: they encode
 * text as UTF-8 and ciphertext as Base64 without line breaks, so the result fits on one line.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the token's UTF-8 bytes as key; text is carried as Base64. A failure
 * gives null.
 */
public final class AesCipherUtil {

    private AesCipherUtil() {
    }

    public static byte[] encrypt(byte[] bytes, String token, IvParameterSpec iv) {
        return transform(Cipher.ENCRYPT_MODE, bytes, token, iv);
    }

    public static byte[] decrypt(byte[] bytes, String token, IvParameterSpec iv) {
        return transform(Cipher.DECRYPT_MODE, bytes, token, iv);
    }

    public static String encrypt(String text, String token, IvParameterSpec iv) {
        byte[] bytes = encrypt(text.getBytes(StandardCharsets.UTF_8), token, iv);
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String token, IvParameterSpec iv) {
        byte[] bytes = decrypt(Base64.decode(text, Base64.NO_WRAP), token, iv);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The token's UTF-8 bytes are the raw key, so they must be 16, 24 or 32 bytes long; any other
     * length makes init throw, and the result is null. For example, a 16-character ASCII token
     * gives AES-128. Both sides need the same token and IV, and decrypting with a different key
     * usually fails on the padding, which also gives null.
     */
    public static byte[] transform(int mode, byte[] bytes, String token, IvParameterSpec iv) {
        if (bytes == null || token == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "AES"), iv);
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
