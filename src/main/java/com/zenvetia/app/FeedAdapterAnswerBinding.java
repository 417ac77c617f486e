/*
 * Gives typed access to the views of the item_feed_answer layout, built through Android data
 * binding. It holds the layout's text views, a badge view, two nested bindings for included
 * layouts, and the FeedAnswerViewModel they display. A caller inflates it through the static
 * inflate methods and then hands a model to setViewModel, which a concrete subclass implements to
 * push model values into the views.
 */
package com.zenvetia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutUserAvatarBinding;
import com.zenvetia.bbs.feed.FeedAnswerViewModel;
import com.zenvetia.bbs.feed.FeedBadgeView;

public abstract class FeedAdapterAnswerBinding extends ViewDataBinding {

    /**
     * When PatchProxy reports the three-argument inflate as supported through this field, the
     * proxy's binding is returned instead of a newly inflated one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * avatar and include are bindings of included layouts, so the views inside those layouts are
     * reached through them.
     */
    @NonNull
    public final LayoutUserAvatarBinding avatar;
    @NonNull
    public final LayoutFeedDividerBinding include;
    @NonNull
    public final TextView answerContentView;
    @NonNull
    public final TextView praiseView;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView answerTimeView;
    @NonNull
    public final TextView askContentView;
    @NonNull
    public final TextView gradeView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final FeedBadgeView vgBadge;
    @Bindable
    protected FeedAnswerViewModel viewModel;

    /**
     * Receives view references that are already inflated and stores each in its final field.
     * _localFieldCount goes to ViewDataBinding, which tracks that many observable local fields.
     */
    public FeedAdapterAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutUserAvatarBinding avatar, LayoutFeedDividerBinding include, TextView answerContentView, TextView praiseView, TextView commentView, TextView answerTimeView, TextView askContentView, TextView gradeView, TextView nicknameView, FeedBadgeView vgBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.include = include;
        this.answerContentView = answerContentView;
        this.praiseView = praiseView;
        this.commentView = commentView;
        this.answerTimeView = answerTimeView;
        this.askContentView = askContentView;
        this.gradeView = gradeView;
        this.nicknameView = nicknameView;
        this.vgBadge = vgBadge;
    }

    @NonNull
    public static FeedAdapterAnswerBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{_inflater, _root, new Byte(_attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 163, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FeedAdapterAnswerBinding.class);
        return proxyResult.isSupported ? (FeedAdapterAnswerBinding) proxyResult.result : inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedAdapterAnswerBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates LayoutIds.item_feed_answer and returns the binding registered
        // for it. The cast holds only if that layout's binding is a FeedAdapterAnswerBinding.
        return (FeedAdapterAnswerBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.item_feed_answer, _root, _attachToRoot, _bindingComponent);
    }

    /**
     * Implemented by the concrete binding, which stores the model and updates the bound views from
     * it.
     */
    public abstract void setViewModel(@Nullable FeedAnswerViewModel ViewModel);
}
