/*
 * Concrete binding for the new-video more-operations layout; it keeps no variables and observes no
 * fields. The public constructor asks ViewDataBinding.mapBindings to collect the root and the
 * views listed in sViewsWithIds into a 22-slot array. The private constructor then casts each slot
 * into the matching superclass field. mDirtyFlags tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class FragmentNewVideoMoreOperationBindingImpl extends FragmentNewVideoMoreOperationBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the layout root, so
     * the ids take slots 1 to 21 and the array needs 22 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.v_no_use, 1);
        sViewsWithIds.put(ViewIds.sl_content_more_operation, 2);
        sViewsWithIds.put(ViewIds.rl_content_more_operation, 3);
        sViewsWithIds.put(ViewIds.iv_brief_more_opration, 4);
        sViewsWithIds.put(ViewIds.tv_brief_more_opration, 5);
        sViewsWithIds.put(ViewIds.iv_exam_more_opration, 6);
        sViewsWithIds.put(ViewIds.itv_exam_more_opration, 7);
        sViewsWithIds.put(ViewIds.iv_comment_teacher_more_opration, 8);
        sViewsWithIds.put(ViewIds.tv_comment_teacher_more_opration, 9);
        sViewsWithIds.put(ViewIds.iv_anchor_more_opration, 10);
        sViewsWithIds.put(ViewIds.tv_anchor_more_opration, 11);
        sViewsWithIds.put(ViewIds.iv_gift_more_opration, 12);
        sViewsWithIds.put(ViewIds.tv_gift_more_opration, 13);
        sViewsWithIds.put(ViewIds.iv_screen_more_opration, 14);
        sViewsWithIds.put(ViewIds.tv_screen_more_opration, 15);
        sViewsWithIds.put(ViewIds.iv_changetoim_more_opration, 16);
        sViewsWithIds.put(ViewIds.tv_changetoim_more_opration, 17);
        sViewsWithIds.put(ViewIds.iv_close_chat_more_opration, 18);
        sViewsWithIds.put(ViewIds.tv_close_chat_more_opration, 19);
        sViewsWithIds.put(ViewIds.iv_feedback_more_opration, 20);
        sViewsWithIds.put(ViewIds.tv_feedback_more_opration, 21);
    }

    public FragmentNewVideoMoreOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Updated under the object's lock, as in hasPendingBindings and executeBindings, so the
        // flag is read and written consistently.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id, stores nothing and always reports success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private FragmentNewVideoMoreOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the sViewsWithIds table. For example, itvExamMoreOpration comes from
        // slot 7, the slot given to itv_exam_more_opration, and vNoUse comes from slot 1. A
        // mismatch here would cast the wrong view or fail with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[20], (ImageView) bindings[12], (ImageView) bindings[14], (RelativeLayout) bindings[3], (ScrollView) bindings[2], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[15], (View) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are set here; running the bindings only clears the dirty flag.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
