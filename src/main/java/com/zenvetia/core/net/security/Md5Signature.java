package com.zenvetia.core.net.security;

import com.zenvetia.core.net.NetEnv;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Request signature: lower-case hex MD5 of the (encrypted) body text followed by the sign key.
 */
public class Md5Signature {

    public static String genSignature(String content) throws Exception {
        return md5Hex(content + NetEnv.getSignKey());
    }

    public static String md5Hex(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
