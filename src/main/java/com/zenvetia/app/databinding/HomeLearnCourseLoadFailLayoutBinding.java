/*
 * Declares the learn course load-failure binding: two text views passed to the constructor and a
 * bindable view model that the subclass sets through the abstract setVmodel.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of R.layout.home_learn_course_load_fail_layout: the retry time text and the retry button.
 */
public abstract class HomeLearnCourseLoadFailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView retryLoadTimeTv;
    @NonNull
    public final TextView retryLoadTv;

    /**
     * This constructor is public, and each view is assigned once and never reassigned.
     */
    public HomeLearnCourseLoadFailLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                TextView retryLoadTimeTv, TextView retryLoadTv) {
        super(bindingComponent, root, localFieldCount);
        this.retryLoadTimeTv = retryLoadTimeTv;
        this.retryLoadTv = retryLoadTv;
    }

    /**
     * Backing field for the vmodel variable; no getter is declared here, so only subclasses read
     * it.
     */
    @Bindable
    protected com.zenvetia.core.ui.HomeLearnPayUserViewModel mVmodel;

    public abstract void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel);
}
