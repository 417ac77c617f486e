/*
 * Exposes the layout's ShadowConstraintLayout root through the ViewBinding getRoot contract,
 * returning whatever the rootView field holds.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class ViewCourseShopDetialDirectoryHeadLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShadowConstraintLayout rootView;

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }
}
