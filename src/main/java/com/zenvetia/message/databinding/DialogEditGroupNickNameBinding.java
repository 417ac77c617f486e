/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns the root field,
 * and the static changeQuickRedirect field is the Robust patch hook.
 */
package com.zenvetia.message.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogEditGroupNickNameBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private LinearLayout root;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
