/*
 * Maps the activity_record_list layout onto typed fields: a LinearLayout root with a
 * PostRecyclerView, an included toolbar and a ZenvetiaNoNetworkLayout used as the no-data view.
 * inflate builds the tree detached, optionally adds it to the parent, then hands it to bind. bind
 * resolves the three children in a fixed order. Every static factory checks the Robust PatchProxy
 * through changeQuickRedirect first and returns the redirected result when one is supported.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityRecordListBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PostRecyclerView rvRecordList;

    /**
     * Holds a ToolbarBinding rather than the raw view, so toolbar children are reached one level
     * down.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoData;

    private ActivityRecordListBinding(@NonNull LinearLayout rootView,
            @NonNull PostRecyclerView rvRecordList, @NonNull ToolbarBinding toolbar,
            @NonNull ZenvetiaNoNetworkLayout viewNoData) {
        this.rootView = rootView;
        this.rvRecordList = rvRecordList;
        this.toolbar = toolbar;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18532, new Class[]{LayoutInflater.class}, ActivityRecordListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRecordListBinding) proxyResult.result;
        } else {
            // Delegates with a null parent and false, giving a root that is not attached anywhere.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 18533, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRecordListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRecordListBinding) proxyResult.result;
        } else {
            // The inflater never attaches; attaching is done by addView below, which needs a
            // non-null parent whenever attachToParent is true.
            View root = inflater.inflate(LayoutIds.activity_record_list, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityRecordListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18534, new Class[]{View.class}, ActivityRecordListBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRecordListBinding) proxyResult.result;
        } else {
            // Lookups run rv_record_list, then toolbar, then view_no_data, stopping at the first
            // null. Example: if the recycler view is found but toolbar is not, id still equals
            // ViewIds.toolbar and view_no_data is never searched.
            int id = ViewIds.rv_record_list;
            PostRecyclerView rvRecordList = (PostRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRecordList != null) {
                id = ViewIds.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);
                    id = ViewIds.view_no_data;
                    ZenvetiaNoNetworkLayout viewNoData = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
                    if (viewNoData != null) {
                        // The root is cast to LinearLayout, so binding a tree with another root
                        // type fails with ClassCastException.
                        return new ActivityRecordListBinding((LinearLayout) rootView, rvRecordList, bindingToolbar, viewNoData);
                    }
                }
            }
            // The message carries the resource name of the first missing view, and bind throws
            // rather than returning null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
