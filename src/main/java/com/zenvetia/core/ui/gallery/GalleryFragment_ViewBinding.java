/*
 * Attaches a gallery fragment to its layout by looking up the photo view and the two buttons by id
 * and assigning them to the fragment's fields. unbind clears them again, so the fragment stops
 * holding the view tree once it is torn down.
 */
package com.zenvetia.core.ui.gallery;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ResourceIds;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryFragment_ViewBinding implements Unbinder {
    private GalleryFragment target;

    @UiThread
    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class, so
        // layout mismatches fail here.
        target.imageView = Utils.findRequiredViewAsType(source, ResourceIds.fragment_gallery_imageview, "field 'imageView'", PhotoDraweeView.class);
        target.btnOriginal = Utils.findRequiredViewAsType(source, ResourceIds.fragment_gallery_btn_down, "field 'btnOriginal'", Button.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, ResourceIds.fragment_gallery_btn_retry, "field 'btnRetry'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GalleryFragment target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.btnOriginal = null;
        target.btnRetry = null;
    }
}
