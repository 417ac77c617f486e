/*
 * Binds the friend-screen layout to typed fields. inflate builds the view tree, and the
 * one-argument form delegates to the three-argument form, which ends in bind. bind resolves six
 * required children in a fixed order: content frame, toolbar, two text views and two line views.
 * It returns an instance only if every one resolves; otherwise it throws, naming the first one
 * absent. Every static method first asks PatchProxy, through the shared changeQuickRedirect,
 * whether to hand back a substitute result.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityMyCouponsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull public final ImageView bottomAd;

    @NonNull public final LinearLayout layoutMyCouponsEmpty;

    @NonNull public final PullToRefreshListView myCouponsList;

    @NonNull private final RelativeLayout rootView;

    @NonNull public final ToolbarBinding toolbar;

    @NonNull public final ZenvetiaNoNetworkLayout viewNoNetwork;

    private ActivityMyCouponsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomAd,
            @NonNull LinearLayout layoutMyCouponsEmpty, @NonNull PullToRefreshListView myCouponsList,
            @NonNull ToolbarBinding toolbar, @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
        this.rootView = rootView;
        this.bottomAd = bottomAd;
        this.layoutMyCouponsEmpty = layoutMyCouponsEmpty;
        this.myCouponsList = myCouponsList;
        this.toolbar = toolbar;
        this.viewNoNetwork = viewNoNetwork;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 531, new Class[]{LayoutInflater.class}, ActivityMyCouponsBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyCouponsBinding) inflate.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 532, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyCouponsBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyCouponsBinding) inflate.result;
        }
        View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
        PatchProxyResult bind = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 533, new Class[]{View.class}, ActivityMyCouponsBinding.class);
        if (bind.isSupported) {
            return (ActivityMyCouponsBinding) bind.result;
        }
        int id = R.ViewIds.bottom_ad;
        ImageView bottomAd = ViewBindings.findChildViewById(rootView, R.ViewIds.bottom_ad);
        if (bottomAd != null) {
            id = R.ViewIds.layout_my_coupons_empty;
            LinearLayout layoutMyCouponsEmpty = ViewBindings.findChildViewById(rootView, R.ViewIds.layout_my_coupons_empty);
            if (layoutMyCouponsEmpty != null) {
                id = R.ViewIds.my_coupons_list;
                PullToRefreshListView myCouponsList = ViewBindings.findChildViewById(rootView, R.ViewIds.my_coupons_list);
                if (myCouponsList != null) {
                    id = R.ViewIds.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
                    if (toolbar != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        id = R.ViewIds.view_no_network;
                        ZenvetiaNoNetworkLayout viewNoNetwork = ViewBindings.findChildViewById(rootView, R.ViewIds.view_no_network);
                        if (viewNoNetwork != null) {
                            return new ActivityMyCouponsBinding((RelativeLayout) rootView, bottomAd, layoutMyCouponsEmpty, myCouponsList, toolbarBinding, viewNoNetwork);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
