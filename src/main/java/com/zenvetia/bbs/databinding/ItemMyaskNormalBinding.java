/*
 * Abstract binding for the item_myask_normal layout. It keeps references to the item's image view
 * and three text views, and holds the ask entity and the view model as bindable variables whose
 * setters a subclass implements. The static bind and inflate overloads without a component, unless
 * PatchProxy supplies the result, fall through to the deprecated overloads with DataBindingUtil's
 * default component. Those overloads hand the layout id to ViewDataBinding, which creates the
 * matching concrete binding.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askteacher.MyAskListViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.AskTeacherEntity;

/**
 * <p>
 * item_myask_normal页面
 *
 */
public abstract class ItemMyaskNormalBinding extends ViewDataBinding {
    /**
     * Passed to the PatchProxy.proxy calls in the three non-deprecated factories; when a call
     * reports isSupported, its result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivAsk;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvPic;

    /**
     * Holds the last value the subclass stored through setAsk; getAsk returns it.
     */
    @Bindable
    protected AskTeacherEntity mAsk;

    /**
     * Holds the last value the subclass stored through setVmodel; getVmodel returns it.
     */
    @Bindable
    protected MyAskListViewModel mVmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the four views
     * are supplied by the subclass from its view mapping.
     */
    public ItemMyaskNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAsk,
                                     TextView tvAnswer, TextView tvAsk, TextView tvPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAsk = ivAsk;
        this.tvAnswer = tvAnswer;
        this.tvAsk = tvAsk;
        this.tvPic = tvPic;
    }

    public abstract void setAsk(@Nullable AskTeacherEntity Ask);

    @Nullable
    public AskTeacherEntity getAsk() {
        return mAsk;
    }

    public abstract void setVmodel(@Nullable MyAskListViewModel Vmodel);

    @Nullable
    public MyAskListViewModel getVmodel() {
        return mVmodel;
    }

    @Deprecated
    public static ItemMyaskNormalBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up a binding for root using this layout's id; the cast assumes the view was
        // inflated from item_myask_normal.
        return (ItemMyaskNormalBinding)bind(bindingComponent, root, LayoutIds.item_myask_normal);
    }

    @NonNull
    @Deprecated
    public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyaskNormalBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_myask_normal,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMyaskNormalBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_myask_normal,
                null, false, bindingComponent);
    }
    public static ItemMyaskNormalBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 8577, new Class[]{View.class}, ItemMyaskNormalBinding.class);
        return proxyResult.isSupported ? (ItemMyaskNormalBinding)proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The boolean travels to the proxy as a byte (1 or 0) in the argument array, while the
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 8575, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMyaskNormalBinding.class);
        return proxyResult.isSupported ? (ItemMyaskNormalBinding)proxyResult.result : inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8576, new Class[]{LayoutInflater.class}, ItemMyaskNormalBinding.class);
        return proxyResult.isSupported ? (ItemMyaskNormalBinding)proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
