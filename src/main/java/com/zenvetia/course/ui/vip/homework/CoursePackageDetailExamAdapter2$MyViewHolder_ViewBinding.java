/*
 * Connects a MyViewHolder to one exam row layout. The constructor finds each of the row's
 * seventeen views by id, checks its type and writes it into the matching holder field. unbind
 * clears the saved holder and then every one of those fields. ButterKnife.bind in the holder's
 * constructor creates this object, so all fields are set before bindEntity or onClick can run. Any
 * view field added to or removed from the holder must be added or removed here in both methods.
 */
package com.zenvetia.course.ui.vip.homework;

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

public class CoursePackageDetailExamAdapter2$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null after unbind, which is how a repeated unbind is detected.
     */
    private CoursePackageDetailExamAdapter2.MyViewHolder target;

    @UiThread
    public CoursePackageDetailExamAdapter2$MyViewHolder_ViewBinding(CoursePackageDetailExamAdapter2.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from the row or the view is not of the given class, so a layout change shows up when the
        // row is created rather than as a later null.
        target.tvTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_time, "field 'tvTime'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_status, "field 'tvStatus'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_timer, "field 'tvTimer'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_score, "field 'tvScore'", TextView.class);
        target.tvAnalyze = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_analyze, "field 'tvAnalyze'", TextView.class);
        target.tvContinue = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_continue, "field 'tvContinue'", TextView.class);
        target.tvGoExam = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_do_exam, "field 'tvGoExam'", TextView.class);
        target.tvGoExamNo = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_do_exam_no, "field 'tvGoExamNo'", TextView.class);
        target.llExamOldLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_old_layout, "field 'llExamOldLayout'", LinearLayout.class);
        target.llExamNewLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_new_layout, "field 'llExamNewLayout'", LinearLayout.class);
        // The five remaining ids are looked up as RelativeLayout, matching the declared types of
        // these holder fields despite their tv prefixes; changing either side alone makes the type
        // check fail.
        target.tvScoreNew = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_score_new, "field 'tvScoreNew'", RelativeLayout.class);
        target.tvAnalyzeNew = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_analyze_new, "field 'tvAnalyzeNew'", RelativeLayout.class);
        target.tvContinueNew = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_continue_new, "field 'tvContinueNew'", RelativeLayout.class);
        target.tvGoExamNew = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_do_exam_new, "field 'tvGoExamNew'", RelativeLayout.class);
        target.tvGoExamNoNew = Utils.findRequiredViewAsType(source, CourseResourceIds.item_coure_package_exam_tv_do_exam_no_new, "field 'tvGoExamNoNew'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePackageDetailExamAdapter2.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the saved holder first makes a repeat call throw above. @CallSuper requires any
        // overriding subclass to call this method.
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvTimer = null;
        target.tvScore = null;
        target.tvAnalyze = null;
        target.tvContinue = null;
        target.tvGoExam = null;
        target.tvGoExamNo = null;
        target.llExamOldLayout = null;
        target.llExamNewLayout = null;
        target.tvScoreNew = null;
        target.tvAnalyzeNew = null;
        target.tvContinueNew = null;
        target.tvGoExamNew = null;
        target.tvGoExamNoNew = null;
    }
}
