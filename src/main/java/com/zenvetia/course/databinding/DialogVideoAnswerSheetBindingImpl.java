/*
 * Builds the answer-sheet binding from an inflated view tree. The public constructor has
 * mapBindings fill a 13-slot array from the root, using the id-to-slot table built in the static
 * block. The private constructor then passes the typed slots to the parent constructor. No
 * variable or observable field feeds any view: onFieldChange returns false and executeBindings
 * only clears the dirty flags. mDirtyFlags, guarded by synchronizing on this, is set to 1 by
 * invalidateAll during construction. hasPendingBindings reports true from then until
 * executeBindings resets the flags to 0.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.customView.CountDownProgress;

import app.resources.ViewIds;

public class DialogVideoAnswerSheetBindingImpl extends DialogVideoAnswerSheetBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the layout's root, which is
     * why mapBindings is asked for 13 slots for 12 ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.vv_bac_dialog_answer, 1);
        sViewsWithIds.put(ViewIds.rl_content_dialog_answer, 2);
        sViewsWithIds.put(ViewIds.iv_close_answer, 3);
        sViewsWithIds.put(ViewIds.cdp_timer, 4);
        sViewsWithIds.put(ViewIds.tv_hint_dialog_answer, 5);
        sViewsWithIds.put(ViewIds.rg_dialog_answer, 6);
        sViewsWithIds.put(ViewIds.ll_first_line_dialog_answer, 7);
        sViewsWithIds.put(ViewIds.rb_0, 8);
        sViewsWithIds.put(ViewIds.rb_1, 9);
        sViewsWithIds.put(ViewIds.ll_second_line_dialog_answer, 10);
        sViewsWithIds.put(ViewIds.rb_2, 11);
        sViewsWithIds.put(ViewIds.rb_3, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogVideoAnswerSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot numbers here must match the static table. For example, cdp_timer is put at 4,
        // so bindings[4] becomes cdpTimer below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogVideoAnswerSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. That is why
        // slot 4 comes first and slot 1 comes last.
        super(bindingComponent, root, 0
                , (com.zenvetia.core.ui.customView.CountDownProgress) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        // Slot 0 holds the root RelativeLayout, kept here because the parent class exposes no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, which later lookups for the view go through.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Instance-level check: it passes this and false to PatchProxy.proxy and returns early,
        // with no value, when the result is supported.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18873, new Class[0], Void.TYPE).isSupported) return;
        // Writes to mDirtyFlags take the same lock as hasPendingBindings and executeBindings, so
        // readers see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. After construction this is true until
            // executeBindings runs.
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
            // With nothing bound, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, but invalidateAll in the constructor overwrites it with 1 before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
