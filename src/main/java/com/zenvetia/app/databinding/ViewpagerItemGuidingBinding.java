/*
 * Wraps the root and the image of one guide page so callers reach the image without searching for
 * it; inflate is the only way to build one.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding for R.layout.viewpager_item_guiding: one page of the first-run guide (GuidingActivity),
 * its image.
 */
public final class ViewpagerItemGuidingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView guidingImage;

    private ViewpagerItemGuidingBinding(@NonNull FrameLayout root, @NonNull ImageView guidingImage) {
        this.root = root;
        this.guidingImage = guidingImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewpagerItemGuidingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout_ attributes on the root of the layout get no parent to
        // apply to, so the pager decides the page's size.
        View root = inflater.inflate(R.layout.viewpager_item_guiding, null, false);
        // The cast holds only while the layout's root stays a FrameLayout; the image is found by
        // its id below that root.
        return new ViewpagerItemGuidingBinding((FrameLayout) root, root.findViewById(R.id.guidingImage));
    }
}
