/*
 * Stand-in for the app's backend (see StubServer): reads the request bodies the app encrypts
 * (security.SecurityInterceptor sends an AES-encrypted form field "data" with an MD5 "token").
 * The key is the setting zenvetia.key (the same one NetEnv's local environment gives the app);
 * the app's own literal key and security.AesUtil (when it is on the class path) are tried too.
 */
package server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private Crypto() {}

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<byte[]> keys() {
        List<byte[]> keys = new ArrayList<>();
        String prop = System.getProperty("zenvetia.key", "zenvetia-local-key");
        byte[] p = prop.getBytes(StandardCharsets.UTF_8);
        keys.add(p);
        keys.add(java.util.Arrays.copyOf(p, 16));
        try {
            keys.add(MessageDigest.getInstance("MD5").digest(p));
            keys.add(MessageDigest.getInstance("SHA-256").digest(p));
        } catch (Exception ignore) {
        }
        keys.add("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8));
        // the app's own keys: its default one, and those it encrypts single ids with (HomeDataLoader's stuId)
        for (String name : new String[]{"defaultKey", "quaternaryKeyBytes", "quinaryKeyBytes"}) {
            try {
                Field f = Class.forName("security.AesUtil").getField(name);
                Object k = f.get(null);
                if (k instanceof byte[]) keys.add((byte[]) k);
                else if (k instanceof String) keys.add(((String) k).getBytes(StandardCharsets.UTF_8));
            } catch (Throwable ignore) {
            }
        }
        return keys;
    }

    /** The plain text of an encrypted field, or null when no key and mode reads it. */
    static String decrypt(String data) {
        if (data == null || data.isEmpty()) return null;
        byte[] raw;
        try {
            raw = Base64.getMimeDecoder().decode(data.trim());
        } catch (IllegalArgumentException e) {
            try {
                raw = Base64.getUrlDecoder().decode(data.trim());
            } catch (IllegalArgumentException e2) {
                raw = null;
            }
        }
        for (byte[] key : keys()) {
            if (raw != null && (key.length == 16 || key.length == 24 || key.length == 32)) {
                for (String mode : new String[]{"AES/ECB/PKCS5Padding", "AES/CBC/PKCS5Padding"}) {
                    try {
                        Cipher c = Cipher.getInstance(mode);
                        SecretKeySpec spec = new SecretKeySpec(key, "AES");
                        if (mode.contains("CBC")) c.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(java.util.Arrays.copyOf(key, 16)));
                        else c.init(Cipher.DECRYPT_MODE, spec);
                        String plain = new String(c.doFinal(raw), StandardCharsets.UTF_8);
                        if (plausible(plain)) return plain;
                    } catch (Exception ignore) {
                    }
                }
            }
            try {
                Method m = Class.forName("security.AesUtil").getMethod("decrypt", String.class, byte[].class);
                Object plain = m.invoke(null, data, key);
                if (plain instanceof String && plausible((String) plain)) return (String) plain;
            } catch (Throwable ignore) {
            }
        }
        return null;
    }

    /**
     * Checks the gateway signature app.http.SignatureInterceptor adds: the HMAC-SHA256 in
     * proxy-authorization over the signed headers (x-date, digest). The digest itself is not held
     * against the body, as another interceptor may change the body after signing. Null when the
     * request is unsigned or signed right, else the fault.
     * Requests signed with another key than the setting's (changeGatewayApi) cannot be checked here.
     */
    static String gatewayFault(Req r) {
        String auth = r.header("proxy-authorization");
        if (auth.isEmpty()) return null;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("username=\"([^\"]*)\".*headers=\"([^\"]*)\".*signature=\"([^\"]*)\"").matcher(auth);
        if (!m.find()) return "bad proxy-authorization";
        String key = System.getProperty("zenvetia.key", "zenvetia-local-key");
        if (!m.group(1).equals(key)) return null;
        try {
            StringBuilder signed = new StringBuilder();
            for (String h : m.group(2).trim().split(" ")) {
                if (signed.length() > 0) signed.append('\n');
                signed.append(h).append(": ").append(r.header(h));
            }
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(signed.toString().getBytes(StandardCharsets.UTF_8)));
            return expected.equals(m.group(3)) ? null : "signature does not match";
        } catch (Exception e) {
            return String.valueOf(e);
        }
    }

    /**
     * An answer to an encrypted request, as security.SecurityInterceptor decrypts it: an object or list
     * resultMessage goes AES-encrypted under the key the app takes for its service host (all services
     * are this one host). Other answers go as they are.
     */
    @SuppressWarnings("unchecked")
    static Reply encryptResult(Reply reply) throws Exception {
        Object answer = reply.bytes == null ? Json.tryParse(reply.body) : null;
        if (!(answer instanceof java.util.Map)) return reply;
        Object result = ((java.util.Map<String, Object>) answer).get("resultMessage");
        if (!(result instanceof java.util.Map) && !(result instanceof List)) return reply;
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"));
        ((java.util.Map<String, Object>) answer).put("resultMessage",
                Base64.getEncoder().encodeToString(c.doFinal(Json.write(result).getBytes(StandardCharsets.UTF_8))));
        return new Reply(reply.status, Json.write(answer), reply.contentType);
    }

    private static boolean plausible(String s) {
        if (s.isEmpty()) return true;
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            if (c == '\uFFFD' || (c < 0x20 && c != '\n' && c != '\r' && c != '\t')) return false;
        }
        return true;
    }
}
