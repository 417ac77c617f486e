/*
 * Declares the binding for the rich post feed item layout: fields for its title, message count,
 * share and cover views and two included layouts (divider and user info), plus the post and vmodel
 * variables the layout binds. The setters are abstract, so a concrete binding class decides how
 * setting either variable schedules a rebind. Static factories inflate or bind the
 * item_feed_richpost layout; the non-deprecated overloads first ask PatchProxy, then delegate to
 * the deprecated overloads, passing DataBindingUtil's default component.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class ItemFeedRichpostBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LayoutFeedDividerBinding include;
    @NonNull
    public final TextView itemSectionInfoPostUserTvMsgcount;
    @NonNull
    public final TextView itemSectionInfoPostUserTvShare;
    @NonNull
    public final SimpleDraweeView ivCover;
    @NonNull
    public final LayoutUserinfoBinding layoutUser;
    /**
     * Current post; read through getPost and written by the concrete class's setPost.
     */
    @Bindable
    protected PostDetailEntity mPost;
    @Bindable
    protected PostAdapterViewModel mVmodel;
    @NonNull
    public final TextView tvTitle;


    /**
     * _localFieldCount is handed to ViewDataBinding, where it sets how many observed fields can be
     * registered; the view and include references are stored as given.
     */
    public ItemFeedRichpostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutFeedDividerBinding include, TextView itemSectionInfoPostUserTvMsgcount
        , TextView itemSectionInfoPostUserTvShare, SimpleDraweeView ivCover, LayoutUserinfoBinding layoutUser, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.itemSectionInfoPostUserTvMsgcount = itemSectionInfoPostUserTvMsgcount;
        this.itemSectionInfoPostUserTvShare = itemSectionInfoPostUserTvShare;
        this.ivCover = ivCover;
        this.layoutUser = layoutUser;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public PostDetailEntity getPost() {
        return mPost;
    }

    /**
     * Abstract, so the concrete binding stores the post and schedules the rebind.
     */
    public abstract void setPost(@Nullable PostDetailEntity Post);
    @Nullable
    public PostAdapterViewModel getVmodel() {
        return mVmodel;
    }

    public abstract void setVmodel(@Nullable PostAdapterViewModel vmodel);
    @NonNull
    public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed into the argument array as a Byte of 1 or 0 before PatchProxy sees
        // it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8429, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemFeedRichpostBinding.class);
        if (result.isSupported) {
            return (ItemFeedRichpostBinding) result.result;
        }
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8430, new Class[]{LayoutInflater.class},ItemFeedRichpostBinding.class);
        if (result.isSupported) {
            return (ItemFeedRichpostBinding) result.result;
        }
        // No parent is given, so the inflated view is attached to nothing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates item_feed_richpost and creates its binding in one step.
        return (ItemFeedRichpostBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_feed_richpost, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemFeedRichpostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeedRichpostBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_feed_richpost, root, attachToRoot, component);
    }
    public static ItemFeedRichpostBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8431, new Class[]{View.class},ItemFeedRichpostBinding.class);
        if (result.isSupported) {
            return (ItemFeedRichpostBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedRichpostBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, passing the item_feed_richpost layout id so the binding
        // made matches that layout.
        return (ItemFeedRichpostBinding)bind(component, view, LayoutIds.item_feed_richpost);
    }
}
