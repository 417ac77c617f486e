// Stand-in for the Weibo SDK 4.x's TextObject (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
