package com.zenvetia.message.im.modules.beflogin;

/**
 * Result of IMPreLoginHandler's load of what the app needs before the IM login.
 */
public interface IMPreLoginCallback {
    void onLoadComplete();

    void onLoadFailed(int code, String msg);
}
