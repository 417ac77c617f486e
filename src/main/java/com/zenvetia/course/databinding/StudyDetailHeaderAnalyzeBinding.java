/*
 * Binds the study detail header analysis layout, a LinearLayout root holding a button, three
 * HorizonBarChart views, two text views, a content container and a no-network layout. Callers
 * inflate it or pass an existing root to bind, which finds each child by id in field order. Any
 * missing child stops the search and raises a NullPointerException naming that child's id. Each
 * static method first asks PatchProxy for a replacement result and returns it when it is marked
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.studyReport.views.HorizonBarChart;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class StudyDetailHeaderAnalyzeBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy by all three static methods; their own code runs when the result is
   * not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFast;

  /**
   * One of three separate HorizonBarChart fields; bind requires all three to be present, and
   * reports whichever is missing first in the order high, mid, way_high.
   */
  @NonNull
  public final HorizonBarChart horizonbarchartHigh;

  @NonNull
  public final HorizonBarChart horizonbarchartMid;

  @NonNull
  public final HorizonBarChart horizonbarchartWayHigh;

  @NonNull
  public final TextView reportAnalysisAdvice;

  @NonNull
  public final LinearLayout reportContent;

  /**
   * Typed as ZenvetiaNoNetworkLayout, so the view under report_nonetlayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout reportNonetlayout;

  /**
   * Field name follows the id reprot_analysis_num as it stands; renaming the id in the layout
   * would require changing this lookup.
   */
  @NonNull
  public final TextView reprotAnalysisNum;

  /**
   * Private; bind is the only caller, and it passes views already found and checked for null.
   */
  private StudyDetailHeaderAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull Button btnFast,
      @NonNull HorizonBarChart horizonbarchartHigh, @NonNull HorizonBarChart horizonbarchartMid,
      @NonNull HorizonBarChart horizonbarchartWayHigh, @NonNull TextView reportAnalysisAdvice,
      @NonNull LinearLayout reportContent, @NonNull ZenvetiaNoNetworkLayout reportNonetlayout,
      @NonNull TextView reprotAnalysisNum) {
    this.rootView = rootView;
    this.btnFast = btnFast;
    this.horizonbarchartHigh = horizonbarchartHigh;
    this.horizonbarchartMid = horizonbarchartMid;
    this.horizonbarchartWayHigh = horizonbarchartWayHigh;
    this.reportAnalysisAdvice = reportAnalysisAdvice;
    this.reportContent = reportContent;
    this.reportNonetlayout = reportNonetlayout;
    this.reprotAnalysisNum = reprotAnalysisNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyDetailHeaderAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands the inflater and parameter classes to the proxy so it can identify this overload; a
    // supported result is returned without inflating.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19983,
        new Class[]{LayoutInflater.class}, StudyDetailHeaderAnalyzeBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderAnalyzeBinding) result.result;
    }
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDetailHeaderAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19984,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        StudyDetailHeaderAnalyzeBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderAnalyzeBinding) result.result;
    }
    // attachToRoot is false so the returned view is the layout's LinearLayout root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.study_detail_header_analyze, parent, false);
    // A true flag with a null parent throws, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailHeaderAnalyzeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19985,
        new Class[]{View.class}, StudyDetailHeaderAnalyzeBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderAnalyzeBinding) result.result;
    }
    int id;
    // Labeled block: any failed lookup breaks out to the throw, and id then identifies that
    // lookup.
    missingId: {
      // Lookups follow field order, so with several views missing, btn_fast is reported before any
      // later one.
      id = ViewIds.btn_fast;
      // findChildViewById looks only below rootView and returns null when no view has the id,
      // which is the case each check catches.
      Button btnFast = ViewBindings.findChildViewById(rootView, id);
      if (btnFast == null) {
        break missingId;
      }

      id = ViewIds.horizonbarchart_high;
      HorizonBarChart horizonbarchartHigh = ViewBindings.findChildViewById(rootView, id);
      if (horizonbarchartHigh == null) {
        break missingId;
      }

      id = ViewIds.horizonbarchart_mid;
      HorizonBarChart horizonbarchartMid = ViewBindings.findChildViewById(rootView, id);
      if (horizonbarchartMid == null) {
        break missingId;
      }

      id = ViewIds.horizonbarchart_way_high;
      HorizonBarChart horizonbarchartWayHigh = ViewBindings.findChildViewById(rootView, id);
      if (horizonbarchartWayHigh == null) {
        break missingId;
      }

      id = ViewIds.report_analysis_advice;
      TextView reportAnalysisAdvice = ViewBindings.findChildViewById(rootView, id);
      if (reportAnalysisAdvice == null) {
        break missingId;
      }

      id = ViewIds.report_content;
      LinearLayout reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = ViewIds.report_nonetlayout;
      ZenvetiaNoNetworkLayout reportNonetlayout = ViewBindings.findChildViewById(rootView, id);
      if (reportNonetlayout == null) {
        break missingId;
      }

      id = ViewIds.reprot_analysis_num;
      TextView reprotAnalysisNum = ViewBindings.findChildViewById(rootView, id);
      if (reprotAnalysisNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups, so a root of another type
      // fails here with ClassCastException instead of the missing-view error.
      return new StudyDetailHeaderAnalyzeBinding((LinearLayout) rootView, btnFast, horizonbarchartHigh,
          horizonbarchartMid, horizonbarchartWayHigh, reportAnalysisAdvice, reportContent,
          reportNonetlayout, reprotAnalysisNum);
    }
    // getResourceName gives the full name of the failed id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
