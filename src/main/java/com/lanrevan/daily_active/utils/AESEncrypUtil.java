/*
 * Encrypts UTF-8 text with AES under a caller-given key and returns the result as single-line
 * Base64.
 */
package com.lanrevan.daily_active.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypUtil {

    /**
     * AES/ECB/PKCS5Padding with the 16-byte key, as Base64 without line breaks.
     */
    public static String Encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes become the AES key, so they must number 16, 24 or 32; any
            // other length makes init throw.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Every cipher failure, a bad key included, leaves as an unchecked
            // IllegalArgumentException carrying the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
