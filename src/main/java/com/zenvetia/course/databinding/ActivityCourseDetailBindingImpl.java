/*
 * Concrete binding for the course detail layout. The constructor maps the root and its id-tagged
 * children into a four-slot array, assigns slots 1 to 3 to the inherited fields and keeps slot 0
 * as the root. The layout declares no variables or observed fields. The dirty-flag cycle therefore
 * only marks a rebind as pending in invalidateAll and clears it in executeBindings.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set to null because this layout maps no included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, the toolbar id maps to
        // slot 1, which the constructor casts to View for the toolbar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.layoutTabs, 2);
        sViewsWithIds.put(ViewIds.container, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings.
     * invalidateAll later sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[1]
            );
        // Slot 0 is the root. It is cast to RelativeLayout here, so a root of any other type fails
        // at construction.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // As the last constructor step, marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18291, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Set under the same lock that hasPendingBindings and executeBindings use, so a concurrent
        // reader sees either the old or the new flag value.
        synchronized(this) {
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
        // The layout has no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a binding pass only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
