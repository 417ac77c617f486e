/*
 * Holds typed references to the views of the course search layout: a search EditText with a clear
 * icon and a cancel text, an empty-state container, a recommended-course container, a
 * pull-to-refresh list and a MultipleTextViewGroup of tags. Both inflate methods create the layout
 * and hand its root to bind, which looks up all seven children by id. bind either returns a
 * binding or throws naming the first absent view. Each static entry point consults PatchProxy
 * first and returns its result when supported.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class CourseSearchBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCourseSearch;
    @NonNull
    public final ImageView ivSearchClear;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llRecommendCourse;
    /**
     * Found under the id store_course_search_list_view.
     */
    @NonNull
    public final PullToRefreshListView courseSearchListView;
    @NonNull
    public final TextView tvCancel;
    /**
     * Found under the id tv_course_search_multiple.
     */
    @NonNull
    public final MultipleTextViewGroup courseSearchTags;

    private CourseSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etCourseSearch, @NonNull ImageView ivSearchClear, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRecommendCourse, @NonNull PullToRefreshListView courseSearchListView, @NonNull TextView tvCancel, @NonNull MultipleTextViewGroup courseSearchTags) {
        this.rootView = rootView;
        this.etCourseSearch = etCourseSearch;
        this.ivSearchClear = ivSearchClear;
        this.llEmpty = llEmpty;
        this.llRecommendCourse = llRecommendCourse;
        this.courseSearchListView = courseSearchListView;
        this.tvCancel = tvCancel;
        this.courseSearchTags = courseSearchTags;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseSearchBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31142, new Class[]{LayoutInflater.class}, CourseSearchBinding.class);
        if (proxyResult.isSupported) {
            return (CourseSearchBinding) proxyResult.result;
        }
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31143, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CourseSearchBinding.class);
        if (proxyResult.isSupported) {
            return (CourseSearchBinding) proxyResult.result;
        }

        // Always inflates with attachToRoot false, so the parent only supplies layout params and
        // bind receives the layout's own root rather than the parent. Attaching is then done by
        // hand with addView. Passing true with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(LayoutIds.course_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31144, new Class[]{View.class}, CourseSearchBinding.class);
        if (proxyResult.isSupported) {
            return (CourseSearchBinding) proxyResult.result;
        }
        int id;
        // Lookups run in field order and stop at the first null; id keeps the id just tried so the
        // throw below can report it. When all seven are found, the binding is built with the root
        // cast to LinearLayout.
        missingId:
        {
            id = ViewIds.et_course_search;
            EditText etCourseSearch = ViewBindings.findChildViewById(rootView, id);
            if (etCourseSearch == null) {
                break missingId;
            }

            id = ViewIds.iv_search_clear;
            ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = ViewIds.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = ViewIds.ll_recommend_course;
            LinearLayout llRecommendCourse = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendCourse == null) {
                break missingId;
            }

            id = ViewIds.store_course_search_list_view;
            PullToRefreshListView courseSearchListView = ViewBindings.findChildViewById(rootView, id);
            if (courseSearchListView == null) {
                break missingId;
            }

            id = ViewIds.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_course_search_multiple;
            MultipleTextViewGroup courseSearchTags = ViewBindings.findChildViewById(rootView, id);
            if (courseSearchTags == null) {
                break missingId;
            }

            return new CourseSearchBinding((LinearLayout) rootView, etCourseSearch, ivSearchClear,
                    llEmpty, llRecommendCourse, courseSearchListView, tvCancel, courseSearchTags);
        }
        // getResourceName turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
