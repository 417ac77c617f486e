// Stand-in for the Weibo SDK 4.x's WbShareHandler (com.sina.weibo.sdk, not served): without
// Weibo nothing is shared; the result that comes back for a share reports a failure.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private boolean pending;

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        pending = true;
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (!pending || callback == null) return;
        pending = false;
        callback.onWbShareFail();
    }
}
