/*
 * Collects sixteen required child views of the exam_result_header_dialog layout, under a
 * RelativeLayout root, into public final fields: text views, icons, two nested RelativeLayouts and
 * a plain View. Either inflate overload inflates the layout and hands its root to bind, the only
 * code that calls the private constructor. bind searches for the children one id at a time in a
 * fixed order and stops at the first missing one, throwing NullPointerException with that id's
 * resource name, so no partly built binding is returned. Each static method first offers its call
 * to PatchProxy.proxy and returns that result instead when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ExamResultHeaderDialogBinding implements ViewBinding {
    /**
     * Read by each PatchProxy.proxy call in this class; being public and non-final, it can be set
     * from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a nested RelativeLayout distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout headerBdg;

  @NonNull
  public final ImageView ivSequenceGuide;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the other fields
   * need a view of their declared class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView newExamHalfRightIcon;

  @NonNull
  public final TextView newExamHalfRightLable;

  @NonNull
  public final TextView newExamResultTotalScore;

  @NonNull
  public final ImageView newExamRightIcon;

  @NonNull
  public final TextView newExamRightLable;

  @NonNull
  public final ImageView newExamUnSupportIcon;

  @NonNull
  public final TextView newExamUnSupportIconLable;

  @NonNull
  public final ImageView newExamWrongIcon;

  @NonNull
  public final TextView newExamWrongLable;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvAccurcy;

  @NonNull
  public final TextView tvUsedTime;

  private ExamResultHeaderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerBdg, @NonNull ImageView ivSequenceGuide, @NonNull View line,
      @NonNull ImageView newExamHalfRightIcon, @NonNull TextView newExamHalfRightLable,
      @NonNull TextView newExamResultTotalScore, @NonNull ImageView newExamRightIcon,
      @NonNull TextView newExamRightLable, @NonNull ImageView newExamUnSupportIcon,
      @NonNull TextView newExamUnSupportIconLable, @NonNull ImageView newExamWrongIcon,
      @NonNull TextView newExamWrongLable, @NonNull TextView percentLabel,
      @NonNull RelativeLayout rlType, @NonNull TextView tvAccurcy, @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.headerBdg = headerBdg;
    this.ivSequenceGuide = ivSequenceGuide;
    this.line = line;
    this.newExamHalfRightIcon = newExamHalfRightIcon;
    this.newExamHalfRightLable = newExamHalfRightLable;
    this.newExamResultTotalScore = newExamResultTotalScore;
    this.newExamRightIcon = newExamRightIcon;
    this.newExamRightLable = newExamRightLable;
    this.newExamUnSupportIcon = newExamUnSupportIcon;
    this.newExamUnSupportIconLable = newExamUnSupportIconLable;
    this.newExamWrongIcon = newExamWrongIcon;
    this.newExamWrongLable = newExamWrongLable;
    this.percentLabel = percentLabel;
    this.rlType = rlType;
    this.tvAccurcy = tvAccurcy;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static ExamResultHeaderDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18957, new Class[]{View.class}, ExamResultHeaderDialogBinding.class);
        if (result.isSupported) {
            return (ExamResultHeaderDialogBinding) result.result;
        }
        // id lives outside the labeled block so the code after a break can still read which lookup
        // failed.
        int id;
    // Lookups run in field order; each sets id first, and a null result breaks to the throw below,
    // skipping every later lookup.
    missingId: {
      id = ViewIds.header_bdg;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to RelativeLayout on assignment.
      RelativeLayout headerBdg = ViewBindings.findChildViewById(rootView, id);
      if (headerBdg == null) {
        break missingId;
      }

      id = ViewIds.iv_sequence_guide;
      ImageView ivSequenceGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSequenceGuide == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.new_exam_half_right_icon;
      ImageView newExamHalfRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (newExamHalfRightIcon == null) {
        break missingId;
      }

      id = ViewIds.new_exam_half_right_lable;
      TextView newExamHalfRightLable = ViewBindings.findChildViewById(rootView, id);
      if (newExamHalfRightLable == null) {
        break missingId;
      }

      id = ViewIds.new_exam_result_total_score;
      TextView newExamResultTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (newExamResultTotalScore == null) {
        break missingId;
      }

      id = ViewIds.new_exam_right_icon;
      ImageView newExamRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (newExamRightIcon == null) {
        break missingId;
      }

      id = ViewIds.new_exam_right_lable;
      TextView newExamRightLable = ViewBindings.findChildViewById(rootView, id);
      if (newExamRightLable == null) {
        break missingId;
      }

      id = ViewIds.new_exam_un_support_icon;
      ImageView newExamUnSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (newExamUnSupportIcon == null) {
        break missingId;
      }

      id = ViewIds.new_exam_un_support_icon_lable;
      TextView newExamUnSupportIconLable = ViewBindings.findChildViewById(rootView, id);
      if (newExamUnSupportIconLable == null) {
        break missingId;
      }

      id = ViewIds.new_exam_wrong_icon;
      ImageView newExamWrongIcon = ViewBindings.findChildViewById(rootView, id);
      if (newExamWrongIcon == null) {
        break missingId;
      }

      id = ViewIds.new_exam_wrong_lable;
      TextView newExamWrongLable = ViewBindings.findChildViewById(rootView, id);
      if (newExamWrongLable == null) {
        break missingId;
      }

      // Example: if percent_label and tv_used_time are both absent, the twelve earlier lookups
      // succeed, this thirteenth one breaks, and the message names percent_label; tv_used_time is
      // never checked.
      id = ViewIds.percent_label;
      TextView percentLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentLabel == null) {
        break missingId;
      }

      id = ViewIds.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = ViewIds.tv_accurcy;
      TextView tvAccurcy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccurcy == null) {
        break missingId;
      }

      id = ViewIds.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all sixteen children were found, so a
      // root of another type fails with ClassCastException only in that case.
      return new ExamResultHeaderDialogBinding((RelativeLayout) rootView, headerBdg,
          ivSequenceGuide, line, newExamHalfRightIcon, newExamHalfRightLable, newExamResultTotalScore,
          newExamRightIcon, newExamRightLable, newExamUnSupportIcon, newExamUnSupportIconLable,
          newExamWrongIcon, newExamWrongLable, percentLabel, rlType, tvAccurcy, tvUsedTime);
    }
    // getResourceName yields a name of the form package:id/entry for the failing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static ExamResultHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18955, new Class[]{LayoutInflater.class}, ExamResultHeaderDialogBinding.class);
        if (result.isSupported) {
            return (ExamResultHeaderDialogBinding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so no parent contributes layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamResultHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is passed to the proxy as byte 1 or 0, while the class array still
        // lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 18956, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ExamResultHeaderDialogBinding.class);
        if (result.isSupported) {
            return (ExamResultHeaderDialogBinding) result.result;
        }
        // attachToRoot is always false here so inflate returns the layout's root; when parent is
        // given, it still shapes that root's layout parameters.
        View root = inflater.inflate(LayoutIds.exam_result_header_dialog, parent, false);
        // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
        // NullPointerException at addView, before bind runs.
        if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
