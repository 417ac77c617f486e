/*
 * Gives typed access to the group member screen's views: bind finds the member GridView and the
 * toolbar under the given root, and the inflate methods inflate LayoutRes2.activity_group_member
 * and pass the result to bind. The first lookup that returns null ends in a NullPointerException
 * naming the missing view's resource. The root must be a LinearLayout, and the toolbar child is
 * wrapped in a ToolbarBinding. Each static method returns PatchProxy's result instead when it
 * reports the call as supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityGroupMemberBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final GridView memberGrid;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    private ActivityGroupMemberBinding(@NonNull LinearLayout paramLinearLayout, @NonNull GridView paramGridView, @NonNull ToolbarBinding paramToolbarBinding) {
        this.rootLayout = paramLinearLayout;
        this.memberGrid = paramGridView;
        this.toolbarBinding = paramToolbarBinding;
    }

    @NonNull
    public static ActivityGroupMemberBinding bind(@NonNull View paramView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramView}, null, changeQuickRedirect, true, 33550, new Class[]{View.class}, ActivityGroupMemberBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityGroupMemberBinding) patchProxyResult.result;
        // The grid is looked up before the toolbar and id tracks the current lookup, so if the
        // grid is missing the message names m_grid_view and the toolbar is never searched.
        int id = IdRes2.m_grid_view;
        GridView gridView = (GridView) ViewBindings.findChildViewById(paramView, id);
        if (gridView != null) {
            id = IdRes2.toolbar;
            View view = ViewBindings.findChildViewById(paramView, id);
            if (view != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(view);
                // Casts the root to LinearLayout; any other root type throws ClassCastException
                // here.
                return new ActivityGroupMemberBinding((LinearLayout) paramView, gridView, toolbarBinding);
            }
        }
        String resourceName = paramView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramLayoutInflater}, null, changeQuickRedirect, true, 33548, new Class[]{LayoutInflater.class}, ActivityGroupMemberBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityGroupMemberBinding) patchProxyResult.result;
        // Same as the three-argument form with no parent and no attaching.
        return inflate(paramLayoutInflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramLayoutInflater, paramViewGroup, Byte.valueOf(paramBoolean ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33549, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupMemberBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityGroupMemberBinding) patchProxyResult.result;
        // attachToRoot is false; attaching happens through addView below only when paramBoolean is
        // true, which then needs a non-null paramViewGroup.
        View view = paramLayoutInflater.inflate(LayoutRes2.activity_group_member, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that bind received.
        return this.rootLayout;
    }
}
