/*
 * Declares the typed view binding for a post search result row. It holds fourteen views: an avatar
 * image, identity, location and praise icons, two linear layouts for more options and praise, and
 * text views for name, content, location, praise, reply, share, time and title. It declares no
 * bindable variables. Instances come from inflating LayoutIds.item_search_result_post or from
 * binding an already inflated view. Each public factory first offers the call to PatchProxy
 * through changeQuickRedirect and otherwise delegates to a deprecated overload with
 * DataBindingUtil's default component.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemSearchResultPostBinding extends ViewDataBinding {
    /**
     * Shared by every instance; whenever PatchProxy reports a call as not supported, the factory
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SimpleDraweeView ivAvatarPost;

    @NonNull
    public final ImageView ivIdentityPost;

    @NonNull
    public final ImageView ivPostLocation;

    @NonNull
    public final ImageView ivPostPraise;

    @NonNull
    public final LinearLayout llMoreOpration;

    @NonNull
    public final LinearLayout llPraisePost;

    @NonNull
    public final TextView tvNamePost;

    @NonNull
    public final TextView tvPostContent;

    @NonNull
    public final TextView tvPostLocation;

    @NonNull
    public final TextView tvPostPraise;

    @NonNull
    public final TextView tvPostReply;

    @NonNull
    public final TextView tvPostShare;

    @NonNull
    public final TextView tvPostTime;

    @NonNull
    public final TextView tvPostTitle;

    /**
     * All fourteen views are stored as passed, in parameter order; localFieldCount passes through
     * to ViewDataBinding as the number of observable fields the subclass may register.
     */
    public ItemSearchResultPostBinding(Object obj, View root, int localFieldCount, SimpleDraweeView ivAvatarPost, ImageView ivIdentityPost, ImageView ivPostLocation, ImageView ivPostPraise, LinearLayout llMoreOpration, LinearLayout llPraisePost, TextView tvNamePost, TextView tvPostContent, TextView tvPostLocation, TextView tvPostPraise, TextView tvPostReply, TextView tvPostShare, TextView tvPostTime, TextView tvPostTitle) {
        super(obj, root, localFieldCount);
        this.ivAvatarPost = ivAvatarPost;
        this.ivIdentityPost = ivIdentityPost;
        this.ivPostLocation = ivPostLocation;
        this.ivPostPraise = ivPostPraise;
        this.llMoreOpration = llMoreOpration;
        this.llPraisePost = llPraisePost;
        this.tvNamePost = tvNamePost;
        this.tvPostContent = tvPostContent;
        this.tvPostLocation = tvPostLocation;
        this.tvPostPraise = tvPostPraise;
        this.tvPostReply = tvPostReply;
        this.tvPostShare = tvPostShare;
        this.tvPostTime = tvPostTime;
        this.tvPostTitle = tvPostTitle;
    }

    @NonNull
    public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the declared
        // parameter type list still names Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8683, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchResultPostBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultPostBinding) result.result;
        }
        // Falls through to the deprecated overload with the default component when no redirect
        // handles the call.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8684, new Class[]{LayoutInflater.class}, ItemSearchResultPostBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultPostBinding) result.result;
        }
        // Same fallback as above, inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the row is added to viewGroup; with false, viewGroup only
        // supplies layout parameters for the root.
        return (ItemSearchResultPostBinding) inflateInternal(inflater, LayoutIds.item_search_result_post, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters from the layout file are not applied by a
        // container.
        return (ItemSearchResultPostBinding) inflateInternal(inflater, LayoutIds.item_search_result_post, null, false, component);
    }

    public static ItemSearchResultPostBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8685, new Class[]{View.class}, ItemSearchResultPostBinding.class);
        if (result.isSupported) {
            return (ItemSearchResultPostBinding) result.result;
        }
        // Uses the default component when no redirect handles the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the same layout id instead of inflating a new one.
        return (ItemSearchResultPostBinding) bind(component, view, LayoutIds.item_search_result_post);
    }
}
