/*
 * Gives typed access to the group homework screen's views: bind looks up each required child by
 * id, and the inflate methods inflate LayoutRes2.activity_group_homework and pass the result to
 * bind. Lookups run in a fixed order and stop at the first miss, which is reported with a
 * NullPointerException naming that view's resource. The toolbar child is wrapped in its own
 * ToolbarBinding, and getRoot returns the view bind was given. Each static method first asks
 * PatchProxy and returns its result when the call is reported as supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ActivityGroupHomeworkBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout nodataLayout;
    @NonNull
    public final ImageView nodataImage;
    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;
    @NonNull
    public final PostRecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    private ActivityGroupHomeworkBinding(@NonNull RelativeLayout paramRelativeLayout1, @NonNull RelativeLayout paramRelativeLayout2, @NonNull ImageView paramImageView, @NonNull ZenvetiaNoNetworkLayout paramZenvetiaNoNetworkLayout, @NonNull PostRecyclerView paramPostRecyclerView, @NonNull ToolbarBinding paramToolbarBinding) {
        this.rootLayout = paramRelativeLayout1;
        this.nodataLayout = paramRelativeLayout2;
        this.nodataImage = paramImageView;
        this.noNetworkLayout = paramZenvetiaNoNetworkLayout;
        this.recyclerView = paramPostRecyclerView;
        this.toolbarBinding = paramToolbarBinding;
    }

    /**
     * paramView must be the layout's root and a RelativeLayout; another view type fails the cast
     * with ClassCastException once all children are found.
     */
    @NonNull
    public static ActivityGroupHomeworkBinding bind(@NonNull View paramView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramView}, null, changeQuickRedirect, true, 33547, new Class[]{View.class}, ActivityGroupHomeworkBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityGroupHomeworkBinding) patchProxyResult.result;
        // id always holds the id being looked up, so a null result falls through to the throw with
        // that id; e.g. a missing no-data image gives a message naming
        // activity_group_homework_nodata_image, and the later lookups never run.
        int id = IdRes2.activity_group_homework_nodata;
        RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(paramView, id);
        if (relativeLayout1 != null) {
            id = IdRes2.activity_group_homework_nodata_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, id);
            if (imageView != null) {
                id = IdRes2.activity_group_homework_nonetwork;
                ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(paramView, id);
                if (zenvetiaNoNetworkLayout != null) {
                    id = IdRes2.activity_group_homework_recycler;
                    PostRecyclerView postRecyclerView = (PostRecyclerView) ViewBindings.findChildViewById(paramView, id);
                    if (postRecyclerView != null) {
                        id = IdRes2.toolbar;
                        // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind.
                        View view = ViewBindings.findChildViewById(paramView, id);
                        if (view != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(view);
                            return new ActivityGroupHomeworkBinding((RelativeLayout) paramView, relativeLayout1, imageView, zenvetiaNoNetworkLayout, postRecyclerView, toolbarBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into a
        // readable name for the message.
        String resourceName = paramView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityGroupHomeworkBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramLayoutInflater}, null, changeQuickRedirect, true, 33545, new Class[]{LayoutInflater.class}, ActivityGroupHomeworkBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityGroupHomeworkBinding) patchProxyResult.result;
        // Inflates with no parent and leaves the root unattached.
        return inflate(paramLayoutInflater, null, false);
    }

    @NonNull
    public static ActivityGroupHomeworkBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramLayoutInflater, paramViewGroup, Byte.valueOf(paramBoolean ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33546, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupHomeworkBinding.class);
        if (patchProxyResult.isSupported)
            return (ActivityGroupHomeworkBinding) patchProxyResult.result;
        // Inflates with attachToRoot false even when paramBoolean is true, then adds the view by
        // hand; paramBoolean true with a null paramViewGroup ends in a NullPointerException at
        // addView.
        View view = paramLayoutInflater.inflate(LayoutRes2.activity_group_homework, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        // bind runs after attaching, so a missing child throws while the view is already in the
        // parent.
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
