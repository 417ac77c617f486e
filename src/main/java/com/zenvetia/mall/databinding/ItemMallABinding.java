/*
 * Gives ViewBinding access to a RelativeLayout root and declares no child view fields, so getRoot
 * only returns the stored root field.
 */
package com.zenvetia.mall.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemMallABinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {

        return root;
    }
}
