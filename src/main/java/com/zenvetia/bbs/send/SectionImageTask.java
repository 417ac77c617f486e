/*
 * Carries one image upload for the section post layout. uploadImages starts it on a new Thread,
 * and run forwards the stored path, callback and flags to SectionSendPostImageLayout.runUpload.
 * That way compression and the HTTP post happen off the calling thread.
 */
package com.zenvetia.bbs.send;

import app.net.callback.JSONArrayCallback;

public final class SectionImageTask implements Runnable {

    public final SectionSendPostImageLayout layout;
    public final String path;
    public final JSONArrayCallback callback;
    public final boolean original;
    public final boolean watermark;

    public SectionImageTask(SectionSendPostImageLayout layout, String imgPath, JSONArrayCallback callback,
                            boolean original, boolean watermark) {
        this.layout = layout;
        this.path = imgPath;
        this.callback = callback;
        this.original = original;
        this.watermark = watermark;
    }

    @Override
    public void run() {
        SectionSendPostImageLayout.runUpload(layout, path, callback, original, watermark);
    }
}
