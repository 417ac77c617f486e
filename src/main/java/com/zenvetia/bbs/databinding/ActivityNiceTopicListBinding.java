/*
 * Wraps the inflated nice topic list layout in an object that holds its RelativeLayout root and
 * five child views found by id. inflate inflates the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind looks up each child in turn and either builds the
 * binding or throws, naming the first id it could not find. Each static method first lets the
 * patch proxy supply a result and falls back to its own body when the proxy reports the call
 * unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityNiceTopicListBinding implements ViewBinding {
    /**
     * Shared by every static method here. The proxy checks it to decide whether a replacement body
     * should run instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZenvetiaNoNetworkLayout activityNiceTopicListErrorRl;

    @NonNull
    public final PullToRefreshExpandableListView activityNiceTopicListLv;

    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final ImageView toolbarNiceTopicListIvBack;

    @NonNull
    public final TextView toolbarNiceTopicListTvTitle;

    /**
     * Private, so instances only come from bind, after every argument has been found.
     */
    private ActivityNiceTopicListBinding(@NonNull RelativeLayout rootView,
            @NonNull ZenvetiaNoNetworkLayout activityNiceTopicListErrorRl,
            @NonNull PullToRefreshExpandableListView activityNiceTopicListLv,
            @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarNiceTopicListIvBack,
            @NonNull TextView toolbarNiceTopicListTvTitle) {
        this.rootView = rootView;
        this.activityNiceTopicListErrorRl = activityNiceTopicListErrorRl;
        this.activityNiceTopicListLv = activityNiceTopicListLv;
        this.layoutToolbar = layoutToolbar;
        this.toolbarNiceTopicListIvBack = toolbarNiceTopicListIvBack;
        this.toolbarNiceTopicListTvTitle = toolbarNiceTopicListTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNiceTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7810, new Class[]{LayoutInflater.class}, ActivityNiceTopicListBinding.class);
        if (result.isSupported) {
            return (ActivityNiceTopicListBinding) result.result;
        }
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNiceTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7811, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNiceTopicListBinding.class);
        if (result.isSupported) {
            return (ActivityNiceTopicListBinding) result.result;
        }
        // Passes false so that the inflater returns the layout's own root rather than the parent.
        // Attaching is then done by hand in the next step.
        View root = inflater.inflate(LayoutIds.activity_nice_topic_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNiceTopicListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7812, new Class[]{View.class}, ActivityNiceTopicListBinding.class);
        if (result.isSupported) {
            return (ActivityNiceTopicListBinding) result.result;
        }
        // id keeps the last looked-up view id for the error message
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. The block itself
        // ends in a return, so the throw is reached only through a break.
        missingId: {
            id = ViewIds.activity_nice_topic_list_error_rl;
            // findChildViewById searches only the descendants of rootView, so the root itself can
            // never satisfy a lookup.
            ZenvetiaNoNetworkLayout activityNiceTopicListErrorRl = ViewBindings.findChildViewById(rootView, id);
            if (activityNiceTopicListErrorRl == null) {
                break missingId;
            }

            id = ViewIds.activity_nice_topic_list_lv;
            PullToRefreshExpandableListView activityNiceTopicListLv = ViewBindings.findChildViewById(rootView, id);
            if (activityNiceTopicListLv == null) {
                break missingId;
            }

            id = ViewIds.layout_toolbar;
            RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = ViewIds.toolbar_nice_topic_list_iv_back;
            ImageView toolbarNiceTopicListIvBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNiceTopicListIvBack == null) {
                break missingId;
            }

            id = ViewIds.toolbar_nice_topic_list_tv_title;
            TextView toolbarNiceTopicListTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNiceTopicListTvTitle == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout. Any other root type throws
            // ClassCastException here, after all five lookups have succeeded.
            return new ActivityNiceTopicListBinding((RelativeLayout) rootView,
                    activityNiceTopicListErrorRl, activityNiceTopicListLv, layoutToolbar,
                    toolbarNiceTopicListIvBack, toolbarNiceTopicListTvTitle);
        }
        // id still holds the lookup that failed. For example, if only the toolbar title is absent,
        // the four earlier lookups succeed and id is toolbar_nice_topic_list_tv_title, so that
        // resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
