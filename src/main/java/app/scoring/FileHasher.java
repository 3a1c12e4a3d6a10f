/*
 * Computes an MD5 digest of a file's contents, streamed in 8 KiB chunks, and turns it into hex
 * text through DataCodec.
 */
package app.scoring;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * File digests of the location engine.
 */
public class FileHasher {
    /** Lowercase hex MD5 of the file's bytes, or null when the file cannot be read. */
    public static String fileMd5(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            return DataCodec.bytesToHex(md.digest(), "");
        } catch (Exception e) {
            Logger3.error("FileHasher", "fileMd5 error.", e);
            return null;
        } finally {
            // Also reached when opening failed, in which case in is still null.
            StreamUtil.closeQuietly(in);
        }
    }
}
