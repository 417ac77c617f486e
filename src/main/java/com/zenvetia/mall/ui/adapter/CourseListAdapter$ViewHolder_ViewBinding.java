/*
 * Binds the five views of a course list row to the fields of CourseListAdapter.ViewHolder and
 * later clears them. The constructor runs when the ViewHolder calls ButterKnife.bind, and unbind
 * may be called only once after that.
 */
package com.zenvetia.mall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.mall.IdRes;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseListAdapter.ViewHolder target;

    /**
     * Each lookup by id in source throws if the view is missing or has a different type, so the
     * row layout must contain all five ids.
     */
    @UiThread
    public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPicture = Utils.findRequiredViewAsType(source, IdRes.vi_course_picture, "field 'ivPicture'", SimpleDraweeView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, IdRes.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCourseDescribe = Utils.findRequiredViewAsType(source, IdRes.tv_course_describe, "field 'tvCourseDescribe'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, IdRes.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, IdRes.tv_course_number, "field 'tvNumber'", TextView.class);
    }

    /**
     * The target reference is dropped first, so a second call hits the IllegalStateException.
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        CourseListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicture = null;
        target.tvCourseName = null;
        target.tvCourseDescribe = null;
        target.tvCoursePrice = null;
        target.tvNumber = null;
    }
}
