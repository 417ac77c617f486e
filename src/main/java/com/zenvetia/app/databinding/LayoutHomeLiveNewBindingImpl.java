/*
 * Supplies the five views of LayoutHomeLiveNewBinding from the inflated layout_home_live_new
 * hierarchy and binds nothing else. With no variables and no observable slots, setVariable accepts
 * any id without storing the value, onFieldChange reports no change, and executeBindings only
 * clears mDirtyFlags. The bit set by invalidateAll therefore only keeps hasPendingBindings true
 * until the next pass.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class LayoutHomeLiveNewBindingImpl extends LayoutHomeLiveNewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id at indices 1 to 4; index 0 is the root.
        sViewsWithIds.put(R.id.layout_mall, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
    }

    private long mDirtyFlags = -1;

    public LayoutHomeLiveNewBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutHomeLiveNewBindingImpl(final DataBindingComponent component, final View view,
                                                 final Object[] objects) {
        // The root at index 0 is passed as mallLayout, and the view with id layout_mall at index 1
        // is passed as contentLayout; only the root's tag is cleared.
        super(component, view, 0,
                (RelativeLayout) objects[0],
                (ConstraintLayout) objects[1],
                (RecyclerView) objects[3],
                (TextView) objects[4],
                (TextView) objects[2]);

        mallLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Bit 1 is the only flag this class uses; it keeps a pass pending until
            // executeBindings clears it.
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
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for every id, so callers see any variable as handled even though nothing is
        // kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
