/*
 * Declares the binding for the item_home_top_header layout: two image views and one title view
 * fixed at construction. It also holds bindable fields for a banner view model, a position and a
 * category entity. The setters are abstract for a concrete subclass. inflate checks PatchProxy,
 * then inflates through the default component without a parent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;
import com.zenvetia.mall.entity.CategoryAEntity;

public abstract class ItemHomeTopHeaderBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView titleText;
    /**
     * These fields are protected so a subclass setter can assign them; this class itself offers no
     * getters for them.
     */
    @Bindable
    protected HomeBannerViewModel viewModel;
    @Bindable
    protected int position;
    @Bindable
    protected CategoryAEntity category;

    /**
     * The three views are stored as given, and _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ItemHomeTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView firstImage, ImageView secondImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHomeTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemHomeTopHeaderBinding.changeQuickRedirect, true, 1194, new Class[]{LayoutInflater.class}, ItemHomeTopHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeTopHeaderBinding) proxyResult.result;
        }
        // When no patch answers, inflation uses the default component from DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTopHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view;
        // the cast assumes this layout is compiled to this binding type.
        return (ItemHomeTopHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_top_header, null, false, _bindingComponent);
    }

    /**
     * The view model, position and category are each set through their own abstract setter.
     */
    public abstract void setViewModel(@Nullable HomeBannerViewModel viewModel);

    public abstract void setPosition(int position);

    public abstract void setCategory(@Nullable CategoryAEntity category);

}
