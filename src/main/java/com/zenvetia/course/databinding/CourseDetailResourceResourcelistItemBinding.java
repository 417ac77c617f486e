/*
 * Wraps one inflated list-item layout and holds typed references to its ten named views, so
 * callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already built
 * view straight to bind. bind casts the root to RelativeLayout, fetches each child by id in a
 * fixed order, and throws on the first one that is absent, so a returned binding has every field
 * set. Each static entry point first asks PatchProxy whether a patch held in changeQuickRedirect
 * replaces it, and if so returns the patch's result instead of running its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseDetailResourceResourcelistItemBinding implements ViewBinding {
    /**
     * Shared by all three static methods below; PatchProxy.proxy reads it on every call to decide
     * whether a patch takes over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's top view, returned by getRoot; bind accepts only a root that is a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView courseDetailResourceResourcelistItemIvCategory;

    @NonNull
    public final ImageView courseDetailResourceResourcelistItemIvNotice;

    @NonNull
    public final CheckBox courseDetailResourceResourcelistItemRlCheckbox;

    @NonNull
    public final RelativeLayout courseDetailResourceResourcelistItemRlMain;

    /**
     * Same object as rootView, because bind assigns the root itself here instead of looking a
     * child up, so any change made through this field changes the root.
     */
    @NonNull
    public final RelativeLayout courseDetailResourceResourcelistItemScrollview;

    @NonNull
    public final TextView courseDetailResourceResourcelistItemTvSize;

    @NonNull
    public final TextView courseDetailResourceResourcelistItemTvTime;

    @NonNull
    public final ImageView courseDetailResourceResourcelistItemTvTimeImage;

    @NonNull
    public final LinearLayout courseDetailResourceResourcelistItemTvTimeLayout;

    @NonNull
    public final TextView courseDetailResourceResourcelistItemTvTitle;

    /**
     * Private, so instances come only from bind, which calls this once every lookup has succeeded;
     * it only stores the references it is given.
     */
    private CourseDetailResourceResourcelistItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView courseDetailResourceResourcelistItemIvCategory,
            @NonNull ImageView courseDetailResourceResourcelistItemIvNotice,
            @NonNull CheckBox courseDetailResourceResourcelistItemRlCheckbox,
            @NonNull RelativeLayout courseDetailResourceResourcelistItemRlMain,
            @NonNull RelativeLayout courseDetailResourceResourcelistItemScrollview,
            @NonNull TextView courseDetailResourceResourcelistItemTvSize,
            @NonNull TextView courseDetailResourceResourcelistItemTvTime,
            @NonNull ImageView courseDetailResourceResourcelistItemTvTimeImage,
            @NonNull LinearLayout courseDetailResourceResourcelistItemTvTimeLayout,
            @NonNull TextView courseDetailResourceResourcelistItemTvTitle) {
        this.rootView = rootView;
        this.courseDetailResourceResourcelistItemIvCategory = courseDetailResourceResourcelistItemIvCategory;
        this.courseDetailResourceResourcelistItemIvNotice = courseDetailResourceResourcelistItemIvNotice;
        this.courseDetailResourceResourcelistItemRlCheckbox = courseDetailResourceResourcelistItemRlCheckbox;
        this.courseDetailResourceResourcelistItemRlMain = courseDetailResourceResourcelistItemRlMain;
        this.courseDetailResourceResourcelistItemScrollview = courseDetailResourceResourcelistItemScrollview;
        this.courseDetailResourceResourcelistItemTvSize = courseDetailResourceResourcelistItemTvSize;
        this.courseDetailResourceResourcelistItemTvTime = courseDetailResourceResourcelistItemTvTime;
        this.courseDetailResourceResourcelistItemTvTimeImage = courseDetailResourceResourcelistItemTvTimeImage;
        this.courseDetailResourceResourcelistItemTvTimeLayout = courseDetailResourceResourcelistItemTvTimeLayout;
        this.courseDetailResourceResourcelistItemTvTitle = courseDetailResourceResourcelistItemTvTitle;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDetailResourceResourcelistItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Unless a patch claims this overload, it delegates to the three-argument inflate with a
        // null parent and attachToParent false, so the new view comes back detached and gets no
        // layout params from a parent.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 18700, new Class[] {LayoutInflater.class}, CourseDetailResourceResourcelistItemBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDetailResourceResourcelistItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDetailResourceResourcelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte because the patch call takes its arguments in an Object
        // array: true is passed as 1 and false as 0.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18701, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, CourseDetailResourceResourcelistItemBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDetailResourceResourcelistItemBinding) proxyResult.result;
        }
        // Passing false here lets parent supply only layout params; attaching is done in the next
        // step, so inflate returns the new root rather than the parent and the view is added
        // exactly once.
        View root = inflater.inflate(LayoutIds.course_detail_resource_resourcelist_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return CourseDetailResourceResourcelistItemBinding.bind(root);
    }

    @NonNull
    public static CourseDetailResourceResourcelistItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 18702, new Class[] {View.class}, CourseDetailResourceResourcelistItemBinding.class);
        if (proxyResult.isSupported) {
            return (CourseDetailResourceResourcelistItemBinding) proxyResult.result;
        }
        // Each lookup records its id so that a failed lookup can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the exception
        // below; the block cannot be left any other way, because its last statement is a return.
        missingId: {
            // Lookups run in this order, so the exception names the first missing view: if
            // iv_category is found but iv_notice is not, id still holds the iv_notice value at the
            // break. A view of another class under one of these ids makes its assignment throw
            // ClassCastException instead.
            id = ViewIds.course_detail_resource_resourcelist_item_iv_category;
            ImageView courseDetailResourceResourcelistItemIvCategory = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemIvCategory == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_iv_notice;
            ImageView courseDetailResourceResourcelistItemIvNotice = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemIvNotice == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_rl_checkbox;
            CheckBox courseDetailResourceResourcelistItemRlCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemRlCheckbox == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_rl_main;
            RelativeLayout courseDetailResourceResourcelistItemRlMain = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemRlMain == null) {
                break missingId;
            }

            // findChildViewById searches only among the root's children, so the view that is the
            // root itself is taken by a cast; this throws ClassCastException if rootView is not a
            // RelativeLayout.
            RelativeLayout courseDetailResourceResourcelistItemScrollview = (RelativeLayout) rootView;

            id = ViewIds.course_detail_resource_resourcelist_item_tv_size;
            TextView courseDetailResourceResourcelistItemTvSize = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemTvSize == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_tv_time;
            TextView courseDetailResourceResourcelistItemTvTime = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemTvTime == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_tv_time_image;
            ImageView courseDetailResourceResourcelistItemTvTimeImage = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemTvTimeImage == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_tv_time_layout;
            LinearLayout courseDetailResourceResourcelistItemTvTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemTvTimeLayout == null) {
                break missingId;
            }

            id = ViewIds.course_detail_resource_resourcelist_item_tv_title;
            TextView courseDetailResourceResourcelistItemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailResourceResourcelistItemTvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views, so the constructor gets
            // no null argument.
            return new CourseDetailResourceResourcelistItemBinding((RelativeLayout) rootView, courseDetailResourceResourcelistItemIvCategory,
                    courseDetailResourceResourcelistItemIvNotice,
                    courseDetailResourceResourcelistItemRlCheckbox,
                    courseDetailResourceResourcelistItemRlMain,
                    courseDetailResourceResourcelistItemScrollview,
                    courseDetailResourceResourcelistItemTvSize,
                    courseDetailResourceResourcelistItemTvTime,
                    courseDetailResourceResourcelistItemTvTimeImage,
                    courseDetailResourceResourcelistItemTvTimeLayout,
                    courseDetailResourceResourcelistItemTvTitle);
        }
        // Reached only through a break, with id holding the value of the failing lookup;
        // getResourceName turns that value into the qualified resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
