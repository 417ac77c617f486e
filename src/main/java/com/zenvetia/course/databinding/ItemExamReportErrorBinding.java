/*
 * Gives typed access to layout item_exam_report_error, whose root view is itself a TextView.
 * inflate inflates it, attaches it to the parent when asked and passes the root to bind. getRoot
 * and tvExamErrorTitle return the same view. Each static method first lets PatchProxy answer the
 * call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemExamReportErrorBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvExamErrorTitle;

    /**
     * bind passes the same view for both arguments, so the root and the title field are one
     * TextView.
     */
    private ItemExamReportErrorBinding(@NonNull TextView rootView, @NonNull TextView tvExamErrorTitle) {
        this.rootView = rootView;
        this.tvExamErrorTitle = tvExamErrorTitle;
    }

    @NonNull
    public static ItemExamReportErrorBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19377, new Class[]{View.class}, ItemExamReportErrorBinding.class);
        if (proxy.isSupported) {
            return (ItemExamReportErrorBinding) proxy.result;
        }
        // A null root throws NullPointerException with the message "rootView". A root that is not
        // a TextView fails the cast with ClassCastException.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemExamReportErrorBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemExamReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19375, new Class[]{LayoutInflater.class}, ItemExamReportErrorBinding.class);
        if (proxy.isSupported) {
            return (ItemExamReportErrorBinding) proxy.result;
        }
        // Inflates with a null parent and no attach, so the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExamReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 19376, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamReportErrorBinding.class);
        if (proxy.isSupported) {
            return (ItemExamReportErrorBinding) proxy.result;
        }
        // A non-null parent supplies layout params even though attaching is done afterwards.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_exam_report_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
