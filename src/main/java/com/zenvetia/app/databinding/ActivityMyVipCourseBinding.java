/*
 * Satisfies the view binding contract with just a LinearLayout root returned by getRoot, plus the
 * static changeQuickRedirect field.
 */
package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class ActivityMyVipCourseBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
