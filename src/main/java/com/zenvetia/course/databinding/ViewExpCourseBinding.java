/*
 * Declares the five views of one experience-course item and two bindable values: the course entity
 * and the item's view model. Callers set the values through the abstract setters and read them
 * back through the getters, which return the stored fields unchanged. Both inflate overloads and
 * bind use view_exp_course with the default binding component. The view fields are set once in the
 * constructor.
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

/** One experience course on the course home: teacher avatar and name, course name, its time and the enter button. */
public abstract class ViewExpCourseBinding extends ViewDataBinding {
    /**
     * This is a Fresco image view, so the avatar is loaded by setting an image URI rather than a
     * bitmap.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivTeacher;

    @NonNull
    public final android.widget.TextView tvCourseName;

    @NonNull
    public final android.widget.TextView tvEnter;

    @NonNull
    public final android.widget.TextView tvTeacherName;

    @NonNull
    public final android.widget.TextView tvTimer;

    /**
     * The course shown by this item. It stays null until setCourse is called, and getCourse
     * returns that null.
     */
    @Bindable
    protected com.zenvetia.course.entity.FreeCourseEntity mCourse;

    /**
     * This is separate from the course entity, so the two can be replaced on their own.
     */
    @Bindable
    protected com.zenvetia.course.home.ExpCourseView.ViewModel mVmodel;

    protected ViewExpCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivTeacher, android.widget.TextView tvCourseName, android.widget.TextView tvEnter, android.widget.TextView tvTeacherName, android.widget.TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeacher = ivTeacher;
        this.tvCourseName = tvCourseName;
        this.tvEnter = tvEnter;
        this.tvTeacherName = tvTeacherName;
        this.tvTimer = tvTimer;
    }

    /**
     * This is abstract, so the concrete binding decides which views a new course updates and when.
     */
    public abstract void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity course);

    @Nullable
    public com.zenvetia.course.entity.FreeCourseEntity getCourse() {
        return mCourse;
    }

    public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpCourseView.ViewModel vmodel);

    @Nullable
    public com.zenvetia.course.home.ExpCourseView.ViewModel getVmodel() {
        return mVmodel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the item's root view.
     */
    @NonNull
    public static ViewExpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewExpCourseBinding>inflateInternal(inflater, LayoutIds.view_exp_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewExpCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewExpCourseBinding>inflateInternal(inflater, LayoutIds.view_exp_course, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from view_exp_course.
     */
    public static ViewExpCourseBinding bind(@NonNull View view) {
        return (ViewExpCourseBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.view_exp_course);
    }
}
