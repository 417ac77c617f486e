/*
 * Wraps a layout whose root is a RelativeLayout holding two TextViews, and gives callers typed
 * references to them. The one-argument inflate forwards to the three-argument inflate with no
 * parent. That method inflates the layout, attaches the root itself when asked, and hands it to
 * bind. bind looks the children up by id and builds the binding, or throws a NullPointerException
 * naming the first view it could not find. Every static method first offers the call to PatchProxy
 * through the shared changeQuickRedirect field.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class LayoutSearchResultHeaderBinding implements ViewBinding {
    /**
     * Shared by all three static methods as the redirect argument to PatchProxy.proxy; none of
     * them reads or assigns it in any other way.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSearchResultMoreCount;

    @NonNull
    public final TextView tvSearchResultTitle;

    private LayoutSearchResultHeaderBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView tvSearchResultMoreCount,
                                            @NonNull TextView tvSearchResultTitle) {
        this.rootView = rootView;
        this.tvSearchResultMoreCount = tvSearchResultMoreCount;
        this.tvSearchResultTitle = tvSearchResultTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports the call as supported, its result is returned in place of the body
        // below; otherwise inflation continues normally.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8811, new Class[]{LayoutInflater.class}, LayoutSearchResultHeaderBinding.class);
        if (result.isSupported) {
            return (LayoutSearchResultHeaderBinding) result.result;
        }
        // With no parent and no attaching, the inflated root gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8812, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutSearchResultHeaderBinding.class);
        if (result.isSupported) {
            return (LayoutSearchResultHeaderBinding) result.result;
        }
        // attachToRoot is always false here, so LayoutInflater returns the inflated root and not
        // the parent, which is the view bind needs; attaching is done separately below.
        View root = inflater.inflate(LayoutIds.layout_search_result_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8813, new Class[]{View.class}, LayoutSearchResultHeaderBinding.class);
        if (result.isSupported) {
            return (LayoutSearchResultHeaderBinding) result.result;
        }
        // id holds the first view id that could not be found
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so after a failed lookup it holds that view's
            // id; for example, if the more-count view is found but the title is not, id ends as
            // tv_search_result_title.
            id = ViewIds.tv_search_result_more_count;
            TextView tvSearchResultMoreCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultMoreCount != null) {
                id = ViewIds.tv_search_result_title;
                TextView tvSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSearchResultTitle != null) {
                    // The cast assumes the given view is the layout's RelativeLayout root; any
                    // other view type throws ClassCastException.
                    return new LayoutSearchResultHeaderBinding((RelativeLayout) rootView, tvSearchResultMoreCount, tvSearchResultTitle);
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
