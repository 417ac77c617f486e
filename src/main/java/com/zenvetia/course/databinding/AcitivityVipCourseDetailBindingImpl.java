/*
 * Concrete binding for the VIP course-detail layout. The public constructor has mapBindings
 * collect four views into an array: index 0 is the root and indices 1 to 3 are the views listed in
 * sViewsWithIds. The private constructor hands these to the superclass. No variables or observed
 * fields exist here, so mDirtyFlags only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;

public class AcitivityVipCourseDetailBindingImpl extends AcitivityVipCourseDetailBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are the slots in the array that mapBindings returns: toolbar 1, the RecyclerView
        // 2, the no-network layout 3. Slot 0 is the root, which is why the count passed is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.rv_vip_course_detail, 2);
        sViewsWithIds.put(ViewIds.snnl_vip_course_detail, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AcitivityVipCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcitivityVipCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ZenvetiaNoNetworkLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,18246,new Class[]{},void.class).isSupported){
            return;
        }
        synchronized(this) {
                // Bit 1 is the only bit used here; any nonzero value counts as pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

}
