package com.ibm.wsaa.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The encoded values of configuration files: "{xor}" followed by the base64 text of the value's
 * UTF-8 bytes enciphered with PasswordCipherUtil's "xor" algorithm.
 */
public class PasswordUtil {

    private static final String PREFIX = "{xor}";

    /**
     * Encodes a value; an already encoded value is returned as it is.
     */
    public static String encode(String value) throws SecurityException {
        // The prefix check means encoding twice does nothing, so one decode always gives back the
        // plain value.
        if (value == null || value.startsWith(PREFIX)) {
            return value;
        }
        byte[] b = PasswordCipherUtil.encipher(value.getBytes(StandardCharsets.UTF_8), "xor");
        return PREFIX + Base64.getEncoder().encodeToString(b);
    }

    /**
     * Decodes a value; a value without the "{xor}" prefix is returned as it is.
     */
    public static String decode(String value) throws SecurityException {
        // Plain values pass through, so any value can be decoded without checking isEncoded. Bad
        // base64 after the prefix throws IllegalArgumentException from the decoder.
        if (value == null || !value.startsWith(PREFIX)) {
            return value;
        }
        byte[] b = PasswordCipherUtil.decipher(Base64.getDecoder().decode(value.substring(PREFIX.length())), "xor");
        return new String(b, StandardCharsets.UTF_8);
    }
}
