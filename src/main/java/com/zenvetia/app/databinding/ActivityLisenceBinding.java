/*
 * Holds typed references to the license screen's views: a SimpleDraweeView image and the included
 * toolbar, both under a LinearLayout root. The inflate overloads build the hierarchy from
 * R.layout.activity_lisence and hand it to bind. bind looks up each required child and throws if
 * one is absent. Each static method first offers the call to PatchProxy.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityLisenceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sdLicense;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Only bind creates instances, and only after both children have been found.
     */
    private ActivityLisenceBinding(@NonNull LinearLayout rootView,
                                   @NonNull SimpleDraweeView sdLicense, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.sdLicense = sdLicense;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLisenceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 505, new Class[]{LayoutInflater.class}, ActivityLisenceBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLisenceBinding) proxyResult.result;
        }
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLisenceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 506, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLisenceBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLisenceBinding) proxyResult.result;
        }
        // Always inflates with attach false and adds the root itself. If attachToParent is true
        // with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_lisence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLisenceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 507, new Class[]{View.class}, ActivityLisenceBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLisenceBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets any failed lookup jump to the error path while id still names the
        // missing view. Reaching the return means both views were found.
        missingId:
        {
            id = R.id.sd_license;
            SimpleDraweeView sdLicense = ViewBindings.findChildViewById(rootView, id);
            if (sdLicense == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wraps the toolbar view in the binding for its included layout.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the root view to be a LinearLayout.
            return new ActivityLisenceBinding((LinearLayout) rootView, sdLicense, binding_toolbar
            );
        }
        // The readable resource name, not the numeric id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
