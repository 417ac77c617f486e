/*
 * Maps the activity_report_detail layout onto typed fields: a RelativeLayout root containing a
 * ListView, a ZenvetiaNoNetworkLayout and an included toolbar. Both inflate overloads end in bind;
 * the first one passes no parent and no attaching. bind can also be called on an existing tree.
 * Each static factory returns the Robust PatchProxy result when it is supported and otherwise runs
 * its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityReportDetailBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView list;

    @NonNull
    public final ZenvetiaNoNetworkLayout noNetLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Only bind calls this constructor, and only once the list, the no-network layout and the
     * toolbar have all been found.
     */
    private ActivityReportDetailBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
            @NonNull ZenvetiaNoNetworkLayout noNetLayout, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.noNetLayout = noNetLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18535, new Class[]{LayoutInflater.class}, ActivityReportDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityReportDetailBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a byte for the argument array, while the declared parameter
        // type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 18536, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityReportDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityReportDetailBinding) proxyResult.result;
        } else {
            // Inflating with attach set to false and calling addView afterwards means bind sees
            // the layout root, not the parent. A true flag with a null parent fails at addView.
            View root = inflater.inflate(LayoutIds.activity_report_detail, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityReportDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18537, new Class[]{View.class}, ActivityReportDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityReportDetailBinding) proxyResult.result;
        } else {
            // The lookup order is list, noNetLayout, toolbar, and id tracks the current one.
            // Example: if list exists but noNetLayout does not, the thrown message names
            // noNetLayout and the toolbar is not searched.
            int id = ViewIds.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = ViewIds.noNetLayout;
                ZenvetiaNoNetworkLayout noNetLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
                if (noNetLayout != null) {
                    id = ViewIds.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The toolbar is the last lookup, so its ToolbarBinding is built only when
                        // the other two views already exist.
                        ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);
                        return new ActivityReportDetailBinding((RelativeLayout) rootView, list, noNetLayout, bindingToolbar);
                    }
                }
            }
            // Reached from any failed check; getResourceName resolves the stored id into the name
            // used in the NullPointerException message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
