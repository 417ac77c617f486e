/*
 * Holds typed references to the views of the activity_mall layout under a RelativeLayout root: a
 * coordinator layout, an app bar, a tab layout and its container, a view pager, an image, a name
 * text, a list and an included toolbar. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * toolbar is an include, so it is exposed as its own ToolbarBinding rather than as a view. Each
 * static entry first lets a Robust patch take over the call.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.SimpleTabLayout;
import com.zenvetia.mall.mall.MallViewPager;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityMallBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Found under ViewIds.iv_major_test; field name and id differ, so search by that id when
     * editing the layout.
     */
    @NonNull
    public final ImageView majorTestImage;

    @NonNull
    public final TextView majorName;

    @NonNull
    public final RecyclerView majorRecyclerView;

    @NonNull
    public final AppBarLayout mallAppbar;

    @NonNull
    public final FrameLayout tabContainer;

    @NonNull
    public final SimpleTabLayout tabLayout;

    /**
     * Binding of the included toolbar layout; its views are reached through this object, not
     * through a view field here.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final MallViewPager viewPager;

    private ActivityMallBinding(@NonNull RelativeLayout rootView,
                                @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView majorTestImage,
                                @NonNull TextView majorName, @NonNull RecyclerView majorRecyclerView,
                                @NonNull AppBarLayout mallAppbar, @NonNull FrameLayout tabContainer,
                                @NonNull SimpleTabLayout tabLayout, @NonNull ToolbarBinding toolbar,
                                @NonNull MallViewPager viewPager) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.majorTestImage = majorTestImage;
        this.majorName = majorName;
        this.majorRecyclerView = majorRecyclerView;
        this.mallAppbar = mallAppbar;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31025, new Class[]{LayoutInflater.class}, ActivityMallBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMallBinding) proxyResult.result;
        }
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 31026, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMallBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMallBinding) proxyResult.result;
        }
        // The inflater never attaches the root itself; when attachToParent is true it is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31027, new Class[]{View.class}, ActivityMallBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMallBinding) proxyResult.result;
        }

        int id;
        // Lookups run in this order and stop at the first null, with id still holding that
        // lookup's id, so reordering them changes which id the error names when several are
        // missing.
        missingId: {
            id = ViewIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_major_test;
            ImageView majorTestImage = ViewBindings.findChildViewById(rootView, id);
            if (majorTestImage == null) {
                break missingId;
            }

            id = ViewIds.majorName;
            TextView majorName = ViewBindings.findChildViewById(rootView, id);
            if (majorName == null) {
                break missingId;
            }

            id = ViewIds.majorRecyclerView;
            RecyclerView majorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (majorRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.mall_appbar;
            AppBarLayout mallAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mallAppbar == null) {
                break missingId;
            }

            id = ViewIds.tabContainer;
            FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            SimpleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            // The include is first found as a plain View and only then wrapped, so a missing
            // include is reported with the toolbar id like any other view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = ViewIds.viewPager;
            MallViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMallBinding((RelativeLayout) rootView, coordinatorLayout, majorTestImage,
                    majorName, majorRecyclerView, mallAppbar, tabContainer, tabLayout, binding_toolbar,
                    viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
