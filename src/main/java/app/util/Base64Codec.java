/*
 * Builds the standard Base64 alphabet and a reverse lookup table in static initializers, and
 * decodes Base64 text into a String through the Android platform decoder.
 */
package app.util;

public class Base64Codec {
    private static char[] ALPHABET = new char[64];

    static {
        int pos = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            ALPHABET[pos++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            ALPHABET[pos++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            ALPHABET[pos++] = c;
        }
        ALPHABET[pos++] = '+';
        ALPHABET[pos] = '/';
    }

    /**
     * Indexed by ASCII code: each alphabet character maps to its 6-bit value, for example 'a' maps
     * to 26, and every other code below 128 holds -1.
     */
    private static byte[] DECODE_TABLE = new byte[128];

    static {
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 0; i < ALPHABET.length; i++) {
            DECODE_TABLE[ALPHABET[i]] = (byte) i;
        }
    }

    public static String decodeBase64(String code) {
        byte[] bytes = android.util.Base64.decode(code, android.util.Base64.DEFAULT);
        // The decoded bytes become text in the platform default charset.
        return new String(bytes);
    }

}
