/*
 * Connects a layout with a LinearLayout root and two retry text views to a binding that can hold a
 * HomeLearnPayUserViewModel. The public constructor resolves the views into a three-slot array and
 * hands the text views to the base class, then invalidateAll marks the binding dirty and requests
 * a rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and each of
 * their reads and writes locks this instance. invalidateAll and setVariable first call
 * PatchProxy.proxy and run their own body only when the patch hook does not take the call.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HomeLearnCourseLoadFailLayoutBindingImpl extends HomeLearnCourseLoadFailLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the mapped array holds the root, so these two ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.app.R.id.retry_load_tv, 1);
        sViewsWithIds.put(com.zenvetia.app.R.id.retry_load_time_tv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeLearnCourseLoadFailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two ids in sViewsWithIds; sIncludes is null because
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeLearnCourseLoadFailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root view carry this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1074, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }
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
        PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(variableId), variable }, this, changeQuickRedirect, false, 1075, new Class[] { Integer.TYPE, Object.class }, Boolean.TYPE);
        if (!result.isSupported) {
            boolean variableSet = true;
            // Only id 411 is accepted; any other id returns false and leaves the view model
            // untouched.
            if (411 == variableId) {
                setVmodel((com.zenvetia.core.ui.HomeLearnPayUserViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        } else {
            return (Boolean) result.result;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        this.mVmodel = Vmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written here, so a rebind only clears every pending bit, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
