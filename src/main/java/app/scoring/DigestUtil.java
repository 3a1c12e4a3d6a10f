/*
 * Hashes bytes, or a string as UTF-8, with a MessageDigest algorithm the caller names, and returns
 * hex text, or an empty string if anything fails.
 */
package app.scoring;

import java.security.MessageDigest;

public class DigestUtil {
    public static String digest(byte[] data, String algorithm) {
        try {
            MessageDigest mdInst = MessageDigest.getInstance(algorithm);
            mdInst.update(data);
            return DataCodec.bytesToHex(mdInst.digest(), "");
        } catch (Throwable e) {
            if (Logger3.isEnabled()) {
                Logger3.error("MessageDigestUtil", "getMessageDigest[" + algorithm + "] error.", e);
            }
            return "";
        }
    }

    public static String digestString(String str, String algorithm) {
        byte[] data = null;
        try {
            // A null str leaves data null; digest then fails inside its try and returns "".
            data = str.getBytes("UTF-8");
        } catch (Throwable ignored) {
        }
        return digest(data, algorithm);
    }
}
