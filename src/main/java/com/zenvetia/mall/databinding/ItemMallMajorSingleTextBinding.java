/*
 * Gives ViewBinding access to a root that is itself a TextView and declares no child view fields,
 * so getRoot only returns the stored root.
 */
package com.zenvetia.mall.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ItemMallMajorSingleTextBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private TextView root;

    @NonNull
    @Override
    public TextView getRoot() {

        return root;
    }
}
