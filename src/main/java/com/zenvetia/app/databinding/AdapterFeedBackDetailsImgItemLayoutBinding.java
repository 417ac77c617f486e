/*
 * Keeps a CardView as the root of its layout binding; getRoot is its only instance method.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterFeedBackDetailsImgItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private CardView rootView;

    /**
     * Typed as CardView so callers skip a cast.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
