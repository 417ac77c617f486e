/*
 * Gives typed access to the icon and label of the course download tab layout, whose root is a
 * RelativeLayout. bind looks up the image first and the text second, and builds the binding only
 * when both exist. The two inflate overloads inflate layout_tab_download_course and pass its root
 * to bind. Each static method first lets PatchProxy handle the call through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutTabDownloadCourseBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivTabDownloadCourse;
    @NonNull
    public final TextView tvTabDownloadCourse;

    private LayoutTabDownloadCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabDownloadCourse, @NonNull TextView tvTabDownloadCourse) {
        this.rootView = rootView;
        this.ivTabDownloadCourse = ivTabDownloadCourse;
        this.tvTabDownloadCourse = tvTabDownloadCourse;
    }

    @NonNull
    public static LayoutTabDownloadCourseBinding bind(@NonNull View rootView) {
        // When the proxy reports a handled call, its result is returned and none of the lookups
        // run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19826, new Class[]{View.class}, LayoutTabDownloadCourseBinding.class);
        if (result.isSupported) {
            return (LayoutTabDownloadCourseBinding)result.result;
        } else {
            // Because id is reassigned before each lookup, a failure reports the view being
            // sought. For example, when only the image is found, the message names
            // tv_tab_download_course.
            int id = ViewIds.iv_tab_download_course;
            ImageView ivTabDownloadCourse = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivTabDownloadCourse != null) {
                id = ViewIds.tv_tab_download_course;
                TextView tvTabDownloadCourse = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvTabDownloadCourse != null) {
                    // The root is cast only after both children are found. A root that is not a
                    // RelativeLayout therefore throws ClassCastException at this point, not at the
                    // start.
                    return new LayoutTabDownloadCourseBinding((RelativeLayout)rootView, ivTabDownloadCourse, tvTabDownloadCourse);
                }
            }

            // The name of the last id tried goes into the NullPointerException message.
            // getResourceName throws its own exception if that id is not a known resource.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static LayoutTabDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19824, new Class[]{LayoutInflater.class}, LayoutTabDownloadCourseBinding.class);
        // Passes a null parent and false, so the addView branch in the three-argument form never
        // runs on a null parent.
        return result.isSupported ? (LayoutTabDownloadCourseBinding)result.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LayoutTabDownloadCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 19825, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTabDownloadCourseBinding.class);
        if (result.isSupported) {
            return (LayoutTabDownloadCourseBinding)result.result;
        } else {
            // attachToParent is not forwarded to the inflater. Because addView runs before bind, a
            // missing child throws only after the root has already been added to the parent.
            View root = inflater.inflate(LayoutIds.layout_tab_download_course, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, which narrows the View return type of the ViewBinding
        // interface.
        return this.rootView;
    }
}
