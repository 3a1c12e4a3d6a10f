/*
 * Hashes text, taken as UTF-8, or raw bytes with MD5 and writes the 16-byte digest as 32
 * lower-case hex characters.
 */
package com.tencent.gaya.framework.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Tool {

    private MD5Tool() {
    }

    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Lower-case hex digest, or null when there is nothing to digest.
     */
    public static String md5(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes the high nibble, then the low one. The & 0xF drops sign extension, so
                // byte -1 gives 15 and 15, written ff.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Gives the same null as a null input when the runtime has no MD5.
            return null;
        }
    }
}
