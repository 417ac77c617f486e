/*
 * Wraps a ShapeRelativeLayout root, from the com.hjq.shape library, in the ViewBinding interface
 * with no child view fields.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterLocateTipItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShapeRelativeLayout rootView;

    /**
     * Returns the root as stored.
     */
    @NonNull
    @Override
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
