/*
 * Static byte-level helpers: zip extraction with an optional MD5 check, zlib compression and
 * inflation, a Base64 codec that breaks its output with spaces, DES/CBC string encryption built on
 * that codec, and MD5 and hex conversions. The only shared state is the public static IV array.
 * Most helpers report failure by returning null. The Base64 decoder, the DES methods and
 * hexToBytes let exceptions escape instead.
 */
package app.scoring;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataCodec {
	/**
	 * 获取编码版本号
	 */
	public static int getCodecVersion(Context context) {
		// Always returns 2; the context is never read.
		return 2;
	}
	public static final String TAG = "ek";
	/**
	 * zip解压
	 * @param file 压缩包
	 * @param path 解压目录
	 * @param md5 压缩包的md5，为null时不校验
	 * @return 最后创建的上级目录名
	 */
	public static String unzipVerified(File file, String path, String md5) {
		ZipInputStream istream = null;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		String unzipPathName = null;
		try {
			if (Logger3.isEnabled()) {
				Logger3.debug(TAG, "sourceFileMd5 = " + md5);
			}
			// The checksum is compared only for a non-null md5 and a non-empty file, and a
			// mismatch returns null before anything is written.
			if (md5 != null && file.length() > 0) {
				// 对解压包md5 验证
				String oriMd5 = FileHasher.fileMd5(file);
				if (Logger3.isEnabled()) {
					Logger3.debug(TAG, "oriMd5 = " + oriMd5);
				}
				// String.equals is case-sensitive, so md5 must match the formatting
				// FileHasher.fileMd5 returns exactly.
				if (!md5.equals(oriMd5)) {// 验证不通过。
					return null;
				}
			}
			fis = new FileInputStream(file);
			istream = new ZipInputStream(fis);
			ZipEntry zipEntry;
			byte[] buffer = new byte[1024];
			int count;
			while ((zipEntry = istream.getNextEntry()) != null) {
				// An entry whose name contains ../ anywhere is skipped with its data unread;
				// getNextEntry moves past it.
				if (zipEntry.getName().contains("../")) {
					if (Logger3.isEnabled()) {
						Logger3.debug(TAG, "entry.getName().contains(\"../\") so continue");
					}
					continue;
				}
				File entry = new File(path, zipEntry.getName());
				if (Logger3.isEnabled()) {
					Logger3.debug(TAG, "entry = " + entry.getAbsolutePath());
				}
				// Directory entries only create folders and never set unzipPathName. If an archive
				// lists its folders before their files, those parents already exist and the method
				// returns null.
				if (zipEntry.isDirectory()) {
					if (!entry.exists()) {
						entry.mkdirs();
					}
					continue;
				}
				// unzipPathName keeps the last-level name of the most recently created parent. For
				// entries a/b/x.txt then c/y.txt under an empty path it becomes b, then c, and c
				// is returned.
				File parentDir = entry.getParentFile();
				if (parentDir != null && !parentDir.exists()) {
					unzipPathName = parentDir.getName();
					parentDir.mkdirs();
				}
				fos = new FileOutputStream(entry);
				while ((count = istream.read(buffer)) != -1) {
					fos.write(buffer, 0, count);
				}
				fos.flush();
				// fos still points at the closed stream, so when an error interrupts a later copy,
				// the finally block closes whichever file was open.
				fos.close();
				istream.closeEntry();
			}
			istream.close();
			fis.close();
		} catch (Throwable e1) {
			e1.printStackTrace();
			return null;
		} finally {
			StreamUtil.closeQuietly(fos);
			StreamUtil.closeQuietly(istream);
			StreamUtil.closeQuietly(fis);
		}
		return unzipPathName;
	}
	/**
	 * zlib解压
	 * @param buf
	 * @return byte数组
	 */
	public static byte[] zlibDecompress(byte[] buf) {
		// Null returns null. An empty or non-zlib buffer makes the inflater throw, which also
		// returns null.
		if(buf == null) {
			return null;
		}
		byte[] ret = new byte[0];
		byte[] tmpbuf = new byte[1024];
		int len = 0;
		int total = 0;
		ByteArrayInputStream bis = new ByteArrayInputStream(buf);
		InputStream iis = new InflaterInputStream(bis);
		try {
			do {
				len = iis.read(tmpbuf);
				// Each chunk reallocates ret at the running total and copies the old bytes, then
				// the new chunk. If reads return 1024, 1024 and 452 bytes, ret grows to 1024,
				// 2048, then 2500.
				if(len > 0) {
					total += len;
					byte[] tmp = new byte[total];
					System.arraycopy(ret, 0, tmp, 0, ret.length);
					System.arraycopy(tmpbuf, 0, tmp, ret.length, len);
					ret = tmp;
					tmp = null;
				}
			} while(len > 0);

		} catch (Exception e) {
			return null;
		} finally {
			StreamUtil.closeQuietly(iis);
			StreamUtil.closeQuietly(bis);
		}
		return ret;
	}
	/**
	 * zlib压缩
	 * @param input
	 * @return byte数组
	 */
    public static byte[] zlibCompress(byte[] input) {
        DeflaterOutputStream deflaterOutput = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            deflaterOutput = new DeflaterOutputStream(baos);
            deflaterOutput.write(input);
            // finish() writes the remaining deflated data and the zlib trailer into baos. Closing
            // a ByteArrayOutputStream has no effect, so toByteArray() still works afterwards.
            deflaterOutput.finish();
            deflaterOutput.flush();
            deflaterOutput.close();
            baos.close();
            return baos.toByteArray();
        } catch (Throwable t) {
            Logger3.error(TAG, "zlib compress error.", t);
            return null;
        }
    }
    /**
     * zlib解压
     * @param input
     * @return byte数组
     */
	public static byte[] inflateSafe(byte[] input) {
		// Inflates one byte at a time until end of stream. Null, empty or malformed input returns
		// null instead of throwing.
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ByteArrayInputStream bis = new ByteArrayInputStream(input);
			
			InflaterInputStream iis = new InflaterInputStream(bis);
			int c;
			while((c=iis.read())!=-1) {
				bos.write(c);
			}
			
			iis.close();
			bis.close();
			bos.close();
			return bos.toByteArray();
		} catch (Throwable t) {
			return null;
		}
	}
	/**
	 * Base64编码
	 */
	public static class Base64Codec {
		public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
		        .toCharArray();
		/**
		 * Packs 3 bytes into a 24-bit int and emits four 6-bit indices. After every 15th group (60
		 * chars / 4) a space is appended, so each 45 input bytes give 60 characters plus a space,
		 * a trailing one included.
		 */
		public static String encode(byte[] data) {
			final int linelen = 60;
			final char[] PEM_ARRAY = ALPHABET;

			int len = data.length;
			StringBuffer buf = new StringBuffer((data.length * 3) / 2);
			int end = len - 3;
			int i = 0;
			int n = 0;
			while (i <= end) {
				int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 0x0ff) << 8)
				        | (((int) data[i + 2]) & 0x0ff);

				buf.append(PEM_ARRAY[(d >> 18) & 63]);
				buf.append(PEM_ARRAY[(d >> 12) & 63]);
				buf.append(PEM_ARRAY[(d >> 6) & 63]);
				buf.append(PEM_ARRAY[d & 63]);

				i += 3;

				if (n++ >= ((linelen / 4) - 1)) {
					buf.append(" ");
					n = 0;
				}
			}
			// Two leftover bytes give three characters and one =, and one leftover byte gives two
			// characters and ==. For the single byte 0xFF, d is 0xFF0000 with indices 63 and 48,
			// giving /w==.
			if (i == len - 2) {
				int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 255) << 8);

				buf.append(PEM_ARRAY[(d >> 18) & 63]);
				buf.append(PEM_ARRAY[(d >> 12) & 63]);
				buf.append(PEM_ARRAY[(d >> 6) & 63]);
				buf.append("=");
			} else if (i == len - 1) {
				int d = (((int) data[i]) & 0x0ff) << 16;

				buf.append(PEM_ARRAY[(d >> 18) & 63]);
				buf.append(PEM_ARRAY[(d >> 12) & 63]);
				buf.append("==");
			}

			return buf.toString();
		}
		/**
		 * = maps to 0 so padding adds no bits. Whitespace or any other character outside the
		 * alphabet throws RuntimeException.
		 */
		public static int decodeChar(char c) {
			if (c >= 'A' && c <= 'Z') {
				return ((int) c) - 65;
			} else if (c >= 'a' && c <= 'z') {
				return ((int) c) - 97 + 26;
			} else if (c >= '0' && c <= '9') {
				return ((int) c) - 48 + 26 + 26;
			} else {
				switch (c) {
					case '+':
						return 62;
					case '/':
						return 63;
					case '=':
						return 0;
					default:
						throw new RuntimeException("unexpected code: " + c);
				}
			}
		}
		public static byte[] decode(String s) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				decodeTo(s, bos);
			} catch (IOException e) {
				throw new RuntimeException();
			}
			byte[] decodedBytes = bos.toByteArray();
			try {
				bos.close();
				bos = null;
			} catch (IOException ex) {
				System.err.println("Error while decoding BASE64: " + ex.toString());
			}
			return decodedBytes;
		}
		public static void decodeTo(String s, OutputStream out) throws IOException {
			int i = 0;
			int len = s.length();
			while (true) {
				// Whitespace, including the spaces encode inserts, is skipped only between
				// 4-character groups. A space inside a group makes decodeChar throw, and a short
				// trailing group makes charAt throw StringIndexOutOfBoundsException.
				while (i < len && s.charAt(i) <= ' ') {
					++i;
				}
				if (i == len) {
					break;
				}
				int tri = (decodeChar(s.charAt(i)) << 18) + (decodeChar(s.charAt(i + 1)) << 12)
				        + (decodeChar(s.charAt(i + 2)) << 6) + (decodeChar(s.charAt(i + 3)));

				out.write((tri >> 16) & 255);
				// A = in the third slot ends decoding after one byte of the group, and in the
				// fourth slot after two; anything after the padding is ignored.
				if (s.charAt(i + 2) == '=') {
					break;
				}
				out.write((tri >> 8) & 255);
				if (s.charAt(i + 3) == '=') {
					break;
				}
				out.write(tri & 255);

				i += 4;
			}
		}
	}
    
    
    
	/**
	 * des加解密算法
	 */
	public static class DesCipher {
		/**
		 * encrypt and decrypt share this 8-byte IV, so ciphertext decrypts only with the same key
		 * and this array left unchanged.
		 */
		public static byte[] IV = {0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08};

		/**
		 * Base64-decodes e and decrypts it with DES/CBC/PKCS5Padding. Both the key bytes and the
		 * rebuilt plaintext use the platform default charset, so both ends need the same charset.
		 * A wrong key typically surfaces as BadPaddingException.
		 */
		public static String decrypt(String e, String key) throws InvalidAlgorithmParameterException, InvalidKeyException,
		        NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
			byte[] data = Base64Codec.decode(e);
			IvParameterSpec iv = new IvParameterSpec(IV);
			SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
			byte[] decrypted = cipher.doFinal(data);
			return new String(decrypted);
		}
		public static String encrypt(String e, String key) throws InvalidAlgorithmParameterException, InvalidKeyException,
		        NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
			IvParameterSpec iv = new IvParameterSpec(IV);
			SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "DES");
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
			byte[] encrypted = cipher.doFinal(e.getBytes());
			return Base64Codec.encode(encrypted);
		}
		
	}
	
	
    /** 获得数据的MD5验证*/
    public static byte[] md5Bytes(String data){
        byte[] b = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5"); 
            md.update((data).getBytes("UTF-8"));
            b = md.digest();
        } catch (Exception e) {
            Logger3.error(TAG, "getMD5Byte exception", e);
        }
        return b;
    }
    /**
     * 获得md5，失败时返回原字符串
     * @param string
     */
    public static String md5Hex(String string){
        // s starts as the input, so any failure returns the original string unchanged. On success
        // the result is 32 lowercase hex digits.
        String s = string;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5"); 
            md.update(string.getBytes("UTF-8"));
            s = DataCodec.bytesToHex(md.digest(), "");
            
        } catch (Exception e) {
            
        }
        return s;
    }
    /**
     * 解析MD5
     * @param bytes
     * @param splitStr
     */
    public static String bytesToHex(byte[] bytes, String splitStr) {
        StringBuilder sb = new StringBuilder();
        // Each byte is masked to 0–255 and padded to two lowercase hex digits. splitStr follows
        // every byte, the last one included, so {0x0A, 0xFF} with ":" gives 0a:ff:.
        for( byte b : bytes ) {
            String hex = Integer.toHexString( 0xFF & b );
            if( 2 != hex.length() ) {
                hex = "0" + hex;
            }
            sb.append( hex );
            sb.append( splitStr );
        }
        return sb.toString();
    }
    /**
     * The bytes of a hex string (two digits a byte); null for null or an odd length.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        // Each pair is parsed in base 16, so either case works, and values above 0x7F wrap
        // negative in the cast: "0aff" gives {10, -1}. A non-hex pair throws
        // NumberFormatException.
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /**
     * 压缩数据
     * @param data
     */
    public static byte[] deflate(byte[] data) {
        if(data == null) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Produces the same zlib format as zlibCompress, but null input returns null directly and
        // failures are not logged.
        DeflaterOutputStream zos = new DeflaterOutputStream(bos);
        try {
            zos.write(data, 0, data.length);
            zos.finish();
            zos.flush();
            zos.close();
        } catch (Exception e) {
            return null;
        }
        
        return bos.toByteArray();
    }
}
