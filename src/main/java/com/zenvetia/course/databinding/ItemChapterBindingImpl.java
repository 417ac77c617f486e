/*
 * Data-binding implementation of the chapter row layout. The constructor maps seven views into
 * slots 0 to 6, passes them to the parent's fields and schedules a first rebind. setVariable
 * accepts only subjectItem and stores it, and onFieldChange marks the item dirty on an _all
 * change. executeBindings only clears mDirtyFlags, so no view here receives a value from the item.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class ItemChapterBindingImpl extends ItemChapterBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are child views that have IDs but no binding expressions; slot 0 is the
        // root, which is passed in as item.
        sViewsWithIds.put(ViewIds.indicator_sv, 1);
        sViewsWithIds.put(ViewIds.name_tv, 2);
        sViewsWithIds.put(ViewIds.video_iv, 3);
        sViewsWithIds.put(ViewIds.arrow_iv, 4);
        sViewsWithIds.put(ViewIds.count_tv, 5);
        sViewsWithIds.put(ViewIds.recycler_view, 6);
    }

    public ItemChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, and the casts in the private constructor must follow the
        // slot numbers given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, index 0, which onFieldChange maps to
        // subjectItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root's tag is cleared, because the children were found by ID through
        // sViewsWithIds.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x2 has no entry in the flag mapping, but it still makes hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so the binding reports pending work until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[]{new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19298, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Any ID other than subjectItem returns false, so the variable is not taken by this
        // layout.
        if (BindingVariables.subjectItem == variableId) {
            setSubjectItem((AfterAllTermEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19299, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        switch (localFieldId) {
            case 0 :
                // Local field 0 is routed to onChangeSubjectItem; any other local field returns
                // false.
                return onChangeSubjectItem((AfterAllTermEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectItem(AfterAllTermEntity SubjectItem, int fieldId) {
        // Only an _all change sets 0x1 and returns true; any other property returns false and
        // requests no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here reads the item, so executing bindings only resets the flags, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectItem._all
    flag mapping end*/


    @Override
    public void setSubjectItem(@Nullable com.zenvetia.course.entity.AfterAllTermEntity SubjectItem) {
        // Only stores the item for getSubjectItem; no dirty bit is set and no rebind is requested.
        this.mSubjectItem = SubjectItem;
    }

}
