/*
 * Wraps an inflated course row whose root must be a LinearLayout and exposes its photo view and
 * its course name, sequence, time and teacher text views. bind is the only public way to build
 * one: it looks up each child by id in a fixed order and stops at the first id that is missing.
 * Callers therefore receive either a fully populated binding or a NullPointerException that names
 * the missing id.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ItemClassDetailCourseBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView photoView;

    @NonNull
    public final TextView courseNameView;

    @NonNull
    public final TextView courseSequenceView;

    @NonNull
    public final TextView courseTimeView;

    @NonNull
    public final TextView teacherNameView;

    private ItemClassDetailCourseBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView photoView, @NonNull TextView courseNameView, @NonNull TextView courseSequenceView, @NonNull TextView courseTimeView, @NonNull TextView teacherNameView) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.courseNameView = courseNameView;
        this.courseSequenceView = courseSequenceView;
        this.courseTimeView = courseTimeView;
        this.teacherNameView = teacherNameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 用给定的视图来创建一个{@link ItemClassDetailCourseBinding }。
     *
     * @param rootView 视图的根视图
     * @return 视图的{@link ItemClassDetailCourseBinding }。
     * @throws NullPointerException 如果给定的视图没有找到ID。
     */
    @NonNull
    public static ItemClassDetailCourseBinding bind(@NonNull View rootView) {
        // When the redirect handles the call, its result is returned and no view lookup runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31261, new Class[]{View.class}, ItemClassDetailCourseBinding.class);
        if (proxy.isSupported) {
            return (ItemClassDetailCourseBinding) proxy.result;
        }

        int id;
        // Each step assigns id before it searches, so after a break the id names the missing view,
        // and the code following the block reports it.
        missingId:

        {
            id = ViewIds.sv_photo;
            SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = ViewIds.tv_course_name;
            TextView courseNameView = ViewBindings.findChildViewById(rootView, id);
            if (courseNameView == null) {
                break missingId;
            }

            id = ViewIds.tv_course_sequence;
            TextView courseSequenceView = ViewBindings.findChildViewById(rootView, id);
            if (courseSequenceView == null) {
                break missingId;
            }

            id = ViewIds.tv_course_time;
            TextView courseTimeView = ViewBindings.findChildViewById(rootView, id);
            if (courseTimeView == null) {
                break missingId;
            }

            id = ViewIds.tv_teacher_name;
            TextView teacherNameView = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new ItemClassDetailCourseBinding((LinearLayout) rootView, photoView,
                    courseNameView, courseSequenceView, courseTimeView, teacherNameView);
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
