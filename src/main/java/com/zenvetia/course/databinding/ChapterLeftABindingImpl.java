/*
 * Concrete binding for chapter_left_a. A static table maps seven view IDs to slots 1 through 7,
 * and mapBindings fills an eight-slot array with the root LinearLayout in slot 0. The constructors
 * resolve that array, pass the slots to the base class, tag the root, and call invalidateAll.
 * Dirty state is one long guarded by this object's lock: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class ChapterLeftABindingImpl extends ChapterLeftABinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Each slot number must match the cast in the private constructor; for example, adImage
		// goes to slot 1, which is cast to ImageView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.adImage, 1);
		sViewsWithIds.put(ViewIds.rv_left, 2);
		sViewsWithIds.put(ViewIds.rv_right, 3);
		sViewsWithIds.put(ViewIds.view_no_data, 4);
		sViewsWithIds.put(ViewIds.chapter_study_progress_container, 5);
		sViewsWithIds.put(ViewIds.tv_record_name, 6);
		sViewsWithIds.put(ViewIds.tv_continue, 7);
	};

	/**
	 * Starts with every bit set, so the binding counts as pending before the constructor's
	 * invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final LinearLayout mboundView0;

	public ChapterLeftABindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 8 is the size of the bindings array: slot 0 for the root plus the seven IDs mapped
		// above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
		);
	}

	private ChapterLeftABindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// A local field count of 0 means no observable fields are tracked. Argument order follows
		// the base constructor, not the slot numbers; for example, chapterStudyProgressContainer
		// comes from slot 5 and tvContinue from slot 7.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (ShadowLinearLayout) bindings[5]
				, (RecyclerView) bindings[2]
				, (RecyclerView) bindings[3]
				, (TextView) bindings[7]
				, (TextView) bindings[6]
				, (ZenvetiaNoNetworkLayout) bindings[4]
				);
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root view's tag, and setRootTag then attaches this binding to the root so a
		// later lookup from that view returns this instance.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18646, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}

		synchronized(this) {
				// The flag is written under the same lock that hasPendingBindings and
				// executeBindings use, and requestRebind is called after the lock is released.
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
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields are registered, so a change never marks the binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// The layout has no bound expressions, so executing bindings only clears the pending
			// flag.
			mDirtyFlags = 0;
		}
	}
}
