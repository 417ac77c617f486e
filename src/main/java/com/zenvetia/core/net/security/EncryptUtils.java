package com.zenvetia.core.net.security;

import android.net.Uri;
import android.util.Log;

import com.zenvetia.core.net.NetEnv;

/**
 * Encrypts values the app puts into H5 page links (user id, package id, time), URL-encoded.
 */
public class EncryptUtils {

    public static final String KEY = NetEnv.getCipherKey();
    public static final String DEFAULT_KEY = KEY;
    public static final String key = KEY;

    public static String encrypt(String content, String k) {
        try {
            return Uri.encode(AESEncryption.encrypt(content == null ? "" : content, k));
        } catch (Exception e) {
            Log.e("EncryptUtils", "encrypt failed: " + e);
            return "";
        }
    }
}
