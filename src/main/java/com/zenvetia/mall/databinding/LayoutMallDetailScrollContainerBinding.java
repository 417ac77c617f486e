/*
 * Builds a view binding for the mall detail scroll container by finding its twelve required child
 * views under a root LinearLayout and holding them in public final fields. The constructor is
 * private, so bind is the only way to create an instance. bind looks the children up one at a time
 * in a fixed order and builds the binding only when every lookup succeeds. The first null result
 * ends the chain, and the method throws a NullPointerException naming that view's resource, so a
 * caller gets either a fully filled binding or an exception.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zenvetia.mall.mall.detail.ExamSubjectLayout;
import com.zenvetia.mall.question.CommonQuestionLayout;

import app.res3.ViewIds;

public final class LayoutMallDetailScrollContainerBinding implements ViewBinding {
    /**
     * Consulted by bind's static PatchProxy.proxy call; a supported result is returned in place of
     * the lookups.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // root view
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under ViewIds.classRecyclerView, not an id matching this field's name.
     */
    @NonNull
    public final RecyclerView topRecyclerView;

    /**
     * Looked up by ViewIds.exam_subject; the similar exam_subject_layout id belongs to
     * examSubjectContainer below.
     */
    @NonNull
    public final ExamSubjectLayout examSubjectLayout;

    @NonNull
    public final LinearLayout examSubjectContainer;

    /**
     * Looked up by ViewIds.jobOrientation; ViewIds.jobOrientationLayout gives
     * jobOrientationContainer instead.
     */
    @NonNull
    public final FlowLayout jobOrientationFlow;

    @NonNull
    public final LinearLayout jobOrientationContainer;

    @NonNull
    public final LinearLayout majorIntroduceLayout;

    /**
     * Looked up by ViewIds.majorIntroduceTv.
     */
    @NonNull
    public final TextView majorIntroduceText;

    @NonNull
    public final LinearLayout scrollClassTypeLayout;

    @NonNull
    public final LinearLayout scrollJobOrientationLayout;

    @NonNull
    public final CommonQuestionLayout scrollQuestionLayout;

    @NonNull
    public final LinearLayout scrollTeacherLayout;

    @NonNull
    public final RecyclerView teacherRecyclerView;


    /**
     * Stores the arguments without checks; bind has already confirmed that none is null.
     */
    private LayoutMallDetailScrollContainerBinding(@NonNull LinearLayout root,
                                                   @NonNull RecyclerView topRecyclerView,
                                                   @NonNull ExamSubjectLayout examSubjectLayout,
                                                   @NonNull LinearLayout examSubjectContainer,
                                                   @NonNull FlowLayout flowLayout,
                                                   @NonNull LinearLayout jobOrientationContainer,
                                                   @NonNull LinearLayout majorIntroduceLayout,
                                                   @NonNull TextView majorIntroduceText,
                                                   @NonNull LinearLayout scrollClassTypeLayout,
                                                   @NonNull LinearLayout scrollJobOrientationLayout,
                                                   @NonNull CommonQuestionLayout scrollQuestionLayout,
                                                   @NonNull LinearLayout scrollTeacherLayout,
                                                   @NonNull RecyclerView teacherRecyclerView) {
        this.rootLayout = root;
        this.topRecyclerView = topRecyclerView;
        this.examSubjectLayout = examSubjectLayout;
        this.examSubjectContainer = examSubjectContainer;
        this.jobOrientationFlow = flowLayout;
        this.jobOrientationContainer = jobOrientationContainer;
        this.majorIntroduceLayout = majorIntroduceLayout;
        this.majorIntroduceText = majorIntroduceText;
        this.scrollClassTypeLayout = scrollClassTypeLayout;
        this.scrollJobOrientationLayout = scrollJobOrientationLayout;
        this.scrollQuestionLayout = scrollQuestionLayout;
        this.scrollTeacherLayout = scrollTeacherLayout;
        this.teacherRecyclerView = teacherRecyclerView;
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }


    @NonNull
    public static LayoutMallDetailScrollContainerBinding bind(@NonNull View view) {
        // The null target and the true flag mark this as a static call.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 31524, new Class[]{View.class}, LayoutMallDetailScrollContainerBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutMallDetailScrollContainerBinding) patchProxyResult.result;
        }
        // id is reassigned before each lookup, so after a failure it still holds the id that was
        // not found, which the error message uses.
        int id = ViewIds.classRecyclerView;
        // findChildViewById searches below view, so view itself must be a parent containing these
        // ids.
        RecyclerView topRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (topRecyclerView != null) {
            id = ViewIds.exam_subject;
            ExamSubjectLayout examSubjectLayout = (ExamSubjectLayout) ViewBindings.findChildViewById(view, id);
            if (examSubjectLayout != null) {
                id = ViewIds.exam_subject_layout;
                LinearLayout examSubjectContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (examSubjectContainer != null) {
                    id = ViewIds.jobOrientation;
                    FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, id);
                    if (flowLayout != null) {
                        id = ViewIds.jobOrientationLayout;
                        LinearLayout jobOrientationContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (jobOrientationContainer != null) {
                            id = ViewIds.majorIntroduceLayout;
                            LinearLayout majorIntroduceLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (majorIntroduceLayout != null) {
                                id = ViewIds.majorIntroduceTv;
                                TextView majorIntroduceText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (majorIntroduceText != null) {
                                    id = ViewIds.scrollClassTypeLayout;
                                    LinearLayout scrollClassTypeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (scrollClassTypeLayout != null) {
                                        id = ViewIds.scrollJobOrientationLayout;
                                        LinearLayout scrollJobOrientationLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (scrollJobOrientationLayout != null) {
                                            id = ViewIds.scrollQuestionLayout;
                                            CommonQuestionLayout scrollQuestionLayout = (CommonQuestionLayout) ViewBindings.findChildViewById(view, id);
                                            if (scrollQuestionLayout != null) {
                                                id = ViewIds.scrollTeacherLayout;
                                                LinearLayout scrollTeacherLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (scrollTeacherLayout != null) {
                                                    id = ViewIds.teacherRecyclerView;
                                                    RecyclerView teacherRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (teacherRecyclerView != null) {
                                                        // The root is cast to LinearLayout, so binding any
                                                        // other view type throws ClassCastException even
                                                        // when all children are found.
                                                        return new LayoutMallDetailScrollContainerBinding(
                                                                (LinearLayout) view, topRecyclerView, examSubjectLayout, examSubjectContainer, flowLayout, jobOrientationContainer,
                                                                majorIntroduceLayout, majorIntroduceText, scrollClassTypeLayout, scrollJobOrientationLayout, scrollQuestionLayout, scrollTeacherLayout, teacherRecyclerView
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
