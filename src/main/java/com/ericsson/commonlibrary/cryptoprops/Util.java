/*
 * Static helpers that turn hex text into bytes and back, and read a whole stream as UTF-8 text.
 */
package com.ericsson.commonlibrary.cryptoprops;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Hex conversion of keys and encrypted values, and secret-key loading from a stream.
 */
final class Util {

    private Util() {
    }

    static byte[] hexStringToByteArray(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string of odd length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of characters is parsed in base 16 and cast to a byte, which keeps the low
            // 8 bits: "0aff" gives 10 and -1. A non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // A negative byte prints unsigned, so -1 gives "ff" and the output round-trips through
            // hexStringToByteArray.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String loadSecretKeyAndCloseStream(InputStream in) throws IOException {
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Closes the stream even when reading fails.
            in.close();
        }
    }
}
