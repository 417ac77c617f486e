/*
 * Wraps a layout whose root is one TextView: inflate loads LayoutIds.popupwindow_item and hands
 * the view to bind, which casts it and keeps it as the root that getRoot returns. Before running
 * its body, each static method calls PatchProxy.proxy and returns the proxy's result instead
 * whenever isSupported is set.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;

public final class PopupwindowItemBinding implements ViewBinding {

    /**
     * Given as the redirect to each PatchProxy.proxy call below, always with a null instance
     * because every such call is in a static method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final TextView rootView;

    private PopupwindowItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 19916,
                new Class[]{LayoutInflater.class}, PopupwindowItemBinding.class);
        if(proxyResult.isSupported) {
            return (PopupwindowItemBinding)proxyResult.result;
        }
            // Uses a null parent and attachToParent false, so the item is created detached from
            // any view group.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while boolean.class
        // describes it in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 19917,
                new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, PopupwindowItemBinding.class);
        if(proxyResult.isSupported) {
            return (PopupwindowItemBinding)proxyResult.result;
        }
            // attachToRoot is fixed at false and the view is added by hand, so root stays the
            // TextView itself; attachToParent true requires a non-null parent.
            View root = inflater.inflate(LayoutIds.popupwindow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 19918,
                new Class[]{View.class}, PopupwindowItemBinding.class);
        if(proxyResult.isSupported) {
            return (PopupwindowItemBinding)proxyResult.result;
        }
            // A null view raises NullPointerException naming rootView; a view of any type other
            // than TextView fails at the cast below.
            if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PopupwindowItemBinding((TextView) rootView);
    }
}
