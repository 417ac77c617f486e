/*
 * Data-binding base for the group detail screen: the constructor receives every view of
 * activity_group_detail_layout, including the nested binding of the scrolling part, and keeps each
 * one in a final public field. The screen gets an instance either from inflate, which creates the
 * views, or from bind, which wraps views already inflated. Both use the default binding component,
 * and the concrete binding pushes pageInfo into the layout through setGroupPageInfo.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutRes2;

/**
 * Data-binding base of activity_group_detail_layout: the group detail screen's header and bar, bound to pageInfo.
 */
public abstract class ActivityGroupDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.ImageView editGroupNameBtn;
    /**
     * Binding of the included scrolling layout, so its own views are reached through this field
     * rather than by id.
     */
    @NonNull
    public final GroupDetailScrollingLayoutBinding screenSize;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Kept as a plain View, so only View methods such as visibility changes apply without a cast.
     */
    @NonNull
    public final View groupDismissedLayout;
    @NonNull
    public final View hasIntoGroupLayout;
    @NonNull
    public final android.widget.TextView secondMemberText;
    @NonNull
    public final android.widget.TextView firstMemberText;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView groupImage;
    @NonNull
    public final android.widget.TextView thirdMemberText;
    @NonNull
    public final View notIntoGroupLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    /**
     * Read by the layout's expressions; written only by the concrete setGroupPageInfo.
     */
    @Bindable
    protected com.zenvetia.message.entity.GroupPageInfoEntity pageInfo;

    /**
     * The argument order must match what the concrete binding passes; each view is stored
     * unchanged.
     */
    protected ActivityGroupDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.RelativeLayout relativeLayout, android.widget.ImageView editGroupNameBtn, GroupDetailScrollingLayoutBinding screenSize, androidx.appcompat.widget.Toolbar toolbar, View groupDismissedLayout, View hasIntoGroupLayout, android.widget.TextView secondMemberText, android.widget.TextView firstMemberText, com.facebook.drawee.view.SimpleDraweeView groupImage, android.widget.TextView thirdMemberText, View notIntoGroupLayout, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.relativeLayout = relativeLayout;
        this.editGroupNameBtn = editGroupNameBtn;
        this.screenSize = screenSize;
        this.toolbar = toolbar;
        this.groupDismissedLayout = groupDismissedLayout;
        this.hasIntoGroupLayout = hasIntoGroupLayout;
        this.secondMemberText = secondMemberText;
        this.firstMemberText = firstMemberText;
        this.groupImage = groupImage;
        this.thirdMemberText = thirdMemberText;
        this.notIntoGroupLayout = notIntoGroupLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setGroupPageInfo(@Nullable com.zenvetia.message.entity.GroupPageInfoEntity pageInfo);

    @NonNull
    public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root at once; with false, root only supplies
        // layout parameters.
        return (ActivityGroupDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes2.activity_group_detail_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from activity_group_detail_layout; the cast relies on the
        // default component producing this layout's binding.
        return (ActivityGroupDetailLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes2.activity_group_detail_layout);
    }
}
