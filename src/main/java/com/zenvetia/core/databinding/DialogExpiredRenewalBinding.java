/*
 * Presents a CardView root through ViewBinding, with getRoot returning the private rootView field
 * so callers get the CardView type without a cast.
 */
package com.zenvetia.core.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

public final class DialogExpiredRenewalBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
