/*
 * Binds the study_detail_header_suggest layout: a LinearLayout root holding five TextViews and a
 * VerticalBarChart, each exposed as a non-null public field. inflate(LayoutInflater) forwards to
 * the three-argument inflate with no parent. That method inflates the layout, attaches it if
 * asked, and passes the root to bind. bind finds all six children or throws, and only then builds
 * the binding through the private constructor. Before its own work, each static method offers the
 * call to changeQuickRedirect via PatchProxy and returns the redirect's result when that result is
 * marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.studyReport.views.VerticalBarChart;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class StudyDetailHeaderSuggestBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its LinearLayout type
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView improveScores;

  @NonNull
  public final TextView reportRankPresent;

  @NonNull
  public final TextView reportScroe;

  @NonNull
  public final TextView reportTextDesc;

  @NonNull
  public final TextView tvReportSuggest;

  @NonNull
  public final VerticalBarChart verticalbarchart;

  /**
   * Five parameters share the TextView type, so the compiler cannot catch a swapped argument; the
   * order here must match the call in bind or a field would point at the wrong view.
   */
  private StudyDetailHeaderSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView improveScores, @NonNull TextView reportRankPresent,
      @NonNull TextView reportScroe, @NonNull TextView reportTextDesc,
      @NonNull TextView tvReportSuggest, @NonNull VerticalBarChart verticalbarchart) {
    this.rootView = rootView;
    this.improveScores = improveScores;
    this.reportRankPresent = reportRankPresent;
    this.reportScroe = reportScroe;
    this.reportTextDesc = reportTextDesc;
    this.tvReportSuggest = tvReportSuggest;
    this.verticalbarchart = verticalbarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shared static hook consulted by both inflate overloads and by bind; Java leaves it null until
   * something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static StudyDetailHeaderSuggestBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19989, new Class[]{LayoutInflater.class}, StudyDetailHeaderSuggestBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderSuggestBinding) result.result;
    }
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @NonNull
  public static StudyDetailHeaderSuggestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, (Object) null, redirect, true, 19990, paramTypes, StudyDetailHeaderSuggestBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderSuggestBinding) result.result;
    }
    // Inflating with attach set to false returns the layout root itself, which bind requires; a
    // true attachToParent then needs a non-null parent or addView throws a NullPointerException.
    View root = layoutInflater.inflate(LayoutIds.study_detail_header_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailHeaderSuggestBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19991, new Class[]{View.class}, StudyDetailHeaderSuggestBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderSuggestBinding) result.result;
    }
    // The six children are looked up one after another in constructor order; for example, if
    // improve_scores and report_rank_present are found but report_scroe is not, the
    // NullPointerException names report_scroe's resource and the last three IDs are never
    // searched.
    int improveScoresId = ViewIds.improve_scores;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, improveScoresId);
    if (textView != null) {
      int rankPresentId = ViewIds.report_rank_present;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, rankPresentId);
      if (textView2 != null) {
        int scoreId = ViewIds.report_scroe;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, scoreId);
        if (textView3 != null) {
          int textDescId = ViewIds.report_textDesc;
          TextView textView4 = (TextView) ViewBindings.findChildViewById(view, textDescId);
          if (textView4 != null) {
            int suggestId = ViewIds.tv_report_suggest;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, suggestId);
            if (textView5 != null) {
              int barChartId = ViewIds.verticalbarchart;
              VerticalBarChart verticalBarChart = (VerticalBarChart) ViewBindings.findChildViewById(view, barChartId);
              if (verticalBarChart != null) {
                // By this point all six lookups have returned views, so the binding is built with
                // no null field; the root is cast to LinearLayout, which throws a
                // ClassCastException for a root of another type.
                return new StudyDetailHeaderSuggestBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, verticalBarChart);
              }
              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(barChartId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(suggestId)));
          }
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textDescId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(scoreId)));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(rankPresentId)));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(improveScoresId)));
  }
}
