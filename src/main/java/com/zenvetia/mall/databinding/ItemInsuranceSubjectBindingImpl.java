/*
 * Concrete subject row. setName stores the name, sets bit 1, notifies ResourceIds.name and
 * requests a rebind. executeBindings then writes the name into the text view when bit 1 or the
 * full-rebind bit is set. Nothing is observed, because the local field count is 0.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res3.ResourceIds;

/**
 * Shows the subject's name.
 */
public class ItemInsuranceSubjectBindingImpl extends ItemInsuranceSubjectBinding {
    private long mDirtyFlags = -1L;

    public ItemInsuranceSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemInsuranceSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full rebind; it is included in the mask tested in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only ResourceIds.name is accepted; the variable is cast to String, and any other id
        // returns false.
        if (ResourceIds.name == variableId) {
            setName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the name changed before the rebind is scheduled.
        notifyPropertyChanged(ResourceIds.name);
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
            // Cleared inside the lock, so a setName call made during binding is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // 3 = 1|2: the text is set on a new name or on a full rebind, so a null name clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            nameText.setText(mName);
        }
    }
}
