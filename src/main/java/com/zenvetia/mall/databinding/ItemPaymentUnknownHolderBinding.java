/*
 * Implements ViewBinding for an item with no child view references; getRoot returns the rootView
 * field as it stands.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemPaymentUnknownHolderBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private View rootView;
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
