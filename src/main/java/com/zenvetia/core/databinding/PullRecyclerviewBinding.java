/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView, and exposes both the
 * refresh container and the list. The one-argument inflate forwards to the three-argument form
 * with no parent. That form inflates the layout and calls bind. bind casts the root and looks up
 * the list by id, throwing if it is absent. Each static method first offers the call to the patch
 * hook and returns the hook's result whenever the hook reports it as supported.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.router.IdRes2;
import app.router.LayoutRes2;

/**
 * recyclerview 的下拉刷新
 */
public final class PullRecyclerviewBinding
        implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same instance as rootView: bind passes the root for both.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private PullRecyclerviewBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {

        this.rootView = rootView;

        this.refreshLayout = refreshLayout;

        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static PullRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13455, new Class[]{LayoutInflater.class}, PullRecyclerviewBinding.class);
        if (proxyResult.isSupported) {
            return (PullRecyclerviewBinding) proxyResult.result;
        }
        // With a null parent the inflater builds no layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static PullRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13456, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PullRecyclerviewBinding.class);
        if (proxyResult.isSupported) {
            return (PullRecyclerviewBinding) proxyResult.result;
        }
        // Inflating unattached returns the layout's own root rather than the parent, which bind
        // needs.
        View root = inflater.inflate(LayoutRes2.pull_recyclerview, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static PullRecyclerviewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13457, new Class[]{View.class}, PullRecyclerviewBinding.class);
        if (proxyResult.isSupported) {
            return (PullRecyclerviewBinding) proxyResult.result;
        }
        // The cast comes before the lookup, so a root that is not a SmartRefreshLayout throws
        // ClassCastException before the missing-id check.
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        int id = IdRes2.rv;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (listView == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new PullRecyclerviewBinding(layout, layout, listView);
    }


}
