/*
 * Wraps a ShapeRelativeLayout root in ViewBinding; getRoot is the only instance method, and no
 * child views are kept.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterSelectProvinceItemLayoutBinding implements ViewBinding {
    /**
     * Static Robust hot-patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShapeRelativeLayout rootView;

    @NonNull
    @Override
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }
}
