/*
 * Declares the binding type for the many-to-many fragment layout: the six views with ids as public
 * final fields, and a @Bindable DayNightModel that the concrete subclass applies to them.
 * setVModel is abstract, so only the subclass can flag the change and schedule a rebind. The
 * static inflate and bind methods all target layout_many_to_many_fragment with the default
 * DataBindingComponent and return the binding that data binding creates for it, cast to this type.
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

/** A many-to-many (blanks to options) question: its number, the text with blanks above a draggable\ndivider, the option pages below and the submit button. */
public abstract class LayoutManyToManyFragmentBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final com.zenvetia.course.questionbank.baseview.ExamTitleView fragmentTitleManyToMany;

    @NonNull
    public final com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber;

    @NonNull
    public final android.widget.RelativeLayout rlManyToManyDivider;

    @NonNull
    public final com.zenvetia.course.exam.SplitView splitManyToMany;

    @NonNull
    public final android.widget.TextView tvSubmit;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpManyToMany;

    /**
     * Written only by the subclass's setVModel; getVModel reads it back.
     */
    @Bindable
    protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

    /**
     * _localFieldCount sizes the base class's table of observed slots; the subclass passes 1 for
     * its nightMode LiveData.
     */
    protected LayoutManyToManyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zenvetia.course.questionbank.baseview.ExamTitleView fragmentTitleManyToMany, com.zenvetia.course.questionbank.baseview.QuestionTypeView questionNumber, android.widget.RelativeLayout rlManyToManyDivider, com.zenvetia.course.exam.SplitView splitManyToMany, android.widget.TextView tvSubmit, androidx.viewpager.widget.ViewPager vpManyToMany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTitleManyToMany = fragmentTitleManyToMany;
        this.questionNumber = questionNumber;
        this.rlManyToManyDivider = rlManyToManyDivider;
        this.splitManyToMany = splitManyToMany;
        this.tvSubmit = tvSubmit;
        this.vpManyToMany = vpManyToMany;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

    @Nullable
    public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
        // Null until a model is set, or after null is set.
        return mVModel;
    }

    @NonNull
    public static LayoutManyToManyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.<LayoutManyToManyFragmentBinding>inflateInternal(inflater, LayoutIds.layout_many_to_many_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutManyToManyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters take effect only once the caller
        // adds the view to a parent.
        return ViewDataBinding.<LayoutManyToManyFragmentBinding>inflateInternal(inflater, LayoutIds.layout_many_to_many_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutManyToManyFragmentBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated layout_many_to_many_fragment.
        return (LayoutManyToManyFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_many_to_many_fragment);
    }
}
