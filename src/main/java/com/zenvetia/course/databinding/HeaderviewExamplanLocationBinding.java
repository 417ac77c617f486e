/*
 * Binds the headerview_examplan_location layout to a holder that exposes its one text view,
 * tvCurrentLocation. The static inflate and bind methods pass that layout id and the default
 * binding component to ViewDataBinding, which creates the concrete subclass and fills the field
 * through the protected constructor.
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

/** Data-binding holder for the exam-plan location list's header (ExamPlanLocationHeader): the current city. */
public abstract class HeaderviewExamplanLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCurrentLocation;

    /**
     * Only a subclass calls this, with the view already found; _localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected HeaderviewExamplanLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCurrentLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCurrentLocation = tvCurrentLocation;
    }

    @NonNull
    public static HeaderviewExamplanLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderviewExamplanLocationBinding>inflateInternal(inflater, LayoutIds.headerview_examplan_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with a null root and attachToRoot false, so the caller
     * must add the returned root view itself.
     */
    @NonNull
    public static HeaderviewExamplanLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<HeaderviewExamplanLocationBinding>inflateInternal(inflater, LayoutIds.headerview_examplan_location, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that is already inflated; the cast assumes view came from
     * headerview_examplan_location.
     */
    public static HeaderviewExamplanLocationBinding bind(@NonNull View view) {
        return (HeaderviewExamplanLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.headerview_examplan_location);
    }
}
