/*
 * Builds one shared instance lazily and caches the factory's cipher in the cipher field on first
 * use. A null cipher is asked for again on the next call. With compress set, the data is gzipped
 * in memory before it goes to cipher.crypt.
 */
package app.scoring;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Prepares an upload payload: optionally gzipped, then encrypted with the HTTP client factory's
 * request cipher. Without a cipher (the default factory makes none) nothing is produced, so the
 * payload is not sent in the clear.
 */
public class Encryptor {
    public static volatile Encryptor instance;
    public CorsCipher cipher;

    public static Encryptor getInstance() {
        if (instance == null) {
            synchronized (Encryptor.class) {
                if (instance == null) {
                    instance = new Encryptor();
                }
            }
        }
        return instance;
    }

    /**
     * The encrypted payload, or null when there is no data, no cipher or the gzip step fails.
     */
    public byte[] encrypt(byte[] data, boolean compress) {
        // When EmptyChecks reports the data empty, null is returned before any cipher is
        // requested.
        if (EmptyChecks.isEmptyBytes(data)) {
            return null;
        }
        if (cipher == null) {
            cipher = HttpClientFactory.getInstance().createListener(CipherKind.RequestCallback.CORSSDK);
            if (cipher == null) {
                return null;
            }
        }
        byte[] plain = data;
        if (compress) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(data);
                // close must run before toByteArray: it finishes the deflate stream and writes the
                // gzip trailer, and without it the output is incomplete.
                gzip.close();
                plain = out.toByteArray();
            } catch (Exception e) {
                return null;
            }
        }
        // The cipher gets the gzipped bytes, or the original array when compress is false.
        return cipher.crypt(plain, false);
    }
}
