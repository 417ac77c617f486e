/*
 * Binds a sign-in picture item whose root is a RelativeLayout holding two SimpleDraweeView
 * children, a check view and a preview view. The only factory, bind, looks both children up by id
 * and builds the binding from an existing view.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ItemGroupSigninPicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView checkView;
    @NonNull
    public final SimpleDraweeView previewView;
    @NonNull
    private final RelativeLayout rootView;

    private ItemGroupSigninPicBinding(@NonNull RelativeLayout rootView2, @NonNull SimpleDraweeView checkView2, @NonNull SimpleDraweeView previewView2) {
        this.rootView = rootView2;
        this.checkView = checkView2;
        this.previewView = previewView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the check view first, then the preview view; the first one missing stops the lookup
     * with a NullPointerException naming its resource id.
     */
    @NonNull
    public static ItemGroupSigninPicBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 33798, new Class[]{View.class}, ItemGroupSigninPicBinding.class);
        if (proxy.isSupported) {
            return (ItemGroupSigninPicBinding) proxy.result;
        }
        // Each lookup keeps its id in a local so the matching throw below can put the resource
        // name in the message.
        int id = IdRes2.item_signin_check;
        SimpleDraweeView checkView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id);
        if (checkView2 != null) {
            int id2 = IdRes2.item_signin_preview;
            SimpleDraweeView previewView2 = (SimpleDraweeView) ViewBindings.findChildViewById(rootView2, id2);
            if (previewView2 != null) {
                // The root is cast here, so a root that is not a RelativeLayout fails with
                // ClassCastException only after both children are found.
                return new ItemGroupSigninPicBinding((RelativeLayout) rootView2, checkView2, previewView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
