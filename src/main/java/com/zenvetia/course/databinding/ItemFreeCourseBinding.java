/*
 * Holds the free-course item layout: a FrameLayout root with nine required children, among them
 * image, label, text and divider views. inflate loads the layout, optionally adds it to a parent
 * and passes the root to bind, which resolves each child by id and throws on the first that is
 * missing, so a returned binding always has every field set. Each static entry point first asks
 * PatchProxy and returns its result when the proxy handles the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Built only through bind, because the constructor is private; callers read the public final
 * fields directly.
 */
public final class ItemFreeCourseBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as FrameLayout, so getRoot exposes the container's own layout methods without a cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGoCourse;
    @NonNull
    public final ImageView ivLiveLabel;
    @NonNull
    public final LinearLayout llLiveLabel;
    @NonNull
    public final SimpleDraweeView svUrl;
    @NonNull
    public final TextView tvGoCourse;
    @NonNull
    public final TextView tvItemTeacherTime;
    @NonNull
    public final TextView tvItemTip;
    /**
     * viewLineFreeCourse and viewTrans are typed as plain View, so any view class with those ids
     * satisfies bind.
     */
    @NonNull
    public final View viewLineFreeCourse;
    @NonNull
    public final View viewTrans;
    private ItemFreeCourseBinding(@NonNull FrameLayout rootVal, @NonNull ImageView ivGoCourseVal,
            @NonNull ImageView ivLiveLabelVal, @NonNull LinearLayout llLiveLabelVal,
            @NonNull SimpleDraweeView svUrlVal, @NonNull TextView tvGoCourseVal,
            @NonNull TextView tvItemTeacherTimeVal, @NonNull TextView tvItemTipVal,
            @NonNull View viewLineFreeCourseVal, @NonNull View viewTransVal) {
        this.rootView = rootVal;
        this.ivGoCourse = ivGoCourseVal;
        this.ivLiveLabel = ivLiveLabelVal;
        this.llLiveLabel = llLiveLabelVal;
        this.svUrl = svUrlVal;
        this.tvGoCourse = tvGoCourseVal;
        this.tvItemTeacherTime = tvItemTeacherTimeVal;
        this.tvItemTip = tvItemTipVal;
        this.viewLineFreeCourse = viewLineFreeCourseVal;
        this.viewTrans = viewTransVal;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }



    @NonNull
    public static ItemFreeCourseBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, its result is cast and returned and no
        // lookup runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19405, new Class[]{View.class}, ItemFreeCourseBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseBinding) result.result;
        }


        // Nine lookups run in field order; the first missing id throws, so later views are not
        // searched at all.
        int ivGoCourseId = ViewIds.iv_go_course;
        ImageView ivGoCourse = ViewBindings.findChildViewById(rootView, ivGoCourseId);
        if (ivGoCourse == null) {
            String missingId = rootView.getResources().getResourceName(ivGoCourseId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int ivLiveLabelId = ViewIds.iv_live_label;
        ImageView ivLiveLabel = ViewBindings.findChildViewById(rootView, ivLiveLabelId);
        if (ivLiveLabel == null) {
            String missingId = rootView.getResources().getResourceName(ivLiveLabelId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int llLiveLabelId = ViewIds.ll_live_label;
        // llLiveLabel must be a LinearLayout; a view of another class under this id fails with
        // ClassCastException at this assignment.
        LinearLayout llLiveLabel = ViewBindings.findChildViewById(rootView, llLiveLabelId);
        if (llLiveLabel == null) {
            String missingId = rootView.getResources().getResourceName(llLiveLabelId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int svUrlId = ViewIds.sv_url;
        // SimpleDraweeView comes from the Fresco library, so the layout must declare that class
        // under this id.
        SimpleDraweeView svUrl = ViewBindings.findChildViewById(rootView, svUrlId);
        if (svUrl == null) {
            String missingId = rootView.getResources().getResourceName(svUrlId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvGoCourseId = ViewIds.tv_go_course;
        TextView tvGoCourse = ViewBindings.findChildViewById(rootView, tvGoCourseId);
        if (tvGoCourse == null) {
            String missingId = rootView.getResources().getResourceName(tvGoCourseId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvItemTeacherTimeId = ViewIds.tv_item_teacher_time;
        TextView tvItemTeacherTime = ViewBindings.findChildViewById(rootView, tvItemTeacherTimeId);
        if (tvItemTeacherTime == null) {
            String missingId = rootView.getResources().getResourceName(tvItemTeacherTimeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int tvItemTipId = ViewIds.tv_item_tip;
        TextView tvItemTip = ViewBindings.findChildViewById(rootView, tvItemTipId);
        if (tvItemTip == null) {
            String missingId = rootView.getResources().getResourceName(tvItemTipId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int viewLineFreeCourseId = ViewIds.view_line_free_course;
        // No type beyond View is required here, so only absence, not the view's class, can make
        // this lookup fail.
        View viewLineFreeCourse = ViewBindings.findChildViewById(rootView, viewLineFreeCourseId);
        if (viewLineFreeCourse == null) {
            String missingId = rootView.getResources().getResourceName(viewLineFreeCourseId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int viewTransId = ViewIds.view_trans;
        // The last check; reaching the constructor call below means all nine views were found.
        View viewTrans = ViewBindings.findChildViewById(rootView, viewTransId);
        if (viewTrans == null) {
            String missingId = rootView.getResources().getResourceName(viewTransId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException if the inflated or supplied root is not a
        // FrameLayout.
        return new ItemFreeCourseBinding((FrameLayout) rootView, ivGoCourse, ivLiveLabel,
                llLiveLabel, svUrl, tvGoCourse, tvItemTeacherTime, tvItemTip, viewLineFreeCourse,
                viewTrans);
    }

    @NonNull
    public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19403, new Class[]{LayoutInflater.class}, ItemFreeCourseBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseBinding) result.result;
        }


        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19404, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFreeCourseBinding.class);
        if (result.isSupported) {
            return (ItemFreeCourseBinding) result.result;
        }


        // The root is inflated unattached so layout params come from parent when one is given;
        // addView then attaches it only on request, and a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_free_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
