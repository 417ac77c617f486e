/*
 * Declares the binding type for the post content item layout. It holds the seven views the layout
 * exposes and two bindable variables, a post entity and a view model, and leaves their setters to
 * the implementation. Callers get an instance through bind or inflate. Each public overload
 * without a component first asks the PatchProxy redirect and returns its result when that reports
 * isSupported. Otherwise it falls through to the deprecated overload with the default binding
 * component, which works from LayoutIds.adapter_post_content.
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
import com.zenvetia.bbs.PostFeedbackView;
import com.zenvetia.bbs.PostImageLayout;
import com.zenvetia.bbs.PostTextView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

/**
 * DataBinding：帖子节内容基类
 */
public abstract class AdapterPostContentBinding extends ViewDataBinding {
    /**
     * The view references are final and filled once by the constructor from the inflated layout,
     * so they stay valid for the binding's lifetime.
     */
    @NonNull
    public final PostFeedbackView feedbackView;
    @NonNull
    public final PostImageLayout itemSectionInfoPostContentImage;
    @NonNull
    public final TextView itemSectionInfoPostContentTvTitle;
    @NonNull
    public final SimpleDraweeView ivCover;
    @NonNull
    public final PostTextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWholetext;
    /**
     * Holds the current post. The implementation's setPost writes it and also registers for its
     * property changes, so assigning the field directly would skip the rebind.
     */
    @Bindable
    protected PostDetailEntity mPost;
    /**
     * Holds the view model. The implementation reads it when a title is clicked rather than
     * binding it to a view.
     */
    @Bindable
    protected PostAdapterViewModel mVmodel;

    /**
     * Static redirect that each proxied factory here passes to PatchProxy; when the proxy reports
     * isSupported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks; the
     * implementation passes 1, for the post.
     */
    public AdapterPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PostFeedbackView feedbackView, PostImageLayout itemSectionInfoPostContentImage
            , TextView itemSectionInfoPostContentTvTitle, SimpleDraweeView ivCover
            , PostTextView tvContent, TextView tvTitle, TextView tvWholetext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackView = feedbackView;
        this.itemSectionInfoPostContentImage = itemSectionInfoPostContentImage;
        this.itemSectionInfoPostContentTvTitle = itemSectionInfoPostContentTvTitle;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvWholetext = tvWholetext;
    }

    /**
     * Without a patch result, binds with the default component through the deprecated overload.
     */
    public static AdapterPostContentBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 7978, new Class[]{View.class}, AdapterPostContentBinding.class);
        if (result.isSupported) {
            return (AdapterPostContentBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * Looks up the binding for a view inflated from adapter_post_content; the cast relies on the
     * view coming from that layout.
     */
    @Deprecated
    public static AdapterPostContentBinding bind(@NonNull View view
            , @Nullable Object component) {
        return (AdapterPostContentBinding) bind(component, view, LayoutIds.adapter_post_content);
    }

    /**
     * The boolean is boxed as a Byte for the proxy's argument array; without a patch result, the
     * call inflates with the default component.
     */
    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 7976, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPostContentBinding.class);
        if (result.isSupported) {
            return (AdapterPostContentBinding) result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 7977, new Class[]{LayoutInflater.class}, AdapterPostContentBinding.class);
        if (result.isSupported) {
            return (AdapterPostContentBinding) result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterPostContentBinding) inflateInternal(inflater, LayoutIds.adapter_post_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view gets no container layout parameters and is not
     * attached.
     */
    @Deprecated
    @NonNull
    public static AdapterPostContentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (AdapterPostContentBinding) inflateInternal(inflater, LayoutIds.adapter_post_content, null, false, component);
    }

    /**
     * The implementation stores the post, registers it in observable slot 0 and schedules a
     * rebind.
     */
    public abstract void setPost(@Nullable PostDetailEntity post);

    public abstract void setVmodel(@Nullable PostAdapterViewModel vmodel);

    /**
     * Returns the last value given to setPost, or null before any call.
     */
    @Nullable
    public PostDetailEntity getPost() {
        return this.mPost;
    }

    @Nullable
    public PostAdapterViewModel getVmodel() {
        return this.mVmodel;
    }
}
