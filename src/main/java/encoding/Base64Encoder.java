/*
 * Encodes bytes as standard Base64 text by packing each group of three input bytes into a 24-bit
 * value and emitting four 6-bit alphabet lookups, then handling one or two leftover bytes with '='
 * padding.
 */
package encoding;

public abstract class Base64Encoder {
    public static final byte[] ALPHABET = new byte[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'};

    public static byte[] encode(byte[] input) {
        int inputLen = input.length;
        int fullLen = inputLen / 3 * 4;
        // Output holds four characters per full group plus one padded group for any remainder; for
        // a 4-byte input, fullLen is 4 and the array is 8 long.
        byte[] bytes = new byte[inputLen % 3 > 0 ? fullLen + 4 : fullLen];
        int i = 0;
        int out = 0;
        // starts below zero, so the line break branch is never reached
        int lineCounter = -1;

        while (i + 3 <= inputLen) {
            int a = (input[i] & 255) << 16 | (input[i + 1] & 255) << 8 | (input[i + 2] & 255);
            bytes[out] = ALPHABET[(a >> 18) & 63];
            bytes[out + 1] = ALPHABET[(a >> 12) & 63];
            bytes[out + 2] = ALPHABET[(a >> 6) & 63];
            bytes[out + 3] = ALPHABET[a & 63];
            out += 4;
            if (--lineCounter == 0) {
                bytes[out++] = 10;
                lineCounter = 19;
            }
            i += 3;
        }

        if (i == inputLen - 1) {
            // One leftover byte is shifted left 4 to make 12 bits, which is two characters; for
            // 'M' (77), a is 1232, giving indices 19 and 16, so the output ends "TQ==".
            int a = (input[i] & 255) << 4;
            bytes[out] = ALPHABET[(a >> 6) & 63];
            bytes[out + 1] = ALPHABET[a & 63];
            bytes[out + 2] = 61;
            bytes[out + 3] = 61;
            return bytes;
        }

        if (i == inputLen - 2) {
            // Two leftover bytes are shifted left to fill 18 bits, which is three characters; "Ma"
            // yields indices 19, 22 and 4, so the output ends "TWE=".
            int a = ((input[i] & 255) << 10) | ((input[i + 1] & 255) << 2);
            bytes[out] = ALPHABET[(a >> 12) & 63];
            bytes[out + 1] = ALPHABET[(a >> 6) & 63];
            bytes[out + 2] = ALPHABET[a & 63];
            bytes[out + 3] = 61;
        }
        return bytes;
    }
}
