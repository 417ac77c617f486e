/*
 * Declares the binding type for the comment list item. It keeps five views (nickname, avatar,
 * comment container, like count and content) as public fields, plus four bindable variables:
 * position, the question detail view model, the comment and the question. Getters return the
 * stored values, while the setters are abstract, so how and when views refresh is left to the
 * subclass. The static inflate methods inflate adapter_comment with the default binding component
 * and cast the result.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;

public abstract class AdapterCommentBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;
    @NonNull
    public final android.widget.LinearLayout commentContainer;
    @NonNull
    public final android.widget.TextView likeCountView;
    @NonNull
    public final android.widget.TextView contentView;

    /**
     * The subclass hands in the views, and this class only stores them as final fields.
     */
    public AdapterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nickNameView
        , com.facebook.drawee.view.SimpleDraweeView avatarView
        , android.widget.LinearLayout commentContainer
        , android.widget.TextView likeCountView
        , android.widget.TextView contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameView = nickNameView;
        this.avatarView = avatarView;
        this.commentContainer = commentContainer;
        this.likeCountView = likeCountView;
        this.contentView = contentView;
    }
        /**
         * A boxed Integer, so the position can be null until it is set.
         */
        @Bindable
        protected Integer mPosition;
        @Bindable
        protected com.zenvetia.mall.question.QuestionDetailViewModel mViewModel;
        @Bindable
        protected com.zenvetia.mall.entity.CommentEntity mComment;
        @Bindable
        protected com.zenvetia.core.greendao.entity.QuestionEntity mQuestion;
    /**
     * Abstract; the subclass decides whether setting the position marks anything dirty or triggers
     * a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setViewModel(@Nullable com.zenvetia.mall.question.QuestionDetailViewModel ViewModel);
    @Nullable
    public com.zenvetia.mall.question.QuestionDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setComment(@Nullable com.zenvetia.mall.entity.CommentEntity Comment);
    @Nullable
    public com.zenvetia.mall.entity.CommentEntity getComment() {
        return mComment;
    }
    public abstract void setQuestion(@Nullable com.zenvetia.core.greendao.entity.QuestionEntity Question);
    @Nullable
    public com.zenvetia.core.greendao.entity.QuestionEntity getQuestion() {
        return mQuestion;
    }

    @Deprecated
    @NonNull
    public static AdapterCommentBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        // inflateInternal inflates adapter_comment and returns its binding; the cast assumes that
        // layout is bound by a subclass of this type.
        return (AdapterCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 31091, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCommentBinding.class);
        if (patchProxyResult.isSupported) {
            return (AdapterCommentBinding) patchProxyResult.result;
        }
        // Passes DataBindingUtil's default component, which is null unless one was set beforehand.
        return inflateWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
