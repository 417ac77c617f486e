/*
 * Gives ViewBinding access to a ConstraintLayout root and declares no child view fields, so
 * getRoot only returns the stored root field.
 */
package com.zenvetia.mall.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemMallMoreDetailBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {

        return root;
    }
}
