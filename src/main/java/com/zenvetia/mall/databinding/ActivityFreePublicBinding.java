/*
 * Gives typed access to the views of the activity_free_public layout: two RecyclerViews and the
 * included toolbar, which is wrapped in its own ToolbarBinding. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the three children in order and either returns a
 * binding with all fields set or throws, naming the first missing id. Every static entry point
 * lets PatchProxy answer first and runs its own body only when the proxy declines.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityFreePublicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView recyParticulars;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The view found under the recy_Atmosphere id arrives as atomsphereRecycler and is stored in
     * recyParticulars. Only bind calls this.
     */
    private ActivityFreePublicBinding(@NonNull RelativeLayout root,
            @NonNull RecyclerView atomsphereRecycler, @NonNull RecyclerView recyclerView,
            @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.recyParticulars = atomsphereRecycler;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFreePublicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 30988, new Class[]{LayoutInflater.class}, ActivityFreePublicBinding.class);
        // With no parent, the root is not attached and its own layout params from the layout are
        // not applied.
        return patchProxyResult.isSupported ? (ActivityFreePublicBinding) patchProxyResult.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreePublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = {inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, redirect, true, 30989, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFreePublicBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityFreePublicBinding) patchProxyResult.result;
        }
        // Inflated unattached, so the returned view is the layout root that bind expects.
        // Attaching happens next only when asked, and then parent must not be null.
        View root = inflater.inflate(LayoutIds.activity_free_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreePublicBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 30990, new Class[]{View.class}, ActivityFreePublicBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityFreePublicBinding) patchProxyResult.result;
        }
        // Lookups run in a fixed order, starting with recy_Atmosphere. id is updated before each
        // one so the throw can name the missing view.
        int id = ViewIds.recy_Atmosphere;
        // Leaves at the first missing view; id then holds that view's id.
        do {
            RecyclerView atomsphereRecycler = ViewBindings.findChildViewById(rootView, id);
            if (atomsphereRecycler == null) {
                break;
            }
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break;
            }
            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break;
            }
            // rootView is cast to RelativeLayout here, so binding a tree with any other root type
            // throws ClassCastException.
            return new ActivityFreePublicBinding((RelativeLayout)rootView,
                                                    atomsphereRecycler,
                                                    recyclerView,
                                                    ToolbarBinding.bind(toolbar));
        } while (false);
        // Reached only through a break, with id holding the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
