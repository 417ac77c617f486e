package com.zenvetia.core.net.security;

/**
 * Encryption of the values that renewal page links carry.
 */
public class SecurityUtils {

    public static final String ENCRYPT_KEY = EncryptUtils.KEY;

    public static String encrypt(String content, String key) {
        return EncryptUtils.encrypt(content, key);
    }
}
