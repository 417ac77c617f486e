/*
 * Exposes a ConstraintLayout root through the ViewBinding interface; the class is final and holds
 * no other views.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterSelectSubjectIndicatorItemLayoutBinding implements ViewBinding {
    /**
     * Static slot for the Robust hot-patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
