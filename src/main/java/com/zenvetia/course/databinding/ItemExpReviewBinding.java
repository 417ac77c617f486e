/*
 * Declares the data-binding holder for item_exp_review: four views found at inflation and two
 * bindable inputs, a view model and a course entity. The setters are abstract, so the concrete
 * subclass decides how each value reaches the views. The getters here return whatever is held in
 * mVmodel and mCourse, which is null until set. The static inflate and bind methods hand the
 * layout id and the default binding component to ViewDataBinding, which creates that subclass.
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

/** One replay row of the experience courses: its index, teacher avatar, name and play icon. */
public abstract class ItemExpReviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivTeacher;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.zenvetia.course.home.ExpReviewItemView.ViewModel mVmodel;

    @Bindable
    protected com.zenvetia.course.entity.FreeCourseEntity mCourse;

    protected ItemExpReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, com.facebook.drawee.view.SimpleDraweeView ivTeacher, android.widget.TextView tvIndex, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivTeacher = ivTeacher;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
    }

    public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpReviewItemView.ViewModel vmodel);

    @Nullable
    public com.zenvetia.course.home.ExpReviewItemView.ViewModel getVmodel() {
        return mVmodel;
    }

    public abstract void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity course);

    @Nullable
    public com.zenvetia.course.entity.FreeCourseEntity getCourse() {
        return mCourse;
    }

    @NonNull
    public static ItemExpReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemExpReviewBinding>inflateInternal(inflater, LayoutIds.item_exp_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root and attachToRoot false: the caller attaches the returned root.
        return ViewDataBinding.<ItemExpReviewBinding>inflateInternal(inflater, LayoutIds.item_exp_review, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExpReviewBinding bind(@NonNull View view) {
        return (ItemExpReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_exp_review);
    }
}
