package app.scoring;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil2 {

    /**
     * Compute a hash for the given string using MessageDigest
     * @return String containing a digest
     * @param str value to compute digest from
     */
    public static String md5(String str) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so non-ASCII input can hash differently
        // across devices.
        byte[] digest = messageDigest.digest(str.getBytes());

        return DataCodec.bytesToHex(digest, "").toLowerCase();
    }

    /**
     * Compute a hash for the given string using MessageDigest
     * @return String containing a digest
     * @param str value to compute digest from
     */
    public static String sha256(String str) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] digest = messageDigest.digest(str.getBytes());

        return DataCodec.bytesToHex(digest, "").toLowerCase();
    }

    /**
     * Hashes the lowercase hex MD5 string with SHA-256. Returns an empty string if either
     * algorithm is unavailable.
     */
    public static String digestMd5Sha256(String str) {
        String result = "";
        try {
            result = sha256(md5(str));
        }catch (NoSuchAlgorithmException nae) {
            //ignore
        }
        return result;
    }
}
