// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk, carrier one-click sign-in SDK, not
// served). This build has no carrier sign-in: it is never enabled nor initialised, and a login
// attempt answers failure, so the app falls back to its own sign-in screen.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_UNAVAILABLE = 2016;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) listener.onResult(CODE_UNAVAILABLE, "carrier sign-in not available", null);
    }

    public static void dismissLoginAuthActivity() {
    }
}
