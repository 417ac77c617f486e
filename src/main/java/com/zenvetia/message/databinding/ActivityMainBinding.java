/*
 * Exposes a CoordinatorLayout root through the ViewBinding interface. It declares no inflate or
 * bind factory and no child fields.
 */
package com.zenvetia.message.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityMainBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private CoordinatorLayout root;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
