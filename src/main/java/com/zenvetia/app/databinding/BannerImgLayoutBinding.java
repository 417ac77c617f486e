/*
 * Stores a ConstraintLayout root and exposes it through the ViewBinding interface with no child
 * view fields.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class BannerImgLayoutBinding implements ViewBinding {
    /**
     * Static Robust hot-patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ConstraintLayout rootView;

    /**
     * Returns the root as stored.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
