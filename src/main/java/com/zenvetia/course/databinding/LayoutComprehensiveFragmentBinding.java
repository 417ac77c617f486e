/*
 * Data-binding base for layout_comprehensive_fragment, holding its title view, question-number
 * view, divider RelativeLayout, SplitView and ExamControlViewPager, plus one bindable
 * DayNightModel variable. The inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent, which returns a binding of this type with the views already looked up.
 * setVModel is left to the subclass, while getVModel only returns the stored field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/** A comprehensive question: its number, the stem above a draggable divider and its sub-questions\npaged below. */
public abstract class LayoutComprehensiveFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.zenvetia.course.questionbank.baseview.ExamTitleView fragmentTitleComprehensive;

    @NonNull
    public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

    @NonNull
    public final android.widget.RelativeLayout rlComprehensiveDivider;

    @NonNull
    public final com.zenvetia.course.exam.SplitView splitComprehensive;

    @NonNull
    public final com.zenvetia.course.questionbank.ExamControlViewPager vpComprehensive;

    /**
     * Stored by the concrete setVModel; Bindable gives it a BR property id so observers can be
     * notified when it changes.
     */
    @Bindable
    protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the views are stored
     * exactly as passed.
     */
    protected LayoutComprehensiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.course.questionbank.baseview.ExamTitleView fragmentTitleComprehensive, com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber, android.widget.RelativeLayout rlComprehensiveDivider, com.zenvetia.course.exam.SplitView splitComprehensive, com.zenvetia.course.questionbank.ExamControlViewPager vpComprehensive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTitleComprehensive = fragmentTitleComprehensive;
        this.questionNumber = questionNumber;
        this.rlComprehensiveDivider = rlComprehensiveDivider;
        this.splitComprehensive = splitComprehensive;
        this.vpComprehensive = vpComprehensive;
    }

    public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

    @Nullable
    public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static LayoutComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument lets inflateInternal return the binding already typed; when
        // attachToRoot is true the inflated layout is added to root.
        return ViewDataBinding.<LayoutComprehensiveFragmentBinding>inflateInternal(inflater, LayoutIds.layout_comprehensive_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutComprehensiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return ViewDataBinding.<LayoutComprehensiveFragmentBinding>inflateInternal(inflater, LayoutIds.layout_comprehensive_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutComprehensiveFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view, expected to be the root of
        // layout_comprehensive_fragment, and casts the result to this type.
        return (LayoutComprehensiveFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_comprehensive_fragment);
    }
}
