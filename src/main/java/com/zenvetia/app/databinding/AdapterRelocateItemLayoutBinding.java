/*
 * Holds a ShapeRelativeLayout root and exposes it through ViewBinding, with no fields for child
 * views.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterRelocateItemLayoutBinding implements ViewBinding {
    /**
     * Static Robust hot-patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShapeRelativeLayout rootView;

    /**
     * Returns the stored root.
     */
    @NonNull
    @Override
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
