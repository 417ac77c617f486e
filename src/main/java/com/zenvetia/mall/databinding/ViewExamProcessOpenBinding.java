/*
 * Holds a plain view binding for the exam-process open layout. inflate inflates
 * view_exam_process_open and adds it to the parent on request. bind finds the required tv_open
 * text view under the root, throwing if it is absent, and wraps the root and text view in an
 * object whose fields cannot be reassigned.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ViewExamProcessOpenBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView openText;

    private ViewExamProcessOpenBinding(@NonNull FrameLayout view, @NonNull TextView tvOpen) {
        this.rootLayout = view;
        this.openText = tvOpen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewExamProcessOpenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31608, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExamProcessOpenBinding.class);
        if (proxyResult.isSupported) {
            return (ViewExamProcessOpenBinding) proxyResult.result;
        }
        // The layout is inflated without attaching, so the parent only supplies layout params, and
        // the view is added below. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.view_exam_process_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExamProcessOpenBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31609, new Class[]{View.class}, ViewExamProcessOpenBinding.class);
        if (proxyResult.isSupported) {
            return (ViewExamProcessOpenBinding) proxyResult.result;
        }
        int id;
        // The labelled block sends a missing view to the single error path after it, while a found
        // view returns from inside the block.
        missingId: {
            id = ViewIds.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or the cast throws ClassCastException.
            return new ViewExamProcessOpenBinding((FrameLayout) rootView, tvOpen);
        }
        // The exception message names the missing view by its resource name rather than its
        // numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
