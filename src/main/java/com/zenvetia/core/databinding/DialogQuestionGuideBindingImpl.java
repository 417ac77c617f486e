/*
 * Fills the view fields of DialogQuestionGuideBinding from a LinearLayout root with sixteen
 * children that have ids. The public constructor has mapBindings fill a 17-slot array using the id
 * table from the static block. The private constructor then hands those slots to the superclass in
 * the superclass's own argument order. No variables or observed fields drive any view, so a rebind
 * only clears the dirty flags.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.router.IdRes2;

public class DialogQuestionGuideBindingImpl extends DialogQuestionGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the numbers run from 1 to 16 and mapBindings is asked for 17 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout lview;

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds.put(IdRes2.iv_question_guide_body, 1);
        sViewsWithIds.put(IdRes2.iv_question_guide_header, 2);
        sViewsWithIds.put(IdRes2.tv_current_score, 3);
        sViewsWithIds.put(IdRes2.iv_close_dialog, 4);
        sViewsWithIds.put(IdRes2.tv_subject_name, 5);
        sViewsWithIds.put(IdRes2.iv_estimate_score, 6);
        sViewsWithIds.put(IdRes2.tv_estimate_score, 7);
        sViewsWithIds.put(IdRes2.tv_score_text, 8);
        sViewsWithIds.put(IdRes2.tv_add_score, 9);
        sViewsWithIds.put(IdRes2.iv_exercises_count, 10);
        sViewsWithIds.put(IdRes2.tv_exercises_count, 11);
        sViewsWithIds.put(IdRes2.tv_dao_text, 12);
        sViewsWithIds.put(IdRes2.tv_question_count, 13);
        sViewsWithIds.put(IdRes2.tv_include_knowledge_point, 14);
        sViewsWithIds.put(IdRes2.recyclerView, 15);
        sViewsWithIds.put(IdRes2.btn_start_exercise, 16);
    }

    public DialogQuestionGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogQuestionGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in parameter order, not slot order. For example,
        // bindings[16], the btn_start_exercise view, goes first and bindings[4] second. The
        // leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zenvetia.core.MaxHeightRecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.zenvetia.core.ui.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.lview = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on root so it can be
        // looked up from the view later.
        this.lview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a Robust patch supports this call, it replaces the whole method, and the flags and
        // rebind below are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x1 is set here; requestRebind then schedules executeBindings, which
                // resets the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a rebind only resets the flags so that hasPendingBindings turns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
