/*
 * Binds the views of the activity_sunlandlevelandcoin layout: a LinearLayout root holding a
 * LevelHeaderView, a RelativeLayout, a TabLayout, an included toolbar and a ViewPager. Both
 * inflate overloads end in bind, which looks up each required child by ID and builds an immutable
 * holder. If any child is missing, bind aborts with a NullPointerException. Every static entry
 * point first asks PatchProxy.proxy, and when that reports isSupported it returns the proxy's
 * result instead of running the method body.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.setting.LevelHeaderView;
import com.zenvetia.core.databinding.ToolbarBinding;

/**
 * desc：view binding
 */
public final class ActivitySunlandlevelandcoinBinding implements ViewBinding {

    /**
     * Shared by the three static methods as the redirect argument to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LevelHeaderView levelHeaderView;
    @NonNull
    public final RelativeLayout reLayoutLevel;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Holds the binding of the included toolbar layout, built by ToolbarBinding.bind on the view
     * with ID toolbar, rather than the raw toolbar view.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, and only after every child has been found, so none of the public
     * fields is null.
     */
    private ActivitySunlandlevelandcoinBinding(@NonNull LinearLayout rootView,
                                               @NonNull LevelHeaderView levelHeaderView, @NonNull RelativeLayout reLayout,
                                               @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbarBinding,
                                               @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.levelHeaderView = levelHeaderView;
        this.reLayoutLevel = reLayout;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySunlandlevelandcoinBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form delegates with a null parent and no attachment, so the inflated
        // root gets no layout params from a parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                652, new Class[]{LayoutInflater.class}, ActivitySunlandlevelandcoinBinding.class);
        if (proxy.isSupported) {
            return (ActivitySunlandlevelandcoinBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySunlandlevelandcoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                653, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySunlandlevelandcoinBinding.class);
        if (proxy.isSupported) {
            return (ActivitySunlandlevelandcoinBinding) proxy.result;
        }
        // Inflating with attachToRoot false and adding the view by hand lets a non-null parent
        // supply layout params while the caller's flag decides attachment; if attachToParent is
        // true and parent is null, the addView call below throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_sunlandlevelandcoin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySunlandlevelandcoinBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                654, new Class[]{View.class}, ActivitySunlandlevelandcoinBinding.class);
        if (proxy.isSupported) {
            return (ActivitySunlandlevelandcoinBinding) proxy.result;
        }
        // id is reassigned before each lookup, so when a lookup returns null the chain stops with
        // id holding that view's ID. For example, if level_headerview and reLayoutLevel are found
        // but tabLayout is absent, id equals R.id.tabLayout and the exception names it.
        int id = R.id.level_headerview;
        LevelHeaderView levelHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (levelHeaderView != null) {
            id = R.id.reLayoutLevel;
            RelativeLayout reLayout = ViewBindings.findChildViewById(rootView, id);
            if (reLayout != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The found toolbar view is wrapped as its own binding before the
                        // ViewPager lookup runs.
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                        id = R.id.viewpager;
                        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            // The cast requires the root to be a LinearLayout; another root type
                            // throws ClassCastException here, once all children have been found.
                            return new ActivitySunlandlevelandcoinBinding((LinearLayout) rootView, levelHeaderView,
                                    reLayout, tabLayout, toolbarBinding, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored numeric ID
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
