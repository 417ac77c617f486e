/*
 * Holds a ShadowFrameLayout root from the shadow layout library and returns it through the
 * ViewBinding interface.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

import top.limuyang2.shadowlayoutlib.ShadowFrameLayout;

public final class AdapterSelectMajorRightItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShadowFrameLayout rootView;

    /**
     * Returns the root with its shadow-layout type intact.
     */
    @NonNull
    @Override
    public ShadowFrameLayout getRoot() {
        return rootView;
    }
}
