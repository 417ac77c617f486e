/*
 * Fills nineteen view fields of ExamResultHeaderView from one source view: the header background,
 * title and date, two LinearLayouts, score texts, five star icons, a ranking block, answer time,
 * correct rate, ranking, tips, analysis text and a guide image. Each lookup is required, so the
 * inflated layout must contain every id below. unbind() may run only once; it detaches the binder
 * from the header and then nulls each field, in the same order as the constructor.
 */
package com.zenvetia.course.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamResultHeaderView_ViewBinding implements Unbinder {
  private ExamResultHeaderView target;

  @UiThread
  public ExamResultHeaderView_ViewBinding(ExamResultHeaderView target, View source) {
    this.target = target;

    // Field and id names differ here: rlHeader reads activity_exam_result_header_bac, and the
    // lookup fails with IllegalStateException unless that view is a RelativeLayout.
    target.rlHeader = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_bac, "field 'rlHeader'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_date, "field 'tvDate'", TextView.class);
    // llMarking is bound to the id ending in ll_ing, not one containing 'marking'; search by the
    // id when editing the layout.
    target.llMarking = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_ll_ing, "field 'llMarking'", LinearLayout.class);
    target.llComplete = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_ll_complete, "field 'llComplete'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_score, "field 'tvScore'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_total_score, "field 'tvTotalScore'", TextView.class);
    // The five star ImageViews are separate fields bound to ids 1star through 5star, one to one;
    // adding or removing a star means changing the field, this lookup and the matching null in
    // unbind().
    target.ivStar1 = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_iv_1star, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_iv_2star, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_iv_3star, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_iv_4star, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_iv_5star, "field 'ivStar5'", ImageView.class);
    target.llRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_ll_ranking, "field 'llRanking'", LinearLayout.class);
    target.tvAnswerTime = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_answer_time, "field 'tvAnswerTime'", TextView.class);
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_correct_rate, "field 'tvCorrectRate'", TextView.class);
    // tvRanking comes from tv_student_ranking, a different view from the llRanking layout bound
    // above.
    target.tvRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_student_ranking, "field 'tvRanking'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_tips, "field 'tvTips'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_header_tv_analysis, "field 'tvAnalysis'", TextView.class);
    // Unlike the others, this id has no activity_exam_result_header prefix, yet it is still
    // required under the same source view.
    target.ivSequenceGuide = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_sequence_guide, "field 'ivSequenceGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Every field set in the constructor is set to null below; a field bound above but not cleared
    // here would keep its view reachable from the header.
    this.target = null;

    target.rlHeader = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llMarking = null;
    target.llComplete = null;
    target.tvScore = null;
    target.tvTotalScore = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.llRanking = null;
    target.tvAnswerTime = null;
    target.tvCorrectRate = null;
    target.tvRanking = null;
    target.tvTips = null;
    target.tvAnalysis = null;
    target.ivSequenceGuide = null;
  }
}
