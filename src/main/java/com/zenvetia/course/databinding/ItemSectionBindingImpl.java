/*
 * Concrete binding for item_section, built from a view array that mapBindings fills using the ids
 * registered in the static block. The bit field mDirtyFlags records pending work: the constructor
 * and invalidateAll set it, a change on the observed subject item ORs in bit 1, and
 * executeBindings clears it to zero, which is what hasPendingBindings reports. setVariable routes
 * the subjectItem variable to setSubjectItem, which only stores the entity. Several overrides let
 * PatchProxy answer first.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterAllTermEntity;

import app.resources.BindingVariables;
import app.resources.ViewIds;

/**
 * @FileName: ItemSectionBindingImpl.java
 * @Package: com.zenvetia.course.databinding
 */
public class ItemSectionBindingImpl extends ItemSectionBinding {
    /**
     * Pending-work bits. Apart from the constructor's initial value, every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sIncludes = (IncludedLayouts) null;
        // Each id maps to its slot in the bindings array: name_tv 1, arrow_iv 2, continue_tv 3,
        // count_tv 4. Slot 0 is left for the root, and the private constructor relies on this
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.name_tv, 1);
        sViewsWithIds.put(ViewIds.arrow_iv, 2);
        sViewsWithIds.put(ViewIds.continue_tv, 3);
        sViewsWithIds.put(ViewIds.count_tv, 4);
    }

    public ItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots cover the root plus the four ids above. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeSubjectItem(AfterAllTermEntity entity, int fieldId) {
        // Only a whole-object notification, where fieldId equals BindingVariables.all, marks the
        // binding dirty. Any other field id returns false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                // ORing keeps earlier bits. For example, after invalidateAll leaves 2, a
                // notification makes it 2 | 1 = 3.
                mDirtyFlags |= 1;

                return true;
            }
        } else {
            return false;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without writing to any view, so hasPendingBindings turns
            // false after each run.
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces the flags rather than ORing, so an earlier bit 1 is dropped. requestRebind
            // runs only after the lock is released.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 19527, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Local field 0 is the only observed field, which matches the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return this.onChangeSubjectItem((AfterAllTermEntity) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setSubjectItem(@Nullable AfterAllTermEntity subjectItem) {
        // Stores the entity without touching mDirtyFlags or requesting a rebind, so this call
        // alone refreshes no view.
        this.mSubjectItem = subjectItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19526, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean flag = true;
        // Any other id returns false. A variable of the wrong type fails the cast with a
        // ClassCastException.
        if (BindingVariables.subjectItem == variableId) {
            this.setSubjectItem((AfterAllTermEntity) variable);
        } else {
            flag = false;
        }

        return flag;
    }

    private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow sViewsWithIds: index 0 is the root RelativeLayout, 1 the name, 2
        // the arrow, 3 continue and 4 count.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        // All bits are set until invalidateAll overwrites them with 2. They stay -1 if PatchProxy
        // takes over invalidateAll.
        this.mDirtyFlags = -1L;
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.item.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
