package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;

/**
 * Data binding of headview_vip_course_detail (the VIP course detail header): its views only.
 */
public abstract class HeadviewVipCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final View consult;

    @NonNull
    public final View gotoHtmlClass;

    @NonNull
    public final ImageView ivBacGoodVipCourseDetail;

    @NonNull
    public final TextView tvCoursePackageName;

    @NonNull
    public final TextView tvHintVipCourseDetail;

    @NonNull
    public final TextView tvScoreGetVipCourseDetail;

    @NonNull
    public final TextView tvScoreVipCourseDetail;

    @NonNull
    public final View vStudyReport;

    /**
     * Arguments arrive in the same order as the subclass's binding array, slots 1 to 8; swapping
     * two arguments of the same type would wire the wrong view into a field without any error.
     */
    public HeadviewVipCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View consult, View gotoHtmlClass, ImageView ivBacGoodVipCourseDetail, TextView tvCoursePackageName, TextView tvHintVipCourseDetail, TextView tvScoreGetVipCourseDetail, TextView tvScoreVipCourseDetail, View vStudyReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consult = consult;
        this.gotoHtmlClass = gotoHtmlClass;
        this.ivBacGoodVipCourseDetail = ivBacGoodVipCourseDetail;
        this.tvCoursePackageName = tvCoursePackageName;
        this.tvHintVipCourseDetail = tvHintVipCourseDetail;
        this.tvScoreGetVipCourseDetail = tvScoreGetVipCourseDetail;
        this.tvScoreVipCourseDetail = tvScoreVipCourseDetail;
        this.vStudyReport = vStudyReport;
    }

    @NonNull
    public static HeadviewVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so no parent supplies layout params and the
        // caller must add the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadviewVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return (HeadviewVipCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.headview_vip_course_detail, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeadviewVipCourseDetailBinding bind(@NonNull View view) {
        return (HeadviewVipCourseDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.headview_vip_course_detail);
    }
}
