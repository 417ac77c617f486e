/*
 * Binds the screenshot feedback details layout to typed view fields. The public constructor has
 * mapBindings collect the root LinearLayout and twenty tagged views into a 21-slot array. The
 * private constructor then hands those slots to ActivityScreenshotFeedbackDetailsBinding in the
 * order its parameters expect, wrapping slot 1 as a ToolbarBinding. The binding declares no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R.ViewIds;

public class ActivityScreenshotFeedbackDetailsBindingImpl extends ActivityScreenshotFeedbackDetailsBinding {

    
    /**
     * PatchProxy checks this redirect in invalidateAll before the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indexes read in the private constructor, so adding a view means changing both places.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.tvFeedBackInfo, 2);
        viewsWithIds.put(ViewIds.linDv1, 3);
        viewsWithIds.put(ViewIds.linFeedbackType, 4);
        viewsWithIds.put(ViewIds.tvFeedBackType, 5);
        viewsWithIds.put(ViewIds.tvFeedBackTypeContent, 6);
        viewsWithIds.put(ViewIds.linCommitDate, 7);
        viewsWithIds.put(ViewIds.tvCommitDate, 8);
        viewsWithIds.put(ViewIds.tvCommitDateContent, 9);
        viewsWithIds.put(ViewIds.linDv2, 10);
        viewsWithIds.put(ViewIds.tvQuestionDetail, 11);
        viewsWithIds.put(ViewIds.tvQuestionDetailContent, 12);
        viewsWithIds.put(ViewIds.recycleSendFeedBackImg, 13);
        viewsWithIds.put(ViewIds.constReply, 14);
        viewsWithIds.put(ViewIds.linReplyDate, 15);
        viewsWithIds.put(ViewIds.tvReplyDate, 16);
        viewsWithIds.put(ViewIds.tvReplyDateContent, 17);
        viewsWithIds.put(ViewIds.tvTeacherReply, 18);
        viewsWithIds.put(ViewIds.tvTeacherReplyContent, 19);
        viewsWithIds.put(ViewIds.recycleReplyFeedBackImg, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityScreenshotFeedbackDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the array size: slot 0 for the root plus the twenty slots listed in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }

    private ActivityScreenshotFeedbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are not in slot order; for example, the ConstraintLayout in slot
        // 14 comes first and the toolbar in slot 1 is ninth. Slot 1 becomes a ToolbarBinding only
        // when mapBindings found that view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , bindings[1] != null ? com.zenvetia.core.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root comes from slot 0. Its tag is cleared once mapBindings has read it, and
        // setRootTag then links the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If PatchProxy reports the call as supported, the redirected code has handled it and the
        // body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 605, new Class[0], Void.TYPE).isSupported){
            return;
        }

        synchronized(this) {
                // Setting a single bit is enough to make hasPendingBindings return true until
                // requestRebind leads to executeBindings clearing it.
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
        // Reports any variable id as accepted without storing anything, because this binding has
        // no variable fields.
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
            // Nothing is bound from data here, so executing bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
