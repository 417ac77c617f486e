/*
 * Gives typed access to the views of the item_feed_ask layout, built through Android data binding.
 * It holds text views for the ask and answer contents, counts, grade, scores and nickname, a badge
 * bar view, two nested bindings for included layouts, and the FeedAskViewModel that feeds them.
 * Callers create it with one of the static inflate methods and then supply a model through
 * setViewModel, which a concrete subclass implements to write the model's values into these views.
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
import com.zenvetia.bbs.feed.FeedAskViewModel;
import com.zenvetia.bbs.feed.FeedBadgeView;

public abstract class FeedAdapterAskBinding extends ViewDataBinding {

    /**
     * When PatchProxy reports the three-argument inflate as supported through this field, that
     * method returns the proxy's binding instead of inflating.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * userAvatar and viewDivider wrap included layouts, so their inner views are reached through
     * these nested bindings.
     */
    @NonNull
    public final LayoutUserAvatarBinding userAvatar;
    @NonNull
    public final LayoutFeedDividerBinding viewDivider;
    @NonNull
    public final TextView textViewAnswerContent;
    @NonNull
    public final TextView textViewAnswerCount;
    @NonNull
    public final TextView textViewAskContent;
    @NonNull
    public final TextView textViewGrade;
    @NonNull
    public final TextView textViewDiscussCount;
    @NonNull
    public final TextView textViewScores;
    @NonNull
    public final TextView textViewNickname;
    @NonNull
    public final FeedBadgeView viewBars;
    @Bindable
    protected FeedAskViewModel mViewModel;

    /**
     * Called with views that are already inflated and keeps each one in a final field.
     * _localFieldCount is passed to ViewDataBinding as the number of observable local fields to
     * track.
     */
    public FeedAdapterAskBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutUserAvatarBinding userAvatar, LayoutFeedDividerBinding viewDivider, TextView textViewAnswerContent, TextView textViewAnswerCount, TextView textViewAskContent, TextView textViewGrade, TextView textViewDiscussCount, TextView textViewScores, TextView textViewNickname, FeedBadgeView viewBars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatar = userAvatar;
        this.viewDivider = viewDivider;
        this.textViewAnswerContent = textViewAnswerContent;
        this.textViewAnswerCount = textViewAnswerCount;
        this.textViewAskContent = textViewAskContent;
        this.textViewGrade = textViewGrade;
        this.textViewDiscussCount = textViewDiscussCount;
        this.textViewScores = textViewScores;
        this.textViewNickname = textViewNickname;
        this.viewBars = viewBars;
    }

    @NonNull
    public static FeedAdapterAskBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{_inflater, _root, new Byte(_attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 177, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FeedAdapterAskBinding.class);
        return proxyResult.isSupported ? (FeedAdapterAskBinding) proxyResult.result : inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedAdapterAskBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates LayoutIds.item_feed_ask and returns its registered binding. The
        // cast succeeds only when that binding extends FeedAdapterAskBinding.
        return (FeedAdapterAskBinding) ViewDataBinding.inflateInternal(_inflater, LayoutIds.item_feed_ask, _root, _attachToRoot, _bindingComponent);
    }
    /**
     * The concrete binding implements this to keep the model in mViewModel and refresh the views
     * it feeds.
     */
    public abstract void setViewModel(@Nullable FeedAskViewModel viewModel);
}
