/*
 * Concrete data binding for the screen dialog layout. The constructor maps the inflated hierarchy
 * into a 16-slot array, with slot 0 for the root RelativeLayout and slots 1 to 15 for the views
 * listed in sViewsWithIds. It then hands those slots to the abstract parent's fields. The layout
 * binds no variables or observables, so executeBindings only clears the dirty flags that
 * invalidateAll sets, and hasPendingBindings reports whether such a pass is still owed.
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

import app.resources.ViewIds;

public class DialogVideoScreenBindingImpl extends DialogVideoScreenBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_title_video_srceen, 1);
        sViewsWithIds.put(ViewIds.dialog_back, 2);
        sViewsWithIds.put(ViewIds.v_divider_video_sreen, 3);
        sViewsWithIds.put(ViewIds.rl_close_teacher_video, 4);
        sViewsWithIds.put(ViewIds.itv_close_teacher_video, 5);
        sViewsWithIds.put(ViewIds.iv_close_teacher_video, 6);
        sViewsWithIds.put(ViewIds.rl_change_teacher_video, 7);
        sViewsWithIds.put(ViewIds.tv_main_video, 8);
        sViewsWithIds.put(ViewIds.iv_change_teacher_video, 9);
        sViewsWithIds.put(ViewIds.tv_change_teacher_video, 10);
        sViewsWithIds.put(ViewIds.rl_change_line, 11);
        sViewsWithIds.put(ViewIds.tv_changeline_more_opration, 12);
        sViewsWithIds.put(ViewIds.iv_change_road_more_operation, 13);
        sViewsWithIds.put(ViewIds.tv_change_road_more_operation, 14);
        sViewsWithIds.put(ViewIds.iv_more_operation_changeline, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogVideoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 plus the 15 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogVideoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; for example, slot 2 (dialog_back)
        // becomes the first view argument and slot 3 (v_divider_video_sreen) the last. The 0 is
        // the count of local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished with the hierarchy.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // A single bit is enough: with no variables, a whole-layout invalidation is the only
            // thing to record.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the dirty state under the same lock that invalidateAll and executeBindings use
            // to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, since there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
