/*
 * Gives typed access to the activity_notify_home layout: a LinearLayout root with a
 * PostRecyclerView and an included toolbar. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind checks the list
 * first, then the toolbar, and builds the binding only when both exist. Each static entry point
 * instead returns a patch result when the patch proxy reports support.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityNotifyHomeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the view with id notify_recycleview; the field name differs from the id.
     */
    @NonNull
    public final PostRecyclerView notifyRecyclerView;

    @NonNull
    private final LinearLayout root;

    /**
     * Nested binding wrapping the included toolbar layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityNotifyHomeBinding(@NonNull LinearLayout rootView, @NonNull PostRecyclerView notifyRecyclerView, @NonNull ToolbarBinding toolbar) {
        this.root = rootView;
        this.notifyRecyclerView = notifyRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33588, new Class[]{LayoutInflater.class}, ActivityNotifyHomeBinding.class);
        if (proxy.isSupported) {
            return (ActivityNotifyHomeBinding) proxy.result;
        }
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33589, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNotifyHomeBinding.class);
        if (proxy.isSupported) {
            return (ActivityNotifyHomeBinding) proxy.result;
        }
        // attachToRoot is false, so inflate returns the layout root itself; the optional addView
        // below attaches it.
        View root = inflater.inflate(LayoutRes2.activity_notify_home, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyHomeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33590, new Class[]{View.class}, ActivityNotifyHomeBinding.class);
        if (proxy.isSupported) {
            return (ActivityNotifyHomeBinding) proxy.result;
        }
        // Lookup order fixes which id is reported. The recycler view is checked before the
        // toolbar, so if both are absent the message names notify_recycleview.
        int id = IdRes2.notify_recycleview;
        PostRecyclerView notifyRecycleview = (PostRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (notifyRecycleview != null) {
            id = IdRes2.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                // The root is cast to LinearLayout here, only after both lookups succeed.
                return new ActivityNotifyHomeBinding((LinearLayout) rootView, notifyRecycleview, toolbarBinding);
            }
        }
        // getResourceName converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
