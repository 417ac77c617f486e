/*
 * Binds six views of ExamSynthesiseQuestionFragment from the fragment's root view: two TextViews,
 * an ExamQuestionView, a ViewPager, a SplitView and a RelativeLayout. Each lookup is required and
 * checks the type, so each id must name a view of that class or a subclass. unbind() then releases
 * all six references, and only the first call succeeds.
 */
package com.zenvetia.course.exam;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamSynthesiseQuestionFragment_ViewBinding implements Unbinder {
  private ExamSynthesiseQuestionFragment target;

  @UiThread
  public ExamSynthesiseQuestionFragment_ViewBinding(ExamSynthesiseQuestionFragment target,
      View source) {
    this.target = target;

    target.fragmentExamSynthesiseQuestionTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_exam_synthesise_question_title, "field 'fragmentExamSynthesiseQuestionTitle'", TextView.class);
    target.fragmentExamSynthesiseQuestionTopicOfDry = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_exam_synthesise_question_topic_of_dry, "field 'fragmentExamSynthesiseQuestionTopicOfDry'", ExamQuestionView.class);
    // Despite the field and id names, this view is cast to TextView, so the layout must declare a
    // TextView or subclass here, not an ImageView.
    target.examSynthesiseQuestionSlidingImage = Utils.findRequiredViewAsType(source, CourseResourceIds.exam_synthesise_question_sliding_image, "field 'examSynthesiseQuestionSlidingImage'", TextView.class);
    target.fragmentExamSynthesiseQuestionViewPage = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_exam_synthesise_question_view_page, "field 'fragmentExamSynthesiseQuestionViewPage'", ViewPager.class);
    // The SplitView cast depends on the layout using that class for this id; a plain container
    // would make the lookup throw IllegalStateException.
    target.fragmentExamSynthesiseQuestionLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_exam_synthesise_question_layout, "field 'fragmentExamSynthesiseQuestionLayout'", SplitView.class);
    target.questionSlidingLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.exam_synthesise_question_sliding_layout, "field 'questionSlidingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSynthesiseQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentExamSynthesiseQuestionTitle = null;
    target.fragmentExamSynthesiseQuestionTopicOfDry = null;
    target.examSynthesiseQuestionSlidingImage = null;
    target.fragmentExamSynthesiseQuestionViewPage = null;
    target.fragmentExamSynthesiseQuestionLayout = null;
    target.questionSlidingLayout = null;
  }
}
