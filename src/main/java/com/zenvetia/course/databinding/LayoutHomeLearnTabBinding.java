/*
 * Binds the learn-tab title layout: inflate loads layout_home_learn_tab and passes the root to
 * bind. bind finds the icon ImageView, the background RelativeLayout and the title TextView by id,
 * and builds the instance only when all three exist. A missing view makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package com.zenvetia.course.databinding;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 功能：学习tab切换显示
 */
public final class LayoutHomeLearnTabBinding implements ViewBinding {
    /**
     * PatchProxy checks this static hook at the start of each static method and returns its result
     * instead when it reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTitileLearnTab;

    @NonNull
    public final RelativeLayout rlBgTitileLearnTab;

    @NonNull
    public final TextView tvTitileLearnTab;

    /**
     * Private, so instances only come from bind after all three views were found.
     */
    private LayoutHomeLearnTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitileLearnTab,
            @NonNull RelativeLayout rlBgTitileLearnTab, @NonNull TextView tvTitileLearnTab) {
        this.rootView = rootView;
        this.ivTitileLearnTab = ivTitileLearnTab;
        this.rlBgTitileLearnTab = rlBgTitileLearnTab;
        this.tvTitileLearnTab = tvTitileLearnTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeLearnTabBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19736, new Class[]{LayoutInflater.class}, LayoutHomeLearnTabBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutHomeLearnTabBinding) patchProxyResult.result;
        }
        // With no parent the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeLearnTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19737, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomeLearnTabBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutHomeLearnTabBinding) patchProxyResult.result;
        }
        // Inflates unattached and attaches by hand; parent must be non-null when attachToParent is
        // true or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.layout_home_learn_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeLearnTabBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19738, new Class[]{View.class}, LayoutHomeLearnTabBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutHomeLearnTabBinding) patchProxyResult.result;
        }
        int id;
        // Each lookup records its id first, so a break out of this block leaves id naming the view
        // that was not found.
        missingId: {
            id = ViewIds.iv_titile_learn_tab;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id.
            ImageView ivTitileLearnTab = ViewBindings.findChildViewById(rootView, id);
            if (ivTitileLearnTab == null) {
                break missingId;
            }

            id = ViewIds.rl_bg_titile_learn_tab;
            RelativeLayout rlBgTitileLearnTab = ViewBindings.findChildViewById(rootView, id);
            if (rlBgTitileLearnTab == null) {
                break missingId;
            }

            id = ViewIds.tv_titile_learn_tab;
            TextView tvTitileLearnTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTitileLearnTab == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new LayoutHomeLearnTabBinding((RelativeLayout) rootView, ivTitileLearnTab,
                    rlBgTitileLearnTab, tvTitileLearnTab);
        }
        // getResourceName gives the id's package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
