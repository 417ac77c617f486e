/*
 * Binds the homework result screen's views from a source view onto a NewHomeWorkResultActivity and
 * attaches click listeners to three of them. unbind nulls the activity's fields and then detaches
 * those listeners. All lookups are required, so a missing id or a view of the wrong class stops
 * construction with an exception naming the field. The binding keeps its own references to the
 * clickable views because the activity's fields are cleared before the listeners are removed.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class NewHomeWorkResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; null after unbind, which makes a second call throw.
     */
    private NewHomeWorkResultActivity target;

    /**
     * References kept only for unbind, so listeners can be removed after the activity's fields are
     * nulled.
     */
    private View btnFindResultView;
    private View questionAnalysisIntoView;
    private View questionRefeshIntoView;

    @UiThread
    public NewHomeWorkResultActivity_ViewBinding(final NewHomeWorkResultActivity target, View source) {
        this.target = target;

        View view;
        // view is not used for this lookup; it is needed from the next step on, for the three
        // views that also get listeners.
        target.homeworkResult = Utils.findRequiredViewAsType(source, CourseResourceIds.item_homework_answer_card_list, "field 'homeworkResult'", RecyclerView.class);

        // The view is looked up once and reused both for the cast and for the listener, so the
        // field and the listener always refer to the same view.
        view = Utils.findRequiredView(source, CourseResourceIds.homework_find_result, "field 'btnFindResult' and method 'onViewClicked'");
        target.btnFindResult = Utils.castView(view, CourseResourceIds.homework_find_result, "field 'btnFindResult'", Button.class);
        btnFindResultView = view;
        view.setOnClickListener(new HomeworkFindResultClickListener(this, target));

        // The no-data layout must be a ZenvetiaNoNetworkLayout or a subclass, or the cast inside
        // this call throws.
        target.noDataLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'noDataLayout'", ZenvetiaNoNetworkLayout.class);

        view = Utils.findRequiredView(source, CourseResourceIds.question_analysis_into, "field 'questionAnalysisInto' and method 'onViewClicked'");
        target.questionAnalysisInto = Utils.castView(view, CourseResourceIds.question_analysis_into, "field 'questionAnalysisInto'", TextView.class);
        questionAnalysisIntoView = view;
        view.setOnClickListener(new HomeworkAnalysisClickListener(this, target));

        view = Utils.findRequiredView(source, CourseResourceIds.question_refesh_into, "field 'questionRefeshInto' and method 'onViewClicked'");
        target.questionRefeshInto = Utils.castView(view, CourseResourceIds.question_refesh_into, "field 'questionRefeshInto'", TextView.class);
        questionRefeshIntoView = view;
        view.setOnClickListener(new HomeworkRefreshClickListener(this, target));

        target.questionBottomBarLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.question_bottom_bar_layout, "field 'questionBottomBarLayout'", LinearLayout.class);
        // homework_find_result_layout is bound separately from the button inside it, with no
        // listener attached.
        target.homeworkFindResultLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_find_result_layout, "field 'homeworkFindResultLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first means any later call throws before touching views.
        NewHomeWorkResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeworkResult = null;
        target.btnFindResult = null;
        target.noDataLayout = null;
        target.questionAnalysisInto = null;
        target.questionRefeshInto = null;
        target.questionBottomBarLayout = null;
        target.homeworkFindResultLayout = null;

        // Listeners are detached through the binding's own references, since the activity's fields
        // are already null at this point.
        btnFindResultView.setOnClickListener(null);
        btnFindResultView = null;
        questionAnalysisIntoView.setOnClickListener(null);
        questionAnalysisIntoView = null;
        questionRefeshIntoView.setOnClickListener(null);
        questionRefeshIntoView = null;
    }
}
