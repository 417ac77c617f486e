/*
 * Binds the question bank homepage activity to its layout. The constructor looks up nine required
 * views under the given root and writes each one straight into a field of the activity. unbind
 * later sets those same fields back to null. Construction comes first and unbind runs once; a
 * second call throws.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

/**
 * 做题首页ViewBinder
 */
public class NewQuestionBankHomepageActivity_ViewBinding<T extends NewQuestionBankHomepageActivity> implements Unbinder{
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind clears
     * it.
     */
    protected T target;

    @UiThread
    public NewQuestionBankHomepageActivity_ViewBinding(T target, View source){
        this.target = target;
        // Each lookup throws if the id is absent under source or the view is not of the given
        // class, and the quoted field name appears in that error. A layout missing any of these
        // ids therefore fails here, not later through a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.actionbarButtonBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.actionbarTitle, "field 'tvTitle'", TextView.class);
        target.tvOldQuestion = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.headerRightText, "field 'tvOldQuestion'", TextView.class);
        target.rvQuestionBankHomepage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.rv_question_bank_homepage, "field 'rvQuestionBankHomepage'", RecyclerView.class);
        target.viewNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
        target.ivBelowNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.iv_below_no_data, "field 'ivBelowNoData'", ImageView.class);
        target.tvBelowNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.tv_below_no_data, "field 'tvBelowNoData'", TextView.class);
        target.rlBelowNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.rl_below_no_data, "field 'rlBelowNoData'", RelativeLayout.class);
        target.tvReLoad = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.tv_re_load, "field 'tvReLoad'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The stored reference is null only after an earlier unbind, so a repeated call fails
        // loudly instead of silently re-nulling fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tvOldQuestion = null;
        target.rvQuestionBankHomepage = null;
        target.viewNoData = null;
        target.ivBelowNoData = null;
        target.tvBelowNoData = null;
        target.rlBelowNoData = null;
        target.tvReLoad = null;

        // Clearing the reference makes any later unbind throw and stops this binding from holding
        // the activity.
        this.target = null;
    }
}
