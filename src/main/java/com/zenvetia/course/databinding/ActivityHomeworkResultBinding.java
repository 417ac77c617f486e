/*
 * Holds typed references to the views of the homework result layout, so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, which finds every required view by id,
 * wraps the toolbar view in its own ToolbarBinding and builds the instance through the private
 * constructor. Each static method first passes its arguments to PatchProxy.proxy along with the
 * shared changeQuickRedirect field, and returns the proxy's result instead when it reports the
 * call as supported. A missing view stops binding with a NullPointerException that names that
 * view's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityHomeworkResultBinding implements ViewBinding {
  /**
   * Static and shared by the three factory methods; each one hands it to PatchProxy.proxy before
   * running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout's top view; getRoot returns it, and bind casts its argument to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityHomeworkResultLlNumber;

  @NonNull
  public final RecyclerView activityHomeworkResultRvAnswerSheet;

  @NonNull
  public final TextView activityHomeworkResultTvEncourage;

  @NonNull
  public final TextView activityHomeworkResultTvHomeworkDetail;

  @NonNull
  public final TextView activityHomeworkResultTvRightNumber;

  @NonNull
  public final TextView activityHomeworkResultTvRightNumberConcreat;

  @NonNull
  public final TextView activityHomeworkResultTvRightRate;

  @NonNull
  public final TextView activityHomeworkResultTvTotalNumber;

  @NonNull
  public final TextView activityHomeworkResultTvUseTime;

  @NonNull
  public final TextView activityHomeworkResultTvWinRate;

  /**
   * Holds the nested binding for the toolbar view rather than the raw view, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument before it
   * calls this constructor.
   */
  private ActivityHomeworkResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityHomeworkResultLlNumber,
      @NonNull RecyclerView activityHomeworkResultRvAnswerSheet,
      @NonNull TextView activityHomeworkResultTvEncourage,
      @NonNull TextView activityHomeworkResultTvHomeworkDetail,
      @NonNull TextView activityHomeworkResultTvRightNumber,
      @NonNull TextView activityHomeworkResultTvRightNumberConcreat,
      @NonNull TextView activityHomeworkResultTvRightRate,
      @NonNull TextView activityHomeworkResultTvTotalNumber,
      @NonNull TextView activityHomeworkResultTvUseTime,
      @NonNull TextView activityHomeworkResultTvWinRate, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityHomeworkResultLlNumber = activityHomeworkResultLlNumber;
    this.activityHomeworkResultRvAnswerSheet = activityHomeworkResultRvAnswerSheet;
    this.activityHomeworkResultTvEncourage = activityHomeworkResultTvEncourage;
    this.activityHomeworkResultTvHomeworkDetail = activityHomeworkResultTvHomeworkDetail;
    this.activityHomeworkResultTvRightNumber = activityHomeworkResultTvRightNumber;
    this.activityHomeworkResultTvRightNumberConcreat = activityHomeworkResultTvRightNumberConcreat;
    this.activityHomeworkResultTvRightRate = activityHomeworkResultTvRightRate;
    this.activityHomeworkResultTvTotalNumber = activityHomeworkResultTvTotalNumber;
    this.activityHomeworkResultTvUseTime = activityHomeworkResultTvUseTime;
    this.activityHomeworkResultTvWinRate = activityHomeworkResultTvWinRate;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root instance on each call; nothing is inflated or looked up again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * After the proxy check it delegates with a null parent and false, so the root gets no layout
   * parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeworkResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18416, new Class[]{LayoutInflater.class}, ActivityHomeworkResultBinding.class);
    if (result.isSupported) {
      return (ActivityHomeworkResultBinding) result.result;
    }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes to the proxy boxed as a Byte, 1 for true and 0 for false, and the class
    // array gives the declared parameter types.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18417, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityHomeworkResultBinding.class);
    if (result.isSupported) {
      return (ActivityHomeworkResultBinding) result.result;
    }

    // Inflates with attachToParent false even when attaching is wanted: the parent only supplies
    // layout parameters here, and addView below does the attaching, so the returned root is the
    // inflated view itself and not the parent.
    View root = inflater.inflate(LayoutIds.activity_homework_result, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one that is absent, so
   * only that one id is reported.
   */
  @NonNull
  public static ActivityHomeworkResultBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18418, new Class[]{View.class}, ActivityHomeworkResultBinding.class);
    if (result.isSupported) {
      return (ActivityHomeworkResultBinding) result.result;
    }

    // id holds the first view id that could not be found, for the error message.
    int id;
    // In this labeled block each lookup sets id before it searches, so a break leaves id on the
    // view that was not found. For example, if the number row exists but the answer sheet list
    // does not, id ends as activity_homework_result_rv_answer_sheet.
    missingId: {
      id = ViewIds.activity_homework_result_ll_number;
      // The cast assumes the view with this id is a LinearLayout; a view of another type throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout activityHomeworkResultLlNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultLlNumber == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_rv_answer_sheet;
      RecyclerView activityHomeworkResultRvAnswerSheet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultRvAnswerSheet == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_encourage;
      TextView activityHomeworkResultTvEncourage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvEncourage == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_homework_detail;
      TextView activityHomeworkResultTvHomeworkDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvHomeworkDetail == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_right_number;
      TextView activityHomeworkResultTvRightNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvRightNumber == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_right_number_concreat;
      TextView activityHomeworkResultTvRightNumberConcreat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvRightNumberConcreat == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_right_rate;
      TextView activityHomeworkResultTvRightRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvRightRate == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_total_number;
      TextView activityHomeworkResultTvTotalNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvTotalNumber == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_use_time;
      TextView activityHomeworkResultTvUseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvUseTime == null) {
        break missingId;
      }

      id = ViewIds.activity_homework_result_tv_win_rate;
      TextView activityHomeworkResultTvWinRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHomeworkResultTvWinRate == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it goes to ToolbarBinding.bind, whose
      // result fills the toolbar field.
      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding__toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all eleven lookups succeeded. The root is cast to LinearLayout, the type
      // that getRoot exposes.
      return new ActivityHomeworkResultBinding((LinearLayout) rootView,
          activityHomeworkResultLlNumber, activityHomeworkResultRvAnswerSheet,
          activityHomeworkResultTvEncourage, activityHomeworkResultTvHomeworkDetail,
          activityHomeworkResultTvRightNumber, activityHomeworkResultTvRightNumberConcreat,
          activityHomeworkResultTvRightRate, activityHomeworkResultTvTotalNumber,
          activityHomeworkResultTvUseTime, activityHomeworkResultTvWinRate, binding__toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
