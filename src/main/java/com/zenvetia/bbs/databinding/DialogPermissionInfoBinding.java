/*
 * Wraps the permission-info dialog layout, whose root is a LinearLayout and which has no child
 * views held as fields. inflate builds the tree from LayoutIds.dialog_permission_info and passes
 * the root to bind, which only checks it for null and casts it. Every static entry point first
 * asks PatchProxy.proxy and returns the proxy's result when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public final class DialogPermissionInfoBinding implements ViewBinding {
    /**
     * Used by the PatchProxy.proxy calls in this class; not assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    private DialogPermissionInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the caller receives a root without a
     * parent.
     */
    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8055, new Class[]{LayoutInflater.class}, DialogPermissionInfoBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogPermissionInfoBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                (Object)null,
                changeQuickRedirect,
                true, 8056,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                DialogPermissionInfoBinding.class
        );
        if (patchProxyResult.isSupported) {
            return (DialogPermissionInfoBinding)patchProxyResult.result;
        } else {
            // Inflating without attaching returns the layout root itself; the separate addView
            // call requires a non-null parent whenever attachToParent is true.
            View root = inflater.inflate(LayoutIds.dialog_permission_info, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static DialogPermissionInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 8057, new Class[]{View.class}, DialogPermissionInfoBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogPermissionInfoBinding)patchProxyResult.result;
        } else {
            // This binding has no child lookups to fail, so a null rootView is the only error bind
            // reports by name; the message is just "rootView".
            if (rootView == null) {
                throw new NullPointerException("rootView");
            } else {
                // A non-null root that is not a LinearLayout throws ClassCastException here
                // instead.
                return new DialogPermissionInfoBinding((LinearLayout)rootView);
            }
        }
    }
}
