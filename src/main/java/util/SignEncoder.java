package util;

import org.apache.commons.codec.digest.DigestUtils;

/** Digest used to sign request parameters (api.signing): hex MD5 of the prepared text, as the app's own request signature is. */
public class SignEncoder {
    public static String encode(String text) {
        return DigestUtils.md5Hex(text);
    }
}
