/*
 * Concrete binding for fragment_mine_feedback. The constructor maps the layout into a two-slot
 * array, with the root at 0 and the RecyclerView at 1 found by id, then tags the root and
 * schedules a first rebind. The feedback fragment arrives through setVariable or
 * setFeedbackFragment and is only stored. executeBindings clears the dirty flags without touching
 * any view. mDirtyFlags is the state that invalidateAll, hasPendingBindings and executeBindings
 * share under the object's lock.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.screenshot.MineFeedBackFragment;

public class FragmentMineFeedbackBindingImpl extends FragmentMineFeedbackBinding  {
public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 1 is the index the private
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_feed_back_list_recyclerview, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the array mapBindings fills: one slot for the root and one for the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMineFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1011, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // the flags to 0.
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
        Object[] paramArguments = new Object[] {variableId,variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramArguments, this, changeQuickRedirect, false, 1012, new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // 111 is the binding variable id of the feedback fragment
        if (111 == variableId) {
            setFeedbackFragment((MineFeedBackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackFragment(@Nullable MineFeedBackFragment feedbackFragment) {
        // Stores the field only; no dirty bit is set and no rebind is requested.
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable field whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
