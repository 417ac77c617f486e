/*
 * Holds a ScrollView as its root and returns it from getRoot to satisfy the ViewBinding interface.
 */
package com.zenvetia.core.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ShareScreenshotLayoutBinding
        implements ViewBinding {
    @NonNull
    private ScrollView rootView;
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }


}
