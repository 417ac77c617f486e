/*
 * Holds the four view references and the ScoreExchangeViewModel slot for the
 * layout_score_exchange_top layout, and supplies static bind and inflate entry points. Each public
 * factory first lets PatchProxy answer the call. Otherwise it falls through to its deprecated twin
 * with DataBindingUtil's default component, which binds or inflates that layout and casts the
 * result to this type. A subclass passes the views in through the constructor and implements
 * setViewModel.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class LayoutScoreExchangeTopBinding extends ViewDataBinding {

    /**
     * btnDetail, ivClose and tabLayout are only exposed for callers to wire up; the shown subclass
     * binds data to tvScore alone.
     */
    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvScore;

    /**
     * Written by the shown subclass's setViewModel. getViewModel returns null until one is
     * assigned.
     */
    @Bindable
    protected ScoreExchangeViewModel mViewModel;

    /**
     * The shown subclass passes 1 for _localFieldCount: the single observed ObservableInt.
     */
    public LayoutScoreExchangeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDetail, ImageView ivClose, TabLayout tabLayout, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.tvScore = tvScore;
    }

    /**
     * While no redirect is installed, every PatchProxy.proxy call in the factories reports
     * unsupported and the plain path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static LayoutScoreExchangeTopBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8805,
                new Class[]{View.class}, LayoutScoreExchangeTopBinding.class);
        // A patch-produced binding is returned as is, skipping the normal bind.
        if (result.isSupported) {
            return (LayoutScoreExchangeTopBinding) result.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is handed to the patch as a Byte: 1 for true, 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8803, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutScoreExchangeTopBinding.class);
        if (result.isSupported) {
            return (LayoutScoreExchangeTopBinding) result.result;
        }

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

    @Nullable
    public ScoreExchangeViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static LayoutScoreExchangeTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of layout_score_exchange_top.
        return (LayoutScoreExchangeTopBinding) ViewDataBinding.bind(component, view,
                LayoutIds.layout_score_exchange_top);
    }

    @Deprecated
    @NonNull
    public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root. Either way, the binding for the
        // layout's own root view is returned.
        return (LayoutScoreExchangeTopBinding) inflateInternal(inflater, LayoutIds.layout_score_exchange_top, root,
                attachToRoot, component);
    }

    @NonNull
    public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8804,
                new Class[]{LayoutInflater.class}, LayoutScoreExchangeTopBinding.class);
        if (result.isSupported) {
            return (LayoutScoreExchangeTopBinding) result.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutScoreExchangeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the XML's layout_ attributes on the
        // root are not turned into layout parameters.
        return (LayoutScoreExchangeTopBinding) inflateInternal(inflater, LayoutIds.layout_score_exchange_top, null,
                false, component);
    }
}
