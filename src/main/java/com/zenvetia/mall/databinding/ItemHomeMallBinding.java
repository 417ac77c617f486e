/*
 * Abstract binding for one home mall category cell. It exposes the icon and name views and three
 * bindable inputs: category, view model and position. Subclasses implement the setters, and the
 * getters return the stored fields. inflate builds the binding from item_home_mall with the
 * default component, without a parent.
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
import com.zenvetia.mall.entity.CategoryEntity;
import com.zenvetia.mall.home.HomeMallViewModel;

import app.res3.LayoutIds;

/**
 * Binding of one home mall category cell (item_home_mall): icon and name; the implementation binds
 * them and sends clicks to the view model.
 */
public abstract class ItemHomeMallBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView nameText;
    /**
     * Null until setCategory runs; the subclass binds icon and name from it.
     */
    @Bindable
    protected CategoryEntity mCategory;
    @Bindable
    protected HomeMallViewModel mViewModel;
    /**
     * A primitive, so it reads 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    protected ItemHomeMallBinding(Object bindingComponent, View root, int localFieldCount,
                                  SimpleDraweeView icon, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root unattached, and the root's
        // layout_ attributes get no parent to resolve against; the caller must add the root to a
        // container itself.
        return (ItemHomeMallBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_mall, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCategory(@Nullable CategoryEntity category);

    @Nullable
    public CategoryEntity getCategory() {
        return mCategory;
    }

    public abstract void setViewModel(@Nullable HomeMallViewModel viewModel);

    @Nullable
    public HomeMallViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
}
