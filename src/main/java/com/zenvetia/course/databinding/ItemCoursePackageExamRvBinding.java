/*
 * Ties one list-item layout to typed references for its seventeen named child views, so callers
 * reach them as final fields instead of repeated id lookups. Both inflate methods end in bind,
 * which looks up every required child under the root and either builds the binding or throws
 * naming the first id it could not find. Each static entry point first offers its arguments to
 * PatchProxy and returns that result unchanged when it reports isSupported, skipping the normal
 * path.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances come only from the private constructor, which bind calls after every lookup has
 * succeeded, so each public field holds a non-null view for the binding's lifetime.
 */
public final class ItemCoursePackageExamRvBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the view it receives; a root of any other type makes
   * bind throw ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCourePackageExamIvStatus;

  /**
   * Both the NewLayout and the OldLayout containers are required, so bind fails for any layout
   * that lacks either one.
   */
  @NonNull
  public final LinearLayout itemCourePackageExamNewLayout;

  @NonNull
  public final LinearLayout itemCourePackageExamOldLayout;

  @NonNull
  public final TextView itemCourePackageExamTvAnalyze;

  /**
   * Five TextViews (Analyze, Continue, DoExam, DoExamNo, Score) each have a RelativeLayout
   * counterpart ending in New, and bind requires both members of every pair to be present.
   */
  @NonNull
  public final RelativeLayout itemCourePackageExamTvAnalyzeNew;

  @NonNull
  public final TextView itemCourePackageExamTvContinue;

  @NonNull
  public final RelativeLayout itemCourePackageExamTvContinueNew;

  @NonNull
  public final TextView itemCourePackageExamTvDoExam;

  @NonNull
  public final RelativeLayout itemCourePackageExamTvDoExamNew;

  @NonNull
  public final TextView itemCourePackageExamTvDoExamNo;

  @NonNull
  public final RelativeLayout itemCourePackageExamTvDoExamNoNew;

  @NonNull
  public final TextView itemCourePackageExamTvScore;

  @NonNull
  public final RelativeLayout itemCourePackageExamTvScoreNew;

  @NonNull
  public final TextView itemCourePackageExamTvStatus;

  @NonNull
  public final TextView itemCourePackageExamTvTime;

  @NonNull
  public final TextView itemCourePackageExamTvTimer;

  @NonNull
  public final TextView itemCourePackageExamTvTitle;

  /**
   * Stores the views without checking them; bind has already rejected nulls, which is why the
   * constructor stays private.
   */
  private ItemCoursePackageExamRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCourePackageExamIvStatus,
      @NonNull LinearLayout itemCourePackageExamNewLayout,
      @NonNull LinearLayout itemCourePackageExamOldLayout,
      @NonNull TextView itemCourePackageExamTvAnalyze,
      @NonNull RelativeLayout itemCourePackageExamTvAnalyzeNew,
      @NonNull TextView itemCourePackageExamTvContinue,
      @NonNull RelativeLayout itemCourePackageExamTvContinueNew,
      @NonNull TextView itemCourePackageExamTvDoExam,
      @NonNull RelativeLayout itemCourePackageExamTvDoExamNew,
      @NonNull TextView itemCourePackageExamTvDoExamNo,
      @NonNull RelativeLayout itemCourePackageExamTvDoExamNoNew,
      @NonNull TextView itemCourePackageExamTvScore,
      @NonNull RelativeLayout itemCourePackageExamTvScoreNew,
      @NonNull TextView itemCourePackageExamTvStatus, @NonNull TextView itemCourePackageExamTvTime,
      @NonNull TextView itemCourePackageExamTvTimer, @NonNull TextView itemCourePackageExamTvTitle) {
    this.rootView = rootView;
    this.itemCourePackageExamIvStatus = itemCourePackageExamIvStatus;
    this.itemCourePackageExamNewLayout = itemCourePackageExamNewLayout;
    this.itemCourePackageExamOldLayout = itemCourePackageExamOldLayout;
    this.itemCourePackageExamTvAnalyze = itemCourePackageExamTvAnalyze;
    this.itemCourePackageExamTvAnalyzeNew = itemCourePackageExamTvAnalyzeNew;
    this.itemCourePackageExamTvContinue = itemCourePackageExamTvContinue;
    this.itemCourePackageExamTvContinueNew = itemCourePackageExamTvContinueNew;
    this.itemCourePackageExamTvDoExam = itemCourePackageExamTvDoExam;
    this.itemCourePackageExamTvDoExamNew = itemCourePackageExamTvDoExamNew;
    this.itemCourePackageExamTvDoExamNo = itemCourePackageExamTvDoExamNo;
    this.itemCourePackageExamTvDoExamNoNew = itemCourePackageExamTvDoExamNoNew;
    this.itemCourePackageExamTvScore = itemCourePackageExamTvScore;
    this.itemCourePackageExamTvScoreNew = itemCourePackageExamTvScoreNew;
    this.itemCourePackageExamTvStatus = itemCourePackageExamTvStatus;
    this.itemCourePackageExamTvTime = itemCourePackageExamTvTime;
    this.itemCourePackageExamTvTimer = itemCourePackageExamTvTimer;
    this.itemCourePackageExamTvTitle = itemCourePackageExamTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

    // Returns the same view object that was passed to bind, so adding it to a parent or reading
    // its layout params acts on the inflated hierarchy itself.
    return rootView;
  }

  /**
   * Static hook read by every PatchProxy.proxy call in this class; it is shared by all instances
   * and stays null unless it is assigned elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemCoursePackageExamRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands PatchProxy the argument array, the static hook, a fixed integer key, the parameter
    // types and the return class; a result with isSupported set replaces the rest of this method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater},  null, changeQuickRedirect, true,19310, new Class[] {LayoutInflater.class},ItemCoursePackageExamRvBinding.class);
    if(proxyResult.isSupported) {
      return (ItemCoursePackageExamRvBinding)proxyResult.result;
    }
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are dropped; callers that need them should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePackageExamRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 so that it fits in the Object array passed to
    // PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null, changeQuickRedirect, true,19311, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},ItemCoursePackageExamRvBinding.class);
    if(proxyResult.isSupported) {
      return (ItemCoursePackageExamRvBinding)proxyResult.result;
    }
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, which is the view bind needs; a non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(LayoutIds.item_course_package_exam_rv, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it; attaching
    // happens before bind, so if bind then throws, the view has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePackageExamRvBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView},  null, changeQuickRedirect, true,19312, new Class[] {View.class},ItemCoursePackageExamRvBinding.class);
    if(proxyResult.isSupported) {
      return (ItemCoursePackageExamRvBinding)proxyResult.result;
    }
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both the status icon and the title were absent, the
      // message would name only item_coure_package_exam_iv_status, because the first failure
      // breaks out.
      id = ViewIds.item_coure_package_exam_iv_status;
      ImageView itemCourePackageExamIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamIvStatus == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_new_layout;
      LinearLayout itemCourePackageExamNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamNewLayout == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_old_layout;
      LinearLayout itemCourePackageExamOldLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamOldLayout == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_analyze;
      TextView itemCourePackageExamTvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvAnalyze == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_analyze_new;
      RelativeLayout itemCourePackageExamTvAnalyzeNew = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvAnalyzeNew == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_continue;
      TextView itemCourePackageExamTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvContinue == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_continue_new;
      RelativeLayout itemCourePackageExamTvContinueNew = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvContinueNew == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_do_exam;
      TextView itemCourePackageExamTvDoExam = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvDoExam == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_do_exam_new;
      RelativeLayout itemCourePackageExamTvDoExamNew = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvDoExamNew == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_do_exam_no;
      TextView itemCourePackageExamTvDoExamNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvDoExamNo == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_do_exam_no_new;
      RelativeLayout itemCourePackageExamTvDoExamNoNew = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvDoExamNoNew == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_score;
      TextView itemCourePackageExamTvScore = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvScore == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_score_new;
      RelativeLayout itemCourePackageExamTvScoreNew = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvScoreNew == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_status;
      TextView itemCourePackageExamTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvStatus == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_time;
      TextView itemCourePackageExamTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvTime == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_timer;
      TextView itemCourePackageExamTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvTimer == null) {
        break missingId;
      }

      id = ViewIds.item_coure_package_exam_tv_title;
      TextView itemCourePackageExamTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourePackageExamTvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemCoursePackageExamRvBinding((LinearLayout) rootView,
          itemCourePackageExamIvStatus, itemCourePackageExamNewLayout, itemCourePackageExamOldLayout,
          itemCourePackageExamTvAnalyze, itemCourePackageExamTvAnalyzeNew,
          itemCourePackageExamTvContinue, itemCourePackageExamTvContinueNew,
          itemCourePackageExamTvDoExam, itemCourePackageExamTvDoExamNew,
          itemCourePackageExamTvDoExamNo, itemCourePackageExamTvDoExamNoNew,
          itemCourePackageExamTvScore, itemCourePackageExamTvScoreNew,
          itemCourePackageExamTvStatus, itemCourePackageExamTvTime, itemCourePackageExamTvTimer,
          itemCourePackageExamTvTitle);
    }
    // id still holds the failing lookup's value because each step assigns it before searching;
    // getResourceName expands it to a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding surfaces here, at bind time, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
