package com.zenvetia.core.binding;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data-binding setter the generated bindings call: an image view's picture by URI.
 */
public class ImageBindingAdapter {

    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }
}
