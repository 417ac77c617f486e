/*
 * Implements a view binding for the item_study_report_quick_fragment layout. Its LinearLayout root
 * holds a nested head-view binding and a WrapContentViewPager. The inflate overloads inflate the
 * layout, optionally add the root to a parent, and pass it to bind. bind finds each child by id,
 * wraps the head view in its own binding type, and throws a NullPointerException naming the first
 * absent id. PatchProxy may supply the result of each static method before its body runs.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.WrapContentViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * @FileName: ItemStudyReportQuickFragmentBinding.java
 * @Package: com.zenvetia.course.databinding
 */
public final class ItemStudyReportQuickFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;


    /**
     * A nested binding object rather than a view; its views are reached through its own fields.
     */
    @NonNull
    public final ItemStudyReportQuickHeadViewBinding itemStudyReportQuickHeadView;

    /**
     * Found directly under this root by id and cast to the custom pager type.
     */
    @NonNull
    public final WrapContentViewPager itemStudyReportQuickHeadViewpager;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemStudyReportQuickFragmentBinding(@NonNull LinearLayout rootView, 
                         @NonNull ItemStudyReportQuickHeadViewBinding itemStudyReportQuickHeadView, 
                         @NonNull WrapContentViewPager itemStudyReportQuickHeadViewpager) {
        this.rootView = rootView;
        this.itemStudyReportQuickHeadView = itemStudyReportQuickHeadView;
        this.itemStudyReportQuickHeadViewpager = itemStudyReportQuickHeadViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyReportQuickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19537, new Class[]{LayoutInflater.class}, ItemStudyReportQuickFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (ItemStudyReportQuickFragmentBinding) proxyResult.result;
        }
        // The root is inflated detached, with null and false passed to the overload below.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyReportQuickFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19538, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemStudyReportQuickFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (ItemStudyReportQuickFragmentBinding) proxyResult.result;
        }
        // With attachToRoot false, the parent, when present, only supplies layout params; addView
        // below does the attaching.
        View root = inflater.inflate(LayoutIds.item_study_report_quick_fragment, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyReportQuickFragmentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19539, new Class[]{View.class}, ItemStudyReportQuickFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (ItemStudyReportQuickFragmentBinding) proxyResult.result;
        }
        
        // Looks up each required child view; the id of the first missing one is reported.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw with id still set
        // to the id that failed.
        missingId: {
            id = ViewIds.item_study_report_quick_head_view;
            View itemStudyReportQuickHeadView = ViewBindings.findChildViewById(rootView, id);
            if (itemStudyReportQuickHeadView == null) {
                break missingId;
            }
            // The head view is wrapped before the pager is searched, so
            // ItemStudyReportQuickHeadViewBinding.bind runs even when the pager later turns out to
            // be absent.
            ItemStudyReportQuickHeadViewBinding binditemStudyReportQuickHeadView = ItemStudyReportQuickHeadViewBinding.bind(itemStudyReportQuickHeadView);

            id = ViewIds.item_study_report_quick_head_viewpager;
            // The cast fails with ClassCastException if a view with this id exists but is not a
            // WrapContentViewPager.
            WrapContentViewPager itemStudyReportQuickHeadViewpager = (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
            if (itemStudyReportQuickHeadViewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemStudyReportQuickFragmentBinding((LinearLayout) rootView, binditemStudyReportQuickHeadView, 
                    itemStudyReportQuickHeadViewpager);
        }
        // For example, if the head view is found but the pager is not, id is
        // item_study_report_quick_head_viewpager, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
