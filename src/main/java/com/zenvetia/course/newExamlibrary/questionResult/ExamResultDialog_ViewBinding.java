/*
 * Finds the result dialog's views inside a source view, stores them type-checked on an
 * ExamResultDialog, and attaches click listeners to five of them; unbind later undoes both. The
 * constructor must run on the UI thread after the layout with these ids has been inflated. Every
 * lookup is required, so a missing id or a view of the wrong class throws at once, with a message
 * naming the field. The binding keeps its own references to the five clickable views so it can
 * still remove their listeners after the dialog's fields are cleared, and unbind may succeed only
 * once.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class ExamResultDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields receive the views; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private ExamResultDialog target;

    /**
     * Clickable views are held here, apart from the dialog's fields, so unbind can still reach
     * them to clear their listeners after those fields are nulled.
     */
    private View ivBackView;
    private View examFindResultView;
    private View questionAnalysisIntoView;
    private View questionRefeshIntoView;
    private View questionNextKnowledgeView;

    @UiThread
    public ExamResultDialog_ViewBinding(final ExamResultDialog target, View source) {
        this.target = target;

        View view;
        // The description names both the field and onViewClicked, so the exception for a missing
        // iv_back view reports both of its uses.
        view = Utils.findRequiredView(source, CourseResourceIds.iv_back, "field 'ivBack' and method 'onViewClicked'");

        // castView reuses the view already found rather than looking it up again, and only checks
        // that it is an ImageView.
        target.ivBack = Utils.castView(view, CourseResourceIds.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new ExamBackClickListener(this, target));

        // Views with no click handling are found and type-checked in one call, and the binding
        // keeps no reference to them because unbind only has to null the dialog's field.
        target.tvTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbarNewQuestion = Utils.findRequiredViewAsType(source, CourseResourceIds.toolbar_new_question, "field 'toolbarNewQuestion'", RelativeLayout.class);

        view = Utils.findRequiredView(source, CourseResourceIds.exam_find_result, "field 'examFindResult' and method 'onViewClicked'");
        target.examFindResult = Utils.castView(view, CourseResourceIds.exam_find_result, "field 'examFindResult'", Button.class);
        examFindResultView = view;
        view.setOnClickListener(new ExamFindResultClickListener(this, target));

        // The field name starts with a capital letter here; binding goes by the view_no_data id
        // alone, so the name has no effect on the lookup.
        target.NoDataLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'NoDataLayout'", ZenvetiaNoNetworkLayout.class);
        target.examResultDialog = Utils.findRequiredViewAsType(source, CourseResourceIds.exam_result_dialog, "field 'examResultDialog'", RecyclerView.class);

        view = Utils.findRequiredView(source, CourseResourceIds.question_analysis_into, "field 'questionAnalysisInto' and method 'onViewClicked'");
        target.questionAnalysisInto = Utils.castView(view, CourseResourceIds.question_analysis_into, "field 'questionAnalysisInto'", TextView.class);
        questionAnalysisIntoView = view;
        view.setOnClickListener(new ExamAnalysisClickListener(this, target));

        view = Utils.findRequiredView(source, CourseResourceIds.question_refesh_into, "field 'questionRefeshInto' and method 'onViewClicked'");
        target.questionRefeshInto = Utils.castView(view, CourseResourceIds.question_refesh_into, "field 'questionRefeshInto'", TextView.class);
        questionRefeshIntoView = view;
        view.setOnClickListener(new ExamRefreshClickListener(this, target));

        view = Utils.findRequiredView(source, CourseResourceIds.question_next_konwledge, "field 'questionNextKonwledge' and method 'onViewClicked'");
        target.questionNextKonwledge = Utils.castView(view, CourseResourceIds.question_next_konwledge, "field 'questionNextKonwledge'", TextView.class);
        questionNextKnowledgeView = view;
        view.setOnClickListener(new ExamNextKnowledgeClickListener(this, target));

        target.questionBottomBarLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.question_bottom_bar_layout, "field 'questionBottomBarLayout'", LinearLayout.class);
        target.questionNextKonwledgeLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.question_next_konwledge_layout, "field 'questionNextKonwledgeLayout'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_line, "field 'tvLine'", TextView.class);
        target.llRefreshInto = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_refresh_into, "field 'llRefreshInto'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared before anything else, so a repeated call finds null and
        // throws instead of touching fields that are already cleared.
        ExamResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.toolbarNewQuestion = null;
        target.examFindResult = null;
        target.NoDataLayout = null;
        target.examResultDialog = null;
        target.questionAnalysisInto = null;
        target.questionRefeshInto = null;
        target.questionNextKonwledge = null;
        target.questionBottomBarLayout = null;
        target.questionNextKonwledgeLayout = null;
        target.tvLine = null;
        target.llRefreshInto = null;

        // Listeners are removed through the binding's own references, because the dialog's fields
        // were nulled above; each reference is then dropped so the binding holds no view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        examFindResultView.setOnClickListener(null);
        examFindResultView = null;
        questionAnalysisIntoView.setOnClickListener(null);
        questionAnalysisIntoView = null;
        questionRefeshIntoView.setOnClickListener(null);
        questionRefeshIntoView = null;
        questionNextKnowledgeView.setOnClickListener(null);
        questionNextKnowledgeView = null;
    }
}
