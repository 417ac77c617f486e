/*
 * Holds the root view of a layout, typed as ShadowConstraintLayout, and hands it out through the
 * ViewBinding contract.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class AdapterCourseDirectoryItemMainLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShadowConstraintLayout rootView;

    /**
     * Returns the stored root with its concrete type, so callers need no cast.
     */
    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }
}
