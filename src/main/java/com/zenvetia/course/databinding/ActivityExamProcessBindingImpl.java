/*
 * Concrete binding for the exam process layout that keeps its views in step with
 * ExamProcessViewModel through a dirty-flag bitmask. The constructor collects eleven views through
 * mapBindings, passes them up, and calls invalidateAll, which marks a full rebind and requests
 * one. Changes to the observed province field arrive through onFieldChange and set their own bit.
 * executeBindings takes and clears the flags under the lock, then refreshes only what the set bits
 * cover. setVariable routes the generic viewModel variable to setViewModel.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessViewModel;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ActivityExamProcessBindingImpl extends ActivityExamProcessBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * There are no included layouts, so mapBindings receives null here.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
	  // Views found by id take slots 7 to 10 of the bindings array; slots 0 to 6 hold the root,
	  // the text view and the five item rows.
	  sViewsWithIds.put(ViewIds.layout_toolbar, 7);
	  sViewsWithIds.put(ViewIds.iv_back, 8);
	  sViewsWithIds.put(ViewIds.layout_province, 9);
	  sViewsWithIds.put(ViewIds.scrollView, 10);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	@NonNull
	private final TextView mboundView1;

	public ActivityExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 11 is the size of the bindings array, matching the slots 0 to 10 read in the constructor
		// below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ActivityExamProcessBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 1 observed slot: slot 0 is the province field registered in executeBindings.
		super(bindingComponent, root, 1
			, (com.zenvetia.course.home.ExamProcessItemView) bindings[4]
			, (com.zenvetia.course.home.ExamProcessItemView) bindings[5]
			, (com.zenvetia.course.home.ExamProcessItemView) bindings[2]
			, (com.zenvetia.course.home.ExamProcessItemView) bindings[3]
			, (com.zenvetia.course.home.ExamProcessItemView) bindings[6]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[9]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (android.widget.ScrollView) bindings[10]
			);
		// Clears the tags mapBindings used to locate these views.
		this.itemAdmission.setTag(null);
		this.itemExam.setTag(null);
		this.itemMajor.setTag(null);
		this.itemRegister.setTag(null);
		this.itemScore.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		// Tags the root with this binding so the data binding library can find the binding from
		// that view later.
		setRootTag(root);
		// Marks a full rebind so the first executeBindings applies both the item types and the
		// province text.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
	  if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18333, new Class[0], Void.TYPE).isSupported) {
	    return;
    }
		synchronized(this) {
				// Assigning 0x4 instead of OR-ing it is enough, because 0x4 alone triggers every
				// block in executeBindings.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means executeBindings still has work; the field starts at all ones, so a
			// new binding counts as pending even before invalidateAll.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
	  PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18334, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
	  if (result.isSupported) {
      return (Boolean) result.result;
    }
	  boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false to signal the variable does
    // not belong to this layout.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.zenvetia.course.home.ExamProcessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
	}

  @Override
  public void setViewModel(@Nullable ExamProcessViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	  PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 18335, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
	  if (result.isSupported) {
      return (Boolean) result.result;
	  }
		// localFieldId 0 is the province registration made by updateRegistration(0, ...) in
		// executeBindings; other ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelProvince, int fieldId) {
		// Only a whole-object change (fieldId _all) sets bit 0x1; returning true tells the base
		// class to schedule a rebind.
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
	  if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18336, new Class[0], Void.TYPE).isSupported) {
	    return;
    }
		long dirtyFlags = 0;
		// Reading and clearing the flags together under the lock means a change arriving during
		// binding sets bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelProvinceGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelProvince = null;

		// 0x5 covers province (0x1) or full rebind (0x4). Example: a province change leaves only
		// 0x1, so 0x1 & 0x5 runs this block and the text update, while 0x1 & 0x4 is 0 and the item
		// types are skipped.
		if ((dirtyFlags & 0x5L) != 0) {
			// read viewModel.province
			viewModelProvince = com.zenvetia.course.home.ExamProcessViewModel.getProvince();
			// Registering slot 0 on each pass points the observer at the field just read, so its
			// later changes reach onFieldChange with localFieldId 0.
			updateRegistration(0, viewModelProvince);


			// A null field leaves the text value null instead of throwing.
			if (viewModelProvince != null) {
				// read viewModel.province.get()
				viewModelProvinceGet = viewModelProvince.get();
			}
		}
		// The item process types are constants, so only a full rebind applies them.
		if ((dirtyFlags & 0x4L) != 0) {
			com.zenvetia.course.home.ExamProcessItemView.applyProcessType(this.itemAdmission, "\u51c6\u8003\u8bc1");
			com.zenvetia.course.home.ExamProcessItemView.applyProcessType(this.itemExam, "\u8003\u8bd5");
			com.zenvetia.course.home.ExamProcessItemView.applyProcessType(this.itemMajor, "\u4e13\u4e1a\u9009\u62e9");
			com.zenvetia.course.home.ExamProcessItemView.applyProcessType(this.itemRegister, "\u62a5\u8003");
			com.zenvetia.course.home.ExamProcessItemView.applyProcessType(this.itemScore, "\u67e5\u5206");
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// Uses the same condition as the read above, so the text is always set from the value
			// just read.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProvinceGet);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.province
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
