// Stand-in for the Weibo SDK 4.x's AccessTokenKeeper (com.sina.weibo.sdk, not served): keeps the
// token in the app's preferences. Refreshing needs Weibo's server, so it reports an error.
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class AccessTokenKeeper {
    private static final String PREFS = "com_weibo_sdk_android";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) return;
        prefs(context).edit().putString("access_token", token.getToken()).putLong("expires_in", token.getExpiresTime()).apply();
    }

    public static Oauth2AccessToken readAccessToken(Context context) {
        if (context == null) return null;
        String token = prefs(context).getString("access_token", null);
        return token == null ? null : new Oauth2AccessToken(token, prefs(context).getLong("expires_in", 0));
    }

    public static void clear(Context context) {
        if (context != null) prefs(context).edit().clear().apply();
    }

    /**
     * The SDK's refresh is a network request that answers later, but here onWeiboException runs on
     * the caller's thread before this method returns, and onComplete is never called.
     */
    public static void refreshToken(String appKey, Context context, RequestListener listener) {
        if (listener != null) listener.onWeiboException(new WeiboException("Weibo not available"));
    }
}
