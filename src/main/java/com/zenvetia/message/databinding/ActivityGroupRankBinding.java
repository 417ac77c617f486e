/*
 * Binds the group ranking screen layout. It inflates LayoutRes2.activity_group_rank or wraps an
 * existing root, then finds the ranking RecyclerView, the included toolbar and the no-network
 * layout and exposes them as final fields. Unless a patch takes over, both inflate overloads end
 * in bind, which checks the views in a fixed order and throws on the first one that is absent.
 * Each static entry point first asks PatchProxy whether a patch held in changeQuickRedirect
 * supports the call, and returns the patch's result if so.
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
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityGroupRankBinding implements ViewBinding {
    /**
     * Patch hook passed to PatchProxy by every static factory here; the factories run their own
     * bodies only when PatchProxy reports the call as unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rankList;

    /**
     * Nested binding for the included toolbar layout, created by ToolbarBinding.bind on the view
     * found under id toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;

    private ActivityGroupRankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rankList, @NonNull ToolbarBinding toolbar, @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
        this.rootView = rootView;
        this.rankList = rankList;
        this.toolbar = toolbar;
        this.noNetworkLayout = noNetworkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 33551, new Class[]{LayoutInflater.class}, ActivityGroupRankBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityGroupRankBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 33552, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityGroupRankBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityGroupRankBinding)patchProxyResult.result;
        } else {
            // Inflates with attach set to false even when attachToParent is true, so inflate
            // returns the layout root rather than parent and bind receives that root. When
            // attachToParent is true, parent must be non-null because addView is called on it.
            View view = inflater.inflate(LayoutRes2.activity_group_rank, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }

            return bind(view);
        }
    }

    @NonNull
    public static ActivityGroupRankBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 33553, new Class[]{View.class}, ActivityGroupRankBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityGroupRankBinding)patchProxyResult.result;
        }
        // id always holds the id of the current lookup, and lookups stop at the first null. If the
        // root has rv_rank but no toolbar, id is left at IdRes2.toolbar and the exception names
        // that resource.
        int id = IdRes2.rv_rank;
        RecyclerView rankList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (rankList != null) {
            id = IdRes2.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // Binds the toolbar as its own nested binding before the no-network lookup, so any
                // exception from ToolbarBinding.bind surfaces here first.
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                id = IdRes2.view_no_network;
                ZenvetiaNoNetworkLayout noNetworkLayout = (ZenvetiaNoNetworkLayout)ViewBindings.findChildViewById(rootView, id);
                if (noNetworkLayout != null) {
                    return new ActivityGroupRankBinding((LinearLayout)rootView, rankList, toolbarBinding, noNetworkLayout);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
