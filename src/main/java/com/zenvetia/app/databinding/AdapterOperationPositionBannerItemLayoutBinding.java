/*
 * Holds a layout root that is itself an ImageView and returns it from getRoot.
 */
package com.zenvetia.app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterOperationPositionBannerItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ImageView rootView;

    /**
     * Typed as ImageView, so image calls need no cast.
     */
    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
