/*
 * Wraps a CardView root in the ViewBinding interface and exposes no child views.
 */
package com.zenvetia.app.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class AdapterFeedBackListItemLayoutBinding implements ViewBinding {
    /**
     * Static Robust hot-patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private CardView rootView;

    /**
     * Returns the root field as stored.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
