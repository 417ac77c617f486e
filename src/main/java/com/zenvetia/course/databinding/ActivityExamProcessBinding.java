/*
 * Abstract data-binding class for the exam process screen. It holds nine views that have ids plus
 * the bindable ExamProcessViewModel, and leaves setViewModel to a concrete subclass. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and pass
 * through to the deprecated overloads. Those overloads hand LayoutIds.activity_exam_process to
 * ViewDataBinding, which inflates or binds the layout and returns the binding. Each patch-checked
 * entry point returns the PatchProxy result instead when the proxy reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessItemView;
import com.zenvetia.course.home.ExamProcessViewModel;

import app.resources.LayoutIds;

public abstract class ActivityExamProcessBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * One of five step rows; the subclass sets each row's process type only when a full rebind
	 * runs.
	 */
	@NonNull public final ExamProcessItemView itemAdmission;

	@NonNull public final ExamProcessItemView itemExam;

	@NonNull public final ExamProcessItemView itemMajor;

	@NonNull public final ExamProcessItemView itemRegister;

	@NonNull public final ExamProcessItemView itemScore;

	@NonNull public final ImageView ivBack;

	@NonNull public final LinearLayout layoutProvince;

	@NonNull public final ConstraintLayout layoutToolbar;

	@NonNull public final ScrollView scrollView;

	/**
	 * Read by getViewModel and written only by the subclass's setViewModel.
	 */
	@Bindable protected ExamProcessViewModel mViewModel;

	/**
	 * localFieldCount is the number of observable slots the base class tracks for this binding;
	 * the subclass passes 1, for the province field.
	 */
	public ActivityExamProcessBinding(Object viewModel, View root, int localFieldCount,
			ExamProcessItemView itemAdmission, ExamProcessItemView itemExam,
			ExamProcessItemView itemMajor, ExamProcessItemView itemRegister,
			ExamProcessItemView itemScore, ImageView ivBack, LinearLayout layoutProvince,
			ConstraintLayout layoutToolbar, ScrollView scrollView) {
		super(viewModel, root, localFieldCount);
		this.itemAdmission = itemAdmission;
		this.itemExam = itemExam;
		this.itemMajor = itemMajor;
		this.itemRegister = itemRegister;
		this.itemScore = itemScore;
		this.ivBack = ivBack;
		this.layoutProvince = layoutProvince;
		this.layoutToolbar = layoutToolbar;
		this.scrollView = scrollView;
	}

	/**
	 * The subclass implements this by storing the model in mViewModel.
	 */
	public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

	@Nullable
	public ExamProcessViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18331, new Class[]{LayoutInflater.class}, ActivityExamProcessBinding.class);
		if (result.isSupported) {
      return (ActivityExamProcessBinding) result.result;
		}
		// Equivalent to inflating with a null parent and no attachment, using the default
		// component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18330, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityExamProcessBinding.class);
		if (result.isSupported) {
      return (ActivityExamProcessBinding) result.result;
		}
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
  public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library with the given
    // component and returns its binding, typed by the type argument.
    return ViewDataBinding.<ActivityExamProcessBinding>inflateInternal(inflater, LayoutIds.activity_exam_process, parent, attachToParent, component);
  }

	@Deprecated
	@NonNull
  public static ActivityExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachment false, so the root comes back detached.
    return ViewDataBinding.<ActivityExamProcessBinding>inflateInternal(inflater, LayoutIds.activity_exam_process, null, false, component);
  }

	/**
	 * The view must come from LayoutIds.activity_exam_process, since the deprecated overload binds
	 * it against that layout id.
	 */
	public static ActivityExamProcessBinding bind(@NonNull View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18332, new Class[]{View.class}, ActivityExamProcessBinding.class);
		if (result.isSupported) {
      return (ActivityExamProcessBinding) result.result;
		}
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityExamProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library's binding for this layout id is a subtype of this class.
    return (ActivityExamProcessBinding)bind(component, view, LayoutIds.activity_exam_process);
  }
}
