/*
 * Binds the item_boutique_title layout with plain view binding: a root ConstraintLayout holding a
 * line view and a subtitle TextView. bind searches the root for both ids and fails fast if either
 * is absent. inflate inflates the layout detached, optionally adds it to the parent, and then
 * binds it. Each static entry point first lets the Robust redirect in changeQuickRedirect supply
 * the result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemBoutiqueTitleBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvSubTitle;

    private ItemBoutiqueTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.line = view;
        this.tvSubTitle = textView;
    }

    @NonNull
    public static ItemBoutiqueTitleBinding bind(@NonNull View view) {
        int missingId;
        // If the Robust redirect handles the call, its result replaces the lookup below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8383, new Class[]{View.class}, ItemBoutiqueTitleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueTitleBinding) patchProxyResult.result;
        }
        // line is looked up first. If it is absent, tv_sub_title is never searched, and the error
        // names line.
        View lineView = ViewBindings.findChildViewById(view, ViewIds.line);
        if (lineView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewIds.tv_sub_title);
            if (textView != null) {
                // The root view itself is cast to ConstraintLayout, so binding a view of another
                // type throws ClassCastException here.
                return new ItemBoutiqueTitleBinding((ConstraintLayout) view, lineView, textView);
            }
            missingId = ViewIds.tv_sub_title;
        } else {
            missingId = ViewIds.line;
        }
        // getResourceName turns the missing id into its resource name for the message, so the
        // error names the exact view that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8381, new Class[]{LayoutInflater.class}, ItemBoutiqueTitleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueTitleBinding) patchProxyResult.result;
        }
        // Inflates with no parent and no attachment, after the redirect check.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8382, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemBoutiqueTitleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueTitleBinding) patchProxyResult.result;
        }
        // The layout is always inflated with attachToRoot false so that bind receives the inflated
        // root itself. When attaching, it is added afterwards, which requires a non-null viewGroup
        // whenever attachToParent is true.
        View root = layoutInflater.inflate(LayoutIds.item_boutique_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
