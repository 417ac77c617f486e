/*
 * Binds the schedule_list_item_course layout, whose root is a LinearLayout, to thirteen typed
 * child views: a RelativeLayout bar, several TextViews, a plain View, an ImageView and a
 * SimpleDraweeView. The one-argument inflate calls the three-argument one, which inflates and
 * hands the root to bind. bind looks up every child in a fixed order and calls the private
 * constructor only if all are found, so no field of a built instance is null. Each static method
 * starts by passing its arguments, an int constant and its signature to PatchProxy.proxy with the
 * shared changeQuickRedirect field, and returns early with the proxy's result when that call is
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ScheduleListItemCourseBinding implements ViewBinding {
    /**
     * The only static state, handed to each PatchProxy.proxy call below; nothing in this class
     * writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout scheduleListItemCourseBottombar;

    @NonNull
    public final TextView scheduleListItemCourseBtn1;

    @NonNull
    public final TextView scheduleListItemCourseBtn2;

    @NonNull
    public final TextView scheduleListItemCourseBtn3;

    @NonNull
    public final TextView scheduleListItemCourseBtnPre;

    /**
     * Typed as plain View because the lookup below assigns it to View, so any view class under
     * that id is accepted.
     */
    @NonNull
    public final View scheduleListItemCourseBtndivide;

    @NonNull
    public final TextView scheduleListItemCourseName;

    @NonNull
    public final TextView scheduleListItemCoursePackagename;

    /**
     * Found by id like the TextViews; the binding only holds it and loads nothing into it.
     */
    @NonNull
    public final SimpleDraweeView scheduleListItemCoursePortrait;

    @NonNull
    public final TextView scheduleListItemCourseStatus;

    @NonNull
    public final ImageView scheduleListItemCourseStatusImage;

    @NonNull
    public final TextView scheduleListItemCourseTeacherName;

    @NonNull
    public final TextView scheduleListItemCourseTime;

    /**
     * Private and called only from bind, after all thirteen lookups have returned non-null views;
     * the parameter order must match the order in which bind passes them.
     */
    private ScheduleListItemCourseBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout scheduleListItemCourseBottombar,
            @NonNull TextView scheduleListItemCourseBtn1,
            @NonNull TextView scheduleListItemCourseBtn2,
            @NonNull TextView scheduleListItemCourseBtn3,
            @NonNull TextView scheduleListItemCourseBtnPre,
            @NonNull View scheduleListItemCourseBtndivide,
            @NonNull TextView scheduleListItemCourseName,
            @NonNull TextView scheduleListItemCoursePackagename,
            @NonNull SimpleDraweeView scheduleListItemCoursePortrait,
            @NonNull TextView scheduleListItemCourseStatus,
            @NonNull ImageView scheduleListItemCourseStatusImage,
            @NonNull TextView scheduleListItemCourseTeacherName,
            @NonNull TextView scheduleListItemCourseTime) {
        this.rootView = rootView;
        this.scheduleListItemCourseBottombar = scheduleListItemCourseBottombar;
        this.scheduleListItemCourseBtn1 = scheduleListItemCourseBtn1;
        this.scheduleListItemCourseBtn2 = scheduleListItemCourseBtn2;
        this.scheduleListItemCourseBtn3 = scheduleListItemCourseBtn3;
        this.scheduleListItemCourseBtnPre = scheduleListItemCourseBtnPre;
        this.scheduleListItemCourseBtndivide = scheduleListItemCourseBtndivide;
        this.scheduleListItemCourseName = scheduleListItemCourseName;
        this.scheduleListItemCoursePackagename = scheduleListItemCoursePackagename;
        this.scheduleListItemCoursePortrait = scheduleListItemCoursePortrait;
        this.scheduleListItemCourseStatus = scheduleListItemCourseStatus;
        this.scheduleListItemCourseStatusImage = scheduleListItemCourseStatusImage;
        this.scheduleListItemCourseTeacherName = scheduleListItemCourseTeacherName;
        this.scheduleListItemCourseTime = scheduleListItemCourseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleListItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy reports the call as supported, its result is returned unchanged and the
        // delegation below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19968, new Class[]{LayoutInflater.class}, ScheduleListItemCourseBinding.class);
        if(proxyResult.isSupported){
            return (ScheduleListItemCourseBinding) proxyResult.result;
        }
        // No parent and no attaching, so the root is inflated without layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleListItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte, 1 for true and 0 for false, because the argument
        // array holds objects; boolean.class in the type array still names the real parameter
        // type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19969, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ScheduleListItemCourseBinding.class);
        if(proxyResult.isSupported){
            return (ScheduleListItemCourseBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false makes inflate return the item root itself while
        // parent supplies layout parameters; attaching is then done by addView, which throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.schedule_list_item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the root was just attached, so a layout missing a child still fails
        // after the view has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ScheduleListItemCourseBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19970, new Class[]{View.class}, ScheduleListItemCourseBinding.class);
        if(proxyResult.isSupported){
            return (ScheduleListItemCourseBinding) proxyResult.result;
        }
        // Any missing child view breaks out to the exception below, naming its id.
        int id;
        missingId: {
            id = ViewIds.schedule_list_item_course_bottombar;
            // The type comes from this assignment: findChildViewById is generic, so a view of
            // another class under this id fails here with ClassCastException rather than being
            // reported as missing.
            RelativeLayout scheduleListItemCourseBottombar = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseBottombar == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_btn1;
            TextView scheduleListItemCourseBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseBtn1 == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_btn2;
            TextView scheduleListItemCourseBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseBtn2 == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_btn3;
            TextView scheduleListItemCourseBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseBtn3 == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_btn_pre;
            TextView scheduleListItemCourseBtnPre = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseBtnPre == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_btndivide;
            View scheduleListItemCourseBtndivide = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseBtndivide == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_name;
            TextView scheduleListItemCourseName = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseName == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_packagename;
            TextView scheduleListItemCoursePackagename = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCoursePackagename == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_portrait;
            SimpleDraweeView scheduleListItemCoursePortrait = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCoursePortrait == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_status;
            TextView scheduleListItemCourseStatus = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseStatus == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_status_image;
            ImageView scheduleListItemCourseStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseStatusImage == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_teacherName;
            TextView scheduleListItemCourseTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseTeacherName == null) {
                break missingId;
            }

            id = ViewIds.schedule_list_item_course_time;
            TextView scheduleListItemCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (scheduleListItemCourseTime == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout; another root type
            // throws ClassCastException.
            return new ScheduleListItemCourseBinding((LinearLayout) rootView,
                    scheduleListItemCourseBottombar, scheduleListItemCourseBtn1,
                    scheduleListItemCourseBtn2, scheduleListItemCourseBtn3,
                    scheduleListItemCourseBtnPre, scheduleListItemCourseBtndivide,
                    scheduleListItemCourseName, scheduleListItemCoursePackagename,
                    scheduleListItemCoursePortrait, scheduleListItemCourseStatus,
                    scheduleListItemCourseStatusImage, scheduleListItemCourseTeacherName,
                    scheduleListItemCourseTime);
        }
        // Reachable only by a break, with id still at the lookup that failed, so the message names
        // the first missing view in lookup order; for example, if schedule_list_item_course_btn2
        // is absent, btn3 onward are never searched and the text ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
