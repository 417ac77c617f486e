/*
 * Declares the typed binding for the adapter_score_goods layout. It exposes the cover image and
 * title views, holds the product and view-model variables behind @Bindable getters, and offers
 * static factories that inflate the layout or bind an existing view. The non-deprecated factories
 * first ask PatchProxy, then pass DataBindingUtil's default component to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. A subclass supplies setProduct and setViewModel,
 * and the getters return only what those setters stored in mProduct and mViewModel.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.core.bean.ScoreProductEntity;

public abstract class AdapterScoreGoodsBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCover;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected ScoreProductEntity mProduct;
    /**
     * Null until setViewModel stores a value; the getter returns it as is.
     */
    @Bindable
    protected ScoreExchangeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; ivCover and
     * tvTitle are the views it pulled from the inflated layout.
     */
    public AdapterScoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivCover
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setProduct(@Nullable ScoreProductEntity product);
    public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);



    @Nullable
    public ScoreProductEntity getProduct() {
        return mProduct;
    }
    @Nullable
    public ScoreExchangeViewModel getViewModel() {
        return mViewModel;
    }

    public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, for PatchProxy's argument array; a supported
        // result replaces the inflation entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7993, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterScoreGoodsBinding.class);
        if (result.isSupported) {
            return (AdapterScoreGoodsBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7994, new Class[]{LayoutInflater.class}, AdapterScoreGoodsBinding.class);
        if (result.isSupported) {
            return (AdapterScoreGoodsBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterScoreGoodsBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7995, new Class[]{View.class}, AdapterScoreGoodsBinding.class);
        if (result.isSupported) {
            return (AdapterScoreGoodsBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the new view is added to root, as
        // LayoutInflater does.
        return ViewDataBinding.<AdapterScoreGoodsBinding>inflateInternal(inflater, LayoutIds.adapter_score_goods, root, attachToRoot, component);
    }
    @Deprecated
    public static AdapterScoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached to anything.
        return ViewDataBinding.<AdapterScoreGoodsBinding>inflateInternal(inflater, LayoutIds.adapter_score_goods, null, false, component);
    }
    @Deprecated
    public static AdapterScoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from adapter_score_goods and casts the result to this
        // type.
        return (AdapterScoreGoodsBinding)bind(component, view, LayoutIds.adapter_score_goods);
    }
}
