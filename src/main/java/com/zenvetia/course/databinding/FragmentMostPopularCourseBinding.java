/*
 * Binds the most-popular-course fragment layout. Its LinearLayout root must contain a
 * PullToRefreshListView with id most_popular_course_list. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and passes the result to bind. Each static method
 * first defers to the PatchProxy hook and returns the hook's result when isSupported is reported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentMostPopularCourseBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only required child. It is always present, because bind throws before construction if it
     * is missing.
     */
    @NonNull
    public final PullToRefreshListView mostPopularCourseList;
    @NonNull
    private final LinearLayout rootView;

    private FragmentMostPopularCourseBinding(@NonNull LinearLayout rootView, @NonNull PullToRefreshListView mostPopularCourseList) {
        this.rootView = rootView;
        this.mostPopularCourseList = mostPopularCourseList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMostPopularCourseBinding bind(@NonNull View rootView) {
        // Kept so the exception can name the id that failed to resolve.
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19071, new Class[]{View.class}, FragmentMostPopularCourseBinding.class);
        if (proxy.isSupported) {
            return (FragmentMostPopularCourseBinding) proxy.result;
        }
        i = ViewIds.most_popular_course_list;
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, i);
        if (pullToRefreshListView != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentMostPopularCourseBinding((LinearLayout) rootView, pullToRefreshListView);
        }
        // Reached only when the list view was not found under rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMostPopularCourseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19069, new Class[]{LayoutInflater.class}, FragmentMostPopularCourseBinding.class);
        return proxy.isSupported ? (FragmentMostPopularCourseBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMostPopularCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19070, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMostPopularCourseBinding.class);
        if (proxy.isSupported) {
            return (FragmentMostPopularCourseBinding) proxy.result;
        }
        // attachToRoot is false, so bind receives the inflated LinearLayout rather than the
        // parent. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_most_popular_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
