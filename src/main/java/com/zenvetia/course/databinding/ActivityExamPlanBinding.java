/*
 * Binds the exam plan screen's inflated layout to typed view fields. Both inflate overloads
 * inflate LayoutIds.activity_exam_plan, attach it to a parent only when asked, and pass the root
 * to bind. bind looks up each required child by id and fails fast, naming the first id it cannot
 * find. Every public static entry point first asks PatchProxy using the shared changeQuickRedirect
 * field, and a supported result is returned in place of the normal work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityExamPlanBinding implements ViewBinding {
  /**
   * Redirect hook that all static methods here pass to PatchProxy; while the proxy reports a call
   * as unsupported, each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * bind casts the view it receives to LinearLayout, so a layout root of any other type throws
	 * ClassCastException there.
	 */
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final Button btnChange;

	@NonNull
	public final ZenvetiaNoNetworkLayout emptyView;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final LottieAnimationView lavExamChangeTitle;

	@NonNull
	public final LinearLayout llContent;

	@NonNull
	public final RecyclerView rvExamPlan;

	@NonNull
	public final TextView tvIntroduce;

	@NonNull
	public final TextView tvPlan;

	@NonNull
	public final TextView tvProvince;

	@NonNull
	public final View viewLine;

	@NonNull
	public final ZenvetiaNoNetworkLayout viewNoExamPlan;

	/**
	 * Private, so instances come only from bind, which has already checked that every view
	 * argument is non-null before calling this.
	 */
	private ActivityExamPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
			@NonNull ZenvetiaNoNetworkLayout emptyView, @NonNull ImageView ivBack,
			@NonNull LottieAnimationView lavExamChangeTitle, @NonNull LinearLayout llContent,
			@NonNull RecyclerView rvExamPlan, @NonNull TextView tvIntroduce, @NonNull TextView tvPlan,
			@NonNull TextView tvProvince, @NonNull View viewLine,
			@NonNull ZenvetiaNoNetworkLayout viewNoExamPlan) {
		this.rootView = rootView;
		this.btnChange = btnChange;
		this.emptyView = emptyView;
		this.ivBack = ivBack;
		this.lavExamChangeTitle = lavExamChangeTitle;
		this.llContent = llContent;
		this.rvExamPlan = rvExamPlan;
		this.tvIntroduce = tvIntroduce;
		this.tvPlan = tvPlan;
		this.tvProvince = tvProvince;
		this.viewLine = viewLine;
		this.viewNoExamPlan = viewNoExamPlan;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityExamPlanBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18327, new Class[]{LayoutInflater.class}, ActivityExamPlanBinding.class);
		if (result.isSupported) {
      return (ActivityExamPlanBinding) result.result;
		}
		// No parent and no attachment, so the returned root has no parent and the caller must add
		// it to a hierarchy itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityExamPlanBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18328, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityExamPlanBinding.class);
		if (result.isSupported) {
      return (ActivityExamPlanBinding) result.result;
		}
		// With attachToRoot false, LayoutInflater returns the layout's own root rather than
		// parent, which is the view bind needs; parent is still used to build layout params.
		View root = inflater.inflate(LayoutIds.activity_exam_plan, parent, false);
		// When attachToParent is true, parent must be non-null or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityExamPlanBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18329, new Class[]{View.class}, ActivityExamPlanBinding.class);
		if (result.isSupported) {
      return (ActivityExamPlanBinding) result.result;
		}
		// Holds the id of the lookup made last, so after a break out of the labeled block it
		// identifies the missing view.
		int id;
		// Each null lookup breaks out of this block, and lookups run in declaration order; if both
		// btn_change and tv_plan are absent, the error names btn_change.
		missingId: {
			id = ViewIds.btn_change;
			Button btnChange = (Button) ViewBindings.findChildViewById(rootView, id);
			if (btnChange == null) {
				break missingId;
			}

			id = ViewIds.empty_view;
			ZenvetiaNoNetworkLayout emptyView = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
			if (emptyView == null) {
				break missingId;
			}

			id = ViewIds.iv_back;
			ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = ViewIds.lav_exam_change_title;
			LottieAnimationView lavExamChangeTitle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
			if (lavExamChangeTitle == null) {
				break missingId;
			}

			id = ViewIds.ll_content;
			LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (llContent == null) {
				break missingId;
			}

			id = ViewIds.rv_exam_plan;
			RecyclerView rvExamPlan = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvExamPlan == null) {
				break missingId;
			}

			id = ViewIds.tv_introduce;
			TextView tvIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvIntroduce == null) {
				break missingId;
			}

			id = ViewIds.tv_plan;
			TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPlan == null) {
				break missingId;
			}

			id = ViewIds.tv_province;
			TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvProvince == null) {
				break missingId;
			}

			id = ViewIds.view_line;
			// Left uncast, so a view of any type with this id is accepted.
			View viewLine = ViewBindings.findChildViewById(rootView, id);
			if (viewLine == null) {
				break missingId;
			}

			id = ViewIds.view_no_exam_plan;
			ZenvetiaNoNetworkLayout viewNoExamPlan = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
			if (viewNoExamPlan == null) {
				break missingId;
			}

			// Reached only when all eleven lookups found a view.
			return new ActivityExamPlanBinding((LinearLayout) rootView, btnChange, emptyView, ivBack,
					lavExamChangeTitle, llContent, rvExamPlan, tvIntroduce, tvPlan, tvProvince,
					viewLine, viewNoExamPlan);
		}
		// getResourceName turns the numeric id into its resource name for the message, and throws
		// Resources.NotFoundException if the id is not a resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
