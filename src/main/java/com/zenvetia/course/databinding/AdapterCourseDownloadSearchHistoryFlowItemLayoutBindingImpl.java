/*
 * Concrete binding for the search-history item. It maps the inflated tree into a two-slot array,
 * passes the text view to the parent constructor and keeps the root LinearLayout itself. The
 * binding holds no variables and observes no fields, so executeBindings only clears the dirty
 * flags and setting a variable changes nothing.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class AdapterCourseDownloadSearchHistoryFlowItemLayoutBindingImpl extends AdapterCourseDownloadSearchHistoryFlowItemLayoutBinding{

	public static ChangeQuickRedirect changeQuickRedirect;
    
    private static final  IncludedLayouts sIncludes;
    
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
       	// Slot 1 is found by the text view's id; slot 0 is the root.
       	sViewsWithIds = new SparseIntArray();
       	sViewsWithIds.put(ViewIds.search_history_name_tv, 1);
       }
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterCourseDownloadSearchHistoryFlowItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
     
    }

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18604, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        synchronized(this) {
                // Bit 1 marks a full invalidation, and executeBindings resets the flags to zero.
                mDirtyFlags = 1;
        }
         requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    private AdapterCourseDownloadSearchHistoryFlowItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
		super(bindingComponent, root, 0
		,(TextView) bindings[1]
        );
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Links this binding to the root view; invalidateAll then schedules the first binding
		// pass.
		setRootTag(root);
		invalidateAll();
    }
}
