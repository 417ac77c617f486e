// Stand-in for the Weibo SDK 4.x's WbAuthListener (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
