/*
 * Concrete binding for the download search history layout. The constructor maps the root and nine
 * id-tagged children into a ten-slot array, hands slots 1 to 9 to the inherited fields in the
 * parent's parameter order and keeps slot 0 as the root. No variables or observed fields exist.
 * The dirty flag only moves from pending, set by invalidateAll, to cleared, by executeBindings.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.resources.ViewIds;

public class ActivityCourseDownloadSearchHistoryBindingImpl extends ActivityCourseDownloadSearchHistoryBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set to null because this layout maps no included layouts.
        sIncludes = null;
        // Each id gets a fixed slot. For example, back_iv maps to slot 2, which the constructor
        // casts to ImageView and passes as backIv, and search_rl maps to slot 1, which becomes
        // searchRl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_rl, 1);
        sViewsWithIds.put(ViewIds.back_iv, 2);
        sViewsWithIds.put(ViewIds.search_et, 3);
        sViewsWithIds.put(ViewIds.search_text_tv, 4);
        sViewsWithIds.put(ViewIds.v_divider_course_download, 5);
        sViewsWithIds.put(ViewIds.search_history_cl, 6);
        sViewsWithIds.put(ViewIds.search_history_text_tv, 7);
        sViewsWithIds.put(ViewIds.search_history_clear_iv, 8);
        sViewsWithIds.put(ViewIds.search_history_list_fl, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero from the start, so a pending binding is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseDownloadSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: index 0 for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDownloadSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ClearEditText) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[8]
                , (TagFlowLayout) bindings[9]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        // Slot 0 is the root. It is cast to LinearLayout, so the layout's root must be that type.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is changed under the lock shared with hasPendingBindings and executeBindings.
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
