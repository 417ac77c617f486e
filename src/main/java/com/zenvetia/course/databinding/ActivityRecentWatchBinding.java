/*
 * Maps the activity_recent_watch layout onto typed fields: a RelativeLayout root holding a bottom
 * delete bar, a pull-to-refresh list, an empty-state container, an included toolbar and two text
 * views. The one-argument inflate delegates to the three-argument inflate, which builds the tree
 * and hands it to bind. Callers that already have a tree call bind directly. Each static factory
 * first asks the Robust PatchProxy for a redirected result through changeQuickRedirect, and
 * returns that result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityRecentWatchBinding implements ViewBinding {
    /**
     * Redirect slot passed to PatchProxy.proxy by all three static factories; the constructor and
     * getRoot never read it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottomDelete;

    @NonNull
    public final PullToRefreshListView recentWatchListView;

    @NonNull
    public final LinearLayout recentWatchLlEmpty;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSelect;

    /**
     * Private, so instances come only from bind after every required view was found, which keeps
     * each field non-null.
     */
    private ActivityRecentWatchBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBottomDelete,
            @NonNull PullToRefreshListView recentWatchListView,
            @NonNull LinearLayout recentWatchLlEmpty, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.llBottomDelete = llBottomDelete;
        this.recentWatchListView = recentWatchListView;
        this.recentWatchLlEmpty = recentWatchLlEmpty;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecentWatchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18529, new Class[]{LayoutInflater.class}, ActivityRecentWatchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRecentWatchBinding) proxyResult.result;
        } else {
            // No parent and no attaching, so the returned root is detached.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityRecentWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag travels as a byte 1 or 0 in the argument array, while the type array declares
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 18530, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityRecentWatchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRecentWatchBinding) proxyResult.result;
        } else {
            // Inflates unattached and adds the view afterwards, so bind receives the layout's own
            // root. Passing true requires a non-null parent, because parent.addView is called
            // directly.
            View root = inflater.inflate(LayoutIds.activity_recent_watch, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityRecentWatchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18531, new Class[]{View.class}, ActivityRecentWatchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityRecentWatchBinding) proxyResult.result;
        } else {
            // id is overwritten before each lookup, so on failure it holds the first missing view.
            // Example: if ll_bottom_delete, recent_watch_list_view and recent_watch_ll_empty are
            // present but toolbar is absent, the message names toolbar, and tv_delete and
            // tv_select are never searched.
            int id = ViewIds.ll_bottom_delete;
            LinearLayout llBottomDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottomDelete != null) {
                id = ViewIds.recent_watch_list_view;
                PullToRefreshListView recentWatchListView = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
                if (recentWatchListView != null) {
                    id = ViewIds.recent_watch_ll_empty;
                    LinearLayout recentWatchLlEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (recentWatchLlEmpty != null) {
                        id = ViewIds.toolbar;
                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The included toolbar is wrapped in its own ToolbarBinding before the
                            // remaining lookups run.
                            ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);
                            id = ViewIds.tv_delete;
                            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDelete != null) {
                                id = ViewIds.tv_select;
                                TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSelect != null) {
                                    // The cast throws ClassCastException if the root handed to
                                    // bind is not a RelativeLayout.
                                    return new ActivityRecentWatchBinding((RelativeLayout) rootView, llBottomDelete, recentWatchListView, recentWatchLlEmpty, bindingToolbar, tvDelete, tvSelect);
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the failing id into a readable name for the
            // NullPointerException, which propagates out of bind and inflate.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
