/*
 * Holds direct references to the views of a payment row, found by id under a RelativeLayout root.
 * bind looks up the payment icon, name, recommend icon and selected icon in that order and returns
 * a binding only when all four exist; otherwise it throws an exception naming the first missing
 * id. The root itself doubles as contentLayout.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ItemPaymentBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The same object as rootView, cast from the view passed to bind.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final TextView paymentName;
    @NonNull
    public final ImageView recommendIcon;
    @NonNull
    public final ImageView selectedIcon;
    /**
     * Parameter order differs from field order; bind passes the root twice, as rootView and as
     * contentLayout.
     */
    private ItemPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView paymentIcon, @NonNull TextView paymentName, @NonNull ImageView recommendIcon,
        @NonNull RelativeLayout contentLayout, @NonNull ImageView selectedIcon) {
        this.rootView = rootView;
        this.paymentIcon = paymentIcon;
        this.paymentName = paymentName;
        this.recommendIcon = recommendIcon;
        this.contentLayout = contentLayout;
        this.selectedIcon = selectedIcon;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaymentBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 31461, new Class[]{View.class}, ItemPaymentBinding.class);
        if (result.isSupported) {
            return (ItemPaymentBinding) result.result;
        }
        // id always holds the last id looked up, so after a failed lookup it names the missing
        // view for the message below.
        int id;
        id = ViewIds.paymentIcon;
        ImageView paymentIcon = ViewBindings.findChildViewById(view, id);
        if (paymentIcon != null) {
            id = ViewIds.paymentName;
            TextView paymentName = ViewBindings.findChildViewById(view, id);
            if (paymentName != null) {
                id = ViewIds.payment_recommend_iv;
                ImageView recommendIcon = ViewBindings.findChildViewById(view, id);
                if (recommendIcon != null) {
                    // The passed view must itself be a RelativeLayout, or this cast throws
                    // ClassCastException before selectedIcon is searched.
                    RelativeLayout contentLayout = (RelativeLayout) view;
                    id = ViewIds.selectedIcon;
                    ImageView selectedIcon = ViewBindings.findChildViewById(view, id);
                    if (selectedIcon != null) {
                        return new ItemPaymentBinding((RelativeLayout) view, paymentIcon, paymentName, recommendIcon, contentLayout, selectedIcon);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its
        // resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
