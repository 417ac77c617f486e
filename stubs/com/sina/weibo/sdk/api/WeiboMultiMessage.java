// Stand-in for the Weibo SDK 4.x's WeiboMultiMessage (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public MultiImageObject multiImageObject;
}
