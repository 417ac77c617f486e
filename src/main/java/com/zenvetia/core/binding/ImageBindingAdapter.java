package com.zenvetia.core.binding;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Data-binding setters the generated bindings call: an image view's picture by URI, a view's
 * visibility from a flag.
 */
public class ImageBindingAdapter {

    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /** true: shown (View.VISIBLE), false: gone (View.GONE). */
    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
