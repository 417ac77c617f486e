/*
 * Declares the single-choice practice page's views as final fields plus one bindable day/night
 * model, and leaves setVModel to a concrete subclass. The protected constructor receives the seven
 * views in a fixed order and stores each once. Both inflate overloads and bind go through the data
 * binding library with the default component and the fragment_practice_single_choice layout id.
 * The object returned is whichever subclass the library maps to that layout.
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

/** A single-choice question page: number and type, the question, its options, the dividing line,\nthe analysis and the next button, coloured by the day/night model. */
public abstract class FragmentPracticeSingleChoiceBinding extends ViewDataBinding {
    /**
     * Typed as the ExamAnalysisViewV3 widget class, so its own methods are callable without a
     * cast.
     */
    @NonNull
    public final com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3 analysisView;

    @NonNull
    public final android.widget.TextView dividingLine;

    @NonNull
    public final androidx.core.widget.NestedScrollView examScroll;

    @NonNull
    public final android.widget.TextView next;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionRecyclerView;

    @NonNull
    public final com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView;

    @NonNull
    public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

    /**
     * Protected so the subclass's setVModel can write it; getVModel returns it as stored, and it
     * is null until set.
     */
    @Bindable
    protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

    /**
     * The views arrive positionally; next and dividingLine are both TextViews, so swapping them
     * compiles but binds the wrong view.
     */
    protected FragmentPracticeSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3 analysisView, android.widget.TextView dividingLine, androidx.core.widget.NestedScrollView examScroll, android.widget.TextView next, androidx.recyclerview.widget.RecyclerView optionRecyclerView, com.zenvetia.course.questionbank.baseview.ExamTitleView questionContentView, com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisView = analysisView;
        this.dividingLine = dividingLine;
        this.examScroll = examScroll;
        this.next = next;
        this.optionRecyclerView = optionRecyclerView;
        this.questionContentView = questionContentView;
        this.questionNumber = questionNumber;
    }

    public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

    @Nullable
    public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
        return mVModel;
    }

    /**
     * root gives layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentPracticeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPracticeSingleChoiceBinding>inflateInternal(inflater, LayoutIds.fragment_practice_single_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent, the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static FragmentPracticeSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPracticeSingleChoiceBinding>inflateInternal(inflater, LayoutIds.fragment_practice_single_choice, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library mapping this layout id to this binding type.
     */
    public static FragmentPracticeSingleChoiceBinding bind(@NonNull View view) {
        return (FragmentPracticeSingleChoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_practice_single_choice);
    }
}
