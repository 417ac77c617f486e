package com.zenvetia.core.net.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Trade signature: parameters sorted by name as k=v joined with "&amp;", then "&amp;key=" and the secret,
 * MD5 in upper-case hex. Empty values and the "sign" parameter are left out.
 */
public class TradeSignUtils {

    public static String signByMd5(Map<String, String> params, String secretKey, String charset) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty() || "sign".equals(e.getKey())) {
                continue;
            }
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secretKey);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(Charset.forName(charset)));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
