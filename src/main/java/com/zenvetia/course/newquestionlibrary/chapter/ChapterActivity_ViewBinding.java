/*
 * Wires a ChapterActivity to three parallel groups of views, called left, right and third, each
 * made of a RelativeLayout, a count TextView and a plain View. The constructor looks up all nine
 * views in source in a fixed order, and unbind nulls the same nine fields. The binding holds the
 * activity until unbind, and unbind may be called only once.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ChapterActivity_ViewBinding implements Unbinder {
    private ChapterActivity target;

    @UiThread
    public ChapterActivity_ViewBinding(ChapterActivity target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException naming the quoted field if its id is
        // absent from source or holds the wrong view class. The first failure stops the
        // constructor, so earlier fields stay set and later ones stay unset.
        target.rlLeft = Utils.findRequiredViewAsType(source, CourseResourceIds.rl_left, "field 'rlLeft'", RelativeLayout.class);
        target.tvChapterCount = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_chapter_count, "field 'tvChapterCount'", TextView.class);
        // findRequiredView does no type check, so any View at view_left_red is accepted, and so on
        // for view_right_red and view_third_red.
        target.viewLeft = Utils.findRequiredView(source, CourseResourceIds.view_left_red, "field 'viewLeft'");
        target.rlRight = Utils.findRequiredViewAsType(source, CourseResourceIds.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.tvExamCount = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_exam_count, "field 'tvExamCount'", TextView.class);
        target.viewRight = Utils.findRequiredView(source, CourseResourceIds.view_right_red, "field 'viewRight'");
        target.rlThird = Utils.findRequiredViewAsType(source, CourseResourceIds.rl_third, "field 'rlThird'", RelativeLayout.class);
        target.tvThirdCount = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_third_count, "field 'tvThirdCount'", TextView.class);
        target.viewThird = Utils.findRequiredView(source, CourseResourceIds.view_third_red, "field 'viewThird'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterActivity target = this.target;
        // The target is cleared before any field is touched, so a repeated call throws instead of
        // running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor set is nulled, so the activity must not read them after
        // unbind.
        target.rlLeft = null;
        target.tvChapterCount = null;
        target.viewLeft = null;
        target.rlRight = null;
        target.tvExamCount = null;
        target.viewRight = null;
        target.rlThird = null;
        target.tvThirdCount = null;
        target.viewThird = null;
    }
}
