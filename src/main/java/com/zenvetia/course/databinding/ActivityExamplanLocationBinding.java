/*
 * Declares the data-binding type of the exam-plan location layout: a city list and a quick-index
 * view, reached through final fields. Its static inflate and bind go through ViewDataBinding with
 * the default binding component; the concrete instance they return is the generated Impl subclass.
 * The fields are set once by the constructor and never change.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/** Data-binding holder for the exam-plan location screen (ExamPlanLocationActivity): the city list and its quick index. */
public abstract class ActivityExamplanLocationBinding extends ViewDataBinding {
    /**
     * List of locations; only the reference is held, and its adapter is set elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocation;

    @NonNull
    public final com.zenvetia.course.ui.vip.examplan.ExamPlanQuickIndexView quickIndexView;

    /**
     * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
     */
    protected ActivityExamplanLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLocation, com.zenvetia.course.ui.vip.examplan.ExamPlanQuickIndexView quickIndexView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLocation = rvLocation;
        this.quickIndexView = quickIndexView;
    }

    /**
     * The layout id comes from app.resources.LayoutIds; getDefaultComponent may be null when no
     * default component was set.
     */
    @NonNull
    public static ActivityExamplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityExamplanLocationBinding>inflateInternal(inflater, LayoutIds.activity_examplan_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamplanLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityExamplanLocationBinding>inflateInternal(inflater, LayoutIds.activity_examplan_location, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind checks the view against the layout id and returns the generated Impl, cast to this
     * type.
     */
    public static ActivityExamplanLocationBinding bind(@NonNull View view) {
        return (ActivityExamplanLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_examplan_location);
    }
}
