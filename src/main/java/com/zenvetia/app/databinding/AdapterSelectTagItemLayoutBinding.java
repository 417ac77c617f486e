/*
 * Holds a FrameLayout root and returns it from getRoot, the single ViewBinding method it
 * implements.
 */
package com.zenvetia.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterSelectTagItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private FrameLayout rootView;

    /**
     * Returns the root field unchanged.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
