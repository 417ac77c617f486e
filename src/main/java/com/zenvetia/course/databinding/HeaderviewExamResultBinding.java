/*
 * Wraps the exam result header layout, whose root is a LinearLayout, and exposes a RelativeLayout
 * background, five star images, three LinearLayouts, nine text views and a guide image. The
 * constructor fills each field with one findViewById call on the root, which searches the whole
 * subtree below it. inflate attaches to the parent only when asked, then calls bind, which only
 * casts the root and hands it to the constructor.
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

import com.zenvetia.app.R;

/**
 * View binding of headerview_exam_result.xml: the views its screen reads by id.
 */
public final class HeaderviewExamResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityExamResultHeaderBac;
  /**
   * One field per star, each from its own id, from iv_1star to iv_5star.
   */
  @NonNull
  public final ImageView activityExamResultHeaderIv1star;
  @NonNull
  public final ImageView activityExamResultHeaderIv2star;
  @NonNull
  public final ImageView activityExamResultHeaderIv3star;
  @NonNull
  public final ImageView activityExamResultHeaderIv4star;
  @NonNull
  public final ImageView activityExamResultHeaderIv5star;
  /**
   * The three row layouts are held separately, each found by its own id.
   */
  @NonNull
  public final LinearLayout activityExamResultHeaderLlComplete;
  @NonNull
  public final LinearLayout activityExamResultHeaderLlIng;
  @NonNull
  public final LinearLayout activityExamResultHeaderLlRanking;
  @NonNull
  public final TextView activityExamResultHeaderTvAnalysis;
  @NonNull
  public final TextView activityExamResultHeaderTvAnswerTime;
  @NonNull
  public final TextView activityExamResultHeaderTvCorrectRate;
  @NonNull
  public final TextView activityExamResultHeaderTvDate;
  @NonNull
  public final TextView activityExamResultHeaderTvScore;
  @NonNull
  public final TextView activityExamResultHeaderTvStudentRanking;
  @NonNull
  public final TextView activityExamResultHeaderTvTips;
  @NonNull
  public final TextView activityExamResultHeaderTvTitle;
  @NonNull
  public final TextView activityExamResultHeaderTvTotalScore;
  @NonNull
  public final ImageView ivSequenceGuide;

  /**
   * Private, so instances come only from bind, which supplies the root already cast.
   */
  private HeaderviewExamResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup walks the subtree again; if two descendants share an id, the first one found is
    // kept.
    this.activityExamResultHeaderBac = rootView.findViewById(R.id.activity_exam_result_header_bac);
    this.activityExamResultHeaderIv1star = rootView.findViewById(R.id.activity_exam_result_header_iv_1star);
    this.activityExamResultHeaderIv2star = rootView.findViewById(R.id.activity_exam_result_header_iv_2star);
    this.activityExamResultHeaderIv3star = rootView.findViewById(R.id.activity_exam_result_header_iv_3star);
    this.activityExamResultHeaderIv4star = rootView.findViewById(R.id.activity_exam_result_header_iv_4star);
    this.activityExamResultHeaderIv5star = rootView.findViewById(R.id.activity_exam_result_header_iv_5star);
    this.activityExamResultHeaderLlComplete = rootView.findViewById(R.id.activity_exam_result_header_ll_complete);
    this.activityExamResultHeaderLlIng = rootView.findViewById(R.id.activity_exam_result_header_ll_ing);
    this.activityExamResultHeaderLlRanking = rootView.findViewById(R.id.activity_exam_result_header_ll_ranking);
    this.activityExamResultHeaderTvAnalysis = rootView.findViewById(R.id.activity_exam_result_header_tv_analysis);
    this.activityExamResultHeaderTvAnswerTime = rootView.findViewById(R.id.activity_exam_result_header_tv_answer_time);
    this.activityExamResultHeaderTvCorrectRate = rootView.findViewById(R.id.activity_exam_result_header_tv_correct_rate);
    this.activityExamResultHeaderTvDate = rootView.findViewById(R.id.activity_exam_result_header_tv_date);
    this.activityExamResultHeaderTvScore = rootView.findViewById(R.id.activity_exam_result_header_tv_score);
    this.activityExamResultHeaderTvStudentRanking = rootView.findViewById(R.id.activity_exam_result_header_tv_student_ranking);
    this.activityExamResultHeaderTvTips = rootView.findViewById(R.id.activity_exam_result_header_tv_tips);
    this.activityExamResultHeaderTvTitle = rootView.findViewById(R.id.activity_exam_result_header_tv_title);
    this.activityExamResultHeaderTvTotalScore = rootView.findViewById(R.id.activity_exam_result_header_tv_total_score);
    this.ivSequenceGuide = rootView.findViewById(R.id.iv_sequence_guide);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself reaches bind; the parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.headerview_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewExamResultBinding bind(@NonNull View rootView) {
    // The cast makes a LinearLayout root a precondition; any other root type throws
    // ClassCastException before any field is filled.
    return new HeaderviewExamResultBinding((LinearLayout) rootView);
  }
}
