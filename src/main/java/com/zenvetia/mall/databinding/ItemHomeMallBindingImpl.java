/*
 * Concrete binding for the home mall category cell, driven by a dirty-bit mask. Setters store
 * their input, set a bit under the lock and request a rebind. executeBindings applies the changed
 * inputs in one pass. Any field change reported by the observed category sets a single bit, so the
 * icon and name always redraw together. Clicks on the root go to the view model with the position
 * and category current at that moment.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.BR;
import com.zenvetia.mall.entity.CategoryEntity;
import com.zenvetia.mall.home.HomeMallViewModel;

import app.res3.DrawableIds;
import bindingutil.ViewUtils;
import ui.click.PositionClickListener;

/**
 * Binds one home mall category: icon, name, and a click that reports the position and category to
 * the view model.
 */
public class ItemHomeMallBindingImpl extends ItemHomeMallBinding implements PositionClickListener.ClickCallback {
    /** Dirty bits: 1 category, 2 position, 4 view model, 8 category icon/name change, 16 full rebind. */
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener clickListener;

    public ItemHomeMallBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots, for the root, icon and name; no id table is given, so only views the layout
        // marks for binding are collected.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemHomeMallBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (SimpleDraweeView) bindings[1], (TextView) bindings[2]);
        // Overwritten straight away by invalidateAll, which sets the mask to 16.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Clears the child tags left on the views once mapping is done.
        icon.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        clickListener = new PositionClickListener(this, 1);
        // Forces a full first pass: icon, name and click listener.
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable CategoryEntity value) {
        // Watches the new category in slot 0, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, value);
        this.mCategory = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setPosition(int value) {
        // Bit 2 triggers no view work; the position is only used when the cell is clicked.
        this.mPosition = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeMallViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies both masks in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.category == variableId) {
            setCategory((CategoryEntity) variable);
        } else if (BR.position == variableId) {
            // Expects a non-null Integer; null fails on unboxing.
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeMallViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all (the whole object changed), categoryIcon and categoryName all map to bit 8;
        // other field ids and other slots return false.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.categoryIcon || fieldId == BR.categoryName)) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryEntity entity = mCategory;
        // 25 = 1|8|16, so bits 2 and 4 alone do nothing here: flags 6 (position plus view model)
        // skip both branches.
        if ((flags & 25L) != 0L) {
            ViewUtils.loadImage(icon, entity != null ? entity.getCategoryIcon() : null, 0.0F, 0.0F,
                    AppCompatResources.getDrawable(icon.getContext(), DrawableIds.avatar_square));
            TextViewBindingAdapter.setText(nameText, entity != null ? entity.getCategoryName() : null);
        }
        if ((flags & 16L) != 0L) {
            // Set once per full rebind; the callback reads the fields when it fires.
            getRoot().setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click with no view model set is ignored.
        HomeMallViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCategoryClick(mPosition, mCategory);
        }
    }
}
