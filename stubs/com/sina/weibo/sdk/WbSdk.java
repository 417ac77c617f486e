// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, sign-in/share SDK; the served 11.x has
// another API). This build has no Weibo app: it is never installed, and sign-in and sharing fail.
package com.sina.weibo.sdk;

import android.content.Context;
import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    public static boolean isWbInstall(Context context) {
        return false;
    }
}
