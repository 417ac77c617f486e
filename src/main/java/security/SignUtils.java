/*
 * Builds a text signature over a string map: entries are sorted by key, unwanted ones are skipped,
 * and the rest are joined as key=value pairs with '&'. The private key is appended, and the result
 * is hashed 500 times with MD5, each digest Base64-encoded before the next round. sign is
 * signIterative with "sign" as the signature key name.
 */
package security;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppContextHolder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import core.StringRes;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

public class SignUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 对请求参数进行按照ASCALL编排
     *
     * @param params 需要排序并参与字符拼接的参数组
     * @return 拼接后字符串
     */
    private static String buildSignContent(Map<String, String> params, String signKey) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params, signKey}, null, changeQuickRedirect, true, 14624, new Class[]{Map.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (params == null || params.isEmpty()) return "";

        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder content = new StringBuilder();

        for (String key : keys) {
            if (key.equalsIgnoreCase("sign") || key.equalsIgnoreCase(signKey) || key.equalsIgnoreCase("signType")
                    || params.get(key) == null || params.get(key).equals("") || params.get(key).equals("null")) {
                continue;
            }
            content.append(key).append("=").append(params.get(key)).append("&");
        }

        if (content.length() == 0) return "";
        return content.substring(0, content.length() - 1);
    }

    /**
     * A null or empty charset falls back to the platform default. An unsupported name becomes a
     * RuntimeException whose message is the localized error text followed by that name.
     */
    private static byte[] toBytes(String in, String charSet) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in, charSet}, null, changeQuickRedirect, true, 14625, new Class[]{String.class, String.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        if (charSet != null && !"".equals(charSet)) {
            try {
                return in.getBytes(charSet);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(AppContextHolder.getInstance().getString(StringRes.core_md5_sign_error_tips) + charSet);
            }
        } else {
            return in.getBytes();
        }
    }

    /**
     * Uses "sign" as the key name to leave out; since "sign" is always skipped anyway, only "sign"
     * and "signType" are excluded.
     */
    public static String sign(Map<String, String> params, String privateKey, String charset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params, privateKey, charset}, null, changeQuickRedirect, true, 14622, new Class[]{Map.class, String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return signIterative(params, privateKey, charset, "sign");
    }

    public static String signIterative(Map<String, String> params, String privateKey, String charset, String signKey) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params, privateKey, charset, signKey}, null, changeQuickRedirect, true, 14623, new Class[]{Map.class, String.class, String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The private key is appended with no separator: content "a=1&b=2" with key K becomes
        // "a=1&b=2K", and a null key appends "null". Each round turns a 16-byte MD5 digest into 24
        // Base64 characters, so the result is always 24 characters long.
        String secondContent = buildSignContent(params, signKey) + privateKey;
        // 对拼接内容迭代做500次MD5后编码
        for (int i = 0; i < 500; i++) {
            secondContent = new String(Base64.encodeBase64(DigestUtils.md5(toBytes(secondContent, charset))));
        }
        return secondContent;
    }
}
