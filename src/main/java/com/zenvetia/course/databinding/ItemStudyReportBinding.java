/*
 * Implements a view binding for the item_study_report layout, exposing its root RelativeLayout, a
 * line ImageView and a title TextView. The inflate methods inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up each child by id and throws if one is
 * absent. PatchProxy gets the first chance to answer each static method.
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

/**
 * @FileName: ItemStudyReportBinding.java
 * @Package: com.zenvetia.course.databinding
 */
public final class ItemStudyReportBinding implements ViewBinding {
    /**
     * Returned by getRoot and also exposed as itemTab, so the two hold the same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Not looked up by id: bind takes this from the root itself.
     */
    @NonNull
    public final RelativeLayout itemTab;
    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final TextView tvTitleTab;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemStudyReportBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemTab, 
                         @NonNull ImageView ivLine, @NonNull TextView tvTitleTab) {
        this.rootView = rootView;
        this.itemTab = itemTab;
        this.ivLine = ivLine;
        this.tvTitleTab = tvTitleTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19534, new Class[]{LayoutInflater.class}, ItemStudyReportBinding.class);
        if (proxyResult.isSupported) {
            return (ItemStudyReportBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19535, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemStudyReportBinding.class);
        if (proxyResult.isSupported) {
            return (ItemStudyReportBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // attaching is done explicitly below.
        View root = inflater.inflate(LayoutIds.item_study_report, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyReportBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19536, new Class[]{View.class}, ItemStudyReportBinding.class);
        if (proxyResult.isSupported) {
            return (ItemStudyReportBinding) proxyResult.result;
        }
        
        // The root must itself be a RelativeLayout; any other view type fails this cast with
        // ClassCastException.
        RelativeLayout itemTab = (RelativeLayout) rootView;
        
        int id;
        // Each failed lookup breaks out of this block with id still holding the id being searched.
        // For example, if iv_line is found but tv_title_tab is not, the exception names
        // tv_title_tab.
        missingId: {
            id = ViewIds.iv_line;
            ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = ViewIds.tv_title_tab;
            TextView tvTitleTab = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTab == null) {
                break missingId;
            }

            return new ItemStudyReportBinding((RelativeLayout) rootView, itemTab, ivLine,  
                    tvTitleTab);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
