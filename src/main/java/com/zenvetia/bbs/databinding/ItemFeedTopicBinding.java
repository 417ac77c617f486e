/*
 * Declares the typed holder for a topic feed row: the divider include, an icon and the topic text,
 * plus the FeedTopicViewModel variable that subclasses set through setVmodel. The static inflate
 * and bind methods first ask PatchProxy whether changeQuickRedirect supplies a replacement result.
 * If it does not, they delegate to the deprecated overloads with DataBindingUtil's default
 * component, which build the binding from the item_feed_topic layout.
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
import com.zenvetia.bbs.feed.FeedTopicViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemFeedTopicBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LayoutFeedDividerBinding include;
    @NonNull
    public final SimpleDraweeView ivIcon;
    @NonNull
    public final TextView tvTopic;
    @Bindable
    protected FeedTopicViewModel mVmodel;
    /**
     * _localFieldCount tells the base class how many observable slots a subclass may register.
     */
    public ItemFeedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutFeedDividerBinding include, SimpleDraweeView ivIcon, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivIcon = ivIcon;
        this.tvTopic = tvTopic;
    }

    public abstract void setVmodel(@Nullable FeedTopicViewModel Vmodel);

    @Nullable
    public FeedTopicViewModel getVmodel() {
        return mVmodel;
    }
    @NonNull
    public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array passed to the redirect.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8441, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFeedTopicBinding.class);
        if (result.isSupported) {
            return (ItemFeedTopicBinding) result.result;
        }
        // Falls back to the default binding component when no redirect applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeedTopicBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_feed_topic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8442, new Class[]{LayoutInflater.class}, ItemFeedTopicBinding.class);
        if (result.isSupported) {
            return (ItemFeedTopicBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // view group.
        return (ItemFeedTopicBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_feed_topic, null, false, component);
    }

    public static ItemFeedTopicBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8443, new Class[]{View.class}, ItemFeedTopicBinding.class);
        if (result.isSupported) {
            return (ItemFeedTopicBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy against the item_feed_topic layout id instead of
        // inflating a new one.
        return (ItemFeedTopicBinding) ViewDataBinding.bind(component, view, LayoutIds.item_feed_topic);
    }
}
