/*
 * Builds the binding either by inflating activity_question_collector or by wrapping a view already
 * inflated. The one-argument inflate delegates with no parent, the three-argument inflate hands
 * its root to bind, and bind resolves the course list, empty view and package list in that order
 * before calling the private constructor. Each static method first offers its call to PatchProxy
 * through changeQuickRedirect and returns that result when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding for the question collector layout: a LinearLayout root holding two RecyclerViews and a
 * ZenvetiaNoNetworkLayout. All three are required, and the fields never hold null.
 */
public final class ActivityQuestionCollectorBinding implements ViewBinding {
    /**
     * While it does not take a call, each static method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final RecyclerView questionCourseList;
    
    @NonNull
    public final ZenvetiaNoNetworkLayout questionEmptyView;
    
    @NonNull
    public final RecyclerView questionPackageList;
    
    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActivityQuestionCollectorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView questionCourseList,
            @NonNull ZenvetiaNoNetworkLayout questionEmptyView,
            @NonNull RecyclerView questionPackageList) {
        this.rootView = rootView;
        this.questionCourseList = questionCourseList;
        this.questionEmptyView = questionEmptyView;
        this.questionPackageList = questionPackageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionCollectorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18514, new Class[]{LayoutInflater.class}, ActivityQuestionCollectorBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQuestionCollectorBinding) proxyResult.result;
        }
        // A null parent means the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionCollectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18515, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityQuestionCollectorBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQuestionCollectorBinding) proxyResult.result;
        }
        // Inflated with attach false so the returned view is the LinearLayout root that bind
        // casts, not the parent.
        View root = inflater.inflate(LayoutIds.activity_question_collector, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionCollectorBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18516, new Class[]{View.class}, ActivityQuestionCollectorBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQuestionCollectorBinding) proxyResult.result;
        }
        // id holds the first required view id that could not be found.
        int id;
        // A null lookup breaks out with id set to that view's id, so the first missing view in
        // lookup order is the one reported.
        missingId: {
            id = ViewIds.question_course_list;
            RecyclerView questionCourseList = ViewBindings.findChildViewById(rootView, id);
            if (questionCourseList == null) {
                break missingId;
            }

            id = ViewIds.question_empty_view;
            // Found by id like the lists; a view with this id of another class throws
            // ClassCastException here.
            ZenvetiaNoNetworkLayout questionEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (questionEmptyView == null) {
                break missingId;
            }

            id = ViewIds.question_package_list;
            RecyclerView questionPackageList = ViewBindings.findChildViewById(rootView, id);
            if (questionPackageList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityQuestionCollectorBinding((LinearLayout) rootView, questionCourseList,
                    questionEmptyView, questionPackageList);
        }
        // The message carries the id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
