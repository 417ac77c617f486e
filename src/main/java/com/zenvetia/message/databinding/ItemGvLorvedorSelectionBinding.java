/*
 * Binds a selection item layout whose root is itself a single TextView. inflate creates the view
 * and hands it to bind, which wraps it; no child lookups are needed, and both fields point at the
 * same view.
 */
package com.zenvetia.message.databinding;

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

import app.res2.LayoutRes2;

public final class ItemGvLorvedorSelectionBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textView;

    private ItemGvLorvedorSelectionBinding(@NonNull TextView rootView2, @NonNull TextView textView2) {
        this.rootView = rootView2;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGvLorvedorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag is boxed as a Byte of 1 or 0 so it fits the proxy's Object array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 33800, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGvLorvedorSelectionBinding.class);
        if (proxy.isSupported) {
            return (ItemGvLorvedorSelectionBinding) proxy.result;
        }
        // Inflating with attach set to false lets the parent's layout parameters apply without
        // adding the view yet; it is added below only when asked. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutRes2.item_gv_lorvedor_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGvLorvedorSelectionBinding bind(@NonNull View rootView2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView2}, null, changeQuickRedirect, true, 33801, new Class[]{View.class}, ItemGvLorvedorSelectionBinding.class);
        if (proxy.isSupported) {
            return (ItemGvLorvedorSelectionBinding) proxy.result;
        }
        // A null view throws a NullPointerException with the message "rootView" instead of failing
        // later in the cast.
        if (rootView2 != null) {
            return new ItemGvLorvedorSelectionBinding((TextView) rootView2, (TextView) rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
