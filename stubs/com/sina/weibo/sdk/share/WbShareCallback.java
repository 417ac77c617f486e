// Stand-in for the Weibo SDK 4.x's WbShareCallback (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareFail();

    void onWbShareCancel();
}
