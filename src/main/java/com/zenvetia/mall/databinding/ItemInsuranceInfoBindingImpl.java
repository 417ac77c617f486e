/*
 * Concrete label and value row. Each setter stores its value, sets one bit under the lock and
 * requests a rebind. executeBindings then applies only the values whose bits are set. setVariable
 * accepts no id, so values arrive only through the typed setters, and no change notification is
 * sent. The local field count is 0, so nothing is observed and onFieldChange always returns false.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Shows the row's label in its colour and the value next to it.
 */
public class ItemInsuranceInfoBindingImpl extends ItemInsuranceInfoBinding {
    private long mDirtyFlags = -1L;

    public ItemInsuranceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemInsuranceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the row watches no observable objects.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means full rebind; every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so the row cannot be filled by id.
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLabelColor(int labelColor) {
        this.mLabelColor = labelColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 9 = 1|8: the label text is set on a new label or a full rebind; after only
        // setLabelColor, flags of 2 skip this branch.
        if ((dirtyFlags & 0x9L) != 0) {
            labelText.setText(mLabel);
        }
        // 0xa = 2|8; on a full rebind before setLabelColor has been called, the colour applied is
        // 0, which is transparent.
        if ((dirtyFlags & 0xaL) != 0) {
            labelText.setTextColor(mLabelColor);
        }
        // 0xc = 4|8: value text on a new value or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            valueText.setText(mValue);
        }
    }
}
