package security;

import android.util.Base64;

import com.zenvetia.core.net.NetEnv;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of text, given as Base64 without line breaks. The keys are the 16-byte
 * MD5 digests of NetEnv's key settings, so the local environment uses the key of its setting.
 */
public class AesUtil {

    public static final byte[] defaultKey = digest(NetEnv.getCipherKey());
    public static final byte[] KEY = defaultKey;
    public static final byte[] primaryKeyBytes = digest(NetEnv.getClientKey());
    public static final byte[] secondaryKeyBytes = digest(NetEnv.getSecureConfigValue());
    public static final byte[] SECONDARY_KEY = secondaryKeyBytes;
    public static final byte[] tertiaryKeyBytes = digest(NetEnv.getPortalKey());
    public static final byte[] quaternaryKeyBytes = digest(NetEnv.getMd5key());
    public static final byte[] quinaryKeyBytes = digest(NetEnv.getSignKey());

    private static byte[] digest(String keyText) {
        try {
            return MessageDigest.getInstance("MD5").digest(keyText.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cipher text of content, or null when it cannot be encrypted. */
    public static String encrypt(String content, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String encrypt(String content, String key) {
        return encrypt(content, key.getBytes(StandardCharsets.UTF_8));
    }

    /** The plain text of content, or null when the key does not read it. */
    public static String decrypt(String content, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
