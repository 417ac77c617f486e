/*
 * Holds a RelativeLayout root view and returns it from getRoot, the only ViewBinding method it
 * implements.
 */
package com.zenvetia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterHomeLearnPopupwindowItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private RelativeLayout rootView;

    /**
     * The narrowed return type saves callers a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
