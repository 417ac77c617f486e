/*
 * Holds a ConstraintLayout root view for its binding and returns it from getRoot without any child
 * view fields.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterSelectProvinceLetterItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private ConstraintLayout rootView;

    /**
     * Returns ConstraintLayout, narrowing View from the interface.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
