/*
 * Packages one image upload so it can run on its own thread. run hands the layout, file path,
 * callback, and the original-picture and watermark flags to PostSendImageLayout.upload. Every
 * field is final and set once in the constructor.
 */
package com.zenvetia.bbs.send;

import app.net.callback.JSONArrayCallback;

// 用于上传帖子中图片
public final class PostImageTask implements Runnable {

    public final PostSendImageLayout layout;
    public final String path;
    public final JSONArrayCallback callback;
    public final boolean original;
    public final boolean watermark;

    public PostImageTask(PostSendImageLayout layout, String imgPath, JSONArrayCallback callback,
                         boolean original, boolean watermark) {
        this.layout = layout;
        this.path = imgPath;
        this.callback = callback;
        this.original = original;
        this.watermark = watermark;
    }

    @Override
    public void run() {
        PostSendImageLayout.upload(layout, path, callback, original, watermark);
    }
}
