/*
 * Declares the data-binding class for the LayoutIds.adapter_post layout, keeping the Lottie
 * animation view and four nested bindings for divider, bottom bar, content and user info as final
 * fields, plus two bindable variables for a PostAdapterViewModel and a PostDetailEntity. Concrete
 * subclasses implement setPost and setVmodel, while inflate builds an instance through the default
 * binding component unless a PatchProxy patch supplies the result.
 */
package com.zenvetia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.bbs.databinding.AdapterPostBottomBinding;
import com.zenvetia.bbs.databinding.AdapterPostContentBinding;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutUserinfoBinding;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class PostAdapterBinding extends ViewDataBinding {
    /**
     * Patch hook checked by inflate before it falls back to inflateWithComponent.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final LayoutFeedDividerBinding feedDivider;
    @NonNull
    public final AdapterPostBottomBinding postBottom;
    @NonNull
    public final AdapterPostContentBinding postContent;
    @NonNull
    public final LayoutUserinfoBinding userInfo;
    @Bindable
    protected PostAdapterViewModel mVmodel;
    @Bindable
    protected PostDetailEntity mPost;

    /**
     * obj, view and i go unchanged to ViewDataBinding; the remaining arguments are already-created
     * child views and bindings stored in the final fields.
     */
    public PostAdapterBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, LayoutFeedDividerBinding layoutFeedDividerBinding, AdapterPostBottomBinding adapterPostBottomBinding, AdapterPostContentBinding adapterPostContentBinding, LayoutUserinfoBinding layoutUserinfoBinding) {
        super(obj, view, i);
        this.lottieAnimation = lottieAnimationView;
        this.feedDivider = layoutFeedDividerBinding;
        this.postBottom = adapterPostBottomBinding;
        this.postContent = adapterPostContentBinding;
        this.userInfo = layoutUserinfoBinding;
    }

    public abstract void setPost(@Nullable PostDetailEntity postDetailEntity);

    public abstract void setVmodel(@Nullable PostAdapterViewModel postAdapterViewModel);

    @NonNull
    public static PostAdapterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 307, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PostAdapterBinding.class);
        // z is boxed as a Byte of 1 or 0 for the proxy's argument array; without a patch result,
        // the default DataBindingUtil component is used.
        return proxy.isSupported ? (PostAdapterBinding) proxy.result : inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostAdapterBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates LayoutIds.adapter_post into viewGroup, attaching it when z is true, and casts
        // the resulting binding to this type; obj is the binding component and may be null.
        return (PostAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.adapter_post, viewGroup, z, obj);
    }
}
