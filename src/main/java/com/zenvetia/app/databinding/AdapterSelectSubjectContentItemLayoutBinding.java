/*
 * Stores a ShadowRelativeLayout as the binding root and exposes it through ViewBinding.getRoot,
 * binding no child views.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public final class AdapterSelectSubjectContentItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ShadowRelativeLayout rootView;

    /**
     * Keeps the shadow-layout type so callers need no cast.
     */
    @NonNull
    @Override
    public ShadowRelativeLayout getRoot() {
        return rootView;
    }
}
