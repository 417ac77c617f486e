/*
 * Binds the item_button_selector layout, whose root is a single TextView that is also exposed as
 * btn. Its static entry points first let the Robust redirect in changeQuickRedirect supply the
 * result. Otherwise inflate inflates the layout detached, adds it to the parent if asked, and
 * passes the root to bind, which wraps it.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public final class ItemButtonSelectorBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView btn;

    /**
     * Holds the same TextView instance as btn, so changes made through either reference apply to
     * one view.
     */
    @NonNull
    private final TextView rootView;

    private ItemButtonSelectorBinding(@NonNull TextView rootView, @NonNull TextView btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @NonNull
    public static ItemButtonSelectorBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8386, new Class[]{View.class}, ItemButtonSelectorBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemButtonSelectorBinding) patchProxyResult.result;
        }
        // A null view fails with a NullPointerException carrying the message "rootView" instead of
        // a cast failure. A non-TextView root throws ClassCastException at the cast.
        if (view != null) {
            // The root TextView is also the button itself
            TextView textView = (TextView) view;
            return new ItemButtonSelectorBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemButtonSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8384, new Class[]{LayoutInflater.class}, ItemButtonSelectorBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemButtonSelectorBinding) patchProxyResult.result;
        }
        // Uses no parent and no attachment, so the returned button must be added to a container by
        // the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemButtonSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8385, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemButtonSelectorBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemButtonSelectorBinding) patchProxyResult.result;
        }
        // Inflation never attaches directly, so the inflated TextView itself is the root handed to
        // bind. With attachToParent true, viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(LayoutIds.item_button_selector, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
