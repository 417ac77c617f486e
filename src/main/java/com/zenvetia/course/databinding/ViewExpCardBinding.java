/*
 * Declares the experience-card binding. It has no named views, only a bindable view model stored
 * in mVmodel. setVmodel is abstract, and getVmodel returns the stored model, which is null until
 * one is set. The inflate overloads and bind work on view_exp_card with the default binding
 * component.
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

/** The experience-course card of the course home: a click opens the intro video (vmodel.intentExp). */
public abstract class ViewExpCardBinding extends ViewDataBinding {
    /**
     * Only the root is bound, so this model is the card's whole state.
     */
    @Bindable
    protected com.zenvetia.course.home.ExpCardView.ViewModel mVmodel;

    /**
     * The constructor takes no view arguments because the layout exposes no views by id.
     */
    protected ViewExpCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpCardView.ViewModel vmodel);

    @Nullable
    public com.zenvetia.course.home.ExpCardView.ViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ViewExpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewExpCardBinding>inflateInternal(inflater, LayoutIds.view_exp_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewExpCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewExpCardBinding>inflateInternal(inflater, LayoutIds.view_exp_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view_exp_card tree, or the cast fails.
     */
    public static ViewExpCardBinding bind(@NonNull View view) {
        return (ViewExpCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.view_exp_card);
    }
}
