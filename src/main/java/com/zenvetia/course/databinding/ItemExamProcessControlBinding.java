/*
 * Wraps a row layout whose root is a FrameLayout holding one TextView with id tv_name, giving
 * typed access to both. inflate inflates the layout, attaches it when asked and hands the root to
 * bind, which looks up the text view and builds the holder. The one-argument inflate passes a null
 * parent and no attach. Each static method first lets PatchProxy answer the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemExamProcessControlBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvName;

    private ItemExamProcessControlBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemExamProcessControlBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19364, new Class[]{View.class}, ItemExamProcessControlBinding.class);
        if (proxy.isSupported) {
            return (ItemExamProcessControlBinding) proxy.result;
        }
        int id = ViewIds.tv_name;
        // findChildViewById searches the root's children for the id. If the view is missing, a
        // NullPointerException naming the resource is thrown here instead of failing later. A root
        // that is not a FrameLayout fails the cast with ClassCastException.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new ItemExamProcessControlBinding((FrameLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemExamProcessControlBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19362, new Class[]{LayoutInflater.class}, ItemExamProcessControlBinding.class);
        if (proxy.isSupported) {
            return (ItemExamProcessControlBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExamProcessControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 19363, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamProcessControlBinding.class);
        if (proxy.isSupported) {
            return (ItemExamProcessControlBinding) proxy.result;
        }
        // Inflating with attach false still lets a non-null parent supply layout params. The view
        // is added afterwards, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_exam_process_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
