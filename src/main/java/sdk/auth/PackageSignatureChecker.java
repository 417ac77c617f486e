/*
 * Decides whether an installed package is signed with one expected certificate.
 * checkPackageSignature loads the package's signatures from the PackageManager, and
 * matchesSignature compares the MD5 hex digest of each signature's raw bytes with a fixed string.
 */
package sdk.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import android.util.Log;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 自己内部的校验微博应用合法性的类
 */
public class PackageSignatureChecker {

    private static final String TAG = "t7.a";

    /**
     * 辅助方法，判断一组签名中是否匹配给定的签名
     */
    private static boolean matchesSignature(Signature[] signatures, String sig) {
        // The method returns true at the first match. The comparison is case-sensitive and md5Hex
        // yields lowercase hex, so an uppercase expected value never matches.
        if (null == signatures || null == sig) {
            return false;
        }
        for (Signature signature : signatures) {
            byte[] sigBytes = signature.toByteArray();
            if (sig.equals(DigestUtils.md5Hex(sigBytes))) {
                Log.d(TAG, "check pass");
                return true;
            }
        }
        return false;
    }

    /**
     * 检查指定包名的签名是否正确
     *
     * @param context     上下文
     * @param packageName 要检查的包名
     * @return 签名是否匹配
     */
    public static boolean checkPackageSignature(Context context, String packageName) {
        // An empty name, or a package that is not installed, gives false rather than an exception.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // The expected value is compared with the MD5 of each signature's bytes.
        return matchesSignature(info.signatures, "18da2bf10352443a00a5e046d9fca6bd");
    }

}
