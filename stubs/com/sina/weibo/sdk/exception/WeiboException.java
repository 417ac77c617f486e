// Stand-in for the Weibo SDK 4.x's WeiboException (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
