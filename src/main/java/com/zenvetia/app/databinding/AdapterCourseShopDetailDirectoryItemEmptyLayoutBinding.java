/*
 * Holds a ConstraintLayout root view and returns it through ViewBinding.getRoot, without exposing
 * any child views.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterCourseShopDetailDirectoryItemEmptyLayoutBinding implements ViewBinding {
    /**
     * Static slot for the Robust hot-patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
