/*
 * Gives ViewBinding access to a LinearLayout root and declares no child view fields, so getRoot
 * only returns the stored root field.
 */
package com.zenvetia.mall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemKoTabviewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {

        return root;
    }
}
