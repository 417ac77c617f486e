/*
 * Binding base for the small mall category item: it holds the icon and name views and the
 * category, view model and position values the layout binds. Callers create it through inflate,
 * which first lets a Robust patch redirect answer and otherwise inflates item_home_mall_small with
 * the default binding component. The concrete binding stores each value through the three setters.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Abstract binding for the small mall category item (icon and name); the implementation supplies the three setters.
 */
public abstract class ItemHomeMallSmallBinding extends ViewDataBinding {

    /**
     * Robust hot-fix hook read by PatchProxy in inflate; the method body is skipped only when it
     * yields a supported redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected CategoryAEntity mCategory;
    @Bindable
    protected HomeMallAViewModel mViewModel;
    @Bindable
    protected int mPosition;

    /**
     * The concrete binding finds the views and hands them in; _localFieldCount tells
     * ViewDataBinding how many observable fields it tracks.
     */
    public ItemHomeMallSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView icon
            , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemHomeMallSmallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        31322, new Class[]{LayoutInflater.class},
                        ItemHomeMallSmallBinding.class);
        // A supported patch result replaces the whole method, including the inflation below.
        if (proxy.isSupported) {
            return (ItemHomeMallSmallBinding) proxy.result;
        }
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMallSmallBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is unattached, and the caller adds
        // it, for example as a list item.
        return (ItemHomeMallSmallBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_mall_small, null, false, component);
    }

    /**
     * Null until setCategory is called; getPosition likewise reads 0 before setPosition.
     */
    @Nullable
    public CategoryAEntity getCategory() {
        return mCategory;
    }

    @Nullable
    public HomeMallAViewModel getViewModel() {
        return mViewModel;
    }

    public int getPosition() {
        return mPosition;
    }

    public abstract void setCategory(@Nullable CategoryAEntity Category);


    public abstract void setViewModel(@Nullable HomeMallAViewModel viewModel);


    public abstract void setPosition(int position);
}
