/*
 * Concrete binding for item_section_title, wiring two id-mapped views plus the root into the base
 * fields through mapBindings. Pending work lives in the bit field mDirtyFlags. The constructor and
 * invalidateAll set it, a whole-object change on the subject item ORs in 1, and executeBindings
 * resets it to 0, which hasPendingBindings checks. The one binding variable, subjectItem, is
 * stored by setSubjectItem without scheduling any refresh.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * @FileName: ItemSectionTitleBindingImpl.java
 * @Package: com.zenvetia.course.databinding
 */
public class ItemSectionTitleBindingImpl extends ItemSectionTitleBinding {
    /**
     * Guarded by synchronized(this) everywhere except the constructor's first assignment.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sIncludes = (IncludedLayouts) null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds view_bg and slot 2 holds name_tv. The constructor casts those indexes in
        // that order, so swapping them here would swap the views.
        sViewsWithIds.put(ViewIds.view_bg, 1);
        sViewsWithIds.put(ViewIds.name_tv, 2);
    }

    public ItemSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0 and the two ids above. No included layouts are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeSubjectItem(AfterAllTermEntity entity, int fieldId) {
        // Only BindingVariables.all sets the dirty bit. Any other field id is ignored and reported
        // as unhandled.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                // OR preserves existing bits, so a flag of 2 becomes 3.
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
            // Resets the flags to zero and updates no view.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Overwrites the flags with 2, discarding bit 1, then requests a rebind outside the
            // lock.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 19533, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Index 0 is the single observed field, matching the localFieldCount of 1.
        switch (localFieldId) {
            case 0:
                return this.onChangeSubjectItem((AfterAllTermEntity) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setSubjectItem(@Nullable AfterAllTermEntity subjectItem) {
        // Assignment only: mDirtyFlags and the views are left untouched.
        this.mSubjectItem = subjectItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19532, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean flag = true;
        // Returns true only for BindingVariables.subjectItem. A non-entity value there throws
        // ClassCastException.
        if (BindingVariables.subjectItem == variableId) {
            this.setSubjectItem((AfterAllTermEntity) variable);
        } else {
            flag = false;
        }

        return flag;
    }

    private ItemSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout, 2 the name TextView and 1 the background View,
        // matching sViewsWithIds.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (TextView) bindings[2], (View) bindings[1]);
        // Set to all ones until invalidateAll replaces it with 2, unless PatchProxy intercepts
        // that call.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root.
        this.item.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
