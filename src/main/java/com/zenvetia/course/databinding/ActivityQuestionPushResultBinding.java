/*
 * Holds typed references to the fourteen required views of the question push result layout beneath
 * its RelativeLayout root. These are buttons, linear containers, a RecyclerView, a custom scroll
 * view, a no-network layout and several text views. inflate creates the tree from that layout and
 * hands the root to bind. bind looks up each child by id in field order and either returns a fully
 * populated instance or throws NullPointerException for the first id it cannot find. Instances
 * built by bind therefore have no null fields. Each static method first offers its call to the
 * patch proxy through the shared redirect field.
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
import com.zenvetia.core.ui.customView.MyScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityQuestionPushResultBinding implements ViewBinding {
  /**
   * Passed with each static method's arguments to PatchProxy.proxy, and a supported result is
   * returned as is.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields follow the order in which bind searches for them, which is also the constructor's
   * parameter order. Keep all three in step when adding a view.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinueExtract;

  @NonNull
  public final Button btnGoAnalysis;

  /**
   * The view under this id must be this no-network layout class or a subclass. If the layout puts
   * another view type here, the generic result of findChildViewById fails at assignment with
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout emptyView;

  @NonNull
  public final LinearLayout llGoAnalysis;

  @NonNull
  public final LinearLayout llGoIntelligent;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvIntelligentResult;

  /**
   * Declared as the project's custom scroll view, so the layout must use that class for this id,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final MyScrollView sv;

  @NonNull
  public final TextView tvIntelligentScore;

  @NonNull
  public final TextView tvIntelligentTip;

  @NonNull
  public final TextView tvIntelligentUpScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpScoreTip;

  private ActivityQuestionPushResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnContinueExtract,
      @NonNull Button btnGoAnalysis, @NonNull ZenvetiaNoNetworkLayout emptyView,
      @NonNull LinearLayout llGoAnalysis, @NonNull LinearLayout llGoIntelligent,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView rvIntelligentResult,
      @NonNull MyScrollView sv, @NonNull TextView tvIntelligentScore,
      @NonNull TextView tvIntelligentTip, @NonNull TextView tvIntelligentUpScore,
      @NonNull TextView tvTitle, @NonNull TextView tvUpScoreTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueExtract = btnContinueExtract;
    this.btnGoAnalysis = btnGoAnalysis;
    this.emptyView = emptyView;
    this.llGoAnalysis = llGoAnalysis;
    this.llGoIntelligent = llGoIntelligent;
    this.llToolbar = llToolbar;
    this.rvIntelligentResult = rvIntelligentResult;
    this.sv = sv;
    this.tvIntelligentScore = tvIntelligentScore;
    this.tvIntelligentTip = tvIntelligentTip;
    this.tvIntelligentUpScore = tvIntelligentUpScore;
    this.tvTitle = tvTitle;
    this.tvUpScoreTip = tvUpScoreTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPushResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater}, null, changeQuickRedirect, true, 18523,
        new Class[]{LayoutInflater.class}, ActivityQuestionPushResultBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionPushResultBinding) robustRedirect.result;
    }
    // Delegates with no parent and no attachment, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPushResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is boxed to a Byte of 1 or 0 for the object array, while boolean.class still
    // describes it in the type array.
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18524, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuestionPushResultBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionPushResultBinding) robustRedirect.result;
    }

    // Inflating with attach false keeps the return value as the new root instead of the parent.
    // The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_question_push_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPushResultBinding bind(@NonNull View rootView) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{rootView}, null, changeQuickRedirect, true, 18525,
        new Class[]{View.class}, ActivityQuestionPushResultBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionPushResultBinding) robustRedirect.result;
    }

    int id;
    // Each null lookup breaks out here with id left at the view just searched. For example, if
    // tv_title is missing, the twelve earlier lookups succeeded and tv_up_score_tip is never
    // searched. The message then names tv_title.
    missingId: {
      id = ViewIds.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_continue_extract;
      Button btnContinueExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueExtract == null) {
        break missingId;
      }

      id = ViewIds.btn_go_analysis;
      Button btnGoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAnalysis == null) {
        break missingId;
      }

      id = ViewIds.empty_view;
      ZenvetiaNoNetworkLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.ll_go_analysis;
      LinearLayout llGoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llGoAnalysis == null) {
        break missingId;
      }

      id = ViewIds.ll_go_intelligent;
      LinearLayout llGoIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (llGoIntelligent == null) {
        break missingId;
      }

      id = ViewIds.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = ViewIds.rv_intelligent_result;
      RecyclerView rvIntelligentResult = ViewBindings.findChildViewById(rootView, id);
      if (rvIntelligentResult == null) {
        break missingId;
      }

      id = ViewIds.sv;
      MyScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.tv_intelligent_score;
      TextView tvIntelligentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentScore == null) {
        break missingId;
      }

      id = ViewIds.tv_intelligent_tip;
      TextView tvIntelligentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentTip == null) {
        break missingId;
      }

      id = ViewIds.tv_intelligent_up_score;
      TextView tvIntelligentUpScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentUpScore == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_up_score_tip;
      TextView tvUpScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpScoreTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityQuestionPushResultBinding((RelativeLayout) rootView, btnBack,
          btnContinueExtract, btnGoAnalysis, emptyView, llGoAnalysis, llGoIntelligent, llToolbar,
          rvIntelligentResult, sv, tvIntelligentScore, tvIntelligentTip, tvIntelligentUpScore,
          tvTitle, tvUpScoreTip);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
