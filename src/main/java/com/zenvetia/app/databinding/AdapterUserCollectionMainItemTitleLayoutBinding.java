/*
 * Keeps a LinearLayout as its binding root and hands it out via ViewBinding.getRoot.
 */
package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterUserCollectionMainItemTitleLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private LinearLayout rootView;

    /**
     * Returns the stored LinearLayout with its concrete type.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
