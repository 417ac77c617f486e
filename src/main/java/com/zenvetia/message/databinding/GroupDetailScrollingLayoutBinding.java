/*
 * Declares the two ID-only views and the bindable page entity for the scrolling group-detail
 * binding; GroupDetailScrollingLayoutBindingImpl sets mPageInfo in setPageInfo and reads it in
 * executeBindings.
 */
package com.zenvetia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class GroupDetailScrollingLayoutBinding extends ViewDataBinding { public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final View groupMemberLayout;
    @NonNull
    public final View myGroupDataLayout;
    @Bindable
    protected com.zenvetia.message.entity.GroupPageInfoEntity mPageInfo;

    public GroupDetailScrollingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View groupMemberLayout
        , View myGroupDataLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMemberLayout = groupMemberLayout;
        this.myGroupDataLayout = myGroupDataLayout;
    }
    public abstract void setPageInfo(@Nullable com.zenvetia.message.entity.GroupPageInfoEntity PageInfo);
}
