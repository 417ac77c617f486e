/*
 * Provides the concrete binding for the teacher profile post layout. It maps the inflated views
 * into a two-slot array: the RelativeLayout root at index 0 and the PostRecyclerView at index 1,
 * and it passes the recycler view up to the abstract parent. It tracks pending work in mDirtyFlags
 * under the object's lock. Because no layout expression is evaluated, executeBindings only clears
 * those flags, and setting the fragment variable only stores it.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment;
import com.zenvetia.core.PostRecyclerView;

public class FragmentTeacherPfPostBindingImpl extends FragmentTeacherPfPostBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        sIncludes = null;
        // Maps ViewIds.recyclerView to slot 1, which the private constructor casts to
        // PostRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentTeacherPfPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: the root goes at index 0 and each view listed in
        // sViewsWithIds goes at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherPfPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (PostRecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind on that root can
        // find it.
        setRootTag(root);
        // Leaves the new binding marked dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8204, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces all dirty bits with a single set bit, so hasPendingBindings reports
                // true until executeBindings resets the value to 0.
                mDirtyFlags = 0x2L;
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8205, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only the fragment variable ID is recognized; for any other ID nothing is stored and
        // false tells the caller the variable does not belong to this layout.
        if (BindingIds.fragment == variableId) {
            setFragment((TeacherPFilePostFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable TeacherPFilePostFragment Fragment) {
        // Stores the reference without touching mDirtyFlags, so it schedules no rebind.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable here, so clearing the flags is the whole of the
            // binding work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
