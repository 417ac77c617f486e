/*
 * Holds the favorite-label item layout, a LinearLayout root with one required GridView child.
 * inflate loads the layout, optionally attaches it, and passes the root to bind, which looks the
 * grid up by id and throws when it is missing; each static entry point first lets PatchProxy
 * return a result in its place.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemFavoriteLabelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once built, since bind throws instead of constructing a binding without it.
     */
    @NonNull
    public final GridView gridViewPopup;
    private ItemFavoriteLabelBinding(@NonNull LinearLayout rootVal,
            @NonNull GridView gridViewPopupVal) {
        this.rootView = rootVal;
        this.gridViewPopup = gridViewPopupVal;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }



    @NonNull
    public static ItemFavoriteLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19399, new Class[]{View.class}, ItemFavoriteLabelBinding.class);
        if (result.isSupported) {
            return (ItemFavoriteLabelBinding) result.result;
        }


        int gridViewPopupId = ViewIds.gridView_popup;
        // findChildViewById searches inside the root's children rather than the root itself and
        // returns null when no view there has this id.
        GridView gridViewPopup = ViewBindings.findChildViewById(rootView, gridViewPopupId);
        if (gridViewPopup == null) {
            // The resource name is looked up only for the message, so a missing grid surfaces as a
            // NullPointerException that names its id.
            String missingId = rootView.getResources().getResourceName(gridViewPopupId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new ItemFavoriteLabelBinding((LinearLayout) rootView, gridViewPopup);
    }

    @NonNull
    public static ItemFavoriteLabelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19397, new Class[]{LayoutInflater.class}, ItemFavoriteLabelBinding.class);
        if (result.isSupported) {
            return (ItemFavoriteLabelBinding) result.result;
        }


        // With no parent the root's layout params from the layout file are not resolved against a
        // container, and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19398, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFavoriteLabelBinding.class);
        if (result.isSupported) {
            return (ItemFavoriteLabelBinding) result.result;
        }


        // Inflating against parent without attaching lets layout params be resolved from it;
        // attaching is done separately by addView, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.item_favorite_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
