/*
 * Encrypts byte ranges with an RSA public key in PKCS#1 v1.5 mode, splitting the input into
 * 117-byte chunks. Each encrypted chunk is appended to a caller-supplied ByteArrayOutputStream.
 * setPublicKey must succeed before encrypt produces output. Key replacement and encryption hold
 * the same lock, so they never interleave.
 */
package app.scoring;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaEncryptor {

    public PublicKey publicKey;

    /**
     * A zero-length array used only as a monitor. encryptBlocks re-enters it while encrypt already
     * holds it, which Java monitors allow.
     */
    public final byte[] lock = new byte[0];

    /**
     * Any failure, including a key that was never set, is logged and swallowed. The caller gets no
     * signal, and baos may hold output from chunks already written.
     */
    public void encrypt(ByteArrayOutputStream baos, byte[] dataBytes, int offset, int length) {
        synchronized (lock) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);

                // plaintext bytes encrypted per RSA block
                int blockSize = 117;
                // 117 is the PKCS#1 v1.5 plaintext limit for a 1024-bit key: a 128-byte modulus
                // minus 11 bytes of padding. With a smaller key, doFinal fails on full-size
                // chunks.
                encryptBlocks(baos, cipher, dataBytes, offset, length, blockSize);
            } catch (Throwable e) {
                Logger3.error("EncryptRsa", "encrypt error.", e);
            }
        }
    }

    public void encrypt(ByteArrayOutputStream baos, byte[] dataBytes) {
        encrypt(baos, dataBytes, 0, dataBytes.length);
    }

    /**
     * Splitting PEM text on the dashes puts the base64 body at index 2, after the leading text at
     * 0 and the BEGIN label at 1. Newline characters are then removed. Text without dashes is only
     * stripped of newlines.
     */
    public static String removePemHeader(String dataReturn) {
        if (dataReturn.contains("-----")) {
            String[] split = dataReturn.split("-----");
            dataReturn = split[2];
        }
        return dataReturn.replaceAll("\n", "");
    }

    /**
     * 公钥--> X.509 编码字节转公钥
     **/
    public void setPublicKey(byte[] publicKey) {
        // The key field is assigned only after parsing succeeds, so a bad encoding leaves the
        // previous key in place and only adds a log entry.
        synchronized (lock) {
            try {
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                this.publicKey = keyFactory.generatePublic(keySpec);
            } catch (Throwable e) {
                Logger3.error("EncryptRsa", "set pk error.", e);
            }
        }
    }


    /**
     * Walks the range chunk by chunk with one doFinal per chunk. For example, 300 bytes become
     * chunks of 117, 117 and 66. Each chunk yields one ciphertext block of the modulus size, so
     * the output is 384 bytes with a 1024-bit key.
     */
    public final void encryptBlocks(ByteArrayOutputStream baos, Cipher cipher, byte[] bytes, int offset, int length, int blockSize) throws IOException, BadPaddingException, IllegalBlockSizeException {
        synchronized (lock) {
            int remainingLength = length;
            while (remainingLength > 0) {
                int blockLength = Math.min(remainingLength, blockSize);
                byte[] encryptedBlock = cipher.doFinal(bytes, offset, blockLength);
                baos.write(encryptedBlock);
                offset += blockLength;
                remainingLength -= blockLength;
            }
        }
    }
}
