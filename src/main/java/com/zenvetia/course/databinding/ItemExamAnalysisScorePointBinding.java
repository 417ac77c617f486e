/*
 * Binds an exam-analysis score-point row to typed references for its three children. inflate
 * builds the tree from LayoutIds.item_exam_analysis_score_point and passes it to bind, which finds
 * point_content, point_result and point_title in that order. The first one missing ends bind with
 * a NullPointerException naming its id. Every static method first lets PatchProxy, through
 * changeQuickRedirect, return a supported result instead of running the body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Created only by bind, through the private constructor; all view fields are final.
 */
public final class ItemExamAnalysisScorePointBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cast from the bound view only after all three lookups succeed, so a root that is not a
   * RelativeLayout fails with ClassCastException at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamTitleView pointContent;

  @NonNull
  public final TextView pointResult;

  @NonNull
  public final TextView pointTitle;

  private ItemExamAnalysisScorePointBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamTitleView pointContent, @NonNull TextView pointResult,
      @NonNull TextView pointTitle) {
    this.rootView = rootView;
    this.pointContent = pointContent;
    this.pointResult = pointResult;
    this.pointTitle = pointTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnalysisScorePointBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19325, new Class[]{LayoutInflater.class}, ItemExamAnalysisScorePointBinding.class);
    if (result.isSupported) {
      return (ItemExamAnalysisScorePointBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ItemExamAnalysisScorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19326, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemExamAnalysisScorePointBinding.class);
    if (result.isSupported) {
      return (ItemExamAnalysisScorePointBinding) result.result;
    }
    // attachToRoot false returns the row root for bind while letting the parent supply layout
    // params; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.item_exam_analysis_score_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnalysisScorePointBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19327, new Class[]{View.class}, ItemExamAnalysisScorePointBinding.class);
    if (result.isSupported) {
      return (ItemExamAnalysisScorePointBinding) result.result;
    }
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out with id set to that view's id. Example: if point_content is found
    // but point_result is not, the message names point_result.
    missingId: {
      id = ViewIds.point_content;
      ExamTitleView pointContent = ViewBindings.findChildViewById(rootView, id);
      if (pointContent == null) {
        break missingId;
      }

      id = ViewIds.point_result;
      TextView pointResult = ViewBindings.findChildViewById(rootView, id);
      if (pointResult == null) {
        break missingId;
      }

      id = ViewIds.point_title;
      TextView pointTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle == null) {
        break missingId;
      }

      return new ItemExamAnalysisScorePointBinding((RelativeLayout) rootView, pointContent,
          pointResult, pointTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
