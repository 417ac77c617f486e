/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or observable fields,
 * so the only state is a dirty flag. The constructor maps the root and seven id-tagged children
 * into an eight-slot array and passes the children to the superclass. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class ActivityChooseSubjectBindingImpl extends ActivityChooseSubjectBinding  {

    /**
     * When a redirect is installed here, PatchProxy may report a call as supported, and the
     * guarded method then returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 is the root, so the seven
        // ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tb, 1);
        sViewsWithIds.put(R.ViewIds.actionbarButtonBack, 2);
        sViewsWithIds.put(R.ViewIds.tv_title, 3);
        sViewsWithIds.put(R.ViewIds.selectedSubject, 4);
        sViewsWithIds.put(R.ViewIds.recyclerView, 5);
        sViewsWithIds.put(R.ViewIds.consult, 6);
        sViewsWithIds.put(R.ViewIds.close, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not numeric order: slot 2
        // (actionbarButtonBack) comes first, then 7, 6, 5, 4, 1 and 3, and the leading 0 declares
        // no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x1L is the only dirty bit there is to track, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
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
            // With nothing to bind, execution only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
