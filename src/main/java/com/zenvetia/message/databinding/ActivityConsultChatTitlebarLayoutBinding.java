/*
 * Holds a RelativeLayout root and returns it from getRoot to satisfy ViewBinding; this binding
 * exposes no child views.
 */
package com.zenvetia.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityConsultChatTitlebarLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
