package com.zenvetia.core.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

/**
 * Receives CourseShareDialog's network share image: the bitmap, compressed, becomes the picture
 * handed to the share listener, and the image shows in the dialog's icon.
 */
class ImageLoadSubscriber extends BaseBitmapDataSubscriber {

    private final CourseShareDialog dialog;
    private final Uri uri;

    ImageLoadSubscriber(CourseShareDialog dialog, Uri uri) {
        this.dialog = dialog;
        this.uri = uri;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        if (bitmap != null) {
            dialog.compressImage(bitmap);
        }
        dialog.showIcon(uri);
    }

    @Override
    protected void onFailureImpl(DataSource dataSource) {
    }
}
