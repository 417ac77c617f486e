/*
 * Wraps an already inflated view whose root is a LinearLayout and exposes three child views found
 * by id; bind looks each one up in turn and either builds the binding or throws when one is
 * absent.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class ChildItemClassDetailBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy in bind; a supported proxy result is returned instead
     * of doing the lookups.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCourseDetail;
    @NonNull
    public final TextView tvModuleName;
    @NonNull
    public final TextView tvModuleSequence;

    private ChildItemClassDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCourseDetail, @NonNull TextView tvModuleName, @NonNull TextView tvModuleSequence) {
        this.rootView = rootView;
        this.llCourseDetail = llCourseDetail;
        this.tvModuleName = tvModuleName;
        this.tvModuleSequence = tvModuleSequence;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildItemClassDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31141, new Class[]{View.class}, ChildItemClassDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ChildItemClassDetailBinding) proxyResult.result;
        }

        int id;
        // Each lookup stores its id before searching, so when the first missing view breaks out of
        // this block the code after it names exactly that view in the exception.
        missingId:
        {
            id = ViewIds.ll_course_detail;
            LinearLayout llCourseDetail = ViewBindings.findChildViewById(rootView, id);
            if (llCourseDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_module_name;
            TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            id = ViewIds.tv_module_sequence;
            TextView tvModuleSequence = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleSequence == null) {
                break missingId;
            }

            // The cast assumes the root itself is a LinearLayout; any other root type throws
            // ClassCastException here even when all three children exist.
            return new ChildItemClassDetailBinding((LinearLayout) rootView, llCourseDetail, tvModuleName, tvModuleSequence);
        }
        // Converts the numeric id into its resource name, giving a NullPointerException that names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
