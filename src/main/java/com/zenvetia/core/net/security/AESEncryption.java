package com.zenvetia.core.net.security;

import android.util.Base64;

import com.zenvetia.core.net.NetEnv;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES body encryption shared with the server: AES/ECB/PKCS5Padding, the 16-byte key being the MD5
 * digest of the key text, the cipher text in Base64 without line breaks.
 */
public class AESEncryption {

    public static final String PORTAL_RAW_KEY = NetEnv.getPortalKey();

    public static String encrypt(String content, String rawKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(rawKey));
        byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String content, String rawKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(rawKey));
        byte[] out = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String rawKey) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(rawKey.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }
}
