/*
 * Gives callers three ways to obtain the item_home_paid_my_course_un_normal binding: inflating
 * with a parent, inflating without one, or binding a view already inflated from that layout. It
 * exposes seven of the layout's views as public final fields. The constructor only stores the
 * views the subclass passes in, and the class declares no setter or view model.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Abstract binding of item_home_paid_my_course_un_normal (the views with ids and the variables ItemHomePaidMyCourseUnNormalBindingImpl binds).
 */
public abstract class ItemHomePaidMyCourseUnNormalBinding extends ViewDataBinding {
    /**
     * Views for the adapter to fill; their order in the constructor decides which mapped view each
     * field gets.
     */
    @NonNull
    public final android.widget.ImageView ivStatusItemHomePaidCourseUnnormal;
    @NonNull
    public final android.widget.ImageView ivTagItemHomePaidCourseUnnormal;
    @NonNull
    public final android.widget.RelativeLayout rlItemHomePaidUnnormal;
    @NonNull
    public final android.widget.TextView tvGuoqiItemHomePaidCourseUnnormal;
    @NonNull
    public final android.widget.TextView tvJingpinItemHomePaidCourseUnnormal;
    @NonNull
    public final android.widget.TextView tvNameItemHomePaidCourseUnnormal;
    /**
     * Held as a plain View, so only View methods such as visibility changes apply without a cast.
     */
    @NonNull
    public final android.view.View vDividerItemHomePaidCourseUnnormal;

    protected ItemHomePaidMyCourseUnNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStatusItemHomePaidCourseUnnormal, android.widget.ImageView ivTagItemHomePaidCourseUnnormal, android.widget.RelativeLayout rlItemHomePaidUnnormal, android.widget.TextView tvGuoqiItemHomePaidCourseUnnormal, android.widget.TextView tvJingpinItemHomePaidCourseUnnormal, android.widget.TextView tvNameItemHomePaidCourseUnnormal, android.view.View vDividerItemHomePaidCourseUnnormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusItemHomePaidCourseUnnormal = ivStatusItemHomePaidCourseUnnormal;
        this.ivTagItemHomePaidCourseUnnormal = ivTagItemHomePaidCourseUnnormal;
        this.rlItemHomePaidUnnormal = rlItemHomePaidUnnormal;
        this.tvGuoqiItemHomePaidCourseUnnormal = tvGuoqiItemHomePaidCourseUnnormal;
        this.tvJingpinItemHomePaidCourseUnnormal = tvJingpinItemHomePaidCourseUnnormal;
        this.tvNameItemHomePaidCourseUnnormal = tvNameItemHomePaidCourseUnnormal;
        this.vDividerItemHomePaidCourseUnnormal = vDividerItemHomePaidCourseUnnormal;
    }

    @NonNull
    public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemHomePaidMyCourseUnNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_paid_my_course_un_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePaidMyCourseUnNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are dropped and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemHomePaidMyCourseUnNormalBinding bind(@NonNull View view) {
        // Binds an already inflated view tree by giving the layout id, so the mapper can create
        // the matching implementation for it.
        return (ItemHomePaidMyCourseUnNormalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_paid_my_course_un_normal);
    }
}
