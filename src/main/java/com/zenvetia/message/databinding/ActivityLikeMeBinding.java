/*
 * Binds the "like me" screen layout under a LinearLayout root. It exposes a PullToRefreshListView,
 * a login button, the no-data image, layout and text, the included toolbar and the no-network
 * layout. The inflate overloads create the activity_like_me view and pass it to bind. bind
 * resolves seven required views in a fixed order and throws on the first missing id. Every static
 * factory first asks PatchProxy whether a patch in changeQuickRedirect handles the call, and
 * returns its result if so.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityLikeMeBinding implements ViewBinding {
    /**
     * Patch hook consulted by PatchProxy in each static factory of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The pull-to-refresh list found under id like_list.
     */
    @NonNull
    public final PullToRefreshListView likeList;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ImageView noDataImage;

    /**
     * Container found under no_data_rl; the no-data image and text are bound separately through
     * their own ids.
     */
    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    /**
     * Nested binding over the included view with id toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Found under id view_no_network, the last lookup in bind.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;

    private ActivityLikeMeBinding(@NonNull LinearLayout rootView, @NonNull PullToRefreshListView likeList, @NonNull Button loginButton, @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText, @NonNull ToolbarBinding toolbar, @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
        this.rootView = rootView;
        this.likeList = likeList;
        this.loginButton = loginButton;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.toolbar = toolbar;
        this.noNetworkLayout = noNetworkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 33573, new Class[]{LayoutInflater.class}, ActivityLikeMeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityLikeMeBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 33574, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLikeMeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityLikeMeBinding)patchProxyResult.result;
        } else {
            // The inflater never attaches, so the returned view is the layout root that bind
            // needs. Attaching is then done by addView, which requires a non-null parent whenever
            // attachToParent is true.
            View view = inflater.inflate(LayoutRes2.activity_like_me, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }

            return bind(view);
        }
    }

    @NonNull
    public static ActivityLikeMeBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 33575, new Class[]{View.class}, ActivityLikeMeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ActivityLikeMeBinding)patchProxyResult.result;
        }
        // Order of checks: like_list, login_btn, no_data_iv, no_data_rl, no_data_tv, toolbar,
        // view_no_network. id is updated before each lookup, so if only no_data_tv is absent, id
        // is IdRes2.no_data_tv at the throw and the message names that resource.
        int id = IdRes2.like_list;
        PullToRefreshListView likeList = (PullToRefreshListView)ViewBindings.findChildViewById(rootView, id);
        if (likeList != null) {
            id = IdRes2.login_btn;
            Button loginButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (loginButton != null) {
                id = IdRes2.no_data_iv;
                ImageView noDataImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (noDataImage != null) {
                    id = IdRes2.no_data_rl;
                    RelativeLayout noDataLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                    if (noDataLayout != null) {
                        id = IdRes2.no_data_tv;
                        TextView noDataText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (noDataText != null) {
                            id = IdRes2.toolbar;
                            View toolbarView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarView != null) {
                                // The toolbar view is wrapped as a nested binding as soon as it is
                                // found, before view_no_network is checked.
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                id = IdRes2.view_no_network;
                                ZenvetiaNoNetworkLayout noNetworkLayout = (ZenvetiaNoNetworkLayout)ViewBindings.findChildViewById(rootView, id);
                                if (noNetworkLayout != null) {
                                    return new ActivityLikeMeBinding((LinearLayout)rootView, likeList, loginButton, noDataImage, noDataLayout, noDataText, toolbar, noNetworkLayout);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; the message combines the fixed prefix with the missing
        // view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
