/*
 * Gives typed access to the study report fragment layout: its NestedScrollView root, a
 * ZenvetiaNoNetworkLayout and a RecyclerView. Callers either pass an inflated view to bind, or
 * call an inflate overload, which inflates the layout and then calls bind. Each static entry point
 * first offers the call to PatchProxy through changeQuickRedirect, and runs its own body only when
 * the proxy does not claim it. bind resolves the required children in a fixed order and stops at
 * the first one that is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutStudyReportFragmentBinding implements ViewBinding {
    /**
     * Shared by all static methods of this class. When it holds a redirect that handles a method's
     * key, PatchProxy returns that handler's result and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final NestedScrollView nestScroll;
    @NonNull
    public final ZenvetiaNoNetworkLayout noData;
    @NonNull
    public final RecyclerView rvReportList;

    private LayoutStudyReportFragmentBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView nestScroll, @NonNull ZenvetiaNoNetworkLayout noData, @NonNull RecyclerView rvReportList) {
        this.rootView = rootView;
        this.nestScroll = nestScroll;
        this.noData = noData;
        this.rvReportList = rvReportList;
    }

    @NonNull
    public static LayoutStudyReportFragmentBinding bind(@NonNull View rootView) {
        // The arguments and their parameter types are passed so a redirect can run a replacement
        // body. A supported result is cast back to this binding type and returned unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19823, new Class[]{View.class}, LayoutStudyReportFragmentBinding.class);
        if (result.isSupported) {
            return (LayoutStudyReportFragmentBinding)result.result;
        } else {
            // The root itself is the scroll view, so one object fills both rootView and
            // nestScroll. A root of any other type throws ClassCastException here, before any
            // child lookup.
            NestedScrollView nestScroll = (NestedScrollView)rootView;
            // id is reassigned before each lookup, so a null result reports the view being sought.
            // For example, with no_data present and rv_report_list absent, id is rv_report_list
            // when the exception is built.
            int id = ViewIds.no_data;
            // The cast assumes the view with this id is a ZenvetiaNoNetworkLayout. A different
            // widget type throws ClassCastException instead of reaching the null check.
            ZenvetiaNoNetworkLayout noData = (ZenvetiaNoNetworkLayout)ViewBindings.findChildViewById(rootView, id);
            if (noData != null) {
                id = ViewIds.rv_report_list;
                RecyclerView rvReportList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (rvReportList != null) {
                    return new LayoutStudyReportFragmentBinding(nestScroll, nestScroll, noData, rvReportList);
                }
            }

            // Reached only when a required child is missing. getResourceName turns the numeric id
            // into its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static LayoutStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19821, new Class[]{LayoutInflater.class}, LayoutStudyReportFragmentBinding.class);
        // Delegates with no parent and no attaching, so the inflated root gets no parent-derived
        // layout params.
        return result.isSupported ? (LayoutStudyReportFragmentBinding)result.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LayoutStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 19822, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutStudyReportFragmentBinding.class);
        if (result.isSupported) {
            return (LayoutStudyReportFragmentBinding)result.result;
        } else {
            // The parent is passed so the inflater can build layout params for the root, but
            // attaching is left to the explicit addView below. Passing attachToParent true with a
            // null parent fails at that addView with a NullPointerException.
            View root = inflater.inflate(LayoutIds.layout_study_report_fragment, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView that is exposed as nestScroll.
        return this.rootView;
    }
}
