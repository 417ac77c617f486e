/*
 * Exposes a LinearLayout root through getRoot as ViewBinding requires; the class has no bind
 * method and no child view fields.
 */
package com.zenvetia.mall.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class LayoutMallDetailTabBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // root view
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
