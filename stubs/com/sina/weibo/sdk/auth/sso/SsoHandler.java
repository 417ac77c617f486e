// Stand-in for the Weibo SDK 4.x's SsoHandler (com.sina.weibo.sdk, not served): without Weibo,
// every sign-in attempt fails.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorizeClientSso(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("-1", "Weibo not available"));
    }

    public void authorizeWeb(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("-1", "Weibo not available"));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
