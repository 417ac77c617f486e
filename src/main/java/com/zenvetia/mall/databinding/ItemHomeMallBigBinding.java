/*
 * Declares the views and bindable variables of the item_home_mall_big row: an image, a photo view
 * and a title, bound to a category entity, a view model and a position. inflate obtains the layout
 * through ViewDataBinding.inflateInternal with the default binding component, and a subclass
 * provides the three setters.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.zenvetia.mall.entity.CategoryAEntity;
import com.zenvetia.mall.home.HomeMallAViewModel;

import app.res3.LayoutIds;

public abstract class ItemHomeMallBigBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleDraweeView photoView;
    @NonNull
    public final TextView titleView;
    /**
     * Bindable inputs; the category and the view model start null, and the position starts at 0
     * until setPosition is called.
     */
    @Bindable
    protected CategoryAEntity mCategory;
    @Bindable
    protected HomeMallAViewModel mViewModel;
    @Bindable
    protected int mPosition;

    public ItemHomeMallBigBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , SimpleDraweeView photoView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
        this.titleView = titleView;
    }

    /**
     * Returns a supported Robust patch result if there is one; otherwise it inflates with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ItemHomeMallBigBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        31322, new Class[]{LayoutInflater.class},
                        ItemHomeMallBigBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeMallBigBinding) proxy.result;
        }
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMallBigBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a container.
        return (ItemHomeMallBigBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_mall_big, null, false, component);
    }

    /**
     * Implemented by a subclass, which stores the category for binding.
     */
    public abstract void setCategory(@Nullable CategoryAEntity Category);


    public abstract void setViewModel(@Nullable HomeMallAViewModel viewModel);


    /**
     * The position is a primitive int, so it can never be null, unlike the other two variables.
     */
    public abstract void setPosition(int position);
}
