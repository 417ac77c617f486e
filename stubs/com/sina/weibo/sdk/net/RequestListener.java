// Stand-in for the Weibo SDK 4.x's RequestListener (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
