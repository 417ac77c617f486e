/*
 * Gives typed access to the activity_addr_book layout, whose root is a LinearLayout holding one
 * required RecyclerView. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up the child and builds the binding, or throws when the child is absent.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityAddrBookBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAddrBookBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAddrBookBinding bind(@NonNull View view) {
        // If a Robust patch covers bind, its result is returned in place of the lookup below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 33500, new Class[]{View.class}, ActivityAddrBookBinding.class);
        if (proxy.isSupported) {
            return (ActivityAddrBookBinding) proxy.result;
        }
        int id = IdRes2.m_recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            // A layout without the child fails fast with the missing id's resource name in the
            // message, rather than returning a binding with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast assumes view is the layout's own root; passing any view that is not a
        // LinearLayout throws ClassCastException.
        return new ActivityAddrBookBinding((LinearLayout) view, recyclerView);
    }

    @NonNull
    public static ActivityAddrBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 33498, new Class[]{LayoutInflater.class}, ActivityAddrBookBinding.class);
        if (proxy.isSupported) {
            return (ActivityAddrBookBinding) proxy.result;
        }
        // With no parent and no attaching, the inflated root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddrBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, to fit the proxy's argument array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33499, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAddrBookBinding.class);
        if (proxy.isSupported) {
            return (ActivityAddrBookBinding) proxy.result;
        }
        // The view is inflated detached even when attaching, so the parent only supplies layout
        // params and addView below does the attaching. With attachToParent true and a null
        // viewGroup, that call throws NullPointerException.
        View root = layoutInflater.inflate(LayoutRes2.activity_addr_book, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
