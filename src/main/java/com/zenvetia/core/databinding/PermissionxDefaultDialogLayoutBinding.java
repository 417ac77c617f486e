/*
 * Holds a LinearLayout as its root and returns it from getRoot to satisfy the ViewBinding
 * interface.
 */
package com.zenvetia.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class PermissionxDefaultDialogLayoutBinding
        implements ViewBinding {
    @NonNull
    private LinearLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


}
