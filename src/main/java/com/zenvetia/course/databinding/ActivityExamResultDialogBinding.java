/*
 * Wraps the exam-result dialog layout and exposes its RelativeLayout root plus fourteen required
 * child views as final fields. Both inflate overloads end in bind, and bind can also be called on
 * a view tree that already exists. bind looks up every child by id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first missing id. Each
 * static entry point first asks the Robust PatchProxy whether a replacement is installed, and if
 * so returns that result instead of running its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Adds no behaviour beyond getRoot. Every field is assigned once by the private constructor, so
 * instances can only come from bind.
 */
public final class ActivityExamResultDialogBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call below. While it holds no redirect, the calls
   * report unsupported and the normal bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Top-level view returned by getRoot. bind casts the view it receives to RelativeLayout once all
   * lookups succeed, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button examFindResult;

  @NonNull
  public final LinearLayout examFindResultLayout;

  @NonNull
  public final RecyclerView examResultDialog;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRefreshInto;

  @NonNull
  public final TextView questionAnalysisInto;

  @NonNull
  public final LinearLayout questionBottomBarLayout;

  @NonNull
  public final TextView questionNextKnowledge;

  @NonNull
  public final LinearLayout questionNextKonwledgeLayout;

  @NonNull
  public final TextView questionRefeshInto;

  @NonNull
  public final RelativeLayout toolbarNewQuestion;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Private so that only bind can create an instance, after it has checked every lookup. The
   * arguments are stored as given.
   */
  private ActivityExamResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button examFindResult, @NonNull LinearLayout examFindResultLayout,
      @NonNull RecyclerView examResultDialog, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRefreshInto, @NonNull TextView questionAnalysisInto,
      @NonNull LinearLayout questionBottomBarLayout, @NonNull TextView questionNextKnowledge,
      @NonNull LinearLayout questionNextKonwledgeLayout, @NonNull TextView questionRefeshInto,
      @NonNull RelativeLayout toolbarNewQuestion, @NonNull TextView tvLine,
      @NonNull TextView tvTitle, @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.examFindResult = examFindResult;
    this.examFindResultLayout = examFindResultLayout;
    this.examResultDialog = examResultDialog;
    this.ivBack = ivBack;
    this.llRefreshInto = llRefreshInto;
    this.questionAnalysisInto = questionAnalysisInto;
    this.questionBottomBarLayout = questionBottomBarLayout;
    this.questionNextKnowledge = questionNextKnowledge;
    this.questionNextKonwledgeLayout = questionNextKonwledgeLayout;
    this.questionRefeshInto = questionRefeshInto;
    this.toolbarNewQuestion = toolbarNewQuestion;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates with no parent and no attaching, through the three-argument
   * inflate.
   */
  @NonNull
  public static ActivityExamResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy reports the call as supported, its patched result replaces the whole method
    // body; the same pattern recurs in the static methods below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18346, new Class[]{LayoutInflater.class}, ActivityExamResultDialogBinding.class);
    if (result.isSupported) {
      return (ActivityExamResultDialogBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach; attaching is done with addView
   * afterwards. So when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityExamResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18347, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamResultDialogBinding.class);
    if (result.isSupported) {
      return (ActivityExamResultDialogBinding) result.result;
    }
    // Passing false keeps the returned view equal to the inflated layout root. With true, the
    // inflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.activity_exam_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before construction, so a returned binding never holds a null
   * field.
   */
  @NonNull
  public static ActivityExamResultDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18348, new Class[]{View.class}, ActivityExamResultDialogBinding.class);
    if (result.isSupported) {
      return (ActivityExamResultDialogBinding) result.result;
    }
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step assigns id, then breaks out of this block on a null result; reaching the return
    // means all fourteen children were found. Example: if iv_back is absent, the first three
    // lookups succeed, id becomes ViewIds.iv_back, and the break jumps to the error path with that
    // id.
    missingId: {
      id = ViewIds.exam_find_result;
      // Searches the descendants of rootView. The lookup order only decides which id is reported
      // when several views are missing.
      Button examFindResult = ViewBindings.findChildViewById(rootView, id);
      if (examFindResult == null) {
        break missingId;
      }

      id = ViewIds.exam_find_result_layout;
      LinearLayout examFindResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (examFindResultLayout == null) {
        break missingId;
      }

      id = ViewIds.exam_result_dialog;
      RecyclerView examResultDialog = ViewBindings.findChildViewById(rootView, id);
      if (examResultDialog == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ll_refresh_into;
      LinearLayout llRefreshInto = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshInto == null) {
        break missingId;
      }

      id = ViewIds.question_analysis_into;
      TextView questionAnalysisInto = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysisInto == null) {
        break missingId;
      }

      id = ViewIds.question_bottom_bar_layout;
      LinearLayout questionBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBarLayout == null) {
        break missingId;
      }

      id = ViewIds.question_next_knowledge;
      TextView questionNextKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (questionNextKnowledge == null) {
        break missingId;
      }

      id = ViewIds.question_next_konwledge_layout;
      LinearLayout questionNextKonwledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionNextKonwledgeLayout == null) {
        break missingId;
      }

      id = ViewIds.question_refesh_into;
      TextView questionRefeshInto = ViewBindings.findChildViewById(rootView, id);
      if (questionRefeshInto == null) {
        break missingId;
      }

      id = ViewIds.toolbar_new_question;
      RelativeLayout toolbarNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewQuestion == null) {
        break missingId;
      }

      id = ViewIds.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      return new ActivityExamResultDialogBinding((RelativeLayout) rootView, examFindResult,
          examFindResultLayout, examResultDialog, ivBack, llRefreshInto, questionAnalysisInto,
          questionBottomBarLayout, questionNextKnowledge, questionNextKonwledgeLayout,
          questionRefeshInto, toolbarNewQuestion, tvLine, tvTitle, viewNoData);
    }
    // Reached only through a break. It converts the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name of the first absent view, rather than handing back
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
